// Stand-in for SwipeBackLayout (me.imid.swipebacklayout, not served): window helpers. Making a window
// translucent lets the activity below show while the content is dragged away.
package me.imid.swipebacklayout.lib;

import android.app.Activity;

public class Utils {
    public static void convertActivityToTranslucent(Activity activity) {
        activity.setTranslucent(true);
    }

    public static void convertActivityFromTranslucent(Activity activity) {
        activity.setTranslucent(false);
    }
}
