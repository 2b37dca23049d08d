/*
 * Runs a phone login screen with two modes, sign-in by SMS code and sign-in by password, plus
 * third-party sign-in. type picks the mode; OnLoginPasswordClick flips it and update redraws the
 * visible layout, title and OK button. Text watchers keep per-field readiness flags and enable OK
 * only when both fields of the current mode are ready, focus handlers validate a field when it
 * loses focus, and OKOnClick validates again before calling NetRequestManager. Code, password and
 * third-party requests all report to the shared reqCallBack, which saves the login and finishes
 * with RESULT_OK, or opens ValidateCodeActivity when the returned account has no mobile.
 */
package com.lorvalix.app.activity.me.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.ralvadex.commonlib.net.VolleyReqTask;
import com.lorvalix.base_cyderix.entity.BaseBean;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.netModel.SignInByCodeModel;
import com.lorvalix.app.AppPreferences;
import com.lorvalix.app.EventTracker;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.util.DeviceUtil;
import com.lorvalix.app.util.LoginUtils;
import com.lorvalix.app.util.MobileEncoder;
import com.lorvalix.app.util.PasswordEncryptor;
import com.lorvalix.app.util.ToastUtil;
import com.lorvalix.app.widget.me.MyEditText;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * setContentLayout, the title-bar calls and the progress dialog come from BaseActivity;
 * ButterKnife.bind must run in onCreate before initView touches any bound field.
 */
public class NewLoginActivity extends BaseActivity {

    /**
     * Seconds the resend countdown starts from; also used for the countdown text shown before the
     * first tick.
     */
    private static final int COUNTDOWN_TIME = 60;
    /**
     * Set by update on every mode switch and cleared by the next show...Err call, which then skips
     * its error display, so one error after a switch is swallowed.
     */
    private boolean changeFlag = false;
    /**
     * Readiness flags for password mode: newPasswordFlag is true at 6 or more characters,
     * passwordTelNumFlag at 13 or more characters of raw text; OK is enabled only when both hold.
     */
    private boolean newPasswordFlag = false;
    private boolean passwordTelNumFlag = false;
    static final int TYPE_VALIDATE_CODE = 1;
    static final int TYPE_PASSWORD = 2;
    /**
     * Starts in code mode; update and the text watchers read it to decide which pair of flags
     * controls the OK button.
     */
    private int type = TYPE_VALIDATE_CODE;

    /**
     * Started for result with START_LOGIN_VALIDATE_CODE_ACTIVITY so the caller learns of a
     * completed login through RESULT_OK.
     */
    public static void openActivity(Activity activity) {
        activity.startActivityForResult(new Intent(activity, NewLoginActivity.class), START_LOGIN_VALIDATE_CODE_ACTIVITY);
    }

    /**
     * onActivityResult also treats this request code as a completed login when RESULT_OK comes
     * back.
     */
    public static final int START_LOGIN_VALIDATE_CODE_ACTIVITY = 10001;

    @Bind(R.id.countdown)
    TextView countdown;
    @Bind(R.id.validate_code)
    TextView validateCode;
    @Bind(R.id.tel)
    MyEditText telEditText;
    @Bind(R.id.verification_code)
    MyEditText verificationCodeEditText;
    @Bind(R.id.tel_layout)
    RelativeLayout telLayout;
    @Bind(R.id.layout_validate_code)
    LinearLayout verificationCodeLayout;
    @Bind(R.id.layout_login_password)
    LinearLayout loginPasswordLayout;
    @Bind(R.id.tel_err)
    ImageView telErrImage;
    @Bind(R.id.verification_code_err)
    ImageView verificationCodeErrImage;
    @Bind(R.id.password)
    TextView password;
    @Bind(R.id.forget_password)
    TextView forgetPassword;
    @Bind(R.id.password_tel)
    MyEditText passwordTelEditText;
    @Bind(R.id.new_password)
    MyEditText newPasswordEditText;
    @Bind(R.id.password_tel_err)
    ImageView passwordTelErrImage;
    @Bind(R.id.new_password_show)
    CheckBox newPasswordShow;
    @Bind(R.id.ok)
    Button ok;

    /**
     * Resend countdown: getValidateCode creates a new timer and task per send, CountdownTask
     * cancels the timer when it runs out, and onDestroy cancels it so it stops ticking.
     */
    private Timer timer;
    private CountdownTask task;
    /**
     * Readiness flags for code mode: the code needs at least one character and the phone text at
     * least 13 characters.
     */
    private boolean verificationCodeFlag = false;
    private boolean telNumFlag = false;
    /**
     * Source and id of the last third-party attempt; they stay -1 and empty for code and password
     * sign-in, and are handed to ValidateCodeActivity when the sign-in result has no mobile.
     */
    private int mOpenSource = -1;
    private String mOpenId = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.newlogin_activity);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Sets the title bar, attaches one text watcher per input, shows the full countdown text and
     * starts in code mode with OK disabled and both code-mode error icons hidden.
     */
    private void initView() {
        removeLeftBtn();
        addCenter(1031, getString(R.string.phone_login));
        addRightBtn(1021, "关闭");
        verificationCodeEditText.addTextChangedListener(new VerificationCodeTextWatcher());
        telEditText.addTextChangedListener(new TelTextWatcher());
        passwordTelEditText.addTextChangedListener(new PasswordTelTextWatcher());
        newPasswordEditText.addTextChangedListener(new NewPasswordTextWatcher());
        countdown.setText(String.format(getString(R.string.validate_code_countdown), String.valueOf(COUNTDOWN_TIME)));
        telErrImage.setVisibility(View.GONE);
        verificationCodeErrImage.setVisibility(View.GONE);
        ok.setEnabled(false);
        // The disabled look uses bg_login_button_enabled and bg_login_button is set whenever OK
        // becomes usable; every enable and disable site below pairs them the same way.
        ok.setBackgroundResource(R.drawable.bg_login_button_enabled);
        loginPasswordLayout.setVisibility(View.GONE);
        // type still holds its initial TYPE_VALIDATE_CODE here, so the forget-password link starts
        // hidden; update shows it only in password mode.
        if (type == 1) {
            forgetPassword.setVisibility(View.GONE);
        }
    }

    /**
     * The title bar's right button lands here and closes the screen as a back press.
     */
    @Override
    public void onRightBtnClick() {
        onBackPressed();
    }

    /**
     * timer stays null until a code is first requested, hence the check.
     */
    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
    /**
     * The close button follows focus; gaining focus undoes the red error colour, and losing it
     * with fewer than 6 characters calls showPassWordErr, which changeFlag may swallow.
     */
    @OnFocusChange(R.id.new_password)
    void passwordNumFocusChange(boolean gainFocus) {
        newPasswordEditText.setCloseVisibility(gainFocus);
        if (gainFocus) {
            if(newPasswordEditText.getCurrentTextColor() == getResources().getColor(R.color.color_font_red)){
                newPasswordEditText.setTextColor(getResources().getColor(R.color.color_font_333333));
            }
        } else {
            if (newPasswordEditText.getText().toString().length() < 6) {
                showPassWordErr();
            }
        }
    }

    /**
     * Same pattern for the password-mode phone: focus hides the error icon, and losing focus
     * strips spaces before asking DeviceUtil.isValidInput.
     */
    @OnFocusChange(R.id.password_tel)
    void passwordTelNumFocusChange(boolean gainFocus) {
        passwordTelEditText.setCloseVisibility(gainFocus);
        if (gainFocus) {
            passwordTelErrImage.setVisibility(View.GONE);
        } else {
            String telNum = passwordTelEditText.getText().toString().replaceAll(" ", "");
            boolean flag = DeviceUtil.isValidInput((CharSequence) telNum);
            if (!flag) {
                showPassWordTelErr();
            }
        }
    }

    /**
     * Chooses plain or masked text from the checkbox state, then moves the selection to the end so
     * the cursor stays after the last character.
     */
    @OnClick(R.id.new_password_show)
    void showPasswordOnClick() {
        if (newPasswordShow.isChecked()) {
            newPasswordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());// 显示密码
        } else {
            newPasswordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());// 隐藏密码
        }
        newPasswordEditText.setSelection(newPasswordEditText.getText().length());
    }

    /**
     * Marks the code-mode phone field as wrong with red text, the error icon, a hidden close
     * button and a toast whose text depends on whether the field is empty; the first call after a
     * mode switch only clears changeFlag and shows nothing.
     */
    private void showTelErr() {
        if (changeFlag) {
            changeFlag = false;
        } else {
            telEditText.setCloseVisibility(false);
            telEditText.setTextColor(getResources().getColor(R.color.color_font_red));
            telErrImage.setVisibility(View.VISIBLE);
            if (telEditText.getText().toString().length() == 0) {
                ToastUtil.show("请输入手机号");
            } else {
                ToastUtil.show("请输入正确的手机号");
            }
        }
    }

    /**
     * Same handling for the code field, again with the toast text chosen by whether the field is
     * empty.
     */
    private void showVerificationCodeErr() {
        if (changeFlag) {
            changeFlag = false;
        } else {
            verificationCodeEditText.setCloseVisibility(false);
            verificationCodeEditText.setTextColor(getResources().getColor(R.color.color_font_red));
            verificationCodeErrImage.setVisibility(View.VISIBLE);
            if (verificationCodeEditText.getText().toString().length() == 0) {
                ToastUtil.show("请输入验证码");
            } else {
                ToastUtil.show("请输入正确的验证码");
            }
        }
    }
    private void showPassWordTelErr() {
        if (changeFlag) {
            changeFlag = false;
        } else {
            passwordTelEditText.setCloseVisibility(false);
            passwordTelEditText.setTextColor(getResources().getColor(R.color.color_font_red));
            passwordTelErrImage.setVisibility(View.VISIBLE);
            if (passwordTelEditText.getText().toString().length() == 0) {
                ToastUtil.show("请输入手机号");
            } else {
                ToastUtil.show("请输入正确的手机号");
            }
        }
    }
    /**
     * Unlike the other three error displays, this one shows no icon, only red text and a fixed
     * toast.
     */
    private void showPassWordErr() {
        if (changeFlag) {
            changeFlag = false;
        } else {
            newPasswordEditText.setCloseVisibility(false);
            newPasswordEditText.setTextColor(getResources().getColor(R.color.color_font_red));
            ToastUtil.show("请输入6-20位密码");
        }
    }
    /**
     * Flips between the two modes and redraws; text typed in each mode is kept, so the flags
     * computed earlier still decide OK.
     */
    @OnClick(R.id.password)
    void OnLoginPasswordClick() {
        if (type == TYPE_VALIDATE_CODE) {
            type = TYPE_PASSWORD;
        } else if (type == TYPE_PASSWORD) {
            type = TYPE_VALIDATE_CODE;
        }
        update();
    }

    /**
     * Redraws for the current type: clears red text and error icons of the fields being shown,
     * swaps the two layouts, sets the title and toggle text, and recomputes OK from that mode's
     * flags. For example, switching to password mode with passwordTelNumFlag true and
     * newPasswordFlag false leaves OK disabled.
     */
    public void update() {
        // Raised before anything else so the next error display is skipped.
        changeFlag = true;
        if (type == TYPE_VALIDATE_CODE) {
            if (verificationCodeErrImage.getVisibility() == View.VISIBLE) {
                verificationCodeErrImage.setVisibility(View.GONE);
            }
            if(verificationCodeEditText.getCurrentTextColor() == getResources().getColor(R.color.color_font_red)){
                verificationCodeEditText.setTextColor(getResources().getColor(R.color.color_font_333333));
            }
            if (telErrImage.getVisibility() == View.VISIBLE) {
                telErrImage.setVisibility(View.GONE);
            }
            if(telEditText.getCurrentTextColor() == getResources().getColor(R.color.color_font_red)){
                telEditText.setTextColor(getResources().getColor(R.color.color_font_333333));
            }
            loginPasswordLayout.setVisibility(View.GONE);
            verificationCodeLayout.setVisibility(View.VISIBLE);
            addCenter(1031, getString(R.string.phone_login));
            password.setText(getString(R.string.password_login));
            forgetPassword.setVisibility(View.GONE);
            if (telNumFlag && verificationCodeFlag) {
                ok.setEnabled(true);
                ok.setBackgroundResource(R.drawable.bg_login_button);
            } else {
                ok.setEnabled(false);
                ok.setBackgroundResource(R.drawable.bg_login_button_enabled);
            }
        } else if (type == TYPE_PASSWORD) {
            if(passwordTelEditText.getCurrentTextColor() == getResources().getColor(R.color.color_font_red)){
                passwordTelEditText.setTextColor(getResources().getColor(R.color.color_font_333333));
            }
            if (passwordTelErrImage.getVisibility() == View.VISIBLE) {
                passwordTelErrImage.setVisibility(View.GONE);
            }
            if(newPasswordEditText.getCurrentTextColor() == getResources().getColor(R.color.color_font_red)){
                newPasswordEditText.setTextColor(getResources().getColor(R.color.color_font_333333));
            }
            loginPasswordLayout.setVisibility(View.VISIBLE);
            verificationCodeLayout.setVisibility(View.GONE);
            addCenter(1031, getString(R.string.password_login));
            password.setText(getString(R.string.login_validate_code));
            forgetPassword.setVisibility(View.VISIBLE);
            if (passwordTelNumFlag && newPasswordFlag) {
                ok.setEnabled(true);
                ok.setBackgroundResource(R.drawable.bg_login_button);
            } else {
                ok.setEnabled(false);
                ok.setBackgroundResource(R.drawable.bg_login_button_enabled);
            }
        }
    }
    /**
     * Spaces are stripped before DeviceUtil.isValidInput because the watcher may insert them while
     * formatting.
     */
    @OnFocusChange(R.id.tel)
    void telNumFocusChange(boolean gainFocus) {
        telEditText.setCloseVisibility(gainFocus);
        if (gainFocus) {
            telErrImage.setVisibility(View.GONE);
        } else {
            String telNum = telEditText.getText().toString().replaceAll(" ", "");
            boolean flag = DeviceUtil.isValidInput((CharSequence) telNum);
            if (!flag) {
                showTelErr();
            }
        }
    }

    /**
     * The code field is checked with the same DeviceUtil.isValidInput as the phone numbers, on
     * unstripped text.
     */
    @OnFocusChange(R.id.verification_code)
    void VerificationCodeFocusChange(boolean gainFocus) {
        verificationCodeEditText.setCloseVisibility(gainFocus);
        if (gainFocus) {
            verificationCodeErrImage.setVisibility(View.GONE);
        } else {
            boolean flag = DeviceUtil.isValidInput((CharSequence) verificationCodeEditText.getText().toString());
            if (!flag) {
                showVerificationCodeErr();
            }
        }
    }
    @OnClick(R.id.forget_password)
    void forgetPasswordOnClick(){
        ValidateCodeActivity.openActivity(NewLoginActivity.this);
    }
    /**
     * Validates the active mode again although OK is enabled only when its flags hold, because the
     * flags check length only; any failure shows the error and sends nothing.
     */
    @OnClick(R.id.ok)
    void OKOnClick() {
        if (type == TYPE_VALIDATE_CODE) {
            String telNumber = telEditText.getText().toString().replaceAll(" ", "");
            boolean flag = DeviceUtil.isValidInput((CharSequence) telNumber);
            if (!flag) {
                showTelErr();
                return;
            }


            // Only emptiness is checked for the code; it is sent as typed.
            String code = verificationCodeEditText.getText().toString();
            if (TextUtils.isEmpty(code)) {
                showVerificationCodeErr();
                return;
            }
            showProgressDialog();
            // The stripped number goes through MobileEncoder, and the result arrives in
            // reqCallBack, which dismisses the progress dialog.
            NetRequestManager.getInstance().signInByCode(MobileEncoder.encode(telNumber),code, reqCallBack);
        } else if (type == TYPE_PASSWORD) {
            String telNum = passwordTelEditText.getText().toString().replaceAll(" ", "");
            boolean flag = DeviceUtil.isValidInput((CharSequence) telNum);
            if (!flag) {
                showPassWordTelErr();
                return;
            }
            String newPassword = newPasswordEditText.getText().toString();
            // An empty password returns silently, with no toast and no dialog.
            if (TextUtils.isEmpty(newPassword)) {
                return;
            }
            showProgressDialog();
            // The password is passed through PasswordEncryptor before sending; the reply goes to
            // the same reqCallBack as code sign-in.
            NetRequestManager.getInstance().signInByPassword(MobileEncoder.encode(telNum), PasswordEncryptor.encrypt(newPassword), reqCallBack);

        }
    }
    /**
     * One handler for the four third-party buttons, keyed by view id. R.id.drarono opens
     * DraroNoLoginActivity and does not use the Umeng auth flow.
     */
    @OnClick({R.id.weixin, R.id.qq, R.id.weibo, R.id.drarono})
    void thirdLoginClick(View view) {
        switch (view.getId()) {
            case R.id.weixin:
                MobclickAgent.onEvent(this, "me_wechat");
                EventTracker.onEvent("mycenterpage_wx");
                LoginUtils.authWeixin(this, umAuthListener);
                break;
            case R.id.qq:
                MobclickAgent.onEvent(this, "me_qq");
                EventTracker.onEvent("mycenterpage_qq");
                LoginUtils.authQQ(this, umAuthListener);
                break;
            case R.id.weibo:
                MobclickAgent.onEvent(this, "me_weibo");
                EventTracker.onEvent("mycenterpage_wb");
                LoginUtils.authWeibo(this, umAuthListener);
                break;
            case R.id.drarono:
                EventTracker.onEvent("mycenterpage_yc");
                DraroNoLoginActivity.openActivity(this);
                break;
        }
    }
    /**
     * Stores source and openId before the request so handleSignInSuccess can hand them to
     * ValidateCodeActivity if the account has no mobile; the progress dialog in use here was
     * opened in umAuthListener.
     */
    private void requestSignInThirdParty(int source, String openId) {
        mOpenSource = source;
        mOpenId = openId;
        NetRequestManager.getInstance().signInThirdParty(source, openId, reqCallBack);
    }
    /**
     * Checks the phone, moves focus to the code field, starts a 60-second countdown that hides the
     * resend button, and asks the server to send a code; a bad number stops at showTelErr with no
     * timer started.
     */
    @OnClick(R.id.validate_code)
    void getValidateCode() {
        String telNumber = telEditText.getText().toString().replaceAll(" ", "");
        boolean flag = DeviceUtil.isValidInput((CharSequence) telNumber);
        if (!flag) {
            showTelErr();
            return;
        }
        if(telErrImage.getVisibility() == View.VISIBLE){
            telErrImage.setVisibility(View.GONE);
        }
        // The field is made focusable first so that requestFocus can take effect.
        verificationCodeEditText.setFocusable(true);
        verificationCodeEditText.setFocusableInTouchMode(true);
        verificationCodeEditText.requestFocus();
        countdown.setText(String.format(getString(R.string.validate_code_countdown), String.valueOf(COUNTDOWN_TIME)));
        countdown.setVisibility(View.VISIBLE);
        validateCode.setVisibility(View.GONE);
        // A new Timer per send; the previous task is cancelled so only the new countdown updates
        // the shared views.
        timer = new Timer();
        if (task != null) {
            task.cancel();
        }
        task = new CountdownTask();
        // Runs at once and then every second, so the first tick already shows 59.
        timer.schedule(task, 0, 1000);
        String imeicode = telEditText.getText().toString().replaceAll(" ", "");
        // Uses its own callback, not reqCallBack: success does nothing, failure toasts the server
        // message, and the countdown keeps running either way.
        NetRequestManager.getInstance().sendValidateCode(MobileEncoder.encode(imeicode), new VolleyReqTask.ReqCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean obj) {
                handleValidateCodeSuccess(obj);

            }

            @Override
            public void onFailure(BaseBean obj) {
                handleValidateCodeFailure(obj);
            }

            public void handleValidateCodeSuccess(BaseBean obj) {
            }

            public void handleValidateCodeFailure(BaseBean obj) {
                ToastUtil.show(obj.getMsg());
            }
        });
    }
    /**
     * Shared by code, password and third-party sign-in; both outcomes dismiss the progress dialog
     * first.
     */
    private VolleyReqTask.ReqCallBack<SignInByCodeModel> reqCallBack = new VolleyReqTask.ReqCallBack<SignInByCodeModel>() {
        @Override
        public void onSuccess(SignInByCodeModel obj) {
            handleSignInSuccess(obj);

        }

        @Override
        public void onFailure(SignInByCodeModel obj) {
            handleSignInFailure(obj);
        }

        public void handleSignInSuccess(SignInByCodeModel obj) {
            dismissProgressDialog();
            if (obj != null) {
                // A response with isSuccess false only closes the dialog, with no message.
                if (obj.isSuccess()) {
                    SignInByCodeModel.Data data = obj.getData();
                    // An account without a mobile goes to ValidateCodeActivity with the stored
                    // third-party source and id, and this screen stays open.
                    if (TextUtils.isEmpty(data.getMobile())) {
                        ValidateCodeActivity.openActivity(NewLoginActivity.this, mOpenSource, mOpenId);
                        return;
                    }
                    // After saving and notifying, RESULT_OK goes back to whoever opened this
                    // screen through openActivity.
                    LoginUtils.saveLoginInfo(data);
                    LoginUtils.notifyLoginSuccess();
                    setResult(RESULT_OK);
                    NewLoginActivity.this.finish();
                }
            }

        }

        public void handleSignInFailure(SignInByCodeModel obj) {
            dismissProgressDialog();
            if (obj != null) {
                ToastUtil.show(obj.getMsg());
            }
        }
    };
    /**
     * RESULT_OK from request codes 101, 102 or START_LOGIN_VALIDATE_CODE_ACTIVITY counts as a
     * completed login, so this screen passes RESULT_OK on and closes. LoginUtils.onActivityResult
     * then runs for every result, so the third-party sign-in still receives its reply.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == 102 || requestCode == NewLoginActivity.START_LOGIN_VALIDATE_CODE_ACTIVITY || requestCode == 101) {
                setResult(RESULT_OK);
                this.finish();
            }
        }

        // 友盟第三方登录
        LoginUtils.onActivityResult(requestCode, resultCode, data);

    }


    /**
     * Ticks on the timer thread but does all its work on the UI thread through runOnUiThread, so
     * countdownTime is only changed there. From 60, each tick subtracts one before drawing: ticks
     * show 59 down to 0, and the 61st reaches -1, sets that text, cancels the timer and swaps back
     * to the resend button in the same run.
     */
    private class CountdownTask extends TimerTask {
        private int countdownTime = COUNTDOWN_TIME;

        @Override
        public void run() {
            runOnUiThread(new Runnable() {

                @SuppressLint("StringFormatMatches")
                @Override
                public void run() {
                    countdownTime -= 1;
                    String countdownText = String.format(getString(R.string.validate_code_countdown), String.valueOf(countdownTime));
                    if (!TextUtils.isEmpty(countdownText)) {
                        if (countdown != null) {
                            countdown.setText(countdownText);
                        }
                    }
                    if (countdownTime < 0) {
                        timer.cancel();
                        countdown.setVisibility(View.GONE);
                        validateCode.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }


    /**
     * Code-mode phone watcher: any edit clears the error marks, recomputes telNumFlag, updates OK
     * only in code mode, then passes the text to DeviceUtil.formatInput.
     */
    private class TelTextWatcher implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if(telErrImage.getVisibility() == View.VISIBLE){
                telErrImage.setVisibility(View.GONE);
            }
            if(telEditText.getCurrentTextColor() == getResources().getColor(R.color.color_font_red)){
                telEditText.setTextColor(getResources().getColor(R.color.color_font_333333));
            }

            // 13 is compared against the raw text, spaces included, while the validity checks
            // elsewhere strip spaces first.
            telNumFlag = (telEditText.getText().toString().length() >= 13);
            if (type == TYPE_VALIDATE_CODE) {
                if (telNumFlag && verificationCodeFlag) {
                    ok.setEnabled(true);
                    ok.setBackgroundResource(R.drawable.bg_login_button);
                } else {
                    ok.setEnabled(false);
                    ok.setBackgroundResource(R.drawable.bg_login_button_enabled);
                }
            }
            // Called after the flag and OK are updated; count is the number of characters just
            // inserted.
            DeviceUtil.formatInput(s, count, telEditText);

        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }
    }

    /**
     * Code field watcher: any edit clears the error marks, and a single character is enough for
     * verificationCodeFlag.
     */
    private class VerificationCodeTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if(verificationCodeErrImage.getVisibility() == View.VISIBLE){
                verificationCodeErrImage.setVisibility(View.GONE);
            }
            if(verificationCodeEditText.getCurrentTextColor() == getResources().getColor(R.color.color_font_red)){
                verificationCodeEditText.setTextColor(getResources().getColor(R.color.color_font_333333));
            }
            verificationCodeFlag = (verificationCodeEditText.getText().toString().length() >= 1);
            if (type == TYPE_VALIDATE_CODE) {
                if (telNumFlag && verificationCodeFlag) {
                    ok.setEnabled(true);
                    ok.setBackgroundResource(R.drawable.bg_login_button);
                } else {
                    ok.setEnabled(false);
                    ok.setBackgroundResource(R.drawable.bg_login_button_enabled);
                }

            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }


    }
    /**
     * Same as TelTextWatcher but drives passwordTelNumFlag and touches OK only in password mode.
     */
    private class PasswordTelTextWatcher implements TextWatcher {


        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if(passwordTelEditText.getCurrentTextColor() == getResources().getColor(R.color.color_font_red)){
                passwordTelEditText.setTextColor(getResources().getColor(R.color.color_font_333333));
            }
            if(passwordTelErrImage.getVisibility() == View.VISIBLE){
                passwordTelErrImage.setVisibility(View.GONE);
            }
            passwordTelNumFlag = (passwordTelEditText.getText().toString().length() >= 13);
            if (type == TYPE_PASSWORD) {
                if (passwordTelNumFlag && newPasswordFlag) {
                    ok.setEnabled(true);
                    ok.setBackgroundResource(R.drawable.bg_login_button);
                } else {
                    ok.setEnabled(false);
                    ok.setBackgroundResource(R.drawable.bg_login_button_enabled);
                }
            }
            DeviceUtil.formatInput(s, count, passwordTelEditText);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
    /**
     * Besides its own flag, this watcher hides the password-mode phone error icon once that number
     * passes the validity check, so typing the password clears a stale phone error.
     */
    private class NewPasswordTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if(newPasswordEditText.getCurrentTextColor() == getResources().getColor(R.color.color_font_red)){
                newPasswordEditText.setTextColor(getResources().getColor(R.color.color_font_333333));
            }
            if(passwordTelErrImage.getVisibility() == View.VISIBLE
                    && DeviceUtil.isValidInput((CharSequence) passwordTelEditText.getText().toString().replaceAll(" ", ""))){
                passwordTelErrImage.setVisibility(View.GONE);
            }
            // 6 matches the limit in passwordNumFocusChange; nothing here caps the length.
            newPasswordFlag = (newPasswordEditText.getText().toString().length() >= 6);
            if (type == TYPE_PASSWORD) {
                if (passwordTelNumFlag && newPasswordFlag) {
                    ok.setEnabled(true);
                    ok.setBackgroundResource(R.drawable.bg_login_button);
                } else {
                    ok.setEnabled(false);
                    ok.setBackgroundResource(R.drawable.bg_login_button_enabled);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Second step of third-party sign-in, called back by LoginUtils.getPlatformInfo. Maps the
     * platform to a numeric source (QQ 1, WEIXIN 2, SINA 3, anything else -1) and signs in with
     * the openId stored in the first step; for WEIXIN the unionid from the profile replaces it and
     * is stored as well.
     */
    private UMAuthListener umPlatformListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String>
                map) {
            String openId = AppPreferences.getOpenId();
            int source = -1;
            switch (platform) {
                case QQ:
                    source = 1;
                    break;
                case SINA:
                    source = 3;
                    break;
                case WEIXIN:
                    source = 2;
                    String unionId = map.get("unionid");
                    openId = unionId;
                    AppPreferences.setOpenId(unionId);
                    break;
                default:
                    break;

            }
            // Sent even when source stays -1; reqCallBack closes the dialog opened in
            // umAuthListener.
            requestSignInThirdParty(source, openId);
        }

        // Error and cancel close the dialog opened in umAuthListener.onComplete.
        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            dismissProgressDialog();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            dismissProgressDialog();
        }
    };
    /**
     * First step, passed to LoginUtils.authWeixin, authQQ and authWeibo by thirdLoginClick: on
     * success it stores the uid as the openId and requests the profile, continuing in
     * umPlatformListener. Error and cancel here do nothing, since no dialog is open yet.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
            // This dialog stays up through the profile request and the sign-in, and is closed by
            // umPlatformListener or reqCallBack.
            showProgressDialog(R.string.acquire_user_info);
            AppPreferences.setOpenId(map.get("uid"));
            LoginUtils.getPlatformInfo(NewLoginActivity.this, platform, umPlatformListener);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {

        }
    };
}
