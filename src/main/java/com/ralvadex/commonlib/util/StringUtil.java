package com.ralvadex.commonlib.util;

import android.content.Context;

/**
 * Text helpers of the first-generation screens and models.
 */
public class StringUtil {

    public static boolean isEmpty(CharSequence s) {
        return StringUtils.isEmpty(s);
    }

    public static int toInt(String value, int def) {
        return NetUtil.getValueOfInt(value, def);
    }

    public static int parseInt(String value, int def) {
        return NetUtil.getValueOfInt(value, def);
    }

    public static String formatPrice(String s) {
        return StringUtils.formatPrice(s);
    }

    /** A mileage's number of 万公里 (its callers add the unit). */
    public static String formatMileage(String s) {
        return StringUtils.formatNumber(s);
    }

    public static String formatPublishTime(String s) {
        return StringUtils.formatPublishTime(s);
    }

    /** The device id with anything but letters, digits and '-' taken out. */
    public static String formatDeviceId(String s) {
        return s == null ? "" : s.replaceAll("[^0-9A-Za-z-]", "");
    }

    /** The item at position of a string-array resource, or "" when out of range. */
    public static String getArrayItem(Context context, int position, int arrayRes) {
        String[] items = context.getResources().getStringArray(arrayRes);
        return position >= 0 && position < items.length ? items[position] : "";
    }

    /** Where the text stands in a string-array resource, or 0 when it is not there. */
    public static int getArrayIndex(Context context, String text, int arrayRes) {
        String[] items = context.getResources().getStringArray(arrayRes);
        for (int i = 0; i < items.length; i++) {
            if (items[i].equals(text)) {
                return i;
            }
        }
        return 0;
    }

    /** A name of 2 to 20 Chinese characters or letters. */
    public static boolean isNameValid(CharSequence s) {
        return s != null && s.toString().trim().matches("[\\u4e00-\\u9fa5A-Za-z ]{2,20}");
    }

    public static boolean isPhoneValid(CharSequence s) {
        return s != null && StringUtils.isMobileNumber(s.toString());
    }
}
