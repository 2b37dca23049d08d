/*
 * Wraps one SQLiteOpenHelper, obtained from DBManager with the application context, behind a
 * process-wide singleton. Reads, writes and transactions are serialized on a single static lock
 * object. Query helpers map cursor rows through RowMap callbacks, and write helpers return
 * affected-row counts or new row ids. execTransaction runs a DBCallback on the writable database
 * and commits only if the callback finishes without an Exception. Without an open helper, most
 * methods return null, 0, an empty list or false instead of throwing, and closeDB drops the
 * singleton so the next getInstance builds a fresh wrapper.
 */
package com.lorvalix.app.db.helper;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.base_cyderix.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据库操作辅助类
 */
public class DBHelper {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Zero-length array used only as a monitor. Because it is static, the same lock still guards
     * the database after closeDB and a rebuilt instance.
     */
    private static final byte[] mDBLock = new byte[0];
    /**
     * volatile lets the double-checked creation in getInstance hand other threads a fully
     * constructed object.
     */
    private static volatile DBHelper mInstance;

    private SQLiteOpenHelper mDBHelper = null;

    public static DBHelper getInstance() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 2557, new Class[]{}, DBHelper.class);
        if (proxyResult.isSupported) {
            return (DBHelper) proxyResult.result;
        }
        // The unlocked test avoids synchronizing on every call. The second test inside the block
        // stops two threads that both saw null from each building an instance.
        if (mInstance == null) {
            synchronized (DBHelper.class) {
                if (mInstance == null) {
                    mInstance = new DBHelper();
                }
            }
        }
        return mInstance;
    }

    private DBHelper() {
        mDBHelper = DBManager.getInstance(BaseApplication.mContext);
    }

    /**
     * The caller owns the returned cursor and must close it. The lock covers only the query call,
     * so iterating the cursor happens outside it. Returns null when there is no helper.
     */
    public Cursor rawQuery(String sql, String[] selectionArgs) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{sql, selectionArgs}, this, changeQuickRedirect, false, 2558, new Class[]{String.class, String[].class}, Cursor.class);
        if (proxyResult.isSupported) {
            return (Cursor) proxyResult.result;
        }
        synchronized (mDBLock) {
            if (mDBHelper != null) {
                return mDBHelper.getReadableDatabase().rawQuery(sql, selectionArgs);
            }
        }
        return null;
    }

    public <T> T queryBean(RowMap<T> map, String sql, String[] selectionArgs) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{map, sql, selectionArgs}, this, changeQuickRedirect, false, 2559, new Class[]{RowMap.class, String.class, String[].class}, Object.class);
        if (proxyResult.isSupported) {
            return (T) proxyResult.result;
        }
        T bean = null;
        synchronized (mDBLock) {
            if (mDBHelper != null) {
                Cursor cursor = mDBHelper.getReadableDatabase().rawQuery(sql, selectionArgs);
                // Reads only the first row: the loop breaks after one mapRow, so extra rows are
                // ignored. An empty result leaves bean null.
                while (cursor.moveToNext()) {
                    bean = map.mapRow(cursor, cursor.getPosition());
                    break;
                }
                cursor.close();
            }
            return bean;
        }
    }

    public <T> List<T> queryList(RowMap<T> map, String sql, String[] selectionArgs) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{map, sql, selectionArgs}, this, changeQuickRedirect, false, 2560, new Class[]{RowMap.class, String.class, String[].class}, List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        List<T> list = new ArrayList<T>();
        synchronized (mDBLock) {
            Cursor cursor = null;
            try {
                if (mDBHelper != null) {
                    cursor = mDBHelper.getReadableDatabase().rawQuery(sql, selectionArgs);
                    while (cursor.moveToNext()) {
                        list.add(map.mapRow(cursor, cursor.getPosition()));
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                // A failure part-way through discards the rows mapped so far. Callers therefore
                // get either every row or an empty list, never a partial one.
                list.clear();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        return list;
    }

    public int getCount(String sql, String[] selectionArgs) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{sql, selectionArgs}, this, changeQuickRedirect, false, 2561, new Class[]{String.class, String[].class}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        int count = 0;
        synchronized (mDBLock) {
            if (mDBHelper != null) {
                Cursor cursor = mDBHelper.getReadableDatabase().rawQuery(sql, selectionArgs);
                // Reads column 0 of the first row, so the SQL must put the number there, as select
                // count(*) does. If there is no row, the result stays 0.
                if (cursor.moveToFirst()) {
                    count = cursor.getInt(0);
                }
                cursor.close();
            }
        }

        return count;
    }

    /**
     * Returns nothing, so failures surface only as exceptions from SQLiteDatabase.execSQL.
     */
    public void execSQL(String sql, Object[] bindArgs) {
        if (PatchProxy.proxy(new Object[]{sql, bindArgs}, this, changeQuickRedirect, false, 2562, new Class[]{String.class, Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        synchronized (mDBLock) {
            if (mDBHelper != null) {
                mDBHelper.getWritableDatabase().execSQL(sql, bindArgs);
            }
        }
    }

    public void execSQL(String sql) {
        if (PatchProxy.proxy(new Object[]{sql}, this, changeQuickRedirect, false, 2563, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        synchronized (mDBLock) {
            if (mDBHelper != null) {
                // SQLiteDatabase.execSQL with an Object[] rejects a null array, so an empty one is
                // passed for statements without placeholders.
                mDBHelper.getWritableDatabase().execSQL(sql, new String[]{});
            }
        }
    }

    public int deleteByField(String table, String field, String value) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{table, field, value}, this, changeQuickRedirect, false, 2564, new Class[]{String.class, String.class, String.class}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        synchronized (mDBLock) {
            if (mDBHelper != null) {
                // Only value is bound as a parameter; table and field are pasted into the SQL and
                // must be real identifiers. Returns the number of deleted rows, e.g. 3 when three
                // rows held that value.
                return mDBHelper.getWritableDatabase().delete(table, field + "=?", new String[]{value});
            }
        }
        return 0;
    }

    public int deleteByCondition(String table, String whereClause, String[] whereArgs) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{table, whereClause, whereArgs}, this, changeQuickRedirect, false, 2565, new Class[]{String.class, String.class, String[].class}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        synchronized (mDBLock) {
            if (mDBHelper != null) {
                // Returns the deleted-row count. A null whereClause removes every row of the
                // table.
                return mDBHelper.getWritableDatabase().delete(table, whereClause, whereArgs);
            }
        }
        return 0;
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{table, values, whereClause, whereArgs}, this, changeQuickRedirect, false, 2566, new Class[]{String.class, ContentValues.class, String.class, String[].class}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        synchronized (mDBLock) {
            if (mDBHelper != null) {
                // Returns how many rows changed. As with delete, a null whereClause applies values
                // to every row.
                return mDBHelper.getWritableDatabase().update(table, values, whereClause, whereArgs);
            }
        }
        return 0;
    }

    /**
     * Returns -1 when SQLiteDatabase.replace fails, 0 when there is no helper, and otherwise the
     * rowid read back through last_insert_rowid().
     */
    public long replace(String table, ContentValues values) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{table, values}, this, changeQuickRedirect, false, 2567, new Class[]{String.class, ContentValues.class}, Long.TYPE);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        synchronized (mDBLock) {
            if (mDBHelper != null) {
                if (mDBHelper.getWritableDatabase().replace(table, null, values) == -1) {
                    return -1;
                }
            } else {
                return 0;
            }
            //取得当前表 最后一条记录ID
            Cursor cursor = mDBHelper.getWritableDatabase().rawQuery("select last_insert_rowid() from " + table, null);
            long index = 0;
            if (cursor.moveToFirst()) {
                index = cursor.getInt(0);
            }
            cursor.close();
            return index;
        }
    }

    /**
     * Same return rules as replace: -1 on a failed insert, 0 without a helper, otherwise the new
     * rowid.
     */
    public long insert(String table, ContentValues values) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{table, values}, this, changeQuickRedirect, false, 2568, new Class[]{String.class, ContentValues.class}, Long.TYPE);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        synchronized (mDBLock) {
            if (mDBHelper != null) {
                if (mDBHelper.getWritableDatabase().insert(table, null, values) == -1) {
                    return -1;
                }
            } else {
                return 0;
            }
            //取得当前表 最后一条记录ID
            Cursor cursor = mDBHelper.getWritableDatabase().rawQuery("select last_insert_rowid() from " + table, null);
            long index = 0;
            if (cursor.moveToFirst()) {
                index = cursor.getInt(0);
            }
            cursor.close();
            return index;
        }
    }

    public boolean execTransaction(DBCallback callback) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 2569, new Class[]{DBCallback.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        synchronized (mDBLock) {
            if (mDBHelper == null) {
                return false;
            }
            SQLiteDatabase db = mDBHelper.getWritableDatabase();
            // The lock is held for the whole callback, so DBHelper calls from other threads wait
            // until the batch ends.
            db.beginTransaction();
            try {
                callback.execBussiness(db);
                // Commit hinges on reaching this call. If the callback throws an Exception, it is
                // skipped, endTransaction in finally rolls everything back, and false is returned.
                db.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            } finally {
                db.endTransaction();
            }
            return true;
        }
    }

    public void closeDB() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 2571, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Closes the helper and clears the singleton under the same lock used by every query, so
        // no call through this class is mid-statement while the helper closes.
        synchronized (mDBLock) {
            if (mDBHelper != null) {
                mDBHelper.close();
            }
            mInstance = null;
        }
    }

    /**
     * Work for execTransaction. It receives the writable database with a transaction already open;
     * throwing an Exception is what makes execTransaction roll back.
     */
    public interface DBCallback {
        public void execBussiness(SQLiteDatabase db);
    }

    /**
     * Maps the cursor's current row to one object. rowNum is the cursor position, 0 for the first
     * row.
     */
    public interface RowMap<T> {
        public T mapRow(Cursor row, int rowNum);
    }

    /**
     * Runs without mDBLock, unlike the other database methods here. It counts sqlite_master
     * entries of type 'table' named after the trimmed argument, so " city " matches a table named
     * city. Any exception leaves the result false.
     */
    public boolean tabIsExist(String tableName) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{tableName}, this, changeQuickRedirect, false, 2570, new Class[]{String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        boolean result = false;
        if (tableName == null) {
            return false;
        }
        if (mDBHelper == null) {
            return false;
        }
        SQLiteDatabase db = mDBHelper.getWritableDatabase();
        Cursor cursor = null;
        try {
            String sql = "select count(*) as c from sqlite_master where type ='table' and name =? ";
            cursor = db.rawQuery(sql, new String[]{tableName.trim()});
            if (cursor.moveToNext()) {
                int count = cursor.getInt(0);
                if (count > 0) {
                    result = true;
                }
            }

        } catch (Exception e) {

        }
        if (cursor != null) {
            cursor.close();
        }

        return result;
    }
}
