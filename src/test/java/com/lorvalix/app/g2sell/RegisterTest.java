/*
 * Walks a phone through the register page and then the login page's password mode. It clears the
 * stored user key, sends the SMS code for the phone, and registers with password car2026; the page
 * then finishes with result code 999 and a success toast. It clears the key again and opens the
 * login page from the host activity, so the final isLogin check comes from the login and not from
 * the registration. A password one digit off keeps the page open with an error toast; the
 * registered password finishes it with RESULT_OK.
 */
package com.lorvalix.app.g2sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.me.login.NewLoginActivity;
import com.lorvalix.app.activity.me.register.RegisterActivity;
import com.lorvalix.app.util.LoginUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** The older register page (activity/me/register) signs a phone up by SMS code and password;
 *  the login page's password mode then takes that password and refuses another. */
public class RegisterTest extends HostTest {

    @Test
    public void registeredPasswordLogsIn() throws Exception {
        app.prefs.PrefsStore.saveAppUk("");
        Activity register = start(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        ((EditText) register.findViewById(R.id.edtPhoneNo)).setText("13700005405");
        // The lambda is the action that sends the code; smsCode returns the code for this phone,
        // so the SMS field gets one the server accepts.
        String code = smsCode("13700005405", () -> touch(register.findViewById(R.id.txtGetSmsCode)));
        ((EditText) register.findViewById(R.id.edtPwd)).setText("car2026");
        ((EditText) register.findViewById(R.id.edtSms)).setText(code);
        touch(register.findViewById(R.id.btnRegister));
        // Registering finishes the page asynchronously, so the result code can only be read once
        // it is finishing.
        await(register::isFinishing);
        assertEquals(999, Shadows.shadowOf(register).getResultCode());
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        app.prefs.PrefsStore.saveAppUk("");

        Activity from = host();
        NewLoginActivity.openActivity(from);
        Activity login = start(Shadows.shadowOf(from).getNextStartedActivity());
        // Switches the login page to its password mode before the phone and password fields are
        // filled.
        tap(login.findViewById(R.id.password));
        ((EditText) login.findViewById(R.id.password_tel)).setText("13700005405");
        ((EditText) login.findViewById(R.id.new_password)).setText("car2025");
        tap(login.findViewById(R.id.ok));
        // car2025 differs from the registered car2026 in its last digit, so the toast has to show
        // before the page is checked as still open.
        await(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());

        ((EditText) login.findViewById(R.id.new_password)).setText("car2026");
        tap(login.findViewById(R.id.ok));
        // The correct password finishes the page asynchronously, as registering did.
        await(login::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(login).getResultCode());
        assertTrue(LoginUtils.isLogin());
    }
}
