/*
 * Reads and writes integer settings through the app's content provider at the RAM URI from
 * ProviderUris, using the application context's content resolver. getInt passes the key and the
 * stringified default to the provider, takes the first column of the first row, and falls back to
 * the default when nothing comes back, the text is empty, or it does not parse. putInt inserts the
 * value as text under the "key" and "values" columns. The network-type and cache-count accessors
 * use fixed keys whose defaults match those in the nested ConfigDefaults map. Provider failures go
 * to CrashReporter instead of reaching the caller.
 */
package com.velvelix.stc.debugbridge;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class ConfigStore {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile ConfigStore instance;

    private ConfigStore() {
    }

    public static ConfigStore getInstance() {
        if (instance == null) {
            synchronized (ConfigStore.class) {
                // Second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (instance == null) {
                    instance = new ConfigStore();
                }
            }
        }
        return instance;
    }

    /**
     * The projection carries the key and the default, and the default is also sent as the
     * selection; only the provider decides which row comes back.
     */
    private String queryStoredValue(String key, String defaultValue) {
        Cursor cursor = null;
        String result = null;
        try {
            Uri uri = ProviderUris.getRamUri(AppContext.get());
            cursor = AppContext.get().getContentResolver().query(uri, new String[]{key, defaultValue}, defaultValue, null, null);
            if (cursor != null && cursor.getCount() >= 1) {
                if (cursor.moveToPosition(0)) {
                    // Only column 0 of row 0 is read; any further rows or columns are ignored.
                    result = cursor.getString(0);
                }
            }
        } catch (Throwable e) {
            // On failure result stays null, so the default is returned below.
            CrashReporter.report(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Never returns null while defaultValue is non-null, which getInt relies on when it calls
        // isEmpty.
        return result != null ? result : defaultValue;
    }

    private void insertValue(String key, String value) {
        try {
            Uri uri = ProviderUris.getRamUri(AppContext.get());
            ContentValues values = new ContentValues();
            // Column names the provider reads on insert; they must match what it stores and later
            // returns to queryStoredValue.
            values.put("key", key);
            values.put("values", value);
            AppContext.get().getContentResolver().insert(uri, values);
        } catch (Throwable e) {
            CrashReporter.report(e);
        }
    }

    /**
     * Example: with default 255, a missing value gives "255" and returns 255; a stored "abc" fails
     * parsing and also returns 255.
     */
    public int getInt(String key, int defaultValue) {
        String value = queryStoredValue(key, String.valueOf(defaultValue));
        // An empty string from the provider counts as unset.
        if (value.isEmpty()) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException ignored) {
            return defaultValue;
        }
    }

    public void putInt(String key, int value) {
        insertValue(key, String.valueOf(value));
    }

    public int getNetworkType() {
        return getInt("ram_net_work_type", 255);
    }

    public void setNetworkType(int networkType) {
        putInt("ram_net_work_type", networkType);
    }

    /**
     * Reads through getInt, so the stored value is an int widened to long; the default is 10000.
     */
    public long getCacheMaxCount() {
        return getInt("ram_cache_max_count", 10000);
    }

    public void setCacheMaxCount(long count) {
        // The long is narrowed to int before storing, so only values within int range round-trip
        // unchanged; 10000 stays 10000.
        putInt("ram_cache_max_count", (int) count);
    }

    /**
     * Lazily created singleton mapping the same two keys to their defaults as strings.
     */
    public static final class ConfigDefaults {

        private static volatile ConfigDefaults instance;
        private final Map<String, String> defaults = new HashMap<>();

        private ConfigDefaults() {
            populateDefaults();
        }

        public static ConfigDefaults getInstance() {
            if (instance == null) {
                synchronized (ConfigDefaults.class) {
                    if (instance == null) {
                        instance = new ConfigDefaults();
                    }
                }
            }
            return instance;
        }

        private void populateDefaults() {
            defaults.put("ram_net_work_type", String.valueOf(255));
            // String.valueOf(10000L) gives "10000", the same text getInt would parse back.
            defaults.put("ram_cache_max_count", String.valueOf(10000L));
        }

        /**
         * Returns the map itself, so any change a caller makes is seen by every later caller.
         */
        public Map<String, String> getDefaults() {
            return defaults;
        }
    }
}
