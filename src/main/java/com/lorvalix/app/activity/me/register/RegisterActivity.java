/*
 * Drives a phone-number registration screen. The user fills in phone, password, SMS code and
 * sometimes a picture code. Text watchers show or hide each field's clear icon, and every click is
 * routed through onClick. Sending the SMS code starts a 60-second lockout on the send button. Any
 * server reply that carries a picture code is decoded to a bitmap and shown in rlChar, and whether
 * rlChar is visible decides if isEmptyContent demands a picture code. A successful registration
 * saves the user info, sets result 999 and closes the screen.
 */
package com.lorvalix.app.activity.me.register;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.commonlib.util.StringUtils;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.netModel.GetRegisterUserModel;
import com.ralvadex.netlib.netModel.GetSentMobileCodeModel;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.AppPreferences;
import com.lorvalix.app.EventTracker;
import com.lorvalix.app.util.ToastUtil;
import com.lorvalix.app.util.DeviceUtil;
import com.lorvalix.app.util.LoginUtils;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity {

	private Button btnRegister;
	private ImageView imvDelPwdIcon;
	private ImageView imvDelPhoneIcon;
	private ImageView imvDelSmsIcon;
	private ImageView imvDelCharIcon;
	private ImageView imvSeePwdIcon;
	private ImageView imvCharCodeIcon;
	private ImageView imvRefreshCodeIcon;

	private EditText edtPhoneNo;
	private EditText edtPwd;
	private EditText edtSms;
	private EditText edtChar;
	private TextView txtGetSmsCode;

	private RelativeLayout rlChar;

	/**
	 * True while the password is masked. It starts masked and flips on each tap of imvSeePwdIcon.
	 */
	private boolean pwdHide = true;
	/**
	 * Set by runTime; each successful SMS send creates and starts a new timer here.
	 */
	private CountDownTimer countDown;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.register);
		addLeftBtn(1012, "");
		addCenter(1031, R.string.register);
		// initUi must run after setContentLayout so findViewById can find the views. It must also
		// run before setListener, which calls methods on every field it assigns.
		initUi();
		setListener();
		initData();
	}

	private void initUi() {

		imvDelPwdIcon = (ImageView) findViewById(R.id.imvDelPwdIcon);
		imvSeePwdIcon = (ImageView) findViewById(R.id.imvSeePwdIcon);
		imvDelSmsIcon = (ImageView) findViewById(R.id.imvDelSmsIcon);
		imvDelPhoneIcon = (ImageView) findViewById(R.id.imvDelPhoneIcon);
		imvDelCharIcon = (ImageView) findViewById(R.id.imvDelCharIcon);

		imvCharCodeIcon = (ImageView) findViewById(R.id.imvCharCodeIcon);
		imvRefreshCodeIcon = (ImageView) findViewById(R.id.imvRefreshCodeIcon);

		rlChar = (RelativeLayout) findViewById(R.id.rlChar);
		btnRegister = (Button) findViewById(R.id.btnRegister);
		txtGetSmsCode = (TextView) findViewById(R.id.txtGetSmsCode);

		edtSms = (EditText) findViewById(R.id.edtSms);
		edtPwd = (EditText) findViewById(R.id.edtPwd);
		edtPhoneNo = (EditText) findViewById(R.id.edtPhoneNo);
		edtChar = (EditText) findViewById(R.id.edtChar);

	}

	private void initData() {
	}

	private void setListener() {
		imvDelPwdIcon.setOnClickListener(this);
		imvDelPhoneIcon.setOnClickListener(this);
		imvSeePwdIcon.setOnClickListener(this);
		imvDelSmsIcon.setOnClickListener(this);
		imvDelCharIcon.setOnClickListener(this);
		imvRefreshCodeIcon.setOnClickListener(this);

		btnRegister.setOnClickListener(this);
		txtGetSmsCode.setOnClickListener(this);

		// The index picks which field's icons follow its text: 0 phone, 1 password, 2 SMS, 3
		// picture code. These values must match the cases in afterTextChanged.
		edtPhoneNo.addTextChangedListener(new ClearIconWatcher(0));
		edtPwd.addTextChangedListener(new ClearIconWatcher(1));
		edtSms.addTextChangedListener(new ClearIconWatcher(2));
		edtChar.addTextChangedListener(new ClearIconWatcher(3));
	}

	/**
	 * Watches one input field and shows its clear icon while the field has text, hiding it when
	 * the field becomes empty.
	 */
	class ClearIconWatcher implements TextWatcher {

		private int index = 0;

		public ClearIconWatcher(int index) {
			this.index = index;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			switch (index) {
			case 0:
				if (s.length() > 0) {
					imvDelPhoneIcon.setVisibility(View.VISIBLE);
				} else {
					imvDelPhoneIcon.setVisibility(View.GONE);
				}
				break;
			case 1:
				// The password field also controls the eye icon, so emptying it hides both icons
				// together.
				if (s.length() > 0) {
					imvDelPwdIcon.setVisibility(View.VISIBLE);
					imvSeePwdIcon.setVisibility(View.VISIBLE);
				} else {
					imvDelPwdIcon.setVisibility(View.GONE);
					imvSeePwdIcon.setVisibility(View.GONE);
				}
				break;
			case 2:
				if (s.length() > 0) {
					imvDelSmsIcon.setVisibility(View.VISIBLE);
				} else {
					imvDelSmsIcon.setVisibility(View.GONE);
				}
				break;
			case 3:
				if (s.length() > 0) {
					imvDelCharIcon.setVisibility(View.VISIBLE);
				} else {
					imvDelCharIcon.setVisibility(View.GONE);
				}
				break;

			default:
				break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imvDelPhoneIcon:
			// setText("") fires the field's ClearIconWatcher, so the clear icon hides itself.
			edtPhoneNo.setText("");
			break;
		case R.id.imvDelPwdIcon:
			edtPwd.setText("");
			break;
		case R.id.imvDelSmsIcon:
			edtSms.setText("");
			break;
		case R.id.imvDelCharIcon:
			edtChar.setText("");
			break;
		case R.id.txtGetSmsCode:
			// Only the phone number is checked before sending. The picture code is passed along as
			// typed, even if blank.
			if (StringUtils.isEmpty(edtPhoneNo.getText())) {
				ToastUtil.showTextRes(R.string.input_phone);
				return;
			}
			reGetVer();
			break;
		case R.id.imvSeePwdIcon:
			// 切换密码明文/密文显示，并将光标移到末尾
			if (pwdHide) {
				// Shows the password as plain text and swaps the icon to pwd_hide; the else branch
				// restores masking and pwd_show.
				edtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
				imvSeePwdIcon.setImageResource(R.drawable.pwd_hide);
			} else {
				edtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
				imvSeePwdIcon.setImageResource(R.drawable.pwd_show);
			}
			pwdHide = !pwdHide;
			Editable etext = edtPwd.getText();
			Selection.setSelection(etext, etext.length());
			break;
		case R.id.imvRefreshCodeIcon:
			// Asks for a fresh picture code. reqValidCodeCall shows or hides rlChar depending on
			// the reply, and no progress dialog is opened.
			NetRequestManager.getInstance().getAuthCode(reqValidCodeCall);
			break;
		case R.id.btnRegister:
			// The event is logged before validation, so taps that fail validation are counted as
			// well.
			EventTracker.onEvent("mycenterpage_registerusersubmit");
			if (isEmptyContent()) {
				return;
			}
			// Both branches of reqRegUserCall dismiss this dialog.
			showProgressDialog(R.string.wait);
			NetRequestManager.getInstance().registerUser(edtPhoneNo.getText().toString().trim(), edtPwd.getText().toString().trim(),
					edtSms.getText().toString().trim(), edtChar.getText().toString().trim(), reqRegUserCall);
			break;
		default:

			break;
		}
	}

	/**
	 * 重新获取验证码
	 */
	public void reGetVer() {
		// 获取验证码的网络请求
		showProgressDialog(R.string.wait);
		// Sends the phone number, device id and picture code. The reply goes to
		// reqSmsCodeCallBack, and only its success path starts the countdown.
		NetRequestManager.getInstance().sendMobileCode("20", edtPhoneNo.getText().toString().trim(), AppPreferences.getDeviceId(),
				edtChar.getText().toString().trim(), reqSmsCodeCallBack);
	}

	/**
	 * Locks the send button for 60 seconds, ticking once per second. Integer division truncates,
	 * so 59,400 ms left shows "59秒后重新获取". onFinish re-enables the button and restores its colour
	 * and label.
	 */
	public void runTime() {
		txtGetSmsCode.setEnabled(false);
		txtGetSmsCode.setTextColor(getResources().getColor(R.color.grey_sms));
		countDown = new CountDownTimer(60 * 1000, 1000) {

			@Override
			public void onTick(long millisUntilFinished) {
				txtGetSmsCode.setText(millisUntilFinished / 1000 + "秒后重新获取");
			}

			@Override
			public void onFinish() {
				txtGetSmsCode.setEnabled(true);
				txtGetSmsCode.setTextColor(getResources().getColor(R.color.sms_code));
				txtGetSmsCode.setText(R.string.get_sms_code);
			}
		};
		countDown.start();
	}

	VolleyReqTask.ReqCallBack<GetSentMobileCodeModel> reqValidCodeCall = new VolleyReqTask.ReqCallBack() {

		@Override
		public void onFailure(Object obj) {
			showError((GetSentMobileCodeModel) obj);
		}

		@Override
		public void onSuccess(Object obj) {
			showCharCode((GetSentMobileCodeModel) obj);
		}

		/**
		 * 显示验证码
		 */
		public void showCharCode(GetSentMobileCodeModel codeModel) {
			// The picture row is shown only when data is present and its auth code is non-empty.
			// Otherwise it is hidden, which also drops the picture-code check in isEmptyContent.
			if (!(codeModel.getData() == null || StringUtils.isEmpty((CharSequence) codeModel.getData().getAuthCode()))) {
				rlChar.setVisibility(View.VISIBLE);
				imvCharCodeIcon.setImageBitmap(DeviceUtil.stringToBitmap(codeModel.getData().getAuthCode()));
			} else {
				rlChar.setVisibility(View.GONE);
			}

		}

		/**
		 * 获取失败，提示错误信息
		 */
		public void showError(GetSentMobileCodeModel codeModel) {
			// No progress dialog is dismissed here because the refresh click never opens one.
			ToastUtil.showText(codeModel.getMsg());
		}
	};

	/**
	 * 发送短信回调
	 */
	VolleyReqTask.ReqCallBack<GetSentMobileCodeModel> reqSmsCodeCallBack = new VolleyReqTask.ReqCallBack() {

		@Override
		public void onSuccess(Object obj) {
			handleSmsSent((GetSentMobileCodeModel) obj);
		}

		@Override
		public void onFailure(Object obj) {
			handleSmsFailed((GetSentMobileCodeModel) obj);
		}

		/**
		 * 处理发送成功
		 */
		public void handleSmsSent(GetSentMobileCodeModel codeModel) {
			// Closes the dialog opened in reGetVer, then starts the resend countdown.
			dismissProgressDialog();
			ToastUtil.showText("发送成功");
			runTime();
		}

		/**
		 * 处理发送失败
		 */
		public void handleSmsFailed(GetSentMobileCodeModel codeModel) {
			dismissProgressDialog();
			ToastUtil.showText(codeModel.getMsg());
			// A failed send may return a picture code. Showing it makes the next send and register
			// require one, because rlChar becomes visible.
			if (!(codeModel.getData() == null || StringUtils.isEmpty((CharSequence) codeModel.getData().getAuthCode()))) {
				rlChar.setVisibility(View.VISIBLE);
				imvCharCodeIcon.setImageBitmap(DeviceUtil.stringToBitmap(codeModel.getData().getAuthCode()));
			} else {
				rlChar.setVisibility(View.GONE);
			}
		}
	};

	/**
	 * 注册返回
	 */
	VolleyReqTask.ReqCallBack<GetRegisterUserModel> reqRegUserCall = new VolleyReqTask.ReqCallBack() {

		@Override
		public void onSuccess(Object obj) {
			handleRegisterSuccess((GetRegisterUserModel) obj);
		}

		@Override
		public void onFailure(Object obj) {
			handleRegisterFailed((GetRegisterUserModel) obj);
		}

		/**
		 * 注册成功
		 */
		public void handleRegisterSuccess(GetRegisterUserModel registerUserModel) {
			dismissProgressDialog();
			// Only status "100" is handled as success. Any other status closes the dialog and
			// leaves the screen open with no message.
			if (registerUserModel.getStatus().equals("100")) {
				ToastUtil.showText("注册成功");
				// 注册成功
				LoginUtils.saveUserInfo(registerUserModel.getData().getUsername(), registerUserModel.getData().getAppUK(),
						registerUserModel.getData().getPhotograph());

				// The result code is set before finish so that the launching activity receives
				// 999.
				setResult(999);
				finish();
			}
		}

		/**
		 * 注册失败
		 */
		public void handleRegisterFailed(GetRegisterUserModel registerUserModel) {
			dismissProgressDialog();
			ToastUtil.showText(registerUserModel.getMsg());
			// Here rlChar is shown whenever data is present, without first checking that the auth
			// code is non-empty.
			if (registerUserModel.getData() != null) {
				rlChar.setVisibility(View.VISIBLE);
				imvCharCodeIcon.setImageBitmap(DeviceUtil.stringToBitmap(registerUserModel.getData().getAuthCode()));
				return;
			} else {
				rlChar.setVisibility(View.GONE);
			}
		}
	};

	/**
	 * 检查填写的正确性
	 */
	private boolean isEmptyContent() {
		// Checks run in order: phone, password, SMS, then picture code. The first empty field
		// shows its toast and returns true, which makes onClick abort. The picture code is
		// required only while rlChar is visible.
		if (StringUtils.isEmpty(edtPhoneNo.getText())) {
			ToastUtil.showTextRes(R.string.input_phone);
			return true;
		}
		if (StringUtils.isEmpty(edtPwd.getText())) {
			ToastUtil.showTextRes(R.string.input_pwd);
			return true;
		}
		if (StringUtils.isEmpty(edtSms.getText())) {
			ToastUtil.showTextRes(R.string.input_sms_code);
			return true;
		}
		if (rlChar.getVisibility() == View.VISIBLE && StringUtils.isEmpty(edtChar.getText())) {
			ToastUtil.showTextRes(R.string.input_char_code);
			return true;
		}
		return false;
	}

}
