/*
 * Runs a phone-number sign-in by SMS code and then files a loan request for one used car, using
 * the car, package, down-payment and repayment-period extras put in by startIntent. The "status"
 * extra picks the first view: 1 shows the success panel straight away, and any other value shows
 * the phone and code form, prefilled from preferences. The send-code link starts a 60-second
 * CountDownTimer that locks the phone field until it ends or the request fails. Submit chains
 * signInByCode, then saving the login, then applyLoan. A successful apply switches to the success
 * panel and sets mStatus to 1, which onBackPressed turns into RESULT_OK for the caller.
 */
package com.lorvalix.app.activity.me.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralvadex.commonlib.net.VolleyReqTask;
import com.lorvalix.base_cyderix.entity.BaseBean;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.netModel.SignInByCodeModel;
import com.lorvalix.app.AppPreferences;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.util.DeviceUtil;
import com.lorvalix.app.util.LoginUtils;
import com.lorvalix.app.util.MobileEncoder;
import com.lorvalix.app.util.ToastUtil;
import com.lorvalix.app.widget.cardetails.UserOperateDialog;

public class UserMobileVerifyActivity extends BaseActivity {

    /**
     * Request code used by startIntent, so the caller can recognise this screen's result.
     */
    public static final int REQUEST_CODE = 1000;
    private EditText vEdtInputPhoneNumber;
    private EditText vEdtVerifyCode;
    private TextView vTxtSendMsg;
    private Button vBtnPhoneVerifySubmit;
    private ImageView vImgUserOperateIcon;
    private TextView vTxtUserPhoneVerifyTitle;
    private TextView vTxtUserOperateSuccessTitle;
    private TextView vTxtUserOperateSuccessSubtitle;
    private LinearLayout vLayoutUserOperateSuccess;
    private LinearLayout vLayoutUserPhoneVerify;
    private ProgressBar vProgressUserPhoneVerify;
    private TextView vTxtUserMobileVerifyTip;

    private CountDownTimer mCountDownTimer = null;
    private String mUser = null;
    /**
     * 1 means the loan request is done; it starts from the extras and is set to 1 after a
     * successful apply, and onBackPressed maps it to the result code.
     */
    private int mStatus = 0;
    private static final String KEY_STATUS = "status";
    private static final String KEY_UCARID = "ucarId";
    private static final String KEY_PACKAGE_ID = "packageid";
    private static final String KEY_DOWN_PAYMENT = "downpayment";
    private static final String KEY_REPAYMENT_PERIOD = "repaymentperiod";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_user_mobile_verify);

        initView();
        initData();
        initEvent();
    }

    private void initView() {
        vEdtInputPhoneNumber = (EditText) findViewById(R.id.edt_input_phone_number);
        vEdtVerifyCode = (EditText) findViewById(R.id.edt_phone_verify_code);
        vTxtSendMsg = (TextView) findViewById(R.id.txt_user_phone_send_msg);
        vTxtUserPhoneVerifyTitle = (TextView) findViewById(R.id.txt_user_phone_verify_title);
        vTxtUserOperateSuccessTitle = (TextView) findViewById(R.id.txt_user_operate_title);
        vTxtUserOperateSuccessSubtitle = (TextView) findViewById(R.id.txt_user_operate_subtitle);
        vBtnPhoneVerifySubmit = (Button) findViewById(R.id.btn_phone_verify_submit);
        vImgUserOperateIcon = (ImageView) findViewById(R.id.img_user_operate_icon);
        vProgressUserPhoneVerify = (ProgressBar) findViewById(R.id.progress_user_phone_verify);
        vLayoutUserPhoneVerify = (LinearLayout) findViewById(R.id.layout_user_phone_verify);
        vLayoutUserOperateSuccess = (LinearLayout) findViewById(R.id.layout_user_operate_success);
        vTxtUserMobileVerifyTip = (TextView) findViewById(R.id.txt_user_mobile_verify_tip);
    }

    private void initData() {
        // Expects the extras written by startIntent; getExtras() is read without a null check.
        mStatus = getIntent().getExtras().getInt(KEY_STATUS);
        if (mStatus == 1) {
            addCenter(1031, "预约贷款");
            vLayoutUserPhoneVerify.setVisibility(View.GONE);
            vTxtUserMobileVerifyTip.setVisibility(View.GONE);
            vLayoutUserOperateSuccess.setVisibility(View.VISIBLE);
        } else {
            String phone = AppPreferences.getLoginPhone();
            // Prefills the login phone, falling back to the last saved phone when the login phone
            // is empty, and puts the cursor at the end.
            phone = TextUtils.isEmpty(phone) ? AppPreferences.getLastPhone() : phone;
            vEdtInputPhoneNumber.setText(phone);
            vEdtInputPhoneNumber.setSelection(vEdtInputPhoneNumber.getText().length());
            addCenter(1031, "登录并申请");
        }
        vTxtUserPhoneVerifyTitle.setVisibility(View.GONE);
        vBtnPhoneVerifySubmit.setText("提交");
        vImgUserOperateIcon.setImageResource(R.drawable.ic_resevation_success);
        vTxtUserOperateSuccessTitle.setText("申请成功");
        vTxtUserOperateSuccessSubtitle.setText("客服人员会很快联系您\n请注意接听电话");
        // Counts 60 s with 1 s ticks; onTick shows whole seconds left, e.g. 42500 ms left shows
        // 42, and onFinish unlocks sending again.
        mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long time = millisUntilFinished / 1000;
                vTxtSendMsg.setText(getString(R.string.text_send_msg_tip, time));
            }

            @Override
            public void onFinish() {
                resetSendMsgButtonStatus();
            }
        };
    }

    private void initEvent() {
        vTxtSendMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A code is requested only when the phone format check passes; otherwise nothing
                // happens here.
                if (UserOperateDialog.checkUserInputPhoneFormat(vEdtInputPhoneNumber.getText().toString())) {
                    sendShortMsg();
                }
            }
        });
        vBtnPhoneVerifySubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sign-in starts only when both the phone format and the code format checks pass.
                if (UserOperateDialog.checkUserInputPhoneFormat(vEdtInputPhoneNumber.getText().toString()) && UserOperateDialog.checkUserInputVerifyCodeFormat(vEdtVerifyCode)) {
                    requestRegisterForMobile();
                }
            }
        });
        findViewById(R.id.btn_operate_complete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onLeftBtnClick() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick from updating views after the activity is gone.
        mCountDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Every exit route, including the title bar's left button and the complete button, ends
        // here, so the caller always receives a result code.
        setResult(mStatus == 1 ? RESULT_OK : RESULT_CANCELED);
        super.onBackPressed();
    }

    private void sendShortMsg() {
        // The timer is cancelled before start so a repeat send restarts the full 60 s; the label
        // is set to 60 at once because the first tick arrives slightly under 60 s.
        requestFocus(vEdtVerifyCode);
        vEdtInputPhoneNumber.setEnabled(false);
        vTxtSendMsg.setEnabled(false);
        mCountDownTimer.cancel();
        mCountDownTimer.start();
        vTxtSendMsg.setText(getString(R.string.text_send_msg_tip, 60));

        requestMobileCode();
    }

    private void requestFocus(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    /**
     * Called when the countdown ends and when the code request fails, so the user can edit the
     * number and send again.
     */
    private void resetSendMsgButtonStatus() {
        vEdtInputPhoneNumber.setEnabled(true);
        vTxtSendMsg.setEnabled(true);
        vTxtSendMsg.setText("重新发送");
    }

    private void requestMobileCode() {    //获取验证码任务
        // The raw number is stored through AppPreferences.savePhone before MobileEncoder.encode
        // turns it into the form sent to the server.
        String mobileOriginal = vEdtInputPhoneNumber.getText().toString();
        AppPreferences.savePhone(mobileOriginal);
        String mobileEncrypt = MobileEncoder.encode(mobileOriginal);
        NetRequestManager.getInstance().sendVerifyCode(mobileEncrypt, new VolleyReqTask.ReqCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                handleCodeSuccess(baseBean);
            }

            @Override
            public void onFailure(BaseBean baseBean) {
                handleCodeFailure(baseBean);
            }

            public void handleCodeSuccess(BaseBean baseBean) {
            }

            // A failed send stops the countdown early and unlocks the controls, so the user does
            // not have to wait 60 s to retry.
            public void handleCodeFailure(BaseBean baseBean) {
                mCountDownTimer.cancel();
                resetSendMsgButtonStatus();
                if (baseBean != null) {
                    ToastUtil.show(baseBean.getMsg());
                }
            }
        });
    }

    private void requestRegisterForMobile() {

        String mobileOriginal = vEdtInputPhoneNumber.getText().toString();
        String mobileEncrypt = MobileEncoder.encode(mobileOriginal);
        String verifyCode = vEdtVerifyCode.getText().toString();

        // The button text is cleared and a progress bar shown until a sign-in or apply handler
        // calls dismissProgress.
        showProgress(vBtnPhoneVerifySubmit, vProgressUserPhoneVerify);

        NetRequestManager.getInstance().signInByCode(mobileEncrypt, verifyCode, new VolleyReqTask.ReqCallBack<SignInByCodeModel>() {
            @Override
            public void onSuccess(SignInByCodeModel loginData) {
                handleSignInSuccess(loginData);
            }

            @Override
            public void onFailure(SignInByCodeModel loginData) {
                handleSignInFailure(loginData);
            }

            public void handleSignInSuccess(SignInByCodeModel loginData) {
                // A reply that came back but reports failure gets a generic toast and restores the
                // button; only a successful reply goes on to save the login and apply.
                if (loginData == null || !loginData.isSuccess()) {
                    ToastUtil.show("验证失败，请稍后重试");
                    dismissProgress(vBtnPhoneVerifySubmit, vProgressUserPhoneVerify, "完成");
                    return;
                }
                handlerRegisterResult(loginData);
            }

            public void handleSignInFailure(SignInByCodeModel loginData) {
                dismissProgress(vBtnPhoneVerifySubmit, vProgressUserPhoneVerify, "完成");
                if (loginData != null) {
                    ToastUtil.showError(loginData.getMsg());
                }
            }
        });
    }

    private void showProgress(Button button, ProgressBar progressBar) {    //点击提交按钮事件
        button.setText("");
        progressBar.setVisibility(View.VISIBLE);
    }

    private void dismissProgress(Button button, ProgressBar progressBar, String text) {    //check验证码   正确或出错  事件
        button.setText(text);
        progressBar.setVisibility(View.GONE);
    }

    private void handlerRegisterResult(SignInByCodeModel loginData) {
        // The login is saved before the apply request, so it stays even if the apply later fails.
        LoginUtils.saveUserData(loginData.getData());
        LoginUtils.onLoginSuccess();
        //申请贷款
        Bundle bundle = getIntent().getExtras();
        // Car, package, down-payment and repayment-period values come from the extras written by
        // startIntent; missing int keys read as 0.
        String ucarId = bundle.getString(KEY_UCARID);
        int packageId = bundle.getInt(KEY_PACKAGE_ID);
        int downPayment = bundle.getInt(KEY_DOWN_PAYMENT);
        int repaymentPeriod = bundle.getInt(KEY_REPAYMENT_PERIOD);
        requestApplyLoan(ucarId, packageId, downPayment, repaymentPeriod, new VolleyReqTask.ReqCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                handleApplySuccess(baseBean);
            }

            @Override
            public void onFailure(BaseBean baseBean) {
                handleApplyFailure(baseBean);
            }

            // The soft keyboard is hidden and the button restored whatever comes back; only a
            // non-null body switches to the success panel.
            public void handleApplySuccess(BaseBean baseBean) {
                DeviceUtil.hideSoftInput(UserMobileVerifyActivity.this);
                dismissProgress(vBtnPhoneVerifySubmit, vProgressUserPhoneVerify, "完成");
                if (baseBean != null) {
                    // Marking the screen done here makes onBackPressed return RESULT_OK.
                    mStatus = 1;
                    addCenter(1031, "预约贷款");
                    vTxtUserMobileVerifyTip.setVisibility(View.GONE);
                    vLayoutUserPhoneVerify.setVisibility(View.GONE);
                    vLayoutUserOperateSuccess.setVisibility(View.VISIBLE);
                }
            }

            public void handleApplyFailure(BaseBean baseBean) {
                DeviceUtil.hideSoftInput(UserMobileVerifyActivity.this);
                dismissProgress(vBtnPhoneVerifySubmit, vProgressUserPhoneVerify, "完成");
                if (baseBean != null) {
                    ToastUtil.show(baseBean.getMsg());
                }
            }
        });
    }

    /**
     * Static, so other classes can file the same loan request with their own callback.
     */
    public static void requestApplyLoan(String ucarId, final int packageId, final int downPayment, final int repaymentPeriod, VolleyReqTask.ReqCallBack<BaseBean> reqCallBack) {
        NetRequestManager.getInstance().applyLoan(ucarId, packageId, downPayment, repaymentPeriod, reqCallBack);
    }

    /**
     * Packs the values read by initData and handlerRegisterResult into the extras and starts this
     * screen for a result under REQUEST_CODE.
     */
    public static void startIntent(Activity activity, int status, String ucarId, int packageId, int downpayment, int repaymentPeriod) {
        Intent intent = new Intent(activity, UserMobileVerifyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_UCARID, ucarId);
        bundle.putInt(KEY_PACKAGE_ID, packageId);
        bundle.putInt(KEY_DOWN_PAYMENT, downpayment);
        bundle.putInt(KEY_REPAYMENT_PERIOD, repaymentPeriod);
        bundle.putInt(KEY_STATUS, status);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
