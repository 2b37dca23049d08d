/*
 * Acts as a static front over one shared PreferenceStore. Each getter asks it for
 * SharedPreferences and each writer asks for an Editor. A null from either turns the call into the
 * default value or a no-op. Writes use apply, which updates the in-memory values at once and saves
 * them to disk in the background.
 */
package com.velvelix.stc.debugbridge;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed reads and writes of the tracking code's preferences (the file PreferenceStore opens).
 * Without a context (and none seen before) reads give the default and writes are dropped.
 */
public class PrefStore {
    /**
     * All calls share this one store, so whether a null context still works depends on what it has
     * seen before.
     */
    private static final PreferenceStore store = new PreferenceStore();

    public static String getString(Context context, String key, String defaultValue) {
        SharedPreferences sp = store.getPrefs(context);
        return sp == null ? defaultValue : sp.getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences.Editor editor = store.getEditor(context);
        if (editor != null) {
            editor.putString(key, value).apply();
        }
    }

    /**
     * As with SharedPreferences, reading a key stored under another type, such as a String read as
     * a long, throws ClassCastException to the caller.
     */
    public static long getLong(Context context, String key, long defaultValue) {
        SharedPreferences sp = store.getPrefs(context);
        return sp == null ? defaultValue : sp.getLong(key, defaultValue);
    }

    public static void putLong(Context context, String key, long value) {
        SharedPreferences.Editor editor = store.getEditor(context);
        if (editor != null) {
            editor.putLong(key, value).apply();
        }
    }

    public static int getInt(Context context, String key, int defaultValue) {
        SharedPreferences sp = store.getPrefs(context);
        return sp == null ? defaultValue : sp.getInt(key, defaultValue);
    }

    /**
     * Each put opens and applies its own editor, so two puts in a row are not one atomic change.
     */
    public static void putInt(Context context, String key, int value) {
        SharedPreferences.Editor editor = store.getEditor(context);
        if (editor != null) {
            editor.putInt(key, value).apply();
        }
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = store.getEditor(context);
        if (editor != null) {
            editor.putBoolean(key, value).apply();
        }
    }

    /**
     * Removing a key that isn't there has no effect.
     */
    public static void remove(Context context, String key) {
        SharedPreferences.Editor editor = store.getEditor(context);
        if (editor != null) {
            editor.remove(key).apply();
        }
    }
}
