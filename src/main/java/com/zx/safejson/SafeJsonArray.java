/*
 * Extends JSONArray and locks the overridden reads, writes and removals on the array itself, so
 * threads sharing one instance see each such call as one step. Inherited methods that are not
 * overridden here are not locked.
 */
package com.zx.safejson;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;

public class SafeJsonArray extends JSONArray {

    public SafeJsonArray() {
        super();
    }

    public SafeJsonArray(String json) throws JSONException {
        super(json);
    }

    @Override
    public synchronized Object remove(int index) {
        return super.remove(index);
    }

    public synchronized void removeFirst(int n) {
        int removeCount = 0;
        // Removes the head element n times, so an n of zero or less removes nothing.
        while(removeCount < n) {
            super.remove(0);
            DebugLogger.debug("removeM "+removeCount);
            ++removeCount;
        }
    }

    @Override
    public synchronized String getString(int index) throws JSONException {
        return super.getString(index);
    }

    /**
     * Finds the index of the first element starting with the prefix, or -1
     */
    public synchronized int indexOfPrefix(String urlPrefix) throws JSONException{
        // An empty prefix returns -1; otherwise the scan runs from the start, e.g. prefix "b/" in
        // ["a/x", "b/y"] gives 1.
        if (TextUtils.isEmpty(urlPrefix)) {
            return -1;
        }
        for (int i = 0; i < length(); ++i) {
            String urlTmp;
            // This inner lock is reentrant and is already held by the synchronized method.
            synchronized (this) {
                urlTmp = super.getString(i);
            }
            if (urlTmp.startsWith(urlPrefix)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public synchronized JSONArray put(boolean value) {
        return super.put(value);
    }

    @Override
    public synchronized JSONArray put(int index, Object value) throws JSONException {
        return super.put(index, value);
    }

    @Override
    public synchronized JSONArray put(Object value) {
        return super.put(value);
    }

    @Override
    public synchronized String toString() {
        return super.toString();
    }
}
