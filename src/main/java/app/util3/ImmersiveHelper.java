/*
 * Sets an Activity's window to draw edge to edge. It hides the status bar, makes the navigation
 * bar transparent, and stops the decor view from fitting system windows. On API 28 and above it
 * also clears the navigation bar divider and allows layout into short-edge cutouts. A single
 * instance is created eagerly, and each call applies all of these settings to the given Activity's
 * current window.
 */
package app.util3;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ImmersiveHelper {
    /**
     * Passed into PatchProxy.proxy; the method body runs only when no patch handles the call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NotNull
    public static final ImmersiveHelper instance;
    static {
        // Built once when the class is initialized, so instance is never null.
        ImmersiveHelper immersiveHelper = new ImmersiveHelper();
        instance = immersiveHelper;
    }

    public final void applyImmersiveWindow(@NotNull Activity context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 10487, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        Window window = context.getWindow();
        // The compat controller hides the status bar through one call that works across API
        // levels.
        new WindowInsetsControllerCompat(window, window.getDecorView()).hide(WindowInsetsCompat.Type.statusBars());
        window.setNavigationBarColor(Color.TRANSPARENT);
        // The divider color and cutout mode require API 28. Short-edges mode lets content
        // extend into the cutout area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.setNavigationBarDividerColor(Color.TRANSPARENT);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(attributes);
        }
        // With decor fitting turned off, content is laid out behind the system bars, and views
        // must apply window insets themselves to avoid being covered.
        WindowCompat.setDecorFitsSystemWindows(window, false);
    }
}
