/*
 * Runs the first step of a password reset. The user enters a phone number, requests an SMS code,
 * and then submits the phone number and code (plus an image captcha when one is shown) for server
 * verification. onClick routes each button; reqSmsCodeCallBack either starts a 60-second resend
 * countdown or reveals the captcha row with an image taken from the response, and reqValidCodeCall
 * refreshes that image. When verification succeeds, ResetPwdActivity opens with the phone number
 * and code; if it returns RESULT_CODE_RESET, this screen sets result 1000 and finishes. runTime
 * and onDestroy share the countDown timer.
 */
package com.lorvalix.app.activity.me.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.commonlib.util.StringUtils;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.netModel.GetDataModel;
import com.ralvadex.netlib.netModel.GetSentMobileCodeModel;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.AppPreferences;
import com.lorvalix.app.EventTracker;
import com.lorvalix.app.util.ToastUtil;
import com.lorvalix.app.util.DeviceUtil;

public class ForgetPwdAcitivty extends BaseActivity {

	private Button btnStepNext;
	private EditText edtPhoneNo, edtSms;
	private EditText edtChar;// 图形码
	private TextView txtGetSmsCode;
	private ImageView imvDelSmsIcon, imvDelPhoneIcon;
	private ImageView imvDelCharIcon;
	private ImageView imvCharCodeIcon;
	private ImageView imvRefreshCodeIcon;
	private CountDownTimer countDown;
	/**
	 * Its visibility decides whether the captcha text goes into the verification request; the two
	 * callbacks toggle it based on whether an auth code came back.
	 */
	private RelativeLayout rlChar;
	/**
	 * onActivityResult compares the result code from the launched reset screen against this value.
	 */
	public final static int RESULT_CODE_RESET = 999;
	/**
	 * Set when Next is pressed and read again when the reset screen opens, so the code forwarded
	 * is the one submitted for checking.
	 */
	private String mobilecode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentLayout(R.layout.forget_pwd);
		addLeftBtn(1012, null);
		addCenter(1031, R.string.forget_pwd2);


		// initUi must run before setListner, because the listeners attach to the views it looks
		// up; swapping the two would dereference null fields.
		initUi();
		setListner();
		initData();
	}

	private void initUi() {
		btnStepNext = (Button) findViewById(R.id.btnStepNext);
		edtPhoneNo = (EditText) findViewById(R.id.edtPhoneNo);
		edtSms = (EditText) findViewById(R.id.edtSms);
		txtGetSmsCode = (TextView) findViewById(R.id.txtGetSmsCode);

		imvDelSmsIcon = (ImageView) findViewById(R.id.imvDelSmsIcon);
		imvDelPhoneIcon = (ImageView) findViewById(R.id.imvDelPhoneIcon);

		imvDelCharIcon = (ImageView) findViewById(R.id.imvDelCharIcon);
		imvCharCodeIcon = (ImageView) findViewById(R.id.imvCharCodeIcon);
		imvRefreshCodeIcon = (ImageView) findViewById(R.id.imvRefreshCodeIcon);
		edtChar = (EditText) findViewById(R.id.edtChar);
		rlChar = (RelativeLayout) findViewById(R.id.rlChar);
	}


	private void initData() {}


	private void setListner() {
		btnStepNext.setOnClickListener(this);
		imvDelPhoneIcon.setOnClickListener(this);
		imvDelSmsIcon.setOnClickListener(this);
		imvDelCharIcon.setOnClickListener(this);
		imvRefreshCodeIcon.setOnClickListener(this);

		txtGetSmsCode.setOnClickListener(this);

		// The int selects which clear icon the watcher toggles; 0, 2 and 3 match the cases in
		// afterTextChanged.
		edtPhoneNo.addTextChangedListener(new ClearIconWatcher(0));
		edtSms.addTextChangedListener(new ClearIconWatcher(2));
		edtChar.addTextChangedListener(new ClearIconWatcher(3));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.imvDelPhoneIcon:
				edtPhoneNo.setText("");
				break;

			case R.id.imvDelSmsIcon:
				edtSms.setText("");
				break;
			case R.id.txtGetSmsCode:
				EventTracker.onEvent("mycenterpage_forgetpwdmobilecode");
				// 获取短信验证码
				if (StringUtils.isEmpty(edtPhoneNo.getText())) {
					ToastUtil.show(R.string.input_phone);
					// Leaves the switch early so no send request is made without a phone number.
					break;
				}
				reGetVer();
				break;
			case R.id.btnStepNext:
				EventTracker.onEvent("mycenterpage_forgetpwdone");
				if (!isEmptyContent()) {
					String phoneNo = edtPhoneNo.getText().toString().trim();
					mobilecode = edtSms.getText().toString().trim();

					String authCode = "";
					// A hidden captcha row sends an empty auth code, so stale text in edtChar is
					// ignored once the row is gone.
					if (rlChar.getVisibility() == View.VISIBLE) {
						authCode = edtChar.getText().toString().trim();
					}
					showProgressDialog(R.string.wait);
					NetRequestManager.getInstance().checkMobileCode(phoneNo, mobilecode, authCode, reqCheckMobile);
				}
				break;
			case R.id.imvDelCharIcon:
				edtChar.setText("");
				break;
			case R.id.imvRefreshCodeIcon:
				NetRequestManager.getInstance().requestValidCode(reqValidCodeCall);
				break;
			default:
				break;
		}
	}

	public void reGetVer() {
		showProgressDialog(R.string.wait);
		// The captcha text is sent whether or not its row is visible, so it may be empty on the
		// first request.
		NetRequestManager.getInstance().sendMobileCode("30", edtPhoneNo.getText().toString()
				.trim(), AppPreferences.getDeviceId(), edtChar.getText().toString().trim(),
				reqSmsCodeCallBack);

	}

	VolleyReqTask.ReqCallBack<GetSentMobileCodeModel> reqValidCodeCall = new VolleyReqTask.ReqCallBack<GetSentMobileCodeModel>() {
		@Override
		public void onSuccess(GetSentMobileCodeModel response) {
			showValidCode(response);
		}

		@Override
		public void onFailure(GetSentMobileCodeModel response) {
			showValidCodeError(response);
		}

		public void showValidCode(GetSentMobileCodeModel model) {
			// A non-empty auth code string is turned into a bitmap by DeviceUtil.stringToBitmap
			// and shown; an empty one hides the row, so later submissions omit the captcha.
			if (!StringUtils.isEmpty(model.getData().getAuthCode())) {
				rlChar.setVisibility(View.VISIBLE);
				imvCharCodeIcon.setImageBitmap(DeviceUtil.stringToBitmap(model.getData().getAuthCode()));
			} else {
				rlChar.setVisibility(View.GONE);
			}
		}

		public void showValidCodeError(GetSentMobileCodeModel model) {
			ToastUtil.show(model.getMsg());
		}
	};

	VolleyReqTask.ReqCallBack<GetSentMobileCodeModel> reqSmsCodeCallBack = new VolleyReqTask.ReqCallBack<GetSentMobileCodeModel>() {
		@Override
		public void onSuccess(GetSentMobileCodeModel response) {
			onSmsSent(response);
		}

		@Override
		public void onFailure(GetSentMobileCodeModel response) {
			onSmsSendFailed(response);
		}

		public void onSmsSent(GetSentMobileCodeModel model) {
			dismissProgressDialog();
			// The countdown starts only after a successful send, so a failed send leaves the
			// resend link usable.
			runTime();
			ToastUtil.show("发送成功");
		}

		public void onSmsSendFailed(GetSentMobileCodeModel model) {
			dismissProgressDialog();
			// A failure that carries an auth code shows the captcha image instead of a toast;
			// otherwise the server message, if present, is shown and the row is hidden.
			if (model.getData() != null && !StringUtils.isEmpty(model.getData().getAuthCode())) {
				rlChar.setVisibility(View.VISIBLE);
				imvCharCodeIcon.setImageBitmap(DeviceUtil.stringToBitmap(model.getData().getAuthCode()));
			} else {
				if (model.getMsg() != null) {
					ToastUtil.show(model.getMsg());
				}
				rlChar.setVisibility(View.GONE);
			}
		}
	};

	public void runTime() {
		// Disabling the link keeps onClick from issuing another send while the countdown runs;
		// onFinish re-enables it.
		txtGetSmsCode.setEnabled(false);
		txtGetSmsCode.setTextColor(getResources().getColor(
				R.color.grey_sms));
		// Counts down 60000 ms in 1000 ms ticks; with 59400 ms left, integer division shows 59
		// seconds.
		countDown = new CountDownTimer(60000, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				txtGetSmsCode.setText((millisUntilFinished / 1000)
						+ "秒后重新获取");
			}

			@Override
			public void onFinish() {
				txtGetSmsCode.setEnabled(true);
				txtGetSmsCode.setTextColor(getResources().getColor(
						R.color.sms_code));
				txtGetSmsCode.setText(R.string.get_sms_code);
			}
		};
		countDown.start();
	}

	/**
	 * 校验手机号及短信验证码
	 */
	VolleyReqTask.ReqCallBack<GetDataModel> reqCheckMobile = new VolleyReqTask.ReqCallBack() {
		@Override
		public void onSuccess(Object response) {
			// The callback is raw, so responses arrive as Object and are cast to GetDataModel
			// here.
			openResetPassword((GetDataModel) response);
		}

		@Override
		public void onFailure(Object response) {
			showMobileCheckError((GetDataModel) response);
		}

		public void openResetPassword(GetDataModel model) {
			dismissProgressDialog();
			Intent intent = new Intent(ForgetPwdAcitivty.this, ResetPwdActivity.class);
			intent.putExtra("phone_no", edtPhoneNo.getText().toString().trim());
			intent.putExtra("sms_code", mobilecode);
			// onActivityResult checks only the result code, not this request code of 100.
			startActivityForResult(intent, 100);
		}

		public void showMobileCheckError(GetDataModel model) {
			dismissProgressDialog();
			ToastUtil.showLong(model.getMsg());
		}
	};

	/**
	 * Returns true after toasting the first missing field, checking phone before SMS code; the
	 * captcha is not checked here.
	 */
	private boolean isEmptyContent() {
		if (StringUtils.isEmpty(edtPhoneNo.getText())) {
			ToastUtil.show(R.string.input_phone);
			return true;
		} else if (StringUtils.isEmpty(edtSms.getText())) {
			ToastUtil.show(R.string.input_sms_code);
			return true;
		}
		return false;
	}

	/**
	 * An inner class, so it can reach the outer activity's clear icons directly.
	 */
	class ClearIconWatcher implements TextWatcher {
		private int type = 0;

		public ClearIconWatcher(int type) {
			this.type = type;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
									  int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
								  int count) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			// Each field's clear icon is visible only while that field has text; an unknown type
			// does nothing.
			switch (type) {
				case 0:
					if (s.length() > 0) {
						imvDelPhoneIcon.setVisibility(View.VISIBLE);
					} else {
						imvDelPhoneIcon.setVisibility(View.GONE);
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
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any result other than RESULT_CODE_RESET, including a plain back press, leaves this
		// screen open.
		switch (resultCode) {
			case RESULT_CODE_RESET:
				setResult(1000);
				finish();
				break;

			default:
				break;
		}
	}

	@Override
	protected void onDestroy() {
		// Cancelling stops onTick and onFinish from updating txtGetSmsCode after the activity is
		// destroyed.
		if (countDown != null) {
			countDown.cancel();
			countDown = null;
		}
		super.onDestroy();
	}
}
