/*
 * Runs a login screen with two modes, SMS code and password, plus WeChat sign-in through the
 * UMAuthListener pair. The type field picks the mode, and update() shows the matching input group
 * and relabels the two text buttons. Every login path first needs the agreement flag mAgree, then
 * sends a request through remote and ends in doLoginSuccess or doLoginError. Launch state comes
 * from intent extras read by initIntentData, which the static openActivity and localLogin helpers
 * write. Back and close do not simply finish the page; they open a tip dialog whose cancel path
 * leaves through goHome.
 */
package com.lorvalix.app.ui.login;

import com.lxj.xpopup.XPopup;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.rx.RxTransformers;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.ralvadex.netlib.netModel.SignInByCodeModel;
import com.velvelix.stc.PageSetting;
import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.lxj.xpopup.util.KeyboardUtils;
import com.cyderix.mvvm.http.ResponseThrowable;
import com.lorvalix.app.R;
import com.lorvalix.app.base.BaseActivity;
import com.lorvalix.app.base.BaseFragment;
import com.lorvalix.app.bean.DialogConfigModel;
import com.lorvalix.app.ui.HomeActivity;
import com.lorvalix.app.util.YCAnalysisManager;
import com.lorvalix.app.widget.CommonSuccessDialog;
import com.lorvalix.app.widget.LoginExtTipDialog;
import com.lorvalix.app.widget.me.MyEditText;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.data.TaoRemoteDataSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

import app.util3.ImmersiveHelper;
import app.util3.AppConfigHolder;
import app.util3.AppUtils;
import app.util3.LoginManager;
import app.util3.ToastUtils;
import app.util3.UrlRouter;
import app.util3.WebNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.lorvalix.app.EventTracker;

import app.prefs.PrefsStore;

import analytics.AnalyticsParams;

import app.lifecycle.ActivityStack;

import app.util4.CipherUtils;

import event.LoginSuccessEvent;

/**
 * 新的登录页面，可以短信登陆和密码登陆
 */
public class NewLoginActivity extends BaseActivity implements LoginCallBack, PageSetting {

    /**
     * Stays -1 until requestSignInThirdParty stores the platform number. doLoginSuccess passes it
     * on when the account has no mobile.
     */
    private int mOpenSource = -1;

    /**
     * Extra key read in initIntentData; the five-argument openActivity writes the same key as a
     * literal.
     */
    public static final String KEY_JUMP_URL = "jump_url";

    private String mCookieName;
    private String mRedireurl;
    private String mMsgId;

    /**
     * Read from the boolean "from" extra; goHome starts HomeActivity only when this is true.
     */
    private boolean isFromSplash;
    /**
     * The active countdown for the code button. It is cancelled before a new one starts and again
     * in onDestroy.
     */
    private CountDownTimer timer;
    /**
     * Replaces a request code of -1 in the launchers, and onActivityResult handles it the same way
     * as 102.
     */
    public static final int START_LOGIN_VALIDATE_CODE_ACTIVITY = 10001;
    /**
     * Starts false. onAgreeClick toggles it and the agreement dialog sets it true; code, password
     * and WeChat login each check it before sending anything.
     */
    private boolean mAgree;
    /**
     * Taken from the "code" extra with -1 as the default. It is passed on to one-key login,
     * ValidateCodeActivity and the LoginManager result posts.
     */
    private int requestCode;
    private CommonSuccessDialog agreeDialog;
    private String mFromPidNum;
    private long mFromPidTime;
    private String mJumpUrl; //跳转的URl

    private LoginExtTipDialog loginTipDialog;

    public static final int TYPE_VALIDATE_CODE = 1;
    public static final int TYPE_PASSWORD = 2;
    /**
     * Starts as TYPE_VALIDATE_CODE. The mode-switch handlers change it, and update() reads it.
     */
    private int type = 1;
    /**
     * The true initializer only holds until initIntentData runs. A non-null intent without
     * "one_sign_enable" sets it to false.
     */
    public boolean oneKeySignEnable = true; // 是否支持一键登陆
    /**
     * Source page ids filled by initPids. OnLoginPasswordClick checks mFromPidNum against this
     * list to choose dialog or activity one-key login.
     */
    public ArrayList<String> pids = new ArrayList<>();
    public TaoRemoteDataSource remote = TaoRemoteDataSource.getInstance();
    private final boolean changeFlag = false;
    /**
     * 0 means the password is masked and 1 means it is shown in plain text. It starts at 0.
     */
    private int passwordStatus;

    @Bind(R.id.iv_login_back)
    public ImageView closeImageView;
    @Bind(R.id.ivEyeStatus)
    public ImageView eyeImg;
    @Bind(R.id.btn_login)
    public TextView loginBtn;
    @Bind(R.id.tv_login_code)
    public TextView loginCodeBtn;
    @Bind(R.id.group_code)
    public Group loginCodeGroup;
    @Bind(R.id.group_pwd)
    public Group loginPasswordLayout;
    @Bind(R.id.iv_agree)
    public ImageView mAgreeImg;
    @Bind(R.id.tv_onesigl_or_code)
    public TextView mOneSignOrCodeBtn;
    @Bind(R.id.tv_register_or_forget_pwd)
    public TextView mPwdOrForgetBtn;
    @Bind(R.id.vLine)
    public View mVline;
    @Bind(R.id.et_pwd)
    public MyEditText passwordEditText;
    @Bind(R.id.cly_new_login_root)
    public ConstraintLayout root;
    @Bind(R.id.et_tellphone)
    public MyEditText telEditText;
    @Bind(R.id.tv_notice)
    public TextView tvNotice;
    @Bind(R.id.et_code)
    public MyEditText verificationCodeEditText;

    /*
     * 第三方登录
     * */
    private final UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        // Saves the uid from the authorization map, then asks for the platform profile with
        // umPlatformListener. The progress dialog shown here is dismissed by that listener's error
        // or cancel, or by doLoginSuccess or doLoginError.
        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            showProgressDialog(R.string.receiving);
            PrefsStore.saveOauthUid(map.get("uid"));
            LoginManager.fetchPlatformInfo(NewLoginActivity.this, share_media, umPlatformListener);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            ToastUtils.showToast("授权取消");
        }
    };

    /*
     * 第三方登录回调
     * */
    private final UMAuthListener umPlatformListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        // Maps the platform to the opensource number sent to the server: QQ gives 1, WEIXIN gives
        // 2 and SINA gives 3. Any other media keeps platform -1. For WEIXIN the saved uid is
        // replaced by the profile's unionid, which is both saved and sent.
        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            String uid = PrefsStore.getOauthUid();
            int platform = -1;

            switch (share_media) {
                case QQ:
                    platform = 1;
                    break;
                case WEIXIN:
                    platform = 2;
                    uid = map.get("unionid");
                    PrefsStore.saveOauthUid(uid);
                    break;
                case SINA:
                    platform = 3;
                    break;
            }
            requestSignInThirdParty(platform, uid);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            dismissProgressDialog();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            dismissProgressDialog();
        }
    };

    @Override
    public void onRightBtnClick() {
        onBackPressed();
    }


    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }

    /**
     * EventBus delivers Message objects on the main thread, since this activity registers in
     * onCreate. A what of 1 closes the page with RESULT_OK. A what of 4 with a String obj starts
     * platform-2 sign-in using that string as the code. Other values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishPage(Message message) {
        switch (message.what) {
            case 1:
                setResult(RESULT_OK);
                finish();
                break;
            case 4:
                if (message.obj != null && message.obj instanceof String) {
                    final String uId = (String) message.obj;
                    requestSignInThirdParty(2, uId);
                }
                break;
        }
    }

    /**
     * Spans only the first occurrence of sepStr. For example, if sepStr has length 4 and starts at
     * index 10 of totalStr, characters 10 to 14 are colored, underlined and made clickable. If the
     * text is absent, indexOf returns -1 and no span is added. Any exception is printed and leaves
     * the text without that span.
     */
    private void setClickableSpan(SpannableStringBuilder spannableBuilder, String totalStr, String sepStr, View.OnClickListener listener) {
        try {
            int indexStart = totalStr.indexOf(sepStr);
            if (indexStart >= 0) {
                spannableBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(ContextCompat.getColor(NewLoginActivity.this, R.color.CF52B54));
                        ds.setUnderlineText(true);
                    }

                    @Override
                    public void onClick(@NonNull View widget) {
                        listener.onClick(widget);
                    }
                }, indexStart, indexStart + sepStr.length(), Spannable.SPAN_POINT_MARK);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The order matters. ButterKnife.bind has to run before initView because initView uses the
     * bound fields. initIntentData runs before initView so update() sees the oneKeySignEnable
     * value from the intent. Registering in ActivityStack lets goHome close this page.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_stav);
        ImmersiveHelper.instance.applyImmersiveWindow(this);
        setContentLayout(R.layout.activity_new_login);
        ButterKnife.bind(this);
        initIntentData(getIntent());
        initView();
        EventBus.getDefault().register(this);
        ActivityStack.getInstance().addTertiaryActivity(this);
        initPids();
    }

    /**
     * Runs once per onCreate. contains() compares by equals, so mFromPidNum must match an entry
     * exactly.
     */
    private void initPids() {
        pids.add("44");
        pids.add("356");
        pids.add("234");
        pids.add("568");
        pids.add("44501");
        pids.add("44005");
        pids.add("44001");
        pids.add("44003");
        pids.add("44007");
        pids.add("44004");
        pids.add("com.lorvalix.app.ui.compare.CompareCarDetailsActivity");
    }

    /**
     * Hides the password group, turns the three phrases in tvNotice into links, and lets update()
     * set the starting mode. LinkMovementMethod is required for ClickableSpan clicks to reach
     * their listeners. The transparent highlight stops the pressed link from being tinted.
     */
    private void initView() {
        loginPasswordLayout.setVisibility(View.GONE);
        String sourceStr = tvNotice.getText().toString();
        SpannableStringBuilder builder = new SpannableStringBuilder(sourceStr);
        setClickableSpan(builder, sourceStr, "网络服务协议", (View v) -> this.openNetworkAgreement(v));
        setClickableSpan(builder, sourceStr, "隐私政策", (View v) -> this.openPrivacyPolicy(v));
        setClickableSpan(builder, sourceStr, "《个人信息保护声明》", (View v) -> this.openPersonalInfoPolicy(v));
        tvNotice.setText(builder);
        tvNotice.setMovementMethod(LinkMovementMethod.getInstance());
        tvNotice.setHighlightColor(Color.TRANSPARENT);

        telEditText.setImgEnable(R.mipmap.ic_login_close);
        verificationCodeEditText.setImgEnable(R.mipmap.ic_login_close);
        passwordEditText.setImgEnable(R.mipmap.ic_login_close);
        update();
    }

    /**
     * Each of these three link handlers reports the click to ViewClickInjector and opens a URL
     * taken from AppConfigHolder.
     */
    private void openNetworkAgreement(View view) {
        ViewClickInjector.viewOnClick(null, view);
        WebNavigator.openUrl(AppConfigHolder.instance.getNetworkServiceAgreementUrl(), this);
    }

    private void openPrivacyPolicy(View view) {
        ViewClickInjector.viewOnClick(null, view);
        WebNavigator.openUrl(AppConfigHolder.instance.getPrivacyUrl(), this);
    }

    private void openPersonalInfoPolicy(View view) {
        ViewClickInjector.viewOnClick(null, view);
        WebNavigator.openUrl(AppConfigHolder.instance.getPersonalInfoProtectionUrl(), this);
    }

    /**
     * Launchers use FLAG_ACTIVITY_SINGLE_TOP, so a relaunch onto an existing page arrives here and
     * refreshes the launch fields.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initIntentData(intent);
    }

    /**
     * A null intent leaves the fields unchanged. Whatever the intent, any session that is already
     * logged in is logged out here, so each launch of this page ends the previous login.
     */
    private void initIntentData(Intent intent) {
        if (intent != null) {
            mCookieName = intent.getStringExtra("cookiename");
            mRedireurl = intent.getStringExtra("redireurl");
            isFromSplash = intent.getBooleanExtra("from", false);
            mJumpUrl = intent.getStringExtra(KEY_JUMP_URL);
            mMsgId = intent.getStringExtra("msg_id");
            requestCode = intent.getIntExtra("code", -1);
            mFromPidNum = intent.getStringExtra("pid_num");
            mFromPidTime = intent.getLongExtra("pid_time", -1);
            oneKeySignEnable = intent.getBooleanExtra("one_sign_enable", false);
        }
        if (LoginManager.isLoggedIn()) {
            LoginManager.logout(this, null);
        }
    }

    /**
     * Cancelling the timer stops onTick and onFinish from touching the button after the page is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Both modes validate the phone first, then the second field, and only then check the
     * agreement. If it is missing, the agreement dialog calls this method again after consent. The
     * phone number, and in password mode the password, go through CipherUtils.encryptBase64; the
     * SMS code is sent as typed. Results arrive in doLoginSuccess or doLoginError.
     */
    @OnClick(R.id.btn_login)
    public void OKOnClick() {
        YCAnalysisManager.Companion.getInstance().trackClickFull(loginBtn, "a0015500000000100001", 0, "", "", "", 55000, mFromPidNum);
        // Spaces are removed before validation, so "123 4567 8901" is checked as "12345678901".
        String tel = telEditText.getText().toString().replaceAll(" ", "");
        if (!AppUtils.isValidPhone(tel)) {
            showTelErr();
            return;
        }
        if (type == TYPE_VALIDATE_CODE) {
            String validateCode = verificationCodeEditText.getText().toString();
            if (TextUtils.isEmpty(validateCode)) {
                showVerificationCodeErr();
                return;
            }
            if (!mAgree) {
                showAgreeDialog(0);
            } else {
                Map<String, String> body = new HashMap<>();
                body.put("mobile", CipherUtils.encryptBase64(tel));
                body.put("validcode", validateCode);
                showProgressDialog();
                if (null != remote) {
                    mDisposable.add(remote.signInByCode(body).compose(RxTransformers.unwrapResponses())
                            .compose(RxTransformers.applyObservableSchedulers())
                            .subscribe(data -> doLoginSuccess(data), e -> doLoginError(e))
                    );
                }
            }
        } else if (type == TYPE_PASSWORD) {
            String password = passwordEditText.getText().toString();
            // Only the minimum length is checked here. A length of 0 gives the empty-password
            // toast, and for example a length of 4 gives the format toast.
            if (password.length() < 6) {
                showPassWordErr(password.length());
                return;
            }
            if (!mAgree) {
                showAgreeDialog(0);
            } else {
                showProgressDialog();
                KeyboardUtils.hideSoftInput(passwordEditText);
                Map<String, String> params = new HashMap<>();
                params.put("mobile", CipherUtils.encryptBase64(tel));
                params.put("password", CipherUtils.encryptBase64(password));
                if (null != remote) {
                    mDisposable.add(remote.loginByPwd(params)
                            .compose(RxTransformers.unwrapResponses())
                            .compose(RxTransformers.applyObservableSchedulers())
                            .subscribe(data -> doLoginSuccess(data), e -> doLoginError(e))
                    );
                }
            }
        }

    }

    /**
     * Shows the code field's clear icon only while the field has focus.
     */
    @OnFocusChange(R.id.et_code)
    public void VerificationCodeFocusChange(boolean hasFocus) {
        verificationCodeEditText.setCloseVisibility(hasFocus);
    }


    /**
     * The meaning depends on the mode. In code mode with one-key enabled, this page finishes and
     * one-key login opens as a dialog when mFromPidNum is in pids, otherwise as an activity. In
     * code mode without one-key it switches to password mode. In password mode it switches back to
     * code mode.
     */
    @OnClick(R.id.tv_onesigl_or_code)
    public void OnLoginPasswordClick(View v) {
        if (type == TYPE_VALIDATE_CODE) {
            //如果支持一键登录则进入一键登录
            if (oneKeySignEnable) {
                finish();
                //来源页面在pids中时使用弹窗的方式展示一键登录
                if (pids.contains(mFromPidNum)) {
                    OneSignLoginDialog.OneSignLoginLauncher.startDialogWithPid(this, requestCode, mFromPidTime, mFromPidNum);
                } else {
                    OneSignLoginActivity.Companion.start(this, requestCode, mJumpUrl, null, mFromPidNum);
                }
            } else {
                type = TYPE_PASSWORD;
                update();
            }
        } else {
            type = TYPE_VALIDATE_CODE;
            update();
        }

    }

    /**
     * The confirm button switches to code mode, which gives users a way out after a password
     * failure. Cancel only reports the click.
     */
    private void showLoginFailDialog(String title, String message) {
        showCustomDialog(title, message, "验证码登录", this::onLoginFailConfirm, "取消", (dialog, which) -> onLoginFailCancel(dialog, which));
    }

    private static void onLoginFailCancel(DialogInterface dialog, int which) {
        ViewClickInjector.dialogOnClick(null, dialog, which);
    }

    private void onLoginFailConfirm(DialogInterface dialog, int which) {
        ViewClickInjector.dialogOnClick(null, dialog, which);
        type = TYPE_VALIDATE_CODE;
        update();
    }

    /**
     * update() labels this button for password login in code mode and for a forgotten password in
     * password mode. In password mode it opens ValidateCodeActivity and pre-fills the phone only
     * when the stripped number is valid; the text passed still has its spaces.
     */
    @OnClick(R.id.tv_register_or_forget_pwd)
    public void forgetPasswordOnClick() {
        if (type == TYPE_VALIDATE_CODE) {
            type = TYPE_PASSWORD;
            update();
        } else {
            String tel = telEditText.getText() == null ? "" : telEditText.getText().toString().replaceAll(" ", "");
            ValidateCodeActivity.openActivity(NewLoginActivity.this, AppUtils.isValidPhone(tel) ? telEditText.getText().toString() : "", mFromPidNum, mFromPidTime);
        }
    }

    /*
     * 获取验证码
     * */
    @OnClick(R.id.tv_login_code)
    public void getValidateCode() {
        // Checks the network and the phone before any request. Validation failures only show a
        // toast and never open the progress dialog.
        if (!isActiveNetworkConnected()) {
            ToastUtils.showToast("当前网络不可用\n请检查您的网络设置");
            return;
        }

        if (!AppUtils.isValidPhone(telEditText.getText().toString().replaceAll(" ", ""))) {
            showTelErr();
            return;
        }

        // Moves focus into the code field so the user can type the code as soon as it arrives.
        verificationCodeEditText.setFocusable(true);
        verificationCodeEditText.setFocusableInTouchMode(true);
        verificationCodeEditText.requestFocus();

        String tel = telEditText.getText().toString().replaceAll(" ", "");
        Map<String, String> body = new HashMap<>();
        body.put("mobile", CipherUtils.encryptBase64(tel));
        showProgressDialog();

        if (null != remote) {
            mDisposable.add(remote.getCode(body)
                    .compose(RxTransformers.unwrapBooleanResponses())
                    .compose(RxTransformers.applyObservableSchedulers())
                    .subscribe(data -> onValidateCodeSent(data), e -> onValidateCodeError(e))
            );
        }

    }

    @OnClick(R.id.iv_login_back)
    public void onViewClicked() {
        YCAnalysisManager.Companion.getInstance().trackClickFull(closeImageView, "a0015500000000100000", 0, "", "", "", 55000, mFromPidNum);
        showTipDialog();
    }

    /**
     * The countdown starts only after the server confirms sending, so a failed send leaves the
     * button enabled.
     */
    private void onValidateCodeSent(Object data) throws Exception {
        ToastUtils.showToast("验证码已发送");
        initTimer();
        dismissProgressDialog();
    }

    /**
     * Only ResponseThrowable errors show their message. Any other error just closes the progress
     * dialog.
     */
    private void onValidateCodeError(Object e) throws Exception {
        dismissProgressDialog();
        if (e instanceof ResponseThrowable) {
            ResponseThrowable responseThrowable = (ResponseThrowable) e;
            ToastUtils.showToast(responseThrowable.errorMessage);
        }
    }

    /**
     * Counts down COUNTDOWN_TIME seconds with one-second ticks while the button stays disabled.
     * For example, a tick with millisUntilFinished of 41900 shows 41 because of integer division.
     * onFinish restores the label and enables the button again.
     */
    private void initTimer() {
        if (timer != null) {
            timer.cancel();
        }
        if (loginCodeBtn != null) {
            loginCodeBtn.setEnabled(false);
        }
        timer = new CountDownTimer(1000 * COUNTDOWN_TIME, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                final String s = String.format("%ss 后重新获取", millisUntilFinished / 1000);
                if (!TextUtils.isEmpty(s) && loginCodeBtn != null) {
                    loginCodeBtn.setText(s);
                }
            }

            @Override
            public void onFinish() {
                if (loginCodeBtn != null) {
                    loginCodeBtn.setText("获取验证码");
                    loginCodeBtn.setEnabled(true);
                }
            }
        }.start();
    }

    /**
     * Called through the LoginCallBack interface; this activity passes itself to
     * YinXinWebCookieManager.requestUserCookie. It sets the result before goHome closes the page,
     * and any jump URL is routed after that.
     */
    @Override
    public void loginCallBack() {
        EventBus.getDefault().post(new LoginSuccessEvent(mRedireurl));
        setResult(RESULT_OK);
        LoginManager.postMessageEvent(mFromPidTime, mFromPidNum, requestCode);
        goHome();
        if (!TextUtils.isEmpty(mJumpUrl)) {
            UrlRouter.handleSchemeUrl(null, mJumpUrl, this, false, mMsgId);
        }
    }


    //登录成功
    private void doLoginSuccess(SignInByCodeModel.Data data) {
        dismissProgressDialog();
        // A non-empty mobile means the account can log in right away, and the cookie request then
        // leads on with this activity as its callback. An empty mobile, as after a third-party
        // sign-in with no linked phone, opens ValidateCodeActivity with the openID and
        // mOpenSource, for example 2 for WeChat. Login success is tracked in both cases.
        if (!TextUtils.isEmpty(data.getMobile())) {
            LoginManager.loginWithSignInData(this, data);
            YinXinWebCookieManager.requestUserCookie(this, mCookieName, this);
        } else {
            ValidateCodeActivity.openActivity(this, mOpenSource, data.getOpenID(), mCookieName, mRedireurl, requestCode, mFromPidNum, mFromPidTime);
        }
        YCAnalysisManager.getDefault().trackLoginSuccess(this, mFromPidNum);
    }


    //第三方登陆接口
    private void requestSignInThirdParty(int open_source, String code) {
        // Stored before the request so doLoginSuccess can forward the platform number if the
        // account still needs a phone.
        mOpenSource = open_source;
        final Map<String, String> params = new HashMap<>();
        params.put("opensource", open_source + "");
        params.put("code", code);
        if (null != remote) {
            mDisposable.add(remote.signInByThirdParty(params)
                    .compose(RxTransformers.unwrapResponses())
                    .compose(RxTransformers.applyObservableSchedulers())
                    .subscribe(data -> doLoginSuccess(data), (Throwable error) -> doLoginError(error))
            );
        }
    }

    /**
     * 511001 and 511002 get dialogs that offer code login. Any other ResponseThrowable shows its
     * message. Other errors only close the progress dialog.
     */
    private void doLoginError(Throwable e) {
        dismissProgressDialog();
        if (e instanceof ResponseThrowable) {
            ResponseThrowable responseThrowable = (ResponseThrowable) e;
            if (responseThrowable.code == 511001) {//账号不存在
                showLoginFailDialog("账号不存在", "您的手机号尚未注册，请使用手机验证码直接登录");
            } else if (responseThrowable.code == 511002) {
                showLoginFailDialog("提示", "账号或密码错误");
            } else {
                ToastUtils.showToast(responseThrowable.errorMessage);
            }
        }
    }

    /**
     * Each branch clears the input of the mode being shown. In code mode with one-key enabled, the
     * two buttons read one-key and password login. Without one-key, the first button becomes
     * password login and the second button and the divider are hidden. In that one-key case mVline
     * keeps whatever visibility it already had.
     */
    public void update() {
        if (type == TYPE_VALIDATE_CODE) {
            verificationCodeEditText.setText("");
            loginCodeGroup.setVisibility(View.VISIBLE);
            loginPasswordLayout.setVisibility(View.GONE);
            if (oneKeySignEnable) {
                mPwdOrForgetBtn.setVisibility(View.VISIBLE);
                mOneSignOrCodeBtn.setText("一键登录");
                mPwdOrForgetBtn.setText("密码登录");
            } else {
                mVline.setVisibility(View.GONE);
                mOneSignOrCodeBtn.setText("密码登录");
                mPwdOrForgetBtn.setVisibility(View.GONE);
            }
        } else if (type == TYPE_PASSWORD) {
            passwordEditText.setText("");
            loginCodeGroup.setVisibility(View.GONE);
            loginPasswordLayout.setVisibility(View.VISIBLE);
            mPwdOrForgetBtn.setVisibility(View.VISIBLE);
            mVline.setVisibility(View.VISIBLE);
            mOneSignOrCodeBtn.setText("手机快捷登录");
            mPwdOrForgetBtn.setText("忘记密码");
        }
    }

    /**
     * A 102 or 10001 result with RESULT_OK continues into the cookie request. A 101 result fills
     * the phone field from RESULT_PHONE_NUM with spaces stripped and clears the password; that
     * branch expects data and its extras to be present. Every result, successful or not, is
     * forwarded to LoginManager.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 102 || requestCode == NewLoginActivity.START_LOGIN_VALIDATE_CODE_ACTIVITY) {
                YinXinWebCookieManager.requestUserCookie(this, mCookieName, this);
            } else if (requestCode == 101) {
                String phoneNum = data.getExtras()
                        .getString("RESULT_PHONE_NUM", "")
                        .replace(" ", "");
                telEditText.setText(phoneNum);
                passwordEditText.setText("");
            }
        }
        LoginManager.forwardActivityResult(requestCode, resultCode, data);
    }

    /**
     * super is not called, so Back never closes the page directly. It is tracked like the close
     * icon and opens the tip dialog.
     */
    @Override
    public void onBackPressed() {
        YCAnalysisManager.Companion.getInstance().trackClickFull(closeImageView, "a0015500000000100000", 0, "", "", "", 55000, mFromPidNum);
        showTipDialog();
    }

    /**
     * Returns Unit for the Kotlin-typed click callback; null is accepted there. Cancel posts the
     * login status for requestCode and leaves through goHome.
     */
    private Unit onTipCancelClick(View v) {
        if (loginTipDialog != null) {
            loginTipDialog.dismiss();
        }
        LoginManager.postLoginStatus(requestCode);
        goHome();
        return null;
    }

    /**
     * Closes the dialog only, so the user stays on the login page.
     */
    private Unit onTipConfirmClick(View v) {
        if (loginTipDialog != null) {
            loginTipDialog.dismiss();
        }
        return null;
    }

    /**
     * When launched from splash, HomeActivity starts first. finishTertiaryActivities then closes
     * the stack registered in onCreate, which includes this page.
     */
    private void goHome() {
        if (isFromSplash) {
            startActivity(new Intent(this, HomeActivity.class));
        }
        ActivityStack.getInstance().finishTertiaryActivities();
    }

    /**
     * Builds a new dialog on every call and replaces loginTipDialog, so the tip click handlers
     * always dismiss the latest one.
     */
    private void showTipDialog() {
        DialogConfigModel model = new DialogConfigModel("登录保护已开启", "您的账户信息非常安全", "取消", "继续登录");
        model.setCancelClick(this::onTipCancelClick);
        model.setConfirmClick(this::onTipConfirmClick);
        model.setHideColse(true);
        model.setImageId(R.mipmap.ic_login_tips);
        loginTipDialog = new LoginExtTipDialog(this, model);
        new XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(loginTipDialog).show();
    }

    /**
     * Countdown length in seconds; initTimer multiplies it by 1000 for the timer's milliseconds.
     */
    private static final int COUNTDOWN_TIME = 60;

    /*
     * 同意隐私协议
     * */
    @OnClick(R.id.iv_agree)
    public void onAgreeClick() {
        // Flips the flag and swaps the checkbox image to match.
        mAgree = !mAgree;
        if (mAgree) {
            mAgreeImg.setImageResource(R.mipmap.common_agree);
        } else {
            mAgreeImg.setImageResource(R.mipmap.ic_check_np);
        }
    }

    @OnClick(R.id.ivEye)
    public void thirdLoginClick() {
        wxClick();
    }

    /**
     * Toggles between plain and masked text. Changing the transformation method moves the cursor,
     * so setSelection puts it back after the last character.
     */
    @OnClick(R.id.ivEyeStatus)
    public void showPasswordOnClick() {
        if (passwordStatus == 0) {
            passwordStatus = 1;
            eyeImg.setImageResource(R.mipmap.ic_login_eye_high);
            passwordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            passwordStatus = 0;
            eyeImg.setImageResource(R.mipmap.ic_login_eye_close);
            passwordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        passwordEditText.setSelection(passwordEditText.getText().length());
    }

    /**
     * 55000 is the same page id passed to the click tracking calls.
     */
    @Override
    public String registerPageUrl() {
        return String.valueOf(55000);
    }

    @Override
    public Map<String, Object> registerPageProperties() {
        return AnalyticsParams.buildParamsByPageId(55000);
    }

    /**
     * Cookie name and redirect are written only when at least one is non-empty. A requestCode of
     * -1 becomes 10001, which is also used to start the activity for result. No "one_sign_enable"
     * is written, so the page reads false.
     */
    public static void localLogin(Activity activity, String cookieName, String redireurl, int requestCode) {
        Intent i = new Intent(activity, NewLoginActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!TextUtils.isEmpty(cookieName) || !TextUtils.isEmpty(redireurl)) {
            i.putExtra("cookiename", cookieName);
            i.putExtra("redireurl", redireurl);
        }
        if (requestCode == -1) {
            requestCode = START_LOGIN_VALIDATE_CODE_ACTIVITY;
        }

        i.putExtra("code", requestCode);
        i.putExtra("pid_num", YCAnalysisManager.getDefault().getCurrentPid());
        i.putExtra("pid_time", YCAnalysisManager.getDefault().getCurrentPidTime());
        activity.startActivityForResult(i, requestCode);

    }

    /**
     * 选择登录页面
     */
    private static void selectLogon(BaseFragment fragment, String cookieName, String redireurl, int requestCode) {
        // Passes the fragment straight to the Fragment overload of localLogin.
        localLogin(fragment, cookieName, redireurl, requestCode);
    }

    private static void selectLogon(Activity activity, String cookieName, String redireurl, int requestCode) {
        localLogin(activity, cookieName, redireurl, requestCode);
    }


    /**
     * Posts the launch to the UI thread, so callers on any thread can use it; it uses the default
     * request code.
     */
    public static void openActivity(Activity activity) {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                selectLogon(activity, null, null, -1);
            }
        });
    }

    /**
     * Starts without a result and without SINGLE_TOP. Because no "code" is written, the page keeps
     * requestCode -1 and one-key login stays off.
     */
    public static void openActivity(Context context, String jumpUrl, String msgId) {
        Intent intent = new Intent(context, NewLoginActivity.class);
        intent.putExtra(KEY_JUMP_URL, jumpUrl);
        intent.putExtra("msg_id", msgId);
        intent.putExtra("pid_num", YCAnalysisManager.getDefault().getCurrentPid());
        intent.putExtra("pid_time", YCAnalysisManager.getDefault().getCurrentPidTime());
        context.startActivity(intent);
    }

    public static void openActivity(Fragment fragment, int requestCode) {
        localLogin(fragment, null, null, requestCode);
    }

    public static void openActivity(Activity activity, String cookieName, String redireurl) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                selectLogon(activity, cookieName, redireurl, -1);
            }
        });
    }

    /**
     * Same intent as the Activity overload except that one-key login is turned off explicitly and
     * the result returns to the fragment.
     */
    public static void localLogin(Fragment fragment, String cookieName, String redireurl, int requestCode) {
        final Intent i = new Intent(fragment.getContext(), NewLoginActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!TextUtils.isEmpty(cookieName) || !TextUtils.isEmpty(redireurl)) {
            i.putExtra("cookiename", cookieName);
            i.putExtra("redireurl", redireurl);
        }
        if (requestCode == -1) {
            requestCode = START_LOGIN_VALIDATE_CODE_ACTIVITY;
        }
        i.putExtra("pid_num", YCAnalysisManager.getDefault().getCurrentPid());
        i.putExtra("pid_time", YCAnalysisManager.getDefault().getCurrentPidTime());
        i.putExtra("code", requestCode);
        i.putExtra("one_sign_enable", false);
        fragment.startActivityForResult(i, requestCode);
    }

    /**
     * An empty pid falls back to the current analytics pid; the pid time always comes from the
     * analytics manager.
     */
    public static void openActivity(Activity activity, String pid, int requestCode) {
        Intent i = new Intent(activity, NewLoginActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (requestCode == -1) {
            requestCode = START_LOGIN_VALIDATE_CODE_ACTIVITY;
        }
        i.putExtra("code", requestCode);
        if (TextUtils.isEmpty(pid)) {
            i.putExtra("pid_num", YCAnalysisManager.getDefault().getCurrentPid());
        } else {
            i.putExtra("pid_num", pid);
        }
        i.putExtra("pid_time", YCAnalysisManager.getDefault().getCurrentPidTime());
        //不支持一键登录
        i.putExtra("one_sign_enable", false);
        activity.startActivityForResult(i, requestCode);
    }

    /**
     * This launcher turns on one-key login and takes the caller's pid time instead of reading the
     * current one.
     */
    public static void openActivity(Activity activity, String pid, int requestCode, long pidTime, String jumpUrl) {
        Intent i = new Intent(activity, NewLoginActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (requestCode == -1) {
            requestCode = START_LOGIN_VALIDATE_CODE_ACTIVITY;
        }
        i.putExtra("code", requestCode);
        i.putExtra("pid_num", pid);
        i.putExtra("pid_time", pidTime);
        //支持一键登录
        i.putExtra("one_sign_enable", true);
        i.putExtra("jump_url", jumpUrl);
        activity.startActivityForResult(i, requestCode);
    }

    /**
     * Hides the clear icon and turns the password text red before choosing the toast by length.
     */
    private void showPassWordErr(int length) {
        passwordEditText.setCloseVisibility(false);
        passwordEditText.setTextColor(getResources().getColor(R.color.red));
        if (length == 0) {
            ToastUtils.showToast("密码不能为空");
        } else {
            ToastUtils.showToast("密码应由6-20位英文字母和数字组成");
        }
    }

    /**
     * Separates an empty field from a number that fails validation.
     */
    private void showTelErr() {
        if (telEditText.getText().toString().length() == 0) {
            ToastUtils.showToast("请输入手机号");
        } else {
            ToastUtils.showToast("请输入正确的手机号");
        }
    }

    private void showVerificationCodeErr() {
        if (verificationCodeEditText.getText().toString().length() == 0) {
            ToastUtils.showToast("请输入验证码");
        } else {
            ToastUtils.showToast("请输入正确的验证码");
        }
    }


    /**
     * Without agreement, this opens the dialog with loginType 1 so consent continues here. With
     * agreement, it records the events and starts WeChat authorization with umAuthListener.
     */
    private void wxClick() {
        if (!mAgree) {
            showAgreeDialog(1);
        } else {
            MobclickAgent.onEvent(this, "me_wechat");
            EventTracker.trackClickEvent("mycenterpage_wx");
            LoginManager.loginWithWeixin(this, umAuthListener);
        }
    }

    /**
     * Cancel only closes the dialog. Agree sets mAgree and the checkbox image, then reruns the
     * blocked action: OKOnClick for loginType 0 and wxClick for any other value. Those calls now
     * pass the agreement check and continue before the dialog is dismissed.
     */
    private void showAgreeDialog(final int loginType) {
        agreeDialog = new CommonSuccessDialog(this, "隐私政策协议", "已阅读并同意《网络服务协议》与《隐私政策》《个人信息保护声明》", "取消", view -> null, "同意", v -> {
            mAgree = true;
            mAgreeImg.setImageResource(R.mipmap.common_agree);
            if (loginType == 0) {
                OKOnClick();
            } else {
                wxClick();
            }
            if (agreeDialog != null) {
                agreeDialog.dismiss();
            }
            return null;
        });
        new XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(agreeDialog).show();
    }
}
