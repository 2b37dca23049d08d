/*
 * Holds a static patch-redirect slot and an initialize entry point that takes the application-like
 * object.
 */
package app.params;

import com.meituan.robust.ChangeQuickRedirect;
import com.lorvalix.app.CyderixApplicationLike;

public final class AppLikePatch {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void initialize(CyderixApplicationLike app) {
    }
}
