/*
 * Lazily opens the private SharedPreferences file "ba_track.d" once per process and keeps it, with
 * the last editor handed out, in static fields shared by every instance.
 */
package com.velvelix.stc.debugbridge;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {

    private static final String PREFS_NAME = "ba_track.d";

    private static SharedPreferences prefs = null;
    private static SharedPreferences.Editor editor = null;

    public SharedPreferences getPrefs(Context context) {
        if (prefs == null) {
            // Until a non-null context arrives, getPrefs keeps returning null.
            if (context != null) {
                prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            }
        }
        return prefs;
    }

    public SharedPreferences.Editor getEditor(Context context) {
        SharedPreferences sharedPreferences = getPrefs(context);
        if (sharedPreferences != null) {
            // Each call makes a new editor; with no prefs it returns whatever editor was stored
            // before, possibly null.
            editor = prefs.edit();
        }
        return editor;
    }
}
