/*
 * Persists encoded event messages as rows in a content provider table and hands them back as JSON
 * batches. saveEvent inserts a row with flag column b set to 0, the read methods decode rows into
 * a JSONArray and set b to -1 on the rows they read, and deleteInvalid then removes those -1 rows.
 * All work goes through one shared instance whose context is set by the first getInstance call
 * that passes a usable context. Without a context every method does nothing or returns 0 or null.
 */
package com.velvelix.stc.debugbridge;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class EventStore {


    private Context context;

    public static EventStore getInstance(Context context) {
        // Only stores the context while none is held yet, so later calls with another context keep
        // the first one.
        SingletonHolder.get().initContext(context);
        return SingletonHolder.get();
    }


    /**
     * Holder idiom: INSTANCE is built when this class is first initialized, which the JVM does
     * once and thread-safely.
     */
    public static class SingletonHolder {

        //初始化EventStore
        @SuppressLint("StaticFieldLeak")
        private static final EventStore INSTANCE =
                new EventStore();

        public static EventStore get() {
            return INSTANCE;
        }

    }


    public long getCount() {
        long count = 0;
        Cursor cursor = null;
        try {
            // A count(1) projection makes the provider return one row holding the total; a null
            // context, a null cursor or any failure leaves 0.
            if (context != null) {
                Uri uri = ProviderUris.getTrackUri(context);
                String[] projection = {"count(1)"};
                cursor = context.getContentResolver().query(uri, projection, null, null, null);
                if (cursor == null) {
                    return count;
                }
                cursor.moveToFirst();
                count = cursor.getLong(0);
            }
        } catch (Throwable t) {
            CrashReporter.report(t);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return count;
    }

    public void deleteInvalid() {
        try {
            if (context == null) {
                return;
            }
            Uri uri = ProviderUris.getTrackUri(context);
            // Removes only rows a read call has already flagged with -1; rows still at 0 stay.
            context.getContentResolver().delete(uri, "b=?", new String[]{String.valueOf(-1)});
        } catch (Throwable ex) {
            CrashReporter.report(ex);
        }
    }

    public void clearAll() {
        try {
            if (context == null) {
                return;
            }
            Uri uri = ProviderUris.getTrackUri(context);
            context.getContentResolver().delete(uri, null, null);
        } catch (Throwable ex) {
            CrashReporter.report(ex);
        }
    }

    public JSONArray getAllEvents() {
        Cursor cursor = null;
        JSONArray array = new JSONArray();
        try {

            // Null without a context; an empty table gives an empty array, not null.
            if (AppInfo.isEmpty(context)) {
                return null;
            }
            Uri uri = ProviderUris.getTrackUri(context);
            String[] projection = new String[]{"a", "id", "c"};

            // Reads every row regardless of its flag, oldest id first, and collects the ids so
            // exactly these rows are flagged afterwards.
            cursor = context.getContentResolver().query(uri, projection, null, null, "id asc ");
            if (cursor != null && cursor.moveToFirst()) {
                List<Integer> ids = new ArrayList<>();
                do {
                    String data = cursor.getString(cursor.getColumnIndexOrThrow("a"));
                    int id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                    ids.add(id);
                    putDecoded(array, data);
                } while (cursor.moveToNext());

                // If the flag update changes no row, the caller gets null instead of the decoded
                // array. A throwable mid-read is reported and the array built so far is returned
                // with no rows flagged.
                boolean status = markFlagged(context, ids);
                if (!status) {
                    return null;
                }
            }

        } catch (Throwable t) {
            CrashReporter.report(t);
        } finally {
            if (cursor != null) {
                cursor.close();
            }

        }
        return array;
    }

    private EventStore() {
    }


    public void saveEvent(String message, final String type) {

        if (AppInfo.isEmpty(message)) {
            return;
        }
        if (context == null) {
            return;
        }
        int length = message.length();
        // The limit counts UTF-16 chars, not bytes: 1,048,576 chars pass and one more is rejected
        // with a log naming the type.
        if (length > 1048576) {//message length >  1M
            Logger.e("事件" + type + ": 异常超长，长度超出1M，请检查。");
            return;
        }
        // An empty encoding result means nothing is stored.
        message = AppInfo.encode(message);
        if (TextUtils.isEmpty(message)) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("a", message);
        // 0 marks a row not yet read; the read methods switch it to -1. Column d holds the insert
        // time in epoch milliseconds.
        values.put("b", 0);//批量上报标志
        values.put("c", type);
        values.put("d", System.currentTimeMillis());
        try {
            Uri uri = ProviderUris.getTrackUri(context);
            context.getContentResolver().insert(uri, values);
        } catch (Throwable e) {
            CrashReporter.report(e);
        }
    }

    private void initContext(Context applicationContext) {
        // First usable context wins; an empty argument never clears a held one.
        if (AppInfo.isEmpty(context) && !AppInfo.isEmpty(applicationContext)) {
            this.context = applicationContext;
        }
    }


    public JSONArray getPendingEvents() {
        JSONArray array = new JSONArray();
        Cursor cursor = null;
        try {
            if (AppInfo.isEmpty(context)) {
                return null;
            }
            Uri uri = ProviderUris.getTrackUri(context);
            String[] projection = new String[]{"a", "id", "c"};
            // The LIMIT rides in the sort-order string, capping each batch at the 100 lowest ids.
            // Rows are not filtered by flag, so until deleteInvalid runs the same rows come back
            // on the next call.
            cursor = context.getContentResolver().query(uri, projection, null, null, "id asc  LIMIT 0,100");
            if (cursor != null && cursor.moveToFirst()) {
                List<Integer> ids = new ArrayList<>();
                do {
                    String data = cursor.getString(cursor.getColumnIndexOrThrow("a"));
                    int id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                    ids.add(id);
                    putDecoded(array, data);
                } while (cursor.moveToNext());
                boolean status = markFlagged(context, ids);
                if (!status) {
                    return null;
                }
            }

        } catch (Throwable t) {
            CrashReporter.report(t);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return array;
    }

    // A row that fails to decode or parse is reported and left out of the array.
    private static void putDecoded(JSONArray array, String data) {
        try {
            String message = AppInfo.decode(data);
            if (!AppInfo.isEmpty(message)) {
                array.put(new JSONObject(message));
            }
        } catch (Throwable e) {
            CrashReporter.report(e);
        }
    }


    public void trimEvents(int count) {
        try {
            if (context == null) {
                return;
            }
            Uri uri = ProviderUris.getTrackUri(context);
            // Deletes the count rows with the highest ids, that is the newest ones; count 0
            // deletes nothing. The subquery names the table ba_track directly, so it must match
            // the provider's table.
            String where = "id in(select id from  ba_track  order by id desc limit 0," + count + ")";
            context.getContentResolver().delete(uri, where, null);
        } catch (Throwable ex) {
            CrashReporter.report(ex);
        }
    }

    private boolean markFlagged(Context context, List<Integer> ids) {
        // An empty or null list returns false without touching the provider.
        if (ids == null || ids.size() == 0) {
            return false;
        }
        String[] args = new String[ids.size()];
        StringBuilder sb = new StringBuilder(" in (");
        // For ids [3, 5, 9] the clause becomes "id in (?,?,?) " with args "3", "5", "9".
        for (int i = 0; i < ids.size(); i++) {
            args[i] = String.valueOf(ids.get(i));
            if (i == ids.size() - 1) {
                sb.append("?) ");
            } else {
                sb.append("?,");
            }
        }

        ContentValues values = new ContentValues();
        values.put("b", -1);
        Uri uri = ProviderUris.getTrackUri(this.context);
        int row = context.getContentResolver().update(uri, values, "id" + sb.toString(), args);
        // True only when at least one row changed.
        return row > 0;

    }
}
