package com.lorvalix.app.g2detail;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvalix.app.HostTest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Shared steps of the G2/G1 detail and valuation tests: open the next page the app started, let
 *  the main looper's clock run (pages post delayed work), and read what a page shows. */
abstract class G2Host extends HostTest {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A shown activity to open pages from, as the app's lists do. */
    static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T startNext(Intent next) throws ClassNotFoundException {
        assertTrue("no activity started", next != null);
        Class<T> c = (Class<T>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(c, next).setup().get();
    }

    static <T extends Activity> T startNext() throws ClassNotFoundException {
        return startNext(shadowOf(app()).getNextStartedActivity());
    }

    static <T extends Activity> T startNext(Activity from) throws ClassNotFoundException {
        return startNext(shadowOf(from).getNextStartedActivity());
    }

    /** Lets the main looper's clock move on by ms (delayed posts come due). */
    static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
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
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), sb);
            }
        }
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
