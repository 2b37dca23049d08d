package com.velvelix.stc.debugbridge;

import android.content.Context;
import android.net.Uri;

public class ProviderUris {
    public static final String SP_PATH = "sp";
    /**
     * Kept upper case; URI paths are case-sensitive, so it must match what the provider expects.
     */
    public static final String RAM_PATH = "RAM";
    public static final String TRACK_PATH = "ba_track";
    public static final int TYPE_TRACK = 0;
    public static final int TYPE_SP = 1;
    public static final int TYPE_RAM = 2;
    public static final String MIME_DIR_TRACK = "vnd.android.cursor.dir/vnd.ralvaDex.e_fz";
    public static final String MIME_ITEM_SP = "vnd.android.cursor.item/vnd.ralvaDex.sp";
    public static final String MIME_ITEM_RAM = "vnd.android.cursor.item/vnd.ralvaDex.ram";
   
    public static Uri getTrackUri(Context context) {
        if (context == null) {
            context = AppContext.get();
        }
        StringBuilder sb = new StringBuilder();
        sb.append("content://").append(context.getPackageName()).append(".VelvelixContentProvider");
        sb.append("/").append(TRACK_PATH);
        return Uri.parse(sb.toString());
    }

    public static Uri getSpUri(Context context) {
        if (context == null) {
            context = AppContext.get();
        }
        StringBuilder sb = new StringBuilder();
        sb.append("content://").append(context.getPackageName()).append(".VelvelixContentProvider");
        sb.append("/").append(SP_PATH);
        return Uri.parse(sb.toString());
    }

    /**
     * The URI ConfigStore uses for its queries and inserts.
     */
    public static Uri getRamUri(Context context) {
        if (context == null) {
            context = AppContext.get();
        }
        StringBuilder sb = new StringBuilder();
        sb.append("content://").append(context.getPackageName()).append(".VelvelixContentProvider");
        sb.append("/").append(RAM_PATH);
        return Uri.parse(sb.toString());
    }
}
