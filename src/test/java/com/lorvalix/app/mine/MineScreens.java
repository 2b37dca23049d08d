package com.lorvalix.app.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import app.util3.LoginManager;
import app.util3.UrlRouter;
import com.lorvalix.app.net.service.TaoService;
import com.ralvadex.netlib.netModel.SignInByCodeModel;
import network.ApiClient;
import org.robolectric.RuntimeEnvironment;

/** What a user does on the mine pages, in the app's own terms (shared by the tests here). */
final class MineScreens {
    private MineScreens() {
    }

    /** Logs in by SMS code through the app's own service, the code read from the server's log,
     *  and keeps the session the way the login page does. */
    static void logIn(String mobile) {
        String[] code = new String[1];
        Handler h = new Handler() {
            @Override
            public void publish(LogRecord r) {
                String m = r.getMessage();
                if (m != null && m.startsWith("SMS code for " + mobile + ": ")) {
                    code[0] = m.substring(m.length() - 6);
                }
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        Logger.getLogger("stub-server").addHandler(h);
        try {
            TaoService service = ApiClient.create(TaoService.class);
            Map<String, String> p = new HashMap<>();
            p.put("mobile", mobile);
            service.getCode(p).blockingFirst();
            p.put("code", code[0]);
            SignInByCodeModel.Data data = service.signInByCode(p).blockingFirst().getData();
            LoginManager.loginWithSignInData(RuntimeEnvironment.getApplication(), data);
        } finally {
            Logger.getLogger("stub-server").removeHandler(h);
        }
    }

    /** Opens a router URL from a shown page, the way a link or push does, and starts the screen it asks for. */
    static Activity openUrl(String url) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UrlRouter.handleUrl(url, from);
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("the router started nothing for " + url);
        }
        return start(next);
    }

    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) {
        try {
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(c, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The shown fragment of the given type in the activity, looked up through child fragments too. */
    static <T extends Fragment> T fragment(Activity a, Class<T> type) {
        T found = fragment(((FragmentActivity) a).getSupportFragmentManager(), type);
        if (found == null) {
            throw new AssertionError("no " + type.getSimpleName() + " shown in " + a);
        }
        return found;
    }

    private static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T inner = fragment(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
    }



    /** The first shown TextView whose text contains the given text, or null. */
    static TextView withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
