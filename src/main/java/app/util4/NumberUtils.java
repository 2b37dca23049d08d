/*
 * Formats numeric strings to two decimals and parses integers with a fallback, treating the text
 * null as blank.
 */
package app.util4;

import android.text.TextUtils;

import java.text.DecimalFormat;

public class NumberUtils {
    public static String formatTwoDecimals(String value) {
        // Any parse failure, including null or non-numeric text, is printed and leaves this empty
        // string; otherwise 3.14159 gives 3.14 and 2 gives 2.00.
        String result = "";
        try {
            Double numberFloat = Double.valueOf(value);
            DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
            // DecimalFormat(String) uses the default locale's symbols, so the decimal separator
            // can be a comma.
            result = decimalFormat.format(numberFloat);//format 返回的是字符串
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 将字符串解析为int
     * 如果解析失败,返回默认值defaultValue
     *
     * @param value        String
     * @param defaultValue int
     * @return int
     */
    public static int parseIntOrDefault(String value, int defaultValue) {
        try {
            if (!isBlankOrNull(value)) {
                return Integer.parseInt(value);
            }
        } catch (Exception ignored) {
            return defaultValue;
        }
        return defaultValue;
    }


    /**
     * 判断字符串是否为空
     */
    public static boolean isBlankOrNull(final CharSequence str) {
        return TextUtils.isEmpty(str) || ("null".equalsIgnoreCase(str.toString()));
    }
}
