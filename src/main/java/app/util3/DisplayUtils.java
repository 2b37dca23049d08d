package app.util3;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen size and dp to pixel conversions of the display the app runs on.
 */
public class DisplayUtils {
    public static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    public static int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;

    public static int dpToPx(Context context, float dp) {
        return dpToPxInt(context, dp);
    }

    public static int dpToPxInt(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
