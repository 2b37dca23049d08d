package com.lorvalix.app.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * How often the update prompt was shown today: at most MAX_PER_DAY times a day.
 */
public class UpdateSharePreferences {

    private static final String PREFS_NAME = "update_prompt";
    private static final int MAX_PER_DAY = 1;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** Whether the prompt may show again today. */
    public static boolean isUpdate(Context context) {
        return getCount(context) < MAX_PER_DAY;
    }

    /** Times shown today. */
    public static int getCount(Context context) {
        SharedPreferences prefs = prefs(context);
        return today().equals(prefs.getString("date", "")) ? prefs.getInt("count", 0) : 0;
    }

    public static void commitDateSharePreference(Context context, int count) {
        prefs(context).edit().putString("date", today()).putInt("count", count).apply();
    }
}
