/*
 * Keeps one time in milliseconds in a private preferences file and tells whether more than 24
 * hours have passed since it. commitDateSharePreference records the time of a fetch, isGetData
 * compares a later time against it, and initSharePreference resets it to 0 so the next check asks
 * for a fetch.
 */
package com.lorvalix.app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 大咖发布记录时间
 * 
 * @Title: ConsultSharePreferences.java
 * @Package com.lorvalix.app.util
 */
public class ConsultSharePreferences {
    private static final String SP_NAME = "config_consult";
    private static final int MODE = Context.MODE_PRIVATE;

    public static final String CONSULT_DATE = "consult_date";

    // 一天的小时数
    private static final int HOUR = 24;

    /**
     * 存储此时的时间
     * 
     * @param mContext
     * @param date
     */
    public static void commitDateSharePreference(final Context mContext,
            final long date) {
        SharedPreferences sp = mContext.getSharedPreferences(SP_NAME, MODE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(CONSULT_DATE, date);
        // commit writes to disk before returning, so an isGetData call made straight after sees
        // the new time.
        editor.commit();
    }

    /**
     * 判断是否需要从新抓取数据
     * 
     * @param mContext
     * @param currentDate
     * @return true 需要
     */
    public static boolean isGetData(final Context mContext,
            final long currentDate) {
        // With nothing stored the default is 0, so the first check compares against the epoch and
        // returns true.
        long oldDate = mContext.getSharedPreferences(SP_NAME, MODE).getLong(
                CONSULT_DATE, 0);

        // The limit is 24*60*60*1000 = 86,400,000 ms, and the 1000L keeps the product a long. The
        // test is strict, so a gap of exactly one day still returns false.
        return currentDate - oldDate > HOUR * 60 * 60 * 1000L;
    }

    /**
     * 初始化time日期
     * 
     * @param mContext
     */
    public static void initSharePreference(final Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences(SP_NAME, MODE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(CONSULT_DATE, 0);
        editor.commit();
    }
}
