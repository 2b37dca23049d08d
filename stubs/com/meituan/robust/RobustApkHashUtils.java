// Stand-in for Meituan Robust (hot-fix SDK, not served): no robust.apkhash is packaged here.
package com.meituan.robust;

import android.content.Context;

public final class RobustApkHashUtils {
    private RobustApkHashUtils() {
    }

    public static String readRobustApkHash(Context context) {
        return "";
    }
}
