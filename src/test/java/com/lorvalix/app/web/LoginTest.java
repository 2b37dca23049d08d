package com.lorvalix.app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvalix.app.R;
import com.lorvalix.app.ui.login.NewLoginActivity;

import org.junit.Test;

import app.prefs.PrefsStore;
import app.util3.LoginManager;

/** Job 39: the login page asks the server for an SMS code, logs in with it (the session is kept,
 *  the page closes with RESULT_OK), and opening the login page again ends the session. */
public class LoginTest extends WebHost {

    @Test
    public void smsCodeLoginKeepsTheSessionAndTheLoginPageEndsIt() throws Exception {
        Activity from = host();
        NewLoginActivity.openActivity(from);
        idle();
        NewLoginActivity login = startNext(from);

        ((EditText) login.findViewById(R.id.et_tellphone)).setText("13812341234");
        TextView codeButton = login.findViewById(R.id.tv_login_code);
        try (Sms sms = new Sms("13812341234")) {
            tap(codeButton);
            await(() -> codeButton.getText().toString().endsWith("s 后重新获取"));
            ((EditText) login.findViewById(R.id.et_code)).setText(sms.code());
        }
        tap(login.findViewById(R.id.iv_agree));
        tap(login.findViewById(R.id.btn_login));
        await(login::isFinishing);

        assertTrue(LoginManager.isLoggedIn());
        assertEquals("138****1234", PrefsStore.getUserName());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());

        Activity again = host();
        NewLoginActivity.openActivity(again);
        idle();
        startNext(again);
        assertFalse(LoginManager.isLoggedIn());
    }

    /** A wrong code is refused with the server's message and the user stays logged out. */
    @Test
    public void wrongCodeShowsTheServersMessage() throws Exception {
        Activity from = host();
        NewLoginActivity.openActivity(from);
        idle();
        NewLoginActivity login = startNext(from);
        ((EditText) login.findViewById(R.id.et_tellphone)).setText("13812345678");
        TextView codeButton = login.findViewById(R.id.tv_login_code);
        tap(codeButton);
        await(() -> codeButton.getText().toString().endsWith("s 后重新获取"));
        ((EditText) login.findViewById(R.id.et_code)).setText("000000x");
        tap(login.findViewById(R.id.iv_agree));
        tap(login.findViewById(R.id.btn_login));
        await(() -> "验证码错误".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));

        assertFalse(LoginManager.isLoggedIn());
        assertFalse(login.isFinishing());
    }
}
