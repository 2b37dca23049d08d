package com.lorvalix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lorvalix.app.ui.AppstartActivity;
import com.lorvalix.app.ui.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.Supplier;

/** The launcher's splash asks for privacy consent, and agreeing (a finger on the agree button) leads to the
 *  home shell on its home tab, whose bottom bar switches tabs. */
public class StartTest extends HostTest {
    /** Runs the main looper (and its delayed messages) until the value shows up, while the server answers. */
    static <T> T waitFor(Supplier<T> value) {
        for (int i = 0; i < 300; i++) {
            T v = value.get();
            if (v != null) return v;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        return value.get();
    }

    @Test
    public void launchAgreeToPrivacyThenHomeShell() throws InterruptedException {
        // a first start: no update offered yet (the app's prefs can outlive an earlier test in this JVM, and the offer comes once a day)
        android.content.SharedPreferences config = RuntimeEnvironment.getApplication().getSharedPreferences("user_config", 0);
        config.getAll().keySet().stream().filter(k -> k.endsWith("update_notify_time_count")).forEach(k -> config.edit().remove(k).commit());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), AppstartActivity.class);
        AppstartActivity start = Robolectric.buildActivity(AppstartActivity.class, launch).setup().get();
        View ok = waitFor(() -> topWindow().findViewById(R.id.ok));   // the consent popup's own window
        assertNotNull("privacy consent shown", ok);
        touch(ok);
        Intent home = waitFor(() -> shadowOf(start).getNextStartedActivity());
        assertNotNull("the splash moves on", home);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("tab_home", home.getStringExtra("tab_name"));

        HomeActivity shell = start(home);
        assertNotNull("home tab shown", waitFor(() -> shell.getSupportFragmentManager().findFragmentByTag("homeFragment")));
        // The stand-in offers a newer version; its dialog covers the shell until the user puts it off. The home's
        // first refresh asks for the float ad at the same time: when the ad comes first, the offer waits behind it.
        Supplier<View> shown = () -> {
            for (int id : new int[]{R.id.btn_no, R.id.home_ad_close}) {
                View v = topWindow().findViewById(id);
                if (v != null && v.isShown()) return v;
            }
            return null;
        };
        View first = waitFor(shown);
        if (first != null && first.getId() == R.id.home_ad_close) {
            touch(first);
        }
        View notNow = waitFor(() -> shown.get() != null && shown.get().getId() == R.id.btn_no ? shown.get() : null);
        assertNotNull("update offered", notNow);
        touch(notNow);
        touch(shell.findViewById(R.id.re_lay_tab_buy));
        Fragment buy = waitFor(() -> shell.getSupportFragmentManager().findFragmentByTag("buyCarFragment"));
        assertNotNull("the bottom bar's buy tab opens the buy list", buy);
        assertTrue(buy.isVisible());
        // signed out, the mine tab offers the login once (its daily offer, code 49), and its counts send no one there
        touch(shell.findViewById(R.id.re_lay_tab_mine));
        assertNotNull(waitFor(() -> shell.getSupportFragmentManager().findFragmentByTag("mineFragment")));
        for (int i = 0; i < 20; i++) {   // while the server answers the tab's counts
            Thread.sleep(50);
            later(100);
        }
        assertEquals(49, shadowOf(shell).getNextStartedActivity().getIntExtra("code", 0));
        Intent next = shadowOf(shell).getNextStartedActivity();
        assertNull(next == null ? null : next.getComponent().getClassName(), next);
    }
}
