package com.lorvalix.app.g2start;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.robolectric.Shadows;

import java.time.Duration;
import java.util.function.Supplier;

/** What a user does on the G2 start and buying pages (shared by the tests here). */
final class G2Screens {
    private G2Screens() {
    }

    /** Runs the main looper (and its delayed messages) until the value shows up, while the server answers. */
    static <T> T waitFor(Supplier<T> value) {
        for (int i = 0; i < 150; i++) {
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) {
                return v;
            }
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return value.get();
    }

    /** The texts a list or grid's adapter shows at one position (header and footer rows included). */
    static String item(AdapterView<?> list, int position) {
        return texts(list.getAdapter().getView(position, null, list));
    }

    /** Every shown text under root, each in brackets. */
    static String texts(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append('[').append(((TextView) v).getText()).append(']');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }
}
