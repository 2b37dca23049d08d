package com.lorvalix.app.web;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvalix.app.HostTest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/** Shared steps of the tests here: open pages the way the app does and wait for the stand-in
 *  server's answers while the main looper runs. */
abstract class WebHost extends HostTest {



    /** HostTest.tap, then runs what the tap posted. */
    public static void tap(View v) throws InterruptedException {
        HostTest.tap(v);
        idle();
    }

    /** Logs in by SMS code through the app's own service and login store (the code read off the
     *  server's log, where the user would read it off the phone). */
    static void login(String mobile) {
        try (Sms sms = new Sms(mobile)) {
            java.util.Map<String, String> p = new java.util.HashMap<>();
            p.put("mobile", mobile);
            network.ApiClient.create(com.lorvalix.app.net.service.TaoService.class).getCode(p).blockingFirst();
            p.put("code", sms.code());
            com.ralvadex.netlib.netModel.SignInByCodeModel.Data data = network.ApiClient
                    .create(com.lorvalix.app.net.service.TaoService.class).signInByCode(p).blockingFirst().getData();
            app.util3.LoginManager.loginWithSignInData(app(), data);
        }
    }

    /** The SMS code the server sends to a phone: it writes it to its log. */
    static final class Sms implements AutoCloseable {
        private final AtomicReference<String> code = new AtomicReference<>();
        private final Handler handler;

        Sms(String mobile) {
            handler = new Handler() {
                @Override
                public void publish(LogRecord r) {
                    String m = r.getMessage();
                    if (m != null && m.startsWith("SMS code for " + mobile + ": ")) {
                        code.set(m.substring(m.lastIndexOf(' ') + 1));
                    }
                }

                @Override
                public void flush() {
                }

                @Override
                public void close() {
                }
            };
            Logger.getLogger("stub-server").addHandler(handler);
        }

        String code() {
            return code.get();
        }

        @Override
        public void close() {
            Logger.getLogger("stub-server").removeHandler(handler);
        }
    }
}
