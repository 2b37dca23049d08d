package com.ralvadex.commonlib.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helpers of the first-generation screens: empty checks, dates, prices and mileages out of answer
 * text, phone and name checks, the soft keyboard and the network state.
 */
public class Util {

    /** True for null, "", blanks and "null". */
    public static boolean isNull(String s) {
        return NetUtil.isNull(s);
    }

    /** The text, or "" for none. */
    public static String getTextString(String s) {
        return isNull(s) ? "" : s;
    }

    public static String getString(String s) {
        return getTextString(s);
    }

    public static int getValueOfInt(String value, int def) {
        return NetUtil.getValueOfInt(value, def);
    }

    /** The first number in the text ("约5.83万" gives "5.83"), or null when it has none. */
    public static String getDouble(String s) {
        if (s == null) {
            return null;
        }
        Matcher m = Pattern.compile("\\d+(\\.\\d+)?").matcher(s);
        return m.find() ? m.group() : null;
    }

    /** A mileage in 万公里. */
    public static String getMileage(String s) {
        return StringUtils.formatMileage(s);
    }

    /** "2019-02-01" of a date text. */
    public static String getDateShort(String s) {
        Date d = StringUtils.parseDate(s);
        return d == null ? getTextString(s) : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(d);
    }

    /** How long ago the time was ("3天前"). */
    public static String getDate(String s) {
        return StringUtils.getElapsedTime(s);
    }

    /** "2019年02月" of a first-registration date. */
    public static String getOnTheYearDate(String s) {
        return StringUtils.formatDate(s);
    }

    public static String getOnTheYearDateValuation(String s) {
        return StringUtils.formatDate(s);
    }

    /** "2019年02月01日" of a date text. */
    public static String setTurnDate(String s) {
        Date d = StringUtils.parseDate(s);
        return d == null ? getTextString(s) : new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(d);
    }

    /** A time to the minute ("2019-02-01 10:20") of a contact record. */
    public static String formatDateLimtMinuteString(Context context, String s) {
        Date d = StringUtils.parseDate(s);
        return d == null ? getTextString(s) : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(d);
    }

    public static boolean isPhone(String s) {
        return StringUtils.isMobileNumber(s);
    }

    /** Only Chinese characters or letters. */
    public static boolean isAllHanziOrEnglish(String s) {
        return s != null && s.matches("[\\u4e00-\\u9fa5A-Za-z]+");
    }

    public static boolean isNetWork(Context context) {
        return NetUtil.isNetworkAvailable(context);
    }

    /** Hides the soft keyboard of the activity's focused view. */
    public static void hideIme(Activity activity) {
        View view = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
