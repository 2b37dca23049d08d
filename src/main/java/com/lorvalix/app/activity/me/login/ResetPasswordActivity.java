/*
 * Serves both retrieving a forgotten password and changing a password on one screen, told apart by
 * the "type" extra. openActivity packs type, mobile, SMS code, token and user id into the intent
 * and starts the screen for a result; initView reads them back, sets the title and starts with OK
 * disabled. Two text watchers each set a flag when their field holds at least six characters, and
 * OK is enabled only while both flags are set. OKOnCick checks that the two entries match, then
 * sends the encoded mobile and passwords with the code, token and user id. On a successful
 * response it saves the login, announces it and returns RESULT_OK to the caller.
 */
package com.lorvalix.app.activity.me.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.netModel.SignInByCodeModel;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.util.LoginUtils;
import com.lorvalix.app.util.MobileEncoder;
import com.lorvalix.app.util.ToastUtil;

/**
 * @des 重置密码界面和忘记密码搜同一个界面，通过intent传递的type类型来区分
 */

public class ResetPasswordActivity extends BaseActivity {
    /**
     * Request code 10002, which the caller matches in onActivityResult to pick up the RESULT_OK
     * set after a successful reset.
     */
    public static final int START_RESET_PASSWORD_ACTIVITY = 10000 + 2;//忘记密码和重置密码的进入标识
    /**
     * Value of the "type" extra that selects the retrieve-password title; also the default when
     * the extra is missing.
     */
    public static final int RETRIEVE_PASSWORD = 104;//注册忘记密码，去重置密码界面
    public static final int UPDATE_PASSWORD = 105;//修改密码，去重置密码界面

    /**
     * Read once in initView; only used to choose the title.
     */
    private int type;
    private String mobile;
    private String validCode;
    private String token;
    private String userId;
    @Bind(R.id.password)
    EditText passwordEditText;
    @Bind(R.id.password_again)
    EditText passwordAgainEditText;
    @Bind(R.id.password_show)
    CheckBox passwordShow;
    @Bind(R.id.password_again_show)
    CheckBox passwordAgainShow;
    @Bind(R.id.ok)
    Button ok;

    private boolean passwordFlag = false;//设置密码输入框内容状态，用于设置完成按钮的enable状态
    /**
     * Both start false, so OK stays disabled until each field has reached six characters at least
     * once.
     */
    private boolean againPasswordFlag = false;//再次输入密码输入框内容状态，用于设置完成按钮的enable状态

    /**
     * 提供统一的启动方法
     * @param activity
     * @param type 区分活动类型
     * @param mobile 手机号码
     */
    public static void openActivity(Activity activity, int type, String mobile, String smsCode, String token, String userId) {
        // Extra keys must match the ones initView reads back.
        Intent intent = new Intent(activity, ResetPasswordActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("mobile", mobile);
        intent.putExtra("validCode", smsCode);
        intent.putExtra("token", token);
        intent.putExtra("userId", userId);
        activity.startActivityForResult(intent, START_RESET_PASSWORD_ACTIVITY);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_foreign_reset_password);
        // Must follow setContentLayout so the bound ids exist, and precede initView, which uses
        // the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Bundle.getString with a default also returns the default when the stored value is null.
        // A caller passing a null smsCode therefore yields "" here, not null.
        type = bundle.getInt("type", RETRIEVE_PASSWORD);
        mobile = bundle.getString("mobile", "");
        validCode = bundle.getString("validCode", "");
        token = bundle.getString("token", "");
        userId = bundle.getString("userId", "");

        // A type other than the two constants leaves the title bar without a centre title.
        if (type == RETRIEVE_PASSWORD) {
            addCenter(1031, getString(R.string.retrieve_password));
        } else if (type == UPDATE_PASSWORD) {
            addCenter(1031, getString(R.string.new_password));
        }
        //添加输入框监听
        passwordEditText.addTextChangedListener(new PasswordWatcher());
        passwordAgainEditText.addTextChangedListener(new AgainPasswordWatcher());
        //置灰提交按钮
        ok.setEnabled(false);
        ok.setBackgroundResource(R.drawable.bg_login_button_enabled);

    }

    public void errMsg(String msg) {
        ToastUtil.showToast(msg);
    }

    @OnClick(R.id.ok)
    void OKOnCick() {
        String password = passwordEditText.getText().toString();
        String passwordAgain = passwordAgainEditText.getText().toString();
        // The comparison is exact and untrimmed, so "abc123 " and "abc123" are rejected as
        // different.
        if (!password.equals(passwordAgain)) {
            errMsg(getString(R.string.err_reset_password));
        } else {
            showProgressDialog();
            // Only the mobile and both passwords go through MobileEncoder; the code, token and
            // user id are sent as received.
            NetRequestManager.getInstance().resetPassword(MobileEncoder.encode(mobile), validCode, token, userId,
                    MobileEncoder.encode(password), MobileEncoder.encode(passwordAgain),
                    new VolleyReqTask.ReqCallBack<SignInByCodeModel>() {
                        @Override
                        public void onFailure(SignInByCodeModel obj) {
                            handleSignInFailure(obj);
                        }

                        @Override
                        public void onSuccess(SignInByCodeModel obj) {
                            handleSignInSuccess(obj);
                        }

                        public void handleSignInSuccess(SignInByCodeModel result) {
                            dismissProgressDialog();
                            // A non-null result that is not a success only closes the dialog; no
                            // message is shown and the screen stays open.
                            if (result != null && result.isSuccess()) {
                                LoginUtils.saveLoginInfo(result.getData());
                                LoginUtils.notifyLoginSuccess();
                                // The caller sees RESULT_OK under START_RESET_PASSWORD_ACTIVITY.
                                setResult(RESULT_OK);
                                finish();
                            }
                        }

                        public void handleSignInFailure(final SignInByCodeModel obj) {
                            dismissProgressDialog();
                            // A null failure object closes the dialog without any toast.
                            if (obj != null) {
                                ToastUtil.showToast(obj.getMsg());
                            }
                        }
                    });
        }
    }

    @OnClick(R.id.password_show)
    void showPasswordOnCick(){
        // The checkbox has already toggled when its click handler runs, so isChecked gives the new
        // state: checked shows plain text, unchecked masks it.
        if(passwordShow.isChecked()){
            passwordEditText.setTransformationMethod(HideReturnsTransformationMethod
                    .getInstance());
        }else{
            passwordEditText.setTransformationMethod(PasswordTransformationMethod
                    .getInstance());
        }
        // 重新将光标移到输入文字的结尾
        passwordEditText.setSelection(passwordEditText.getText().length());
    }

    @OnClick(R.id.password_again_show)
    void showPasswordAgainOnCick(){
        // Same toggle as showPasswordOnCick, applied to the repeat field.
        if(passwordAgainShow.isChecked()){
            passwordAgainEditText.setTransformationMethod(HideReturnsTransformationMethod
                    .getInstance());
        }else{
            passwordAgainEditText.setTransformationMethod(PasswordTransformationMethod
                    .getInstance());
        }
        // 重新将光标移到输入文字的结尾
        passwordAgainEditText.setSelection(passwordAgainEditText.getText().length());
    }

    /**
     * Recomputes passwordFlag from the field's whole text on every edit. For example, five
     * characters gives false, and typing a sixth flips it to true.
     */
    private class PasswordWatcher implements TextWatcher {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String password = passwordEditText.getText().toString();
            if (password.length() >= 6) {
                passwordFlag = true;
            } else {
                passwordFlag = false;
            }
            // OK is enabled only if the repeat field already qualifies. With 8 characters here and
            // 5 in the repeat field it stays disabled; typing a sixth character in the repeat
            // field enables it. Whether the two entries match is checked only on click.
            if (againPasswordFlag && passwordFlag) {
                ok.setEnabled(true);
                ok.setBackgroundResource(R.drawable.bg_login_button);
            } else {
                ok.setEnabled(false);
                ok.setBackgroundResource(R.drawable.bg_login_button_enabled);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Mirror of PasswordWatcher for the repeat field; each watcher reads the other's flag, so
     * either field's edit can enable or disable OK.
     */
    private class AgainPasswordWatcher implements TextWatcher {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String password = passwordAgainEditText.getText().toString();
            if (password.length() >= 6) {
                againPasswordFlag = true;
            } else {
                againPasswordFlag = false;
            }
            if (againPasswordFlag && passwordFlag) {
                ok.setEnabled(true);
                ok.setBackgroundResource(R.drawable.bg_login_button);
            } else {
                ok.setEnabled(false);
                ok.setBackgroundResource(R.drawable.bg_login_button_enabled);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
