/*
 * Shows the login screen and signs a user in, either with a username, password and optional image
 * captcha or through WeChat, QQ or Weibo authorization. onCreate binds the views, reads the entry
 * flag from the launching intent and routes the click and text listeners back into this activity.
 * A password login runs isEmptyContent, then requestUserLogin. A third-party login runs
 * umAuthListener, then umPlatformListener, then requestAuthLogin. Both success paths save the user
 * and clear the sign state, then either open the sign-in page or fetch member info before
 * finishing with a result chosen by the shared type field.
 */
package com.lorvalix.app.activity.me.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.commonlib.util.StringUtils;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.model.MemberInfoModel;
import com.ralvadex.netlib.netModel.GetAuthLoginModel;
import com.ralvadex.netlib.netModel.GetSentMobileCodeModel;
import com.ralvadex.netlib.netModel.GetUserLoginModel;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.activity.me.register.RegisterActivity;
import com.lorvalix.app.activity.me.sign.SignInActivity;
import com.lorvalix.app.activity.me.sign.SignManager;
import com.lorvalix.app.AppPreferences;
import com.lorvalix.app.EventTracker;
import com.lorvalix.app.util.ToastUtil;
import com.lorvalix.app.util.DeviceUtil;
import com.lorvalix.app.util.LoginUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity {
	
	/**
	 * Intent extra key. Its int value, one of the FLAG_ constants, decides which analytics events
	 * fire, whether the third-party login row shows and which result code the activity finishes
	 * with.
	 */
	public static final String FLAG = "type";// 标志-从哪里进入页面
	public static final int FLAG_OTHER = 1001;
	public static final int FLAG_PERSON = 1000;
	public static final int FLAG_HELP_BUY = 1002;
	public static final int FLAG_COMMON = 1003;
	public static final int FLAG_SIGN = 1004; // 签到登录处理
	/**
	 * Boolean extra passed to requestMemberInfo after a password login; a third-party login always
	 * passes true instead.
	 */
	public static final String EXTRA_IS_REDIRECT = "isRedirect";
	
	/**
	 * Result codes checked in onActivityResult. RESULT_CODE_REGISTER is also the request code used
	 * to start both the forgot-password and register screens, and the result this activity returns
	 * when entered with FLAG_OTHER.
	 */
	public static final int RESULT_CODE_PWD = 1000;
	public static final int RESULT_CODE_REGISTER = 999;
	
	private TextView txtWeixin, txtQQ, txtWeibo, txtForgetPwd, txtRegister;
	private ImageView imvDelUNIcon, imvDelPwdIcon, imvDelCharIcon, imvCharCodeIcon, 
	imvSeePwdIcon, imvRefreshCodeIcon;
	private EditText edtUN, edtPwd, edtChar;
	private Button btnLogin;
	private LinearLayout linLayAuthLogin;
	private RelativeLayout rlChar;
	
	/**
	 * Entry flag, overwritten from the intent in initData before any listener can read it.
	 */
	private int type = FLAG_OTHER;
	/**
	 * True while the password field masks its text; flipped on each tap of the eye icon.
	 */
	private boolean pwdHide = true;//隐藏/显示密码
	private int platform = 0; //授权平台 默认微信方式
	private boolean mIsRedirect = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.login);
		initUi();
		initData();
		setListner();
	}
	
	private void initUi(){
		txtWeixin = (TextView) findViewById(R.id.txtWeixin);
		txtQQ = (TextView) findViewById(R.id.txtQQ);
		txtWeibo = (TextView) findViewById(R.id.txtWeibo);
		txtForgetPwd = (TextView) findViewById(R.id.txtForgetPwd);
		txtRegister = (TextView) findViewById(R.id.txtRegister);
		
		imvDelUNIcon = (ImageView) findViewById(R.id.imvDelUNIcon);
		imvDelPwdIcon = (ImageView) findViewById(R.id.imvDelPwdIcon);
		imvDelCharIcon = (ImageView) findViewById(R.id.imvDelCharIcon);
		imvCharCodeIcon = (ImageView) findViewById(R.id.imvCharCodeIcon);
		imvSeePwdIcon = (ImageView) findViewById(R.id.imvSeePwdIcon);
		imvRefreshCodeIcon = (ImageView) findViewById(R.id.imvRefreshCodeIcon);
		
		edtUN = (EditText) findViewById(R.id.edtUN);
		edtPwd = (EditText) findViewById(R.id.edtPwd);
		edtChar = (EditText) findViewById(R.id.edtChar);
		
		btnLogin = (Button) findViewById(R.id.btnLogin);
		linLayAuthLogin = (LinearLayout) findViewById(R.id.linLayAuthLogin);
		
		rlChar = (RelativeLayout) findViewById(R.id.rlChar);
	}

	/**
	 * Sets up the title bar, then reads the extras; type must be set before showAuthLogin, since
	 * the third-party row's visibility depends on it.
	 */
	private void initData(){
		addLeftBtn(0x044b,"");
		addCenter(0x0407,R.string.login);
		addRightBtn(0x03fd,R.string.close);
		// The launching intent must carry extras because getExtras() is used directly. getInt
		// returns 0 when FLAG is absent, and 0 matches no FLAG_ constant.
		type=this.getIntent().getExtras().getInt(FLAG);
		mIsRedirect = getIntent().getBooleanExtra(EXTRA_IS_REDIRECT, false);
		showAuthLogin();
	}
	
	/**
	 * Hides the third-party login row only when entered from the personal page (FLAG_PERSON);
	 * every other flag shows it.
	 */
	private void showAuthLogin(){
		if(type==FLAG_PERSON){
			linLayAuthLogin.setVisibility(View.GONE);
		}else{
			linLayAuthLogin.setVisibility(View.VISIBLE);
		}
	}
	
	private void setListner(){
		txtWeixin.setOnClickListener(this);
		txtQQ.setOnClickListener(this);
		txtWeibo.setOnClickListener(this);
		txtForgetPwd.setOnClickListener(this);
		txtRegister.setOnClickListener(this);
		
		imvDelUNIcon.setOnClickListener(this);
		imvDelPwdIcon.setOnClickListener(this);
		imvDelCharIcon.setOnClickListener(this);
		imvRefreshCodeIcon.setOnClickListener(this);
		imvSeePwdIcon.setOnClickListener(this);
		
		btnLogin.setOnClickListener(this);
		
		// The number given to each watcher selects which icons afterTextChanged toggles: 0 for the
		// username, 1 for the password and 3 for the captcha.
		edtUN.addTextChangedListener(new InputWatcher(0));
		edtPwd.addTextChangedListener(new InputWatcher(1));
		edtChar.addTextChangedListener(new InputWatcher(3));
	}
	
	
	/**
	 * The right title-bar button, labelled close, finishes without setting a result.
	 */
	@Override
	public void onRightBtnClick() {
		super.onRightBtnClick();
		finish();
	}
	

	@Override
	protected void onDestroy() {
		super.onDestroy();
		dismissProgressDialog();
	}
	

	/**
	 * Handles every view registered in setListner. Each clear icon empties its field, and
	 * InputWatcher then hides that icon again.
	 */
	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.imvDelUNIcon:
			edtUN.setText("");
			break;
		case R.id.imvDelPwdIcon:
			edtPwd.setText("");
			break;
		// Switches between plain and masked text and swaps the icon to show the next action. It
		// then puts the cursor back at the end so typing continues after the last character.
		case R.id.imvSeePwdIcon:
			if(pwdHide){
				//显示密码
				edtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
				imvSeePwdIcon.setImageResource(R.drawable.pwd_hide);
			}else{
				edtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
				imvSeePwdIcon.setImageResource(R.drawable.pwd_show);
			}
			pwdHide = !pwdHide;
			Editable etable = edtPwd.getText();  
			Selection.setSelection(etable, etable.length()); 
			break;
		case R.id.imvDelCharIcon:
			edtChar.setText("");
			break;
		// Asks the server for a fresh captcha image; the answer arrives in reqValidCodeCall.
		case R.id.imvRefreshCodeIcon: //刷新验证码
			NetRequestManager.getInstance().requestAuthCode(reqValidCodeCall);
			break;
		case R.id.btnLogin: //登录按钮
			// The click is tracked before validation, so it is counted even when isEmptyContent
			// stops the login.
			EventTracker.track("mycenterpage_ycsubmit");
			if(isEmptyContent()){
				break;
			}
			if(type==FLAG_PERSON){
				MobclickAgent.onEvent(this, "me_drarono", "我的-示例登录");
			}else{
				MobclickAgent.onEvent(this, "login_drarono", "弹出-登录");
			}
			// Fields are trimmed before sending, and the captcha text is sent even while its row
			// is hidden.
			String un = edtUN.getText().toString().trim();
			String pwd = edtPwd.getText().toString().trim();
			String charCode = edtChar.getText().toString().trim();
			showProgressDialog(R.string.wait);
			NetRequestManager.getInstance().requestUserLogin(un, pwd, charCode, reqUserLoginCall);
			break;
		case R.id.txtWeixin:
			MobclickAgent.onEvent(LoginActivity.this, "login_wechat", "弹出-微信登录");
			EventTracker.track("mycenterpage_wx");
			// platform records the chosen provider (0 WeChat, 1 QQ, 2 Weibo); the authorization
			// result comes back in umAuthListener.
			platform = 0;
			LoginUtils.authWeixin(this, umAuthListener);
			break;
		case R.id.txtQQ:
			MobclickAgent.onEvent(LoginActivity.this, "login_qq", "弹出-QQ登录");
			EventTracker.track("mycenterpage_qq");
			platform = 1;
			LoginUtils.authQQ(this, umAuthListener);
			break;
		case R.id.txtWeibo:
			MobclickAgent.onEvent(LoginActivity.this, "login_weibo", "弹出-微博登录");
			EventTracker.track("mycenterpage_wb");
			platform = 2;
			LoginUtils.authSina(this, umAuthListener);
			break;
		case R.id.txtForgetPwd: //忘记密码
			EventTracker.track("mycenterpage_forgetpwd");
			if(type==FLAG_PERSON){
				MobclickAgent.onEvent(this, "me_drarono_forgetpw", "我的-忘记密码");
			}else{
				MobclickAgent.onEvent(this, "login_forgetpw", "弹出-忘记密码");
			}
			// The forgot-password screen shares RESULT_CODE_REGISTER as its request code;
			// onActivityResult branches on the result code, not the request code.
			intent = new Intent(this, ForgetPwdAcitivty.class);
			startActivityForResult(intent, RESULT_CODE_REGISTER);
			break;
		case R.id.txtRegister: //注册
			EventTracker.track("mycenterpage_registeruser");
			if(type==FLAG_PERSON){
				MobclickAgent.onEvent(this, "me_drarono_register", "我的-注册");
			}else{
				MobclickAgent.onEvent(this, "login_register", "弹出-注册");
			}
			intent = new Intent(this, RegisterActivity.class);
			startActivityForResult(intent, RESULT_CODE_REGISTER);
			break;
		default:
			break;
		}
	}
	
	/**
	 * A child screen returning RESULT_CODE_REGISTER or RESULT_CODE_PWD closes this one, and with
	 * FLAG_OTHER RESULT_CODE_REGISTER is passed back first. Any other result keeps the screen
	 * open.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (resultCode) {
		case RESULT_CODE_REGISTER:
			if(type==FLAG_OTHER){
				setResult(RESULT_CODE_REGISTER);
				finish();
			}else{
				finish();
			}
			break;
		case RESULT_CODE_PWD:
			if(type==FLAG_OTHER){
				setResult(RESULT_CODE_REGISTER);
				finish();
			}else{
				finish();
			}
			break;
		default:
			break;
		}
		// Runs even after finish() above, so LoginUtils receives every activity result.
		LoginUtils.onActivityResult(requestCode, resultCode, data);
	}
	
	/**
	 * Routes the password-login response to handleLoginSuccess or handleLoginFailure.
	 */
	VolleyReqTask.ReqCallBack<GetUserLoginModel> reqUserLoginCall = new VolleyReqTask.ReqCallBack<GetUserLoginModel>() {
		@Override
		public void onSuccess(GetUserLoginModel response) {
			handleLoginSuccess(response);
		}
		
		@Override
		public void onFailure(GetUserLoginModel response) {
			handleLoginFailure(response);
		}
	};
	
	/**
	 * Callback for the captcha refresh started by imvRefreshCodeIcon.
	 */
	VolleyReqTask.ReqCallBack<GetSentMobileCodeModel> reqValidCodeCall = new VolleyReqTask.ReqCallBack<GetSentMobileCodeModel>() {
		@Override
		public void onSuccess(GetSentMobileCodeModel response) {
			showValidCodeResult(response);
		}

		@Override
		public void onFailure(GetSentMobileCodeModel response) {
			handleValidCodeFailure(response);
		}
	};
	
	/*登录相关处理*/
	private void handleLoginSuccess(GetUserLoginModel model){
		// Saves the returned username, key, photo and mobile through LoginUtils, then clears
		// SignManager's sign state before choosing the next screen. The progress dialog stays up
		// until onRequestFinish or onDestroy.
		LoginUtils.saveUserLogin(
				model.getData().getUsername(),
				model.getData().getAppUK(),
				model.getData().getPhotograph(),
				model.getData().getMobile());
		SignManager.getInstance().clearSignState();
		// Entry from sign-in (FLAG_SIGN) goes straight to SignInActivity. Every other flag first
		// fetches member info and closes only when that request finishes.
		if(type == FLAG_SIGN){
			SignInActivity.startIntent(this);
			finish();
		}else{
			SignManager.getInstance().requestMemberInfo(this, true, mIsRedirect, new SignManager.OnRequestResultListener() {
                
                @Override
                public void onRequestSuccess(MemberInfoModel response) {
                }
                
                @Override
                public void onRequestFinish() {
                    dismissProgressDialog();
                    // The result depends on the entry flag. FLAG_OTHER returns
                    // RESULT_CODE_REGISTER, FLAG_HELP_BUY and FLAG_COMMON return their own values
                    // (1002, 1003), and FLAG_PERSON finishes with no result set.
                    if (type == FLAG_OTHER) { // 从其他界面进入,关闭登陆界面
                        setResult(RESULT_CODE_REGISTER);
                        finish();
                    } else if (type == FLAG_HELP_BUY) {
                        setResult(FLAG_HELP_BUY);
                        finish();
                    } else if (type == FLAG_COMMON) {
                    	setResult(FLAG_COMMON);
                    	finish();
                    } else {
                        finish();
                    }
                }
            });
		}
	}
	
	/**
	 * Shows the server message. When the response carries a non-empty authCode, it shows the
	 * captcha row with the decoded image; otherwise it hides the row, and isEmptyContent then
	 * stops requiring a captcha.
	 */
	private void handleLoginFailure(GetUserLoginModel model){
		dismissProgressDialog();
		ToastUtil.show(model.getMsg());
		if(model.getData() != null && !StringUtils.isEmpty(model.getData().getAuthCode())){
			rlChar.setVisibility(View.VISIBLE);
			imvCharCodeIcon.setImageBitmap(DeviceUtil.base64ToBitmap(model.getData().getAuthCode()));
		}else{
			rlChar.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Used for refresh responses. An empty authCode hides the captcha row rather than keeping the
	 * previous image.
	 */
	private void showValidCodeResult(GetSentMobileCodeModel response){
		if(!StringUtils.isEmpty(response.getData().getAuthCode())){
			rlChar.setVisibility(View.VISIBLE);
			imvCharCodeIcon.setImageBitmap(DeviceUtil.base64ToBitmap(response.getData().getAuthCode()));
		}else{
			rlChar.setVisibility(View.GONE);
		}
	}
	
	private void handleValidCodeFailure(GetSentMobileCodeModel response){
		ToastUtil.show(response.getMsg());
	}
	
	/*校验输入*/
	private boolean isEmptyContent(){
		// Checks the username, then the password, then the captcha, and toasts only the first one
		// missing; true stops the login. The captcha counts only while its row is visible, so
		// hiding the row after a failure drops that requirement.
		boolean isEmpty = false;
		if (StringUtils.isEmpty(edtUN.getText())) {
			isEmpty = true;
			ToastUtil.show(R.string.input_un);
		} else if (StringUtils.isEmpty(edtPwd.getText())) {
			isEmpty = true;
			ToastUtil.show(R.string.input_pwd);
		} else if (rlChar.getVisibility() == View.VISIBLE && StringUtils.isEmpty(edtChar.getText())) {
			isEmpty = true;
			ToastUtil.show(R.string.input_char_code);
		}
		return isEmpty;
	}
	
	/**
	 * Shows the clear icon only while its watched field has text; for the password field it also
	 * toggles the eye icon, so an empty password shows neither.
	 */
	class InputWatcher implements TextWatcher {
		private int watchType = 0;
		
		public InputWatcher(int watchType) {
			this.watchType = watchType;
		}
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			switch (watchType) {
			case 0:
				if (s.length() > 0){
					imvDelUNIcon.setVisibility(View.VISIBLE);
				}else{
					imvDelUNIcon.setVisibility(View.GONE);
				}
				break;
			case 1:
				if (s.length() > 0) {
					imvDelPwdIcon.setVisibility(View.VISIBLE);
					imvSeePwdIcon.setVisibility(View.VISIBLE);
				}else{
					imvDelPwdIcon.setVisibility(View.GONE);
					imvSeePwdIcon.setVisibility(View.GONE);
				}
				break;
			case 3:
				if(s.length() > 0){
					imvDelCharIcon.setVisibility(View.VISIBLE);
				}else{
					imvDelCharIcon.setVisibility(View.GONE);
				}
				break;
			default:
				break;
			}
		}
	}
	
	/**
	 * First step of third-party login: stores the provider's uid, then requests the platform
	 * profile, whose answer arrives in umPlatformListener.
	 */
	private UMAuthListener umAuthListener = new UMAuthListener() {
        
        @Override
        public void onStart(SHARE_MEDIA media) {
        }
        
        @Override
        public void onError(SHARE_MEDIA media, int action, Throwable throwable) {
        }
        
        @Override
        public void onComplete(SHARE_MEDIA media, int action, Map<String, String> map) {
            // Saved here because umPlatformListener reads it back as the user id for QQ and Weibo.
            AppPreferences.setAuthUid(map.get("uid")); 
            
            LoginUtils.getPlatformInfo(LoginActivity.this, media, umPlatformListener);
        }
        
        @Override
        public void onCancel(SHARE_MEDIA media, int action) {
        }
    };
    
    /**
     * Second step: picks the identifier, nickname and avatar for each provider and sends
     * requestAuthLogin with provider code "6" for WeChat, "2" for QQ or "1" for Weibo.
     */
    private UMAuthListener umPlatformListener = new UMAuthListener() {
        
        @Override
        public void onStart(SHARE_MEDIA media) {
        }
        
        @Override
        public void onError(SHARE_MEDIA media, int action, Throwable throwable) {
            ToastUtil.showTip("授权错误");
        }
        
        @Override
        public void onComplete(SHARE_MEDIA media, int action, Map<String, String> map) {
            // Closed by handleAuthLoginFailure, by the member-info finish in
            // handleAuthLoginSuccess, or by onDestroy.
            showProgressDialog(R.string.acquire_user_info);
            String userId = AppPreferences.getAuthUid();
            try {
                // WeChat replaces the stored uid with the unionid and sends that. QQ and Weibo
                // send the uid saved by umAuthListener. Weibo sends its screen_name as the name
                // and takes its avatar from avatar_hd; the others use profile_image_url.
                if (media.equals(SHARE_MEDIA.WEIXIN)) {
                    String un = map.get("unionid");
                    AppPreferences.setAuthUid(un);
                    AppPreferences.setAvatarUrl(map.get("profile_image_url"));
                    NetRequestManager.getInstance().requestAuthLogin("6", un, map.get("screen_name"), reqAuthLoginCall);
                } else if (media.equals(SHARE_MEDIA.QQ)) {
                    AppPreferences.setAvatarUrl(map.get("profile_image_url"));
                    NetRequestManager.getInstance().requestAuthLogin("2", userId, map.get("screen_name"), reqAuthLoginCall);
                } else if (media.equals(SHARE_MEDIA.SINA)) {
                    String un = map.get("screen_name");
                    AppPreferences.setAvatarUrl(map.get("avatar_hd"));
                    NetRequestManager.getInstance().requestAuthLogin("1", userId, un, reqAuthLoginCall);
                }
            } catch (Exception e) {
            }
        }
        
        @Override
        public void onCancel(SHARE_MEDIA media, int action) {
            ToastUtil.showTip("授权取消");
        }
    };
    
    VolleyReqTask.ReqCallBack<GetAuthLoginModel> reqAuthLoginCall = new VolleyReqTask.ReqCallBack<GetAuthLoginModel>() {

        @Override
        public void onSuccess(GetAuthLoginModel response) {
            handleAuthLoginSuccess(response);
        }

        @Override
        public void onFailure(GetAuthLoginModel response) {
            handleAuthLoginFailure(response);
        }
    };

    /**
     * Like handleLoginSuccess, but it saves a ticket instead of the photo and mobile and always
     * passes true for the redirect. On finish it returns RESULT_CODE_REGISTER only for FLAG_OTHER;
     * FLAG_HELP_BUY and FLAG_COMMON finish without a result.
     */
    private void handleAuthLoginSuccess(GetAuthLoginModel response) {
        LoginUtils.saveAuthLogin(response.getData().getUsername(),
        		response.getData().getTicket(), response.getData().getAppUK());
        SignManager.getInstance().clearSignState();
        if(type == FLAG_SIGN){
			SignInActivity.startIntent(this);
			finish();
		}else{
	        SignManager.getInstance().requestMemberInfo(this, true, true, new SignManager.OnRequestResultListener() {
	            
	            @Override
	            public void onRequestSuccess(MemberInfoModel response) {
	            }
	            
	            @Override
	            public void onRequestFinish() {
	                dismissProgressDialog();
	                 if (type == FLAG_OTHER) { // 从其他界面进入,关闭登陆界面
	                    setResult(RESULT_CODE_REGISTER);
	                    finish();
	                } else {
	                    finish();
	                }
	            }
	        });
		}
    }

    /**
     * Closes the dialog and shows the server message; unlike a password failure, it leaves the
     * captcha row as it is.
     */
    private void handleAuthLoginFailure(GetAuthLoginModel response) {
        dismissProgressDialog();
        ToastUtil.show(response.getMsg());
    }
    
}
