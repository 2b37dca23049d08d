package com.lorvalix.app.detail;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import com.lorvalix.app.net.service.TaoService;
import com.ralvadex.netlib.netModel.SignInByCodeModel;

import app.util3.LoginManager;
import network.ApiClient;

/** Shared steps of the car-detail tests: open a car the way its callers do, and wait for the
 *  stand-in server's answers (the app calls it on its io threads) while the main looper runs. */
abstract class DetailHost extends HostTest {

    static CarDetailContainerActivity openCar(String carId, String storeId) throws Exception {
        CarDetailContainerActivity.start(app(), carId, storeId, CarDetailContainerActivity.createDetailParams(1));
        CarDetailContainerActivity detail = startNext();
        await(() -> detail.getMDetailData() != null);
        return detail;
    }


    /** Logs in by SMS code through the app's own service and login store: the server writes the
     *  code to its log, where the user would read it off the phone. */
    static void login(String mobile) {
        AtomicReference<String> code = new AtomicReference<>();
        Handler sms = new Handler() {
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
        Logger log = Logger.getLogger("stub-server");
        log.addHandler(sms);
        try {
            Map<String, String> p = new HashMap<>();
            p.put("mobile", mobile);
            ApiClient.create(TaoService.class).getCode(p).blockingFirst();
            p.put("code", code.get());
            SignInByCodeModel.Data data = ApiClient.create(TaoService.class).signInByCode(p).blockingFirst().getData();
            LoginManager.loginWithSignInData(app(), data);
        } finally {
            log.removeHandler(sms);
        }
        assertTrue(LoginManager.isLoggedIn());
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
