package com.lorvalix.app.g2sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.me.login.ForgetPwdAcitivty;
import com.lorvalix.app.activity.me.login.LoginActivity;
import com.lorvalix.app.activity.me.login.NewLoginActivity;
import com.lorvalix.app.activity.me.login.ResetPasswordActivity;
import com.lorvalix.app.activity.me.login.ValidateCodeActivity;
import com.lorvalix.app.util.LoginUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** The older forgotten-password pages (activity/me/login) prove the phone by SMS code, then set a
 *  new password entered twice alike, which logs the user in. */
public class ResetPasswordTest extends HostTest {

    @Test
    public void newPasswordIsSetAfterTheSmsCheck() throws Exception {
        app.prefs.PrefsStore.saveAppUk("");
        Activity forget = start(new Intent(RuntimeEnvironment.getApplication(), ForgetPwdAcitivty.class));
        // each field says what it takes and 获取验证码 its word before any send; the picture-code row waits hidden
        assertEquals("请输入手机号", ((EditText) forget.findViewById(R.id.edtPhoneNo)).getHint().toString());
        assertEquals("请输入短信验证码", ((EditText) forget.findViewById(R.id.edtSms)).getHint().toString());
        assertEquals("获取验证码", ((TextView) forget.findViewById(R.id.txtGetSmsCode)).getText().toString());
        assertFalse(forget.findViewById(R.id.edtChar).isShown());
        ((EditText) forget.findViewById(R.id.edtPhoneNo)).setText("13700005407");
        String code = smsCode("13700005407", () -> touch(forget.findViewById(R.id.txtGetSmsCode)));
        ((EditText) forget.findViewById(R.id.edtSms)).setText(code);
        touch(forget.findViewById(R.id.btnStepNext));
        await(() -> Shadows.shadowOf(forget).peekNextStartedActivityForResult() != null);
        Activity reset = start(Shadows.shadowOf(forget).getNextStartedActivityForResult().intent);

        // two different entries are refused on the page; each field says what it takes and hides what is typed
        EditText pwd = reset.findViewById(R.id.edtPwd);
        assertEquals("请输入新密码", pwd.getHint().toString());
        assertEquals("请再次输入新密码", ((EditText) reset.findViewById(R.id.edtRePwd)).getHint().toString());
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        pwd.setText("new2026");
        ((EditText) reset.findViewById(R.id.edtRePwd)).setText("new2025");
        touch(reset.findViewById(R.id.btnDone));
        assertEquals("两次密码不一致，请重新输入", ShadowToast.getTextOfLatestToast());
        assertFalse(reset.isFinishing());

        ((EditText) reset.findViewById(R.id.edtRePwd)).setText("new2026");
        tap(reset.findViewById(R.id.btnDone));
        await(reset::isFinishing);
        assertEquals(999, Shadows.shadowOf(reset).getResultCode());
        assertTrue(LoginUtils.isLogin());

        // the new password logs in on the login page these pages serve (the me tab's), which asks no picture code
        app.prefs.PrefsStore.saveAppUk("");
        Activity login = start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("type", LoginActivity.FLAG_COMMON));
        ((EditText) login.findViewById(R.id.edtUN)).setText("13700005407");
        ((EditText) login.findViewById(R.id.edtPwd)).setText("new2026");
        touch(login.findViewById(R.id.btnLogin));
        await(login::isFinishing);
        assertTrue(LoginUtils.isLogin());
    }

    /** A new password of spaces only counts as none: the page asks for the new password and sends nothing. */
    @Test
    public void aPasswordOfSpacesIsAskedForAgain() throws Exception {
        app.prefs.PrefsStore.saveAppUk("");
        Activity forget = start(new Intent(RuntimeEnvironment.getApplication(), ForgetPwdAcitivty.class));
        ((EditText) forget.findViewById(R.id.edtPhoneNo)).setText("13700005408");
        String code = smsCode("13700005408", () -> touch(forget.findViewById(R.id.txtGetSmsCode)));
        ((EditText) forget.findViewById(R.id.edtSms)).setText(code);
        touch(forget.findViewById(R.id.btnStepNext));
        await(() -> Shadows.shadowOf(forget).peekNextStartedActivityForResult() != null);
        Activity reset = start(Shadows.shadowOf(forget).getNextStartedActivityForResult().intent);

        ((EditText) reset.findViewById(R.id.edtPwd)).setText("   ");
        ((EditText) reset.findViewById(R.id.edtRePwd)).setText("   ");
        touch(reset.findViewById(R.id.btnDone));
        later(1000);
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
        assertFalse(reset.isFinishing());
    }

    /** The login page's 忘记密码 proves the phone on the code page (LoginOnlyCheckCode), whose token lets the
     *  reset page set the password, which signs the user in. */
    @Test
    public void forgottenPasswordFromTheLoginPageIsResetWithTheCheckedToken() throws Exception {
        app.prefs.PrefsStore.saveAppUk("");
        Activity login = start(new Intent(RuntimeEnvironment.getApplication(), NewLoginActivity.class));
        tap(login.findViewById(R.id.forget_password));
        ValidateCodeActivity check = (ValidateCodeActivity) start(Shadows.shadowOf(login).getNextStartedActivityForResult().intent);
        assertFalse(check.findViewById(R.id.countdown).isShown());   // no countdown before a code is asked
        ((EditText) check.findViewById(R.id.tel)).setText("13700005431");
        String code = smsCode("13700005431", () -> tap(check.findViewById(R.id.validate_code)));
        ((EditText) check.findViewById(R.id.verification_code)).setText(code);
        tap(check.findViewById(R.id.ok));
        await(() -> Shadows.shadowOf(check).peekNextStartedActivityForResult() != null);
        Intent next = Shadows.shadowOf(check).getNextStartedActivityForResult().intent;
        assertEquals(ResetPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getStringExtra("token").isEmpty());

        Activity reset = start(next);
        // two different entries: the page says so and stays
        ((EditText) reset.findViewById(R.id.password)).setText("pass5431");
        ((EditText) reset.findViewById(R.id.password_again)).setText("pass5432");
        // each field says what it takes; its 显示密码 box, touched, shows what was typed
        EditText password = reset.findViewById(R.id.password);
        assertEquals("请输入新密码", password.getHint().toString());
        assertEquals("请再次输入新密码", ((EditText) reset.findViewById(R.id.password_again)).getHint().toString());
        assertEquals("显示密码", ((CheckBox) reset.findViewById(R.id.password_again_show)).getText().toString());
        CheckBox show = reset.findViewById(R.id.password_show);
        assertEquals("显示密码", show.getText().toString());
        // each box stands beside its own field
        assertTrue(box(password).top < box(show).centerY() && box(show).centerY() < box(password).bottom);
        View again = reset.findViewById(R.id.password_again), againShow = reset.findViewById(R.id.password_again_show);
        assertTrue(box(again).top < box(againShow).centerY() && box(againShow).centerY() < box(again).bottom);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        touch(show);
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        touch(reset.findViewById(R.id.ok));
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(reset.isFinishing());

        ((EditText) reset.findViewById(R.id.password_again)).setText("pass5431");
        tap(reset.findViewById(R.id.ok));
        await(reset::isFinishing);
        assertTrue(LoginUtils.isLogin());
    }
}
