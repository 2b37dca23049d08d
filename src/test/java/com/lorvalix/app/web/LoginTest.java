package com.lorvalix.app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.lorvalix.app.R;
import com.lorvalix.app.ui.login.NewLoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.prefs.PrefsStore;
import app.util3.LoginManager;

/** Job 39: a session got by SMS code (the app's login service, the code from the server) is kept as
 *  the logged-in state, and opening the login page ends it. The page's own "get code" and "log in"
 *  requests stop at CipherUtils' blanked key (README, known limits), so the code is fetched through
 *  the service here. */
public class LoginTest extends WebHost {

    @Test
    public void smsCodeSessionIsKeptAndTheLoginPageEndsIt() throws Exception {
        logIn("13812341234");
        assertTrue(LoginManager.isLoggedIn());
        assertEquals("138****1234", PrefsStore.getUserName());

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
        Activity from = host();
        NewLoginActivity.openActivity(from);
        idle();
        NewLoginActivity page = startNext(from);
        EditText phone = page.findViewById(R.id.et_tellphone);

        tap(page.findViewById(R.id.tv_login_code));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        phone.setText("1381234");
        tap(page.findViewById(R.id.tv_login_code));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        phone.setText("13812341234");
        tap(page.findViewById(R.id.btn_login));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
    }
}
