package com.lorvalix.app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.EditText;

import com.lorvalix.app.R;
import com.lorvalix.app.ui.login.NewLoginActivity;
import com.lorvalix.app.ui.login.ResetPasswordActivity;
import com.lorvalix.app.ui.login.ValidateCodeActivity;
import com.lorvalix.app.widget.me.MyEditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.prefs.PrefsStore;
import app.util3.LoginManager;

/** A session got by SMS code (the app's login service, the code from the server) is kept as
 *  the logged-in state, and opening the login page ends it. The page's own "get code" and "log in"
 *  requests stop at CipherUtils' blanked key (README, known limits), so the code is fetched through
 *  the service here. */
public class LoginTest extends WebHost {

    @Test
    public void smsCodeSessionIsKeptAndTheLoginPageEndsIt() throws Exception {
        logIn("13812341234");
        assertTrue(LoginManager.isLoggedIn());
        assertEquals("138****1234", PrefsStore.getUserName());
        assertEquals("a1", PrefsStore.getConfigString("home_coupon_id"));   // the home's coupon activity, its coupons not taken yet

        Activity from = host();
        NewLoginActivity.openActivity(from);
        idle();
        NewLoginActivity page = startNext(from);
        assertFalse(LoginManager.isLoggedIn());
        assertEquals("", PrefsStore.getUserName());
        assertTrue(page.findViewById(R.id.tv_login_code).isShown());
    }

    /** The page checks the phone number and the code before it sends anything. */
    @Test
    public void phoneAndCodeAreCheckedBeforeSending() throws Exception {
        NewLoginActivity page = openLoginPage();
        EditText phone = page.findViewById(R.id.et_tellphone);
        assertEquals(page.getString(R.string.input_phone), phone.getHint().toString());   // the boxes say what goes in them
        assertEquals(page.getString(R.string.input_sms_code), ((EditText) page.findViewById(R.id.et_code)).getHint().toString());

        assertEquals("请输入手机号", toastAfterTapping(page.findViewById(R.id.tv_login_code)));
        phone.setText("1381234");
        assertEquals("请输入正确的手机号", toastAfterTapping(page.findViewById(R.id.tv_login_code)));
        phone.setText("13812341234");
        assertEquals("请输入验证码", toastAfterTapping(page.findViewById(R.id.btn_login)));
    }

    /** "Forgot password" (password mode) opens the validate-code page with the number typed so far; it checks the
     *  number and the code before it sends them (sending goes through CipherUtils). The reset page it then
     *  opens checks the new password the same way, and its box shows the password as typed. */
    @Test
    public void forgotPasswordLeadsToTheValidateCodeAndResetPages() throws Exception {
        NewLoginActivity login = openLoginPage();
        ((EditText) login.findViewById(R.id.et_tellphone)).setText("13812341234");
        touch(login.findViewById(R.id.tv_onesigl_or_code));   // 密码登录 (no one-key login here)
        touch(login.findViewById(R.id.tv_register_or_forget_pwd));   // 忘记密码
        ValidateCodeActivity validate = startNext(login);
        assertNotNull("titled for what it does", withText(decor(validate), "找回密码"));
        MyEditText phone = validate.findViewById(R.id.et_tel);
        assertEquals("138 1234 1234", phone.getText().toString());
        assertTrue(phone.isShown());
        assertFalse(validate.findViewById(R.id.tv_countdown).isShown());   // no countdown before a code is sent
        View getCode = validate.findViewById(R.id.tv_validate_code), code = validate.findViewById(R.id.et_verification_code);
        assertTrue(getCode.isShown());
        // 获取验证码 sits beside the code's box, a finger high
        assertTrue(getCode.getHeight() >= Math.round(40 * validate.getResources().getDisplayMetrics().density));
        int[] button = new int[2], box = new int[2];
        getCode.getLocationInWindow(button);
        code.getLocationInWindow(box);
        assertTrue(button[0] >= box[0] + code.getWidth() && button[1] < box[1] + code.getHeight() && box[1] < button[1] + getCode.getHeight());
        phone.setText("1381234");
        assertEquals("请输入正确的手机号", toastAfterTapping(validate.findViewById(R.id.btn_ok)));
        View telErr = validate.findViewById(R.id.iv_tel_err), codeErr = validate.findViewById(R.id.iv_verification_code_err);
        // the error mark (a picture) at the end of the number's row, beside it
        assertTrue(telErr.isShown() && ((android.widget.ImageView) telErr).getDrawable() != null && box(telErr).left >= box(phone).right && box(telErr).right <= box(validate.findViewById(R.id.ll_tel)).right
                && Math.abs(box(telErr).centerY() - box(phone).centerY()) <= 1);
        phone.setText("13812341234");
        assertEquals("请输入验证码", toastAfterTapping(validate.findViewById(R.id.btn_ok)));
        assertTrue(validate.findViewById(R.id.et_verification_code).isShown());
        assertTrue(codeErr.isShown() && box(codeErr).left >= box(code).right && box(codeErr).right <= box(getCode).left
                && Math.abs(box(codeErr).centerY() - box(code).centerY()) <= 1);
        // once a code is asked, the countdown stands in 获取验证码's place, the code's box no wider
        android.graphics.Rect asked = box(getCode);
        int boxEnd = box(code).right;
        try {
            touch(getCode);
        } catch (IllegalArgumentException blankedKey) {   // the request itself stops at CipherUtils (README, known limits)
            frame(getCode, 0);
        }
        View countdown = validate.findViewById(R.id.tv_countdown);
        assertTrue(countdown.isShown() && !getCode.isShown() && box(countdown).right == asked.right && box(code).right == boxEnd
                && box(countdown).left >= boxEnd);

        ResetPasswordActivity.openActivity(validate, ResetPasswordActivity.RETRIEVE_PASSWORD, "13812341234", "123456");   // once the code checks out
        ResetPasswordActivity reset = startNext(validate);
        assertNotNull(withText(decor(reset), "重置密码"));
        EditText password = reset.findViewById(R.id.password_edit);
        EditText again = reset.findViewById(R.id.password_again_edit);
        assertEquals("密码不能为空", toastAfterTapping(reset.findViewById(R.id.ok)));
        password.setText("abc12");
        assertEquals("密码应由6-20位英文字母和数字组成", toastAfterTapping(reset.findViewById(R.id.ok)));
        password.setText("abc123");
        again.setText("abc124");
        assertEquals(reset.getString(R.string.password_inconsistent), toastAfterTapping(reset.findViewById(R.id.ok)));
        // each 显示密码 box right under its own field
        View show = reset.findViewById(R.id.password_show), againShow = reset.findViewById(R.id.password_again_show);
        assertTrue(box(password).bottom == box(show).top && box(again).bottom == box(againShow).top);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        touch(show);
        assertTrue(((CheckBox) reset.findViewById(R.id.password_show)).isChecked());
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
    }

    /** The login page, opened the way the app's pages open it. */
    private static NewLoginActivity openLoginPage() throws Exception {
        Activity from = host();
        NewLoginActivity.openActivity(from);
        idle();
        return startNext(from);
    }

    /** The message the app shows when the user touches the view. */
    private static String toastAfterTapping(View v) throws InterruptedException {
        touch(v);
        return ShadowToast.getTextOfLatestToast();
    }
}
