package com.ralvadex.commonlib.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.ralvadex.commonlib.DeviceInfo;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Text helpers of the older screens: empty checks, prices (万), mileages (万公里), dates
 * ("2019年02月", "3天前"), phone numbers, and this device's ids and channel.
 */
public class StringUtils {
    private static final String[] DATE_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy/MM/dd HH:mm:ss",
            "yyyy-MM-dd", "yyyy/MM/dd", "yyyy-MM", "yyyy/MM", "yyyy"};

    /** True for null, "" and "null". */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0 || "null".contentEquals(s);
    }

    public static String nullToEmpty(String s) {
        return isEmpty(s) ? "" : s;
    }

    /** Text for Html.fromHtml: "" for none. */
    public static String toDisplayText(String s) {
        return nullToEmpty(s);
    }

    public static String formatCarName(String s) {
        return nullToEmpty(s).trim();
    }

    /** A number without trailing zeros ("12.50" gives "12.5"), or the text as it is when it is no number. */
    public static String formatNumber(String s) {
        if (isEmpty(s)) {
            return "";
        }
        try {
            return new BigDecimal(s.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return s;
        }
    }

    /** A price in 万 with at most two decimals: "5.830" gives "5.83". */
    public static String formatPrice(String s) {
        if (isEmpty(s)) {
            return "";
        }
        try {
            return new BigDecimal(s.trim()).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return s;
        }
    }

    /** A mileage in 万公里: "7.9" gives "7.9万公里"; text that already carries a unit stays. */
    public static String formatMileage(String s) {
        if (isEmpty(s)) {
            return "";
        }
        String n = formatNumber(s);
        return n.equals(s) && !s.matches("[0-9.]+") ? s : n + "万公里";
    }

    /** The date in the text, or null when it holds none of the usual forms. */
    public static Date parseDate(String s) {
        if (isEmpty(s)) {
            return null;
        }
        for (String p : DATE_PATTERNS) {
            try {
                return new SimpleDateFormat(p, Locale.CHINA).parse(s.trim());
            } catch (ParseException e) {
                // try the next form
            }
        }
        return null;
    }

    /** "2019年02月" of a date, or "" for none. */
    public static String formatDate(Date date) {
        return date == null ? "" : new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(date);
    }

    /** "2019年02月" of a date text, or the text as it is when it holds no date. */
    public static String formatDate(String s) {
        Date d = parseDate(s);
        return d == null ? nullToEmpty(s) : formatDate(d);
    }

    public static String formatRegisterDate(String s) {
        return formatDate(s);
    }

    public static String formatRegistration(String s) {
        return formatDate(s);
    }

    /** How long ago the time was, without the "前" its callers add: "5分钟", "3小时", "2天", "4个月", "1年". */
    public static String getElapsedTime(String s) {
        Date d = parseDate(s);
        if (d == null) {
            return nullToEmpty(s);
        }
        long minutes = Math.max(1, (System.currentTimeMillis() - d.getTime()) / 60000);
        if (minutes < 60) {
            return minutes + "分钟";
        }
        if (minutes < 24 * 60) {
            return minutes / 60 + "小时";
        }
        if (minutes < 30L * 24 * 60) {
            return minutes / (24 * 60) + "天";
        }
        if (minutes < 365L * 24 * 60) {
            return minutes / (30L * 24 * 60) + "个月";
        }
        return minutes / (365L * 24 * 60) + "年";
    }

    public static String formatElapsedTime(String s) {
        return getElapsedTime(s);
    }

    public static String formatPublishTime(String s) {
        return getElapsedTime(s);
    }

    /** When the user last called or texted about a car, as getElapsedTime tells it. */
    public static String formatContactTime(Context context, String s) {
        return parseDate(s) == null ? nullToEmpty(s) : getElapsedTime(s) + "前";
    }

    /** The same for a time in milliseconds (the contact records keep them so). */
    public static String formatContactTime(Context context, long time) {
        return formatContactTime(context, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time)));
    }

    public static boolean isMobileNumber(String s) {
        return s != null && s.trim().matches("1\\d{10}");
    }

    public static boolean isPhoneNumber(String s) {
        return isMobileNumber(s);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    /** This device's id (ANDROID_ID); the older requests send it under several names. */
    public static String getDeviceId(Context context) {
        return DeviceInfo.getDeviceId();
    }

    public static String getDeviceIdentifier(Context context) {
        return DeviceInfo.getDeviceId();
    }

    public static String getClientValue(Context context) {
        return DeviceInfo.getDeviceId();
    }

    public static String getPhoneId(Context context) {
        return DeviceInfo.getDeviceId();
    }

    public static String getUuid(Context context) {
        return DeviceInfo.getDeviceId();
    }

    public static String getChannelId(Context context) {
        return DeviceInfo.getChannel();
    }

    /** Maker, model and Android version of this device. */
    public static String getDeviceInfo(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }

    /** The app's meta-data value under key, or "" when there is none. */
    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            Object value = info.metaData == null ? null : info.metaData.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
