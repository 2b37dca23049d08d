/*
 * Signs a user in with a username and a password. ButterKnife fills the four view fields in
 * onCreate, and text watchers show each clear icon only while its field holds text. The login
 * click passes both values through MobileEncoder.encode and sends them with signInByDraroNo. A
 * successful response saves the returned login data, calls LoginUtils.notifyLoginSuccess and
 * finishes with RESULT_OK for the opener. A failed one shows the server's message, and a progress
 * dialog covers the request in both cases.
 */
package com.lorvalix.app.activity.me.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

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
 * 易车账号登录界面
 */
public class DraroNoLoginActivity extends BaseActivity {

    @Bind(R.id.edtUN)
    EditText telEditText;
    @Bind(R.id.edtPwd)
    EditText passwordEditText;
    @Bind(R.id.imvDelUNIcon)
    ImageView imvDelUNIcon;
    @Bind(R.id.imvDelPwdIcon)
    ImageView imvDelPwdIcon;

    /**
     * This is the request code given to startActivityForResult, so the opener's onActivityResult
     * receives it together with RESULT_OK after a successful login.
     */
    public static final int START_DRARONO_LOGIN_ACTIVITY = 10001;

    public static void openActivity(Activity activity) {
        Intent intent = new Intent(activity, DraroNoLoginActivity.class);
        activity.startActivityForResult(intent, START_DRARONO_LOGIN_ACTIVITY);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_foreign_drarono_login);
        // Binding must come after setContentLayout so the ids resolve in the inflated layout. It
        // must also come before initEvent, which dereferences the bound fields.
        ButterKnife.bind(this);
        addCenter(1031, getString(R.string.drarono_login));

        initEvent();
    }

    private void initEvent() {
        telEditText.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: typing the first character gives length 1 and shows the icon. Deleting
                // the last character gives length 0, and GONE hides the icon without leaving space
                // for it.
                imvDelUNIcon.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });

        passwordEditText.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                imvDelPwdIcon.setVisibility(s.length() > 0 ?View.VISIBLE : View.GONE);
            }
        });
    }

    @OnClick({R.id.imvDelUNIcon, R.id.imvDelPwdIcon})
    void DelOnClick(View v) {
        switch (v.getId()) {
            case R.id.imvDelUNIcon:
                // Setting empty text fires the watcher from initEvent, which then hides this same
                // icon.
                telEditText.setText("");
                break;
            case R.id.imvDelPwdIcon:
                passwordEditText.setText("");
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.btnLogin)
    void OKOnCick() {
        final String mobile = telEditText.getText().toString();

        String msg = passwordEditText.getText().toString();
        // Only emptiness is checked. A value of spaces passes this check and is encoded and sent
        // as typed.
        if (mobile.length() == 0 || msg.length() == 0) {
            ToastUtil.show("用户名或密码不能为空");
            return;
        }
        // Both callbacks dismiss the dialog before their null checks, so it also closes when the
        // response model is null.
        showProgressDialog();
        NetRequestManager.getInstance().signInByDraroNo(MobileEncoder.encode(mobile), MobileEncoder.encode(msg), new VolleyReqTask.ReqCallBack<SignInByCodeModel>() {
            @Override
            public void onSuccess(SignInByCodeModel signInByCodeModel) {
                handleLoginSuccess(signInByCodeModel);
            }

            @Override
            public void onFailure(SignInByCodeModel signInByCodeModel) {
                handleLoginFailure(signInByCodeModel);
            }

            public void handleLoginSuccess(SignInByCodeModel signInByCodeModel) {
                dismissProgressDialog();
                // A non-null response that is not successful only closes the dialog, and the
                // screen stays open for another try.
                if (signInByCodeModel != null && signInByCodeModel.isSuccess()) {
                    LoginUtils.saveLoginInfo(signInByCodeModel.getData());
                    LoginUtils.notifyLoginSuccess();
                    setResult(RESULT_OK);
                    finish();
                }
            }

            public void handleLoginFailure(SignInByCodeModel signInByCodeModel) {
                dismissProgressDialog();
                // A null failure model closes the dialog silently, with no toast.
                if (signInByCodeModel != null) {
                    ToastUtil.show(signInByCodeModel.getMsg());
                }
            }
        });

    }


    /**
     * A no-op TextWatcher, so the anonymous watchers in initEvent override only onTextChanged.
     */
    private static class EmptyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
