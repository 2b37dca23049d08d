/*
 * Delegates to StringUtils.isEmpty: null, "" and "null" all count as empty.
 */
package com.ralvadex.commonlib.util;

/**
 * Text checks.
 */
public class TextUtil {

    public static boolean isEmpty(CharSequence s) {
        return StringUtils.isEmpty(s);
    }
}
