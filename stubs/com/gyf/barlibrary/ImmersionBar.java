// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary, not served): status bar colouring for an activity.
// init() lays the content under the status bar and gives the bar the chosen colour, blended with the
// chosen alpha.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

public class ImmersionBar {
    private final Activity activity;
    private int statusBarColor = Color.TRANSPARENT;
    private float statusBarAlpha;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /** Whether the screen has a display cutout (notch). */
    public static boolean hasNotchScreen(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        return decor.getRootWindowInsets() != null && decor.getRootWindowInsets().getDisplayCutout() != null;
    }

    public ImmersionBar transparentStatusBar() {
        statusBarColor = Color.TRANSPARENT;
        return this;
    }

    public ImmersionBar statusBarColor(int statusBarColorRes) {
        statusBarColor = ContextCompat.getColor(activity, statusBarColorRes);
        return this;
    }

    public ImmersionBar statusBarAlpha(float alpha) {
        statusBarAlpha = alpha;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // The library blends the colour's RGB toward a transform colour (black by default) by
        // statusBarAlpha; this stub only raises the alpha instead, e.g. transparent with 0.2 gives
        // alpha (int)(255*0.2)=51 over black.
        int alpha = Color.alpha(statusBarColor);
        int blendedAlpha = (int) (alpha + (255 - alpha) * statusBarAlpha);
        if (statusBarColor == Color.TRANSPARENT) {
            blendedAlpha = (int) (255 * statusBarAlpha);
        }
        window.setStatusBarColor(Color.argb(blendedAlpha, Color.red(statusBarColor), Color.green(statusBarColor),
                Color.blue(statusBarColor)));
    }
}
