package com.lorvalix.app.mine;

import com.lorvalix.app.HostTest;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.function.BooleanSupplier;

import app.util3.UrlRouter;

/** What a user does on the mine pages, in the app's own terms (shared by the tests here). */
final class MineScreens {
    private MineScreens() {
    }

    /** Opens a router URL from a shown page, the way a link or push does, and starts the screen it asks for. */
    static Activity openUrl(String url) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UrlRouter.handleUrl(url, from);
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("the router started nothing for " + url);
        }
        return HostTest.start(next);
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

}
