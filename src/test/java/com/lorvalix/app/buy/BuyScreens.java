package com.lorvalix.app.buy;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.robolectric.Shadows;

import java.time.Duration;
import java.util.function.Supplier;

/** What a user does on the buying pages, in the app's own terms (shared by the tests here). */
public final class BuyScreens {
    private BuyScreens() {
    }

    /** The fragment of the given type in the activity, looked up through child fragments too, or null. */
    static <T extends Fragment> T fragment(Activity a, Class<T> type) {
        return fragment(((FragmentActivity) a).getSupportFragmentManager(), type);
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

    /** Runs the main looper (and its delayed messages) until the value shows up, while the server answers. */
    public static <T> T waitFor(Supplier<T> value) {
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

    /** The words stand on a drawn cell (a chip), centred in it: as much room before them as after. */
    public static void assertCentredOnItsCell(TextView words) {
        float before = words.getTotalPaddingLeft() + words.getLayout().getLineLeft(0);
        float after = words.getWidth() - words.getTotalPaddingLeft() - words.getLayout().getLineRight(0);
        org.junit.Assert.assertTrue(before + " " + after, words.getBackground() != null && Math.abs(before - after) < 2);
    }

    /** Every shown text under root, for failure messages. */
    public static String texts(View root) {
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
