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

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A shown activity to open pages from, as the app's pages do. */
    static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The next activity the app started, created and resumed. */
    static <T extends Activity> T startNext() throws ClassNotFoundException {
        return startNext(shadowOf(app()).getNextStartedActivity());
    }

    static <T extends Activity> T startNext(Activity from) throws ClassNotFoundException {
        return startNext(shadowOf(from).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T startNext(Intent next) throws ClassNotFoundException {
        assertTrue("no activity started", next != null);
        Class<T> c = (Class<T>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(c, next).setup().get();
    }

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

    /** All texts shown under the view, one a line. */
    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), sb);
            }
        }
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
