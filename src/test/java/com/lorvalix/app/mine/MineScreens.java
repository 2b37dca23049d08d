package com.lorvalix.app.mine;

import com.lorvalix.app.HostTest;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.function.BooleanSupplier;

import app.util3.UrlRouter;

/** What a user does on the mine pages, in the app's own terms (shared by the tests here). */
public final class MineScreens {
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

    /** A finger on a range slider (RangeChooseView): down on its left thumb where it is drawn, moved through the
     *  window to the given share of the way to the right thumb, and up there; gives the word its bubble then shows. */
    public static String slideLeftThumb(View slider, float share) {
        float[] thumbs = new float[3];   // the left and right thumbs' centres across, their centre down
        drawSlider(slider, thumbs, new String[1]);
        int[] at = new int[2];
        slider.getLocationInWindow(at);
        float from = at[0] + thumbs[0], to = from + (thumbs[1] - thumbs[0]) * share, y = at[1] + thumbs[2];
        long t = SystemClock.uptimeMillis();
        for (int step = 0; step <= 11; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + step * 16, action, from + (to - from) * Math.min(step, 10) / 10, y, 0);
            slider.getRootView().dispatchTouchEvent(e);
            e.recycle();
        }
        HostTest.later(300);   // the thumb settles on its mark
        String[] word = new String[1];
        drawSlider(slider, thumbs, word);
        return word[0];
    }

    private static void drawSlider(View slider, float[] thumbs, String[] word) {
        int[] drawn = {0};
        slider.draw(new Canvas(Bitmap.createBitmap(slider.getWidth(), slider.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
                if (drawn[0] < 2) {
                    thumbs[drawn[0]++] = left + bitmap.getWidth() / 2f;
                    thumbs[2] = top + bitmap.getHeight() / 2f;
                }
            }

            @Override
            public void drawPatch(NinePatch patch, RectF dst, Paint paint) {
                word[0] = "";   // the bubble; its word is drawn next
            }

            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                if ("".equals(word[0])) {
                    word[0] = text;
                }
            }
        });
    }

}
