/*
 * Verifies a phone number with an SMS code for three flows, chosen by the "type" extra: retrieving
 * a password, binding a phone to a third-party login, and changing a password. Tapping the
 * get-code text starts a 60-second CountdownTask on a Timer and asks the server to send a code.
 * Text watchers keep ok enabled only while both fields look filled in, and losing focus validates
 * each field. On ok, the bind flow signs in and returns RESULT_OK. The two password flows instead
 * check the code and open ResetPasswordActivity with the returned token and user id.
 */
package com.lorvalix.app.activity.me.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.ralvadex.netlib.netModel.TokenInfoModel;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.util.DeviceUtil;
import com.lorvalix.app.util.LoginUtils;
import com.lorvalix.app.util.MobileEncoder;
import com.lorvalix.app.util.ToastUtil;
import com.lorvalix.app.widget.me.MyEditText;

import java.util.Timer;
import java.util.TimerTask;

public class ValidateCodeActivity extends BaseActivity{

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
    @Bind(R.id.verification_code_layout)
    RelativeLayout verificationCodeLayout;
    @Bind(R.id.tel_err)
    ImageView telErrImage;
    @Bind(R.id.verification_code_err)
    ImageView verificationCodeErrImage;
    @Bind(R.id.ok)
    Button ok;
    @Bind(R.id.bind_phone_tips)
    TextView bindPhoneTips;

    /**
     * Each type constant doubles as the request code that its openActivity overload passes to
     * startActivityForResult.
     */
    public static final int RETRIEVE_PASSWORD = 101;
    /**添加手机号**/
    public static final int ADD_PHONE_NUMBER = 102;
    /**修改密码**/
    public static final int UPDATE_PASSWORD = 103;

    /**
     * Only the ADD_PHONE_NUMBER overload puts these extras. The other flows read 0 and an empty
     * string from initView's defaults.
     */
    private int thirdType;
    private String openId;

    /**
     * Selects the flow. initView picks the title and tips from it, OKOnClick picks the request,
     * and openResetPasswordActivity picks the reset mode.
     */
    private int type;

    private Timer timer;
    /**
     * Holds the latest task so that getValidateCode and onDestroy can cancel it. The instance
     * created here is replaced before any scheduling happens.
     */
    private CountdownTask task = new CountdownTask();
    /**
     * The number of seconds shown when a countdown starts. CountdownTask ticks once per second
     * from this value.
     */
    private static final int CountdownTime = 60;

    /**
     * 记录短信验证码控件是否有数据，初始值为false
     */
    private boolean verificationCodeFlag = false;

    /**
     * 记录手机号是否输入完整，初始值为false
     */
    private boolean telNumFlag = false;

    public static void openActivity(Activity activity,int thirdType,String openId){
        Intent intent = new Intent(activity, ValidateCodeActivity.class);
        intent.putExtra("thirdType", thirdType);
        intent.putExtra("openId", openId);
        intent.putExtra("type",ADD_PHONE_NUMBER);
        activity.startActivityForResult(intent,ADD_PHONE_NUMBER);
    }


    public static void openActivity(Activity activity){
        Intent intent = new Intent(activity,ValidateCodeActivity.class);
        intent.putExtra("type",RETRIEVE_PASSWORD);
        activity.startActivityForResult(intent, RETRIEVE_PASSWORD);
    }

    /**
     * A generic entry point. The type itself becomes the request code, so an UPDATE_PASSWORD
     * caller gets its result under 103.
     */
    public static void openActivity(Activity activity, int type){
        Intent intent = new Intent(activity,ValidateCodeActivity.class);
        intent.putExtra("type",type);
        activity.startActivityForResult(intent,type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_fwd_pwd);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        Bundle bundle = getIntent().getExtras();
        // A missing key falls back to its default, so a missing type is 0, which matches none of
        // the three flows.
        type = bundle.getInt("type",0);
        thirdType = bundle.getInt("thirdType",0);
        openId = bundle.getString("openId","");
        if (type == RETRIEVE_PASSWORD){
            retrievePassAndCurrent();
        }else if (type == ADD_PHONE_NUMBER){
          addPhoneNumber();
        }else if (type == UPDATE_PASSWORD){
            updateCurrent();
        }

        verificationCodeEditText.addTextChangedListener(new VerificationCodeTextWatcher());
        telEditText.addTextChangedListener(new TelTextWatcher());
        countdown.setText(String.format(getString(R.string.validate_code_countdown),String.valueOf(CountdownTime)));
        telErrImage.setVisibility(View.GONE);
        verificationCodeErrImage.setVisibility(View.GONE);
        // ok starts disabled because both input flags start false. The text watchers decide when
        // to enable it.
        ok.setEnabled(false);
        ok.setBackgroundResource(R.drawable.bg_login_button_enabled);
    }

    /**找回密码**/
    private void retrievePassAndCurrent(){
        addCenter(1031,getString(R.string.retrieve_password));
        bindPhoneTips.setVisibility(View.GONE);
    }

    /***添加电话号码（第三方登录）****/
    private void addPhoneNumber(){
        addCenter(1031,getString(R.string.bind_phone_number));
        bindPhoneTips.setVisibility(View.VISIBLE);
    }

    /**修改密码**/
    private void updateCurrent(){
        addCenter(1031,getString(R.string.update_password));
        bindPhoneTips.setVisibility(View.GONE);
        ok.setText(getString(R.string.account_verification));
    }


    @OnClick(R.id.ok)
    void OKOnClick(){
        // Spaces are removed so that any spacing in the shown number reaches neither validation
        // nor the request.
        final String mobile = telEditText.getText().toString().replaceAll(" ","");
        if (!DeviceUtil.isMobileNumber(mobile)){
            showTelErr();
            return;
        }

        // The code is used as typed and sent without MobileEncoder, unlike the mobile number.
        final String msg = verificationCodeEditText.getText().toString();
        if (!DeviceUtil.isVerificationCode(msg)){
            showVerificationCodeErr();
            return;
        }

        // The two password flows share the code check in the else branch. Only ADD_PHONE_NUMBER
        // binds, and any other type stops here after validation, sending nothing.
        if (type != RETRIEVE_PASSWORD && type != UPDATE_PASSWORD){
            if (type == ADD_PHONE_NUMBER){
                //绑定手机号
                showProgressDialog();
                NetRequestManager.getInstance().bindPhoneNumber(thirdType, openId, MobileEncoder.encode(mobile), msg,new VolleyReqTask.ReqCallBack<SignInByCodeModel>(){

                    @Override
                    public void onSuccess(SignInByCodeModel signInByCodeModel) {
                        handleSignInSuccess(signInByCodeModel);
                    }

                    @Override
                    public void onFailure(SignInByCodeModel signInByCodeModel) {
                        handleSignInFailure(signInByCodeModel);
                    }

                    public void handleSignInSuccess(SignInByCodeModel result){
                        dismissProgressDialog();
                        // Only a non-null successful result saves the login data and returns
                        // RESULT_OK. The dialog closes first in every case.
                        if (result != null && result.isSuccess()){
                            LoginUtils.saveLoginInfo(result.getData());
                            LoginUtils.notifyLoginSuccess();
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                    public void handleSignInFailure(SignInByCodeModel result){
                        dismissProgressDialog();
                        if (result != null){
                            ToastUtil.show(result.getMsg());
                        }
                    }

                });
            }
        }else{

            //检查验证码
            showProgressDialog();
           NetRequestManager.getInstance().checkVerificationCode(MobileEncoder.encode(mobile), msg, new VolleyReqTask.ReqCallBack<TokenInfoModel>() {
                @Override
                public void onSuccess(TokenInfoModel tokenInfoModel) {
                    handleCheckSuccess(tokenInfoModel);
                }

                @Override
                public void onFailure(TokenInfoModel tokenInfoModel) {
                    handleCheckFailure(tokenInfoModel);
                }

                public void handleCheckSuccess(TokenInfoModel baseBean) {
                    dismissProgressDialog();
                    if (baseBean != null && baseBean.isSuccess()) {
                        // The token and user id come from the response. openResetPasswordActivity
                        // rereads both fields' text for the reset screen.
                        openResetPasswordActivity(baseBean.getData().getAuthorization(), baseBean.getData().getUserId());
                    }
                }

                public void handleCheckFailure(TokenInfoModel baseBean) {
                    dismissProgressDialog();
                    if (baseBean != null) {
                        ToastUtil.show(baseBean.getMsg());
                    }
                }

            });

        }
    }

    /**
     * 获取短信验证码
     */
    @OnClick(R.id.validate_code)
    void getValidateCode(){
        final String mobile = telEditText.getText().toString().replaceAll(" ","");
        if (!DeviceUtil.isMobileNumber(mobile)){
            showTelErr();
            return;
        }
        // A valid number clears any earlier error mark before the countdown replaces the get-code
        // text.
        if (telErrImage.getVisibility() == View.VISIBLE){
            telErrImage.setVisibility(View.GONE);
        }
        countdown.setText(String.format(getString(R.string.validate_code_countdown),String.valueOf(CountdownTime)));
        countdown.setVisibility(View.VISIBLE);
        validateCode.setVisibility(View.GONE);
        // The old timer and task are cancelled before being replaced, so a repeat request restarts
        // from 60 instead of running two countdowns. A cancelled Timer cannot schedule again,
        // which is why a new one is created.
        if (timer != null){
            timer.cancel();
        }
        timer = new Timer();
        if (task != null){
            task.cancel();
        }
        task = new CountdownTask();
        // With a delay of 0 and a period of 1000 ms, the first tick runs at once, so the label
        // moves from 60 to 59 straight away.
        timer.schedule(task,0,1000);

        // The countdown starts before the server answers. A failure puts the get-code text back
        // and hides the countdown.
        NetRequestManager.getInstance().sendVerificationCode(MobileEncoder.encode(mobile), new VolleyReqTask.ReqCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                handleSendSuccess(baseBean);
            }

            @Override
            public void onFailure(BaseBean baseBean) {
                handleSendFailure(baseBean);
            }

            public void handleSendSuccess(BaseBean baseBean){

            }

            public void handleSendFailure(BaseBean baseBean){
                ToastUtil.show(baseBean.getMsg());
                countdown.setVisibility(View.GONE);
                validateCode.setVisibility(View.VISIBLE);
            }

        });

    }

    /**
     * 验证码倒计时任务
     */
    private class CountdownTask extends TimerTask {
        /**
         * A per-task counter, so each new task starts again from CountdownTime.
         */
        private int remainingSeconds = CountdownTime;
        @Override
        public void run() {
            // Timer ticks run on the timer's own thread. View updates and the decrement are posted
            // to the UI thread, so only that thread touches them.
            runOnUiThread(new Runnable() {
                @Override
                @SuppressLint("StringFormatMatches")
                public void run() {
                    // Worked count: the ticks show 59, 58 and so on down to 0, then -1. Only that
                    // 61st tick, about 60 seconds in, finds the value below zero. It stops the
                    // timer and brings the get-code text back, after briefly writing -1 to the
                    // label.
                    remainingSeconds--;
                    // countdown becomes null when the binder's unbind runs. The tick then stops
                    // the timer instead of updating views.
                    if (countdown == null){
                        timer.cancel();
                        return;
                    }
                    countdown.setText(String.format(getString(R.string.validate_code_countdown), String.valueOf(remainingSeconds)));
                    if (remainingSeconds < 0){
                        timer.cancel();
                        countdown.setVisibility(View.GONE);
                        validateCode.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling both stops any later ticks once the screen is destroyed.
        if (timer != null){
            timer.cancel();
        }
        if (task != null){
            task.cancel();
        }
    }

    /**
     * 打开重置密码页面
     */
    public void openResetPasswordActivity(String token,String userId){
        final String mobile = telEditText.getText().toString().replaceAll(" ","");
        final String msg = verificationCodeEditText.getText().toString();
        // The reset screen opens only for the two password flows, each passing its own constant.
        // Any other type opens nothing.
        if (type == RETRIEVE_PASSWORD){
            ResetPasswordActivity.openActivity(this,104,mobile,msg,token,userId);
        }else if(type == UPDATE_PASSWORD){
            ResetPasswordActivity.openActivity(this,105,mobile,msg,token,userId);
        }
    }

    /**
     * 显示图片的感叹号，并提示手机号码错误
     */
    private void showTelErr(){
        // The error state hides the close icon, turns the text red and shows the mark. The next
        // edit in TelTextWatcher removes the color and the mark.
        telEditText.setCloseVisibility(false);
        telEditText.setTextColor(getResources().getColor(R.color.color_font_red));
        telErrImage.setVisibility(View.VISIBLE);
        String mobile = telEditText.getText().toString();
        // An empty field gets the enter-a-number prompt. Any other text that failed validation
        // gets the enter-a-correct-number prompt.
        if (mobile.length() == 0){
            ToastUtil.show("请输入手机号");
        }else {
            ToastUtil.show("请输入正确的手机号");
        }
    }

    /**
     * 显示图片的感叹号，并提示短信验证码错误
     */
    private void showVerificationCodeErr(){
        verificationCodeEditText.setCloseVisibility(false);
        verificationCodeEditText.setTextColor(getResources().getColor(R.color.color_font_red));
        verificationCodeErrImage.setVisibility(View.VISIBLE);
        String verificationCode = verificationCodeEditText.getText().toString();
        if (verificationCode.length() == 0){
            ToastUtil.show("请输入验证码");
        }else {
            ToastUtil.show("请输入正确的验证码");
        }
    }

    @OnFocusChange(R.id.tel)
    void telNumFocusChange(boolean hasFocus){
        // The close icon follows focus. Losing focus with an invalid number flags it at once
        // rather than waiting for ok.
        telEditText.setCloseVisibility(hasFocus);
        if (hasFocus) {
            telErrImage.setVisibility(View.GONE);
        } else {
            String mobile = telEditText.getText().toString().replaceAll(" ","");
            if (!DeviceUtil.isMobileNumber(mobile)){
                showTelErr();
            }
        }
    }

    /**
     * 短信验证码输入框焦点变化的监听
     * @param hasFocus
     */
    @OnFocusChange(R.id.verification_code)
    void VerificationCodeFocusChange(boolean hasFocus){
        verificationCodeEditText.setCloseVisibility(hasFocus);
        if (hasFocus){
            verificationCodeErrImage.setVisibility(View.GONE);
        }else {
            String key = verificationCodeEditText.getText().toString();
            // The code field follows the same rule: losing focus with a value that fails
            // isVerificationCode marks the error straight away.
            if (!DeviceUtil.isVerificationCode(key)) {
                showVerificationCodeErr();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10002 together with RESULT_OK closes this screen, passing RESULT_OK on
        // to its own opener.
        if (requestCode == 10002 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            this.finish();
        }
    }


    //==================================以下为内部类================================//
    private class VerificationCodeTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //检查验证码是否有输入数据
            verificationCodeFlag = (verificationCodeEditText.getText().toString().length() >= 1);
            // Any edit clears the error mark and the red color set by showVerificationCodeErr, so
            // the error shows only until the user types.
            if (verificationCodeErrImage.getVisibility() == View.VISIBLE) {
                verificationCodeErrImage.setVisibility(View.GONE);
            }
            if (verificationCodeEditText.getCurrentTextColor() == getResources().getColor(R.color.color_font_red)) {
                verificationCodeEditText.setTextColor(getResources().getColor(R.color.color_font_333333));
            }
            //(手机号和验证码)都有数据时，完成按钮可点
            if (telNumFlag && verificationCodeFlag) {
                // Both watchers run the same check, so the field edited last decides the button
                // state.
                ok.setEnabled(true);
                ok.setBackgroundResource(R.drawable.bg_login_button);
            } else {
                ok.setEnabled(false);
                ok.setBackgroundResource(R.drawable.bg_login_button_enabled);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    private class TelTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //检查手机号是否输入完整
            telNumFlag = (telEditText.getText().toString().length() >= 13);
            if (telErrImage.getVisibility() == View.VISIBLE) {
                telErrImage.setVisibility(View.GONE);
            }
            if (telEditText.getCurrentTextColor() == getResources().getColor(R.color.color_font_red)) {
                telEditText.setTextColor(getResources().getColor(R.color.color_font_333333));
            }
            //(手机号和验证码)都有数据时，完成按钮可点
            if (telNumFlag && verificationCodeFlag) {
                ok.setEnabled(true);
                ok.setBackgroundResource(R.drawable.bg_login_button);
            } else {
                ok.setEnabled(false);
                ok.setBackgroundResource(R.drawable.bg_login_button_enabled);
            }
            //格式化手机号的显示
            DeviceUtil.formatMobileInput(s, count, telEditText);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
