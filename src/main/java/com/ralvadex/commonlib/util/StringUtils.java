package com.ralvadex.commonlib.util;

/**
 * Text helpers of the common library.
 */
public class StringUtils {

    /** True for null, "" and "null". */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0 || "null".contentEquals(s);
    }
}
