/*
 * Screen where the user types a new password twice and submits it, either to retrieve a password
 * or to change one, chosen by the type extra. A caller starts it with openActivity, which passes
 * type, mobile and validCode. onCreate inflates the layout, binds the views and calls initView to
 * read those extras, set the title and attach length watchers. OKOnCick validates the input and
 * sends encoded values through TaoRemoteDataSource.modifyPassword. Success returns RESULT_OK and
 * closes the screen, and a ResponseThrowable shows the server's message. Two check boxes toggle
 * whether each field shows plain text.
 */
package com.lorvalix.app.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import app.rx.RxTransformers;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvadex.netlib.netModel.SignInByCodeModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.cyderix.mvvm.http.ResponseThrowable;
import com.lorvalix.app.R;
import com.lorvalix.app.base.BaseActivity;

import app.data.TaoRemoteDataSource;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util3.StatusBarUtils;
import app.util3.ToastUtils;

import app.lifecycle.ActivityStack;

import app.util4.CipherUtils;

public class ResetPasswordActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Bind({R.id.password_edit})
    public EditText passwordEditText;
    @Bind({R.id.password_again_edit})
    public EditText passwordAgainEditText;
    @Bind({R.id.password_show})
    public CheckBox passwordShow;
    @Bind({R.id.password_again_show})
    public CheckBox passwordAgainShow;
    @Bind({R.id.ok})
    public Button ok;

    public static final int START_RESET_PASSWORD_ACTIVITY = 10002;
    /**
     * Read from the type extra in initView, defaulting to 104 (RETRIEVE_PASSWORD); any value other
     * than 104 or 105 skips the addCenter call, so no title is added.
     */
    private int type;
    //找回密码
    public static final int RETRIEVE_PASSWORD = 104;
    //修改密码
    public static final int UPDATE_PASSWORD = 105;

    /**
     * Supplied by the caller and sent with the reset request; mobile is encoded before sending,
     * while validCode is sent as received.
     */
    private String mobile;
    private String validCode;

    /**
     * Set by the two watchers to whether each field holds at least 8 characters; both start false.
     */
    private boolean passwordFlag = false;
    private boolean againPasswordFlag = false;

    private void initView() {
        // Like every non-empty method in this class and its watchers, it returns before its own
        // body when PatchProxy.proxy reports the call supported through changeQuickRedirect.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7868, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Bundle extras = getIntent().getExtras();
        // Without extras there is no mobile or code to submit, so the screen closes at once.
        if (extras == null) {
            finish();
            return;
        }
        this.type = extras.getInt("type", 104);
        // A missing mobile or validCode becomes an empty string rather than null.
        this.mobile = extras.getString("mobile", "");
        this.validCode = extras.getString("validCode", "");
        if (this.type == 104) {
            addCenter(1031, getString(R.string.register_password));
        } else if (this.type == 105) {
            addCenter(1031, getString(R.string.modify_password));
        }
        this.passwordEditText.addTextChangedListener(new PasswordWatcher());
        this.passwordAgainEditText.addTextChangedListener(new PasswordAgainWatcher());
    }

    /**
     * The request code is START_RESET_PASSWORD_ACTIVITY, so the caller matches the result in
     * onActivityResult by that constant.
     */
    public static void openActivity(Activity activity, int type, String mobile, String validCode) {
        if (PatchProxy.proxy(new Object[]{activity, new Integer(type), mobile, validCode}, null, changeQuickRedirect, true, 7866, new Class[]{Activity.class, Integer.TYPE, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intent intent = new Intent(activity, (Class<?>) ResetPasswordActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("mobile", mobile);
        intent.putExtra("validCode", validCode);
        activity.startActivityForResult(intent, START_RESET_PASSWORD_ACTIVITY);
    }

    /**
     * Checks run in order and stop at the first failure: empty, then pattern, then mismatch. Only
     * the first field is tested against the pattern; the second need only equal it.
     */
    @OnClick({R.id.ok})
    public void OKOnCick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7870, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String password = this.passwordEditText.getText().toString();
        String passwordAgain = this.passwordAgainEditText.getText().toString();
        // Accepts 6 to 20 ASCII letters and digits that are neither all digits nor all letters.
        // For example, abc123 passes, 123456 and abcdef fail, and abc12 fails for having 5
        // characters.
        Matcher matcher = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$").matcher(password);
        if (TextUtils.isEmpty(password)) {
            errMsg("密码不能为空");
        } else if (!matcher.matches()) {
            errMsg("密码应由6-20位英文字母和数字组成");
        } else if (!password.equals(passwordAgain)) {
            errMsg(getString(R.string.password_inconsistent));
        } else {
            // The dialog is dismissed by whichever result handler runs.
            showProgressDialog();
            HashMap<String, Object> hashMap = new HashMap<>();
            // mobile and both passwords go through CipherUtils.encryptBase64, while validcode is
            // sent unchanged.
            hashMap.put("mobile", CipherUtils.encryptBase64(this.mobile));
            hashMap.put("validcode", this.validCode);
            hashMap.put("newPassword", CipherUtils.encryptBase64(password));
            hashMap.put("confirmPassword", CipherUtils.encryptBase64(passwordAgain));
            TaoRemoteDataSource taoRemoteDataSource = TaoRemoteDataSource.getInstance();
            // When getInstance returns null, no request is made.
            if (taoRemoteDataSource != null) {
                // The subscription is kept in mDisposable; after the two transformers, each
                // emitted Data goes to onModifyPasswordSuccess and any error goes to
                // onModifyPasswordError.
                mDisposable.add(taoRemoteDataSource.modifyPassword(hashMap)
                        .compose(RxTransformers.unwrapResponses())
                        .compose(RxTransformers.applyObservableSchedulers())
                        .subscribe(data -> onModifyPasswordSuccess(data), th -> onModifyPasswordError(th)));
            }
        }
    }

    /**
     * setResult(-1) is RESULT_OK, which the caller sees for START_RESET_PASSWORD_ACTIVITY. This
     * screen then finishes, and ActivityStack is asked to finish its secondary activities too.
     */
    private void onModifyPasswordSuccess(SignInByCodeModel.Data data) throws Exception {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 7874, new Class[]{SignInByCodeModel.Data.class}, Void.TYPE).isSupported) {
            return;
        }
        dismissProgressDialog();
        ToastUtils.showToast("密码重置成功");
        setResult(-1);
        finish();
        ActivityStack.getInstance().finishSecondaryActivities();
    }

    /**
     * Only a ResponseThrowable produces a toast with its errorMessage; any other error just closes
     * the dialog and leaves the screen open for another try.
     */
    private void onModifyPasswordError(Throwable throwable) throws Exception {
        if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 7873, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        dismissProgressDialog();
        if (throwable instanceof ResponseThrowable) {
            ToastUtils.showToast(((ResponseThrowable) throwable).errorMessage);
        }
    }


    @Override
    public void onCreate(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 7867, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(bundle);
        StatusBarUtils.setLightStatusBarDefault(this);
        setContentLayout(R.layout.activity_reset_password);
        // Binding must come before initView, which attaches watchers to the bound EditText fields
        // that are still unset until this call.
        ButterKnife.bind(this);
        initView();
    }

    @OnClick({R.id.password_again_show})
    public void showPasswordAgainOnCick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7872, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.passwordAgainShow.isChecked()) {
            this.passwordAgainEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            this.passwordAgainEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        EditText editText = this.passwordAgainEditText;
        editText.setSelection(editText.getText().length());
    }

    @OnClick({R.id.password_show})
    public void showPasswordOnCick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7871, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.passwordShow.isChecked()) {
            this.passwordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            this.passwordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        EditText editText = this.passwordEditText;
        editText.setSelection(editText.getText().length());
    }

    /**
     * Only onTextChanged does work. It rereads the whole field rather than using charSequence, so
     * passwordFlag reflects the current full text.
     */
    public class PasswordWatcher implements TextWatcher {
        public static ChangeQuickRedirect changeQuickRedirect;

        public PasswordWatcher() {
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            boolean valid = true;
            if (PatchProxy.proxy(new Object[]{charSequence, Integer.valueOf(start), Integer.valueOf(before), Integer.valueOf(count)}, this, changeQuickRedirect, false, 7880, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Example: 7 characters leave passwordFlag false and 8 set it true; this threshold is
            // independent of the 6 to 20 range OKOnCick enforces.
            if (ResetPasswordActivity.this.passwordEditText.getText().toString().length() < 8) {
                valid = false;
            }
            ResetPasswordActivity.this.passwordFlag = valid;
        }
    }

    /**
     * Mirrors PasswordWatcher for the confirmation field and updates againPasswordFlag instead.
     */
    public class PasswordAgainWatcher implements TextWatcher {
        public static ChangeQuickRedirect changeQuickRedirect;

        public PasswordAgainWatcher() {
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            boolean valid = true;
            if (PatchProxy.proxy(new Object[]{charSequence, Integer.valueOf(start), Integer.valueOf(before), Integer.valueOf(count)}, this, changeQuickRedirect, false, 7879, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (ResetPasswordActivity.this.passwordAgainEditText.getText().toString().length() < 8) {
                valid = false;
            }
            ResetPasswordActivity.this.againPasswordFlag = valid;
        }
    }

    /**
     * Every validation failure in OKOnCick reaches the user through this toast.
     */
    public void errMsg(String msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 7869, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        ToastUtils.showToast(msg);
    }
}
