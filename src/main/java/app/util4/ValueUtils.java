/*
 * Removes every dash from a string; for example a-b-c becomes abc, and null or empty input comes
 * back unchanged.
 */
package app.util4;

import android.text.TextUtils;

public class ValueUtils {
    public static String removeDashes(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        if (str.contains("-")) {
            String[] split = str.split("-");
            str = TextUtils.join("", split);
        }
        return str;
    }
}
