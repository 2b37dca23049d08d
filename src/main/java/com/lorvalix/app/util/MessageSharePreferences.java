/*
 * Holds one boolean flag in a private preferences file. commitDateSharePreference sets it to true
 * and getMessage reads it, with false until it has first been set. No method here sets it back to
 * false.
 */
package com.lorvalix.app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 消息推送记录 是公告还是私信
 * 
 * @Title: MessageSharePreferences.java
 * @Package com.lorvalix.app.util
 */
public class MessageSharePreferences {
    private static final String SP_NAME = "config_message";
    private static final int MODE = Context.MODE_PRIVATE;

    private static final String MESSAGE = "message";

    /**
     * 存储信息
     * 
     * @param mContext
     */
    public static void commitDateSharePreference(final Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences(SP_NAME, MODE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(MESSAGE, true);
        editor.commit();
    }

    /**
     * 获取信息
     * 
     * @param mContext
     */
    public static boolean getMessage(final Context mContext) {
        // The false default means a fresh install reads no flag until something commits one.
        return mContext.getSharedPreferences(SP_NAME, MODE).getBoolean(MESSAGE, false);
    }
}
