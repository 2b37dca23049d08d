/*
 * Forwards emptiness checks and the channel id and UUID lookups to StringUtils, under the names
 * the web and promotion screens call.
 */
package com.ralvadex.commonlib.util;

import android.content.Context;

/**
 * Helpers of the web and promotion screens.
 */
public class CommonUtils {

    public static boolean isEmpty(CharSequence s) {
        return StringUtils.isEmpty(s);
    }

    public static String getChannelId(Context context) {
        return StringUtils.getChannelId(context);
    }

    public static String getUuid(Context context) {
        return StringUtils.getUuid(context);
    }
}
