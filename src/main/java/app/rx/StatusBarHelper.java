/*
 * Sets the status bar color of an activity window.
 */
package app.rx;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarHelper {

    public static void setStatusBarColor(Activity activity, int color) {
        // Above Android M, the bar takes the given color with the light-status-bar flag. Otherwise
        // the color argument is ignored, system UI flags are cleared and the bar is forced to
        // opaque black. Both paths clear translucency and set FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS,
        // which setStatusBarColor needs in order to take effect.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        } else {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(0);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(0xff000000);
        }
    }

    public static void setWhiteStatusBar(Activity activity) {
        // Passes opaque white; at or below Android M the other branch still makes the bar black.
        setStatusBarColor(activity, 0xffffffff);
    }
}
