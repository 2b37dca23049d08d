/*
 * Appends each given car id to a comma-separated string in a private preferences file. For
 * example, a stored "12,34" plus id 56 becomes "12,34,56". Ids are not checked for duplicates, so
 * saving one twice stores it twice.
 */
package com.lorvalix.app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralvadex.commonlib.util.Util;

/**
 * <pre>
 * 存储下架车源的ucarid
 * </pre>
 */
public class DownShelfSharePreference {
    private static final String SP_NAME = "config_downshelf";
    private static final int MODE = Context.MODE_PRIVATE;

    private static final String UCARIDS = "downshelf_ucarids";

    /**
     * 保存ucarid
     * 
     * @param mContext
     * @param ucarid
     */
    public static void commitUcaridSharePreference(final Context mContext, final int ucarid) {
        SharedPreferences sp = mContext.getSharedPreferences(SP_NAME, MODE);
        SharedPreferences.Editor editor = sp.edit();
        String ucarids = sp.getString(UCARIDS, null);
        // When Util.isNull reports stored text, the id is added after a comma. Otherwise the id
        // starts the list on its own.
        if (!Util.isNull(ucarids)) {
            ucarids += ("," + ucarid);
        } else {
            ucarids = String.valueOf(ucarid);
        }
        editor.putString(UCARIDS, ucarids);
        editor.commit();
    }
    
}
