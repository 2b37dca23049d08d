package com.ralvadex.commonlib.util;

/**
 * Numbers out of answer text.
 */
public class NumberUtil {

    /** The whole number the text holds ("12", "12.0"), or def when it holds none. */
    public static int parseInt(String value, int def) {
        return NetUtil.getValueOfInt(value, def);
    }
}
