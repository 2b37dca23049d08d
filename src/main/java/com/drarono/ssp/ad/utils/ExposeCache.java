/*
 * Remembers when each key was last marked and refuses a repeat within 24 hours; AdExposer marks
 * keys before sending and unmarks them on failure.
 */
package com.drarono.ssp.ad.utils;

import java.util.HashMap;

public class ExposeCache {

    public static HashMap<String, Long> records = new HashMap<>();

    /**
     * 24小时内已记录过则返回false，否则记录当前时间并返回true
     */
    public static Boolean markExposed(String key) {
        Long time = records.get(key);
        long now = System.currentTimeMillis();
        // 24 * 60 * 60 * 1000 is 86,400,000 ms; a key marked exactly that long ago is still
        // refused.
        if (time != null && (now - time <= 24 * 60 * 60 * 1000)) {
            return false;
        } else {
            records.put(key, now);
            return true;
        }
    }

    public static Boolean unmarkExposed(String key) {
        records.remove(key);
        return true;
    }

    public interface ExposeCallback {
        void onFailure();
    }
}
