/*
 * Sets a new password for the phone number and SMS code passed as extras under PHONE_NO and
 * SMS_CODE, and shows the number on screen. onCreate adds the title bar, then finds the views,
 * then attaches listeners, then reads the extras; each step needs the views found before it. A
 * clear icon beside each field is visible only while that field has text, and tapping it empties
 * the field. Done checks that both fields are non-empty and equal after trimming, then calls
 * setPassword. The reqSetPwd callback saves the returned login info and finishes with result code
 * 999.
 */
package com.lorvalix.app.activity.me.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.commonlib.util.StringUtils;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.netModel.GetSetPwdModel;
import com.lorvalix.app.EventTracker;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.util.LoginUtils;
import com.lorvalix.app.util.ToastUtil;

public class ResetPwdActivity extends BaseActivity {
    /**
     * Callers must store the phone number and code under these keys for initData to find them.
     */
    public static final String PHONE_NO = "phone_no";
    public static final String SMS_CODE = "sms_code";

    private EditText edtPwd, edtRePwd;
    private TextView txtPhone;
    private ImageView imvDelPwdIcon, imvDelRePwdIcon;
    private Button btnDone;

    private String phoneNo;
    private String smsCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.reset_pwd);

        addLeftBtn(1012, null);
        addCenter(1031, R.string.set_new_pwd);
        initUi();
        setListener();
        initData();
    }

    private void initUi() {
        txtPhone = (TextView) findViewById(R.id.txtPhone);
        edtPwd = (EditText) findViewById(R.id.edtPwd);
        edtRePwd = (EditText) findViewById(R.id.edtRePwd);
        imvDelPwdIcon = (ImageView) findViewById(R.id.imvDelPwdIcon);
        imvDelRePwdIcon = (ImageView) findViewById(R.id.imvDelRePwdIcon);
        btnDone = (Button) findViewById(R.id.btnDone);
    }

    private void setListener() {
        // The activity itself receives these clicks; onClick tells them apart by view id.
        imvDelPwdIcon.setOnClickListener(this);
        imvDelRePwdIcon.setOnClickListener(this);
        btnDone.setOnClickListener(this);

        // The numbers 1 and 5 select which clear icon afterTextChanged updates; any other number
        // updates nothing.
        edtPwd.addTextChangedListener(new ClearIconWatcher(1));
        edtRePwd.addTextChangedListener(new ClearIconWatcher(5));
    }

    private void initData() {
        phoneNo = getIntent().getExtras().getString(PHONE_NO);
        smsCode = getIntent().getExtras().getString(SMS_CODE);
        txtPhone.setText(phoneNo);
    }

    @Override
    public void onClick(View v) {
        // Passes the click to BaseActivity before matching this screen's own ids.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.imvDelPwdIcon:
                edtPwd.setText("");
                break;
            case R.id.imvDelRePwdIcon:
                edtRePwd.setText("");
                break;
            case R.id.btnDone:
                // The event is tracked on every Done tap, including taps that then fail
                // validation.
                EventTracker.trackEvent("mycenterpage_forgetpwdsubmit");
                if (!isEmptyContent()) {
                    // Both sides are trimmed, so "abc123 " and "abc123" count as equal.
                    if(!edtPwd.getText().toString().trim().equals(edtRePwd.getText().toString().trim())){
                        ToastUtil.showMessage("两次密码不一致，请重新输入");
                    }else{
                        showProgressDialog(R.string.wait);
                        // The trimmed repeat is sent; having just matched the trimmed first entry,
                        // it is the same value.
                        NetRequestManager.getInstance().setPassword(phoneNo, edtRePwd.getText().toString()
                                .trim(), smsCode, reqSetPwd);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns true when either field is empty after trimming and toasts only for the first empty field, checking
     * the new password before the repeat.
     */
    private boolean isEmptyContent() {
        boolean isEmpty = true;
        if (edtPwd.getText().toString().trim().length() == 0) {
            ToastUtil.showToast(R.string.input_new_pwd);
        } else if (edtRePwd.getText().toString().trim().length() == 0) {
            ToastUtil.showToast(R.string.input_new_repwd);
        } else {
            isEmpty = false;
        }
        return isEmpty;
    }

    class ClearIconWatcher implements TextWatcher {
        /**
         * Set once in the constructor; decides which icon this watcher controls.
         */
        private int iconTarget = 0;

        public ClearIconWatcher(int iconTarget) {
            this.iconTarget = iconTarget;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Uses the untrimmed length, so a field holding only a space still shows its clear
            // icon.
            switch (iconTarget) {
                case 1:
                    if (s.length() > 0) {
                        imvDelPwdIcon.setVisibility(View.VISIBLE);
                    } else {
                        imvDelPwdIcon.setVisibility(View.GONE);
                    }
                    break;
                case 5:
                    if (s.length() > 0) {
                        imvDelRePwdIcon.setVisibility(View.VISIBLE);
                    } else {
                        imvDelRePwdIcon.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * @Description 请求重置密码回调
     */
    VolleyReqTask.ReqCallBack<GetSetPwdModel> reqSetPwd = new VolleyReqTask.ReqCallBack<GetSetPwdModel>() {
        @Override
        public void onFailure(GetSetPwdModel result) {
            handleSetPwdFailure(result);
        }

        @Override
        public void onSuccess(GetSetPwdModel result) {
            handleSetPwdSuccess(result);
        }

        public void handleSetPwdSuccess(GetSetPwdModel result) {
            dismissProgressDialog();
            // A response without data counts as failure here: a toast is shown and the screen
            // stays open.
            if (result != null && result.getData() != null) {
                LoginUtils.saveLoginInfo(result.getData().getUsername(), result.getData().getAppUK(),result.getData().getPhotograph());
                // Finishes with the custom code 999, not RESULT_OK, so the caller must check for
                // 999.
                setResult(999);
                finish();
            } else {
                ToastUtil.showMessage("修改密码失败，请稍后重试!!!");
            }
        }

        public void handleSetPwdFailure(GetSetPwdModel result) {
            dismissProgressDialog();
            // Closes the dialog first, then shows the server's message from the failure object.
            ToastUtil.showMessage(result.getMsg());
        }
    };
}
