/*
 * Reads system dimen and bool resources for bar sizes, and styles the status bar through window
 * flags and the decor view's system UI visibility flags. setTransparentStatusBarCompat replaces
 * the whole visibility flag set. setLightStatusBar changes only the light-status-bar bit and keeps
 * the rest, so calling it afterwards changes the icon colour without undoing the full-screen
 * layout.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour and text style, and the bar heights.
 */
public class StatusBarUtils {

    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // Gives 0 when the platform has no such resource.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static boolean hasNavigationBar(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        // False when the resource is missing as well as when it is set to false.
        return id > 0 && res.getBoolean(id);
    }

    /**
     * Content runs under a transparent status bar; lightText false gives dark icons and text.
     */
    public static void setTransparentStatusBarCompat(Activity activity, boolean lightText) {
        Window window = activity.getWindow();
        // Translucent status must be cleared and system bar backgrounds drawn by the window, or
        // setStatusBarColor has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // Dark icons exist from Android 6 on; below that the icons stay light whatever lightText
        // is.
        if (!lightText && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * A white status bar with dark icons and text.
     */
    public static void setLightStatusBarDefault(Activity activity) {
        // The colour is set in any case; below Android 6 the bar turns white while its icons stay
        // light.
        activity.getWindow().setStatusBarColor(Color.WHITE);
        setLightStatusBar(activity, true);
    }

    public static void setLightStatusBar(Activity activity) {
        setLightStatusBar(activity, true);
    }

    /**
     * dark true: dark icons and text (for light bars); false: light ones.
     */
    public static void setLightStatusBar(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public static void setStatusBarStyle(Activity activity, boolean dark) {
        setLightStatusBar(activity, dark);
    }
}
