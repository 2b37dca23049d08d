/*
 * Maps one answer record between the network model AnswerModelTc, a content-provider URI and the
 * SQLite table db_answer. The static BUILDER creates, drops and upgrades that table. Each instance
 * holds one row, built either from a model plus a caller-supplied status or from a Cursor, with
 * column names grouped by value type in static sets handed to AbsData. Most methods first ask
 * Robust's PatchProxy whether a loaded patch supports them; when result.isSupported is true the
 * patch's result is used and the normal body is skipped.
 */
package com.lorvalix.app.db.table;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.BaseColumns;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralvadex.netlib.model.AnswerModelTc;
import com.lorvalix.app.db.KssProvider;
import com.lorvalix.app.db.helper.DBManager;
import com.lorvalix.app.db.helper.SQLUtility;

import java.util.HashSet;
import java.util.Set;

public class AnswerItem extends AbsData {
    /**
     * Codes stored in the STATUS column through the model constructor; STATUS_ALL is -1, outside
     * the solved (1) and unsolved (0) pair.
     */
    public static final int STATUS_ALL = -1;
    public static final int STATUS_SOLVE = 1;
    public static final int STATUS_UN_SOLVE = 0;

    /**
     * Last path segment of the provider URI built in getContentUri; TABLE_NAME reuses it, so the
     * SQL table and the URI path share the value db_answer.
     */
    public static final String CONTENT_NAME = "db_answer";
    public static final String QOID = "qoid";
    public static final String REPLYCOUNT = "replycount";
    public static final String TITLE = "title";
    public static final String LASTREPLYTIME = "lastreplytime";
    public static final String CREATETIME = "createtime";
    public static final String LASTMODIFYTIME = "lastmodifytime";
    public static final String BODY = "body";
    public static final String ISSOLVE = "issolve";
    public static final String CATEGORIES = "categories";
    public static final String CATESPELL = "catespell";
    public static final String BRANDNAME = "brandname";
    public static final String BRANDSPELL = "brandspell";
    public static final String REPLYBODY = "replybody";
    public static final String CHANNEL_ID = "channel_Id";
    public static final String STATUS = "status";

    /**
     * Robust patch hook for this class's methods; while it is null PatchProxy reports no support
     * and each wrapped method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The INTEGER columns of createTable go into COLUMNS_INT and the TEXT columns into
     * COLUMNS_STR, while COLUMNS_LONG and COLUMNS_BOOL receive no entries in this class.
     */
    private static final Set<String> COLUMNS_INT = new HashSet<>();
    private static final Set<String> COLUMNS_STR = new HashSet<>();
    private static final Set<String> COLUMNS_LONG = new HashSet<>();
    private static final Set<String> COLUMNS_BOOL = new HashSet<>();

    static {
        // _ID, the autoincrement key, is listed with the integer columns.
        COLUMNS_INT.add(BaseColumns._ID);
        COLUMNS_INT.add(QOID);
        COLUMNS_INT.add(REPLYCOUNT);
        COLUMNS_INT.add(ISSOLVE);
        COLUMNS_INT.add(CHANNEL_ID);
        COLUMNS_INT.add(STATUS);


        COLUMNS_STR.add(TITLE);
        COLUMNS_STR.add(LASTREPLYTIME);
        COLUMNS_STR.add(CREATETIME);
        COLUMNS_STR.add(LASTMODIFYTIME);
        COLUMNS_STR.add(BODY);
        COLUMNS_STR.add(CATEGORIES);
        COLUMNS_STR.add(CATESPELL);
        COLUMNS_STR.add(BRANDNAME);
        COLUMNS_STR.add(REPLYBODY);


    }

    public static final String TABLE_NAME = CONTENT_NAME;

    /**
     * Null until the first getContentUri call fills it, then reused.
     */
    private static Uri sContentUri = null;

    public static Uri getContentUri() {
        // A patch that supports this static method supplies the URI directly, and the cached field
        // is neither read nor filled.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2632, new Class[0], Uri.class);
        if (result.isSupported) {
            return (Uri) result.result;
        }
        // Built once: for a provider URI P the result is P with /db_answer appended, and later
        // calls return the same object.
        if (sContentUri == null) {
            sContentUri = Uri.withAppendedPath(KssProvider.getContentUri(), CONTENT_NAME);
        }
        return sContentUri;
    }

    /**
     * Schema callbacks of type DBManager.DBBuilder; the anonymous class has its own
     * changeQuickRedirect, separate from AnswerItem's static field.
     */
    public static final DBManager.DBBuilder BUILDER = new DBManager.DBBuilder() {

        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public String getTableName() {
            return TABLE_NAME;
        }

        // Declares _ID as an autoincrement primary key plus five INTEGER and nine TEXT columns,
        // the same names grouped in COLUMNS_INT and COLUMNS_STR.
        @Override
        public void createTable(SQLiteDatabase db) {
            if (PatchProxy.proxy(new Object[]{db}, this, changeQuickRedirect, false, 2642, new Class[]{SQLiteDatabase.class}, Void.TYPE).isSupported) {
                return;
            }
            SQLUtility.createTable(db, TABLE_NAME, BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + QOID + " INTEGER, "
                    + REPLYCOUNT + " INTEGER, "
                    + ISSOLVE + " INTEGER, "
                    + CHANNEL_ID + " INTEGER, "
                    + STATUS + " INTEGER, "
                    + TITLE + " TEXT, "
                    + LASTREPLYTIME + " TEXT, "
                    + CREATETIME + " TEXT, "
                    + LASTMODIFYTIME + " TEXT, "
                    + BODY + " TEXT, "
                    + CATEGORIES + " TEXT, "
                    + CATESPELL + " TEXT, "
                    + BRANDNAME + " TEXT, "
                    + REPLYBODY + " TEXT");
        }

        // IF EXISTS makes the drop a no-op rather than an error when the table is absent, so
        // updateTable can call it on any old schema.
        @Override
        public void dropTable(SQLiteDatabase db) {
            if (PatchProxy.proxy(new Object[]{db}, this, changeQuickRedirect, false, 2643, new Class[]{SQLiteDatabase.class}, Void.TYPE).isSupported) {
                return;
            }
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        }

        // Example: oldVersion 22 drops and recreates db_answer, losing its rows; oldVersion 23 or
        // higher leaves the table untouched. Both paths return true, and newVersion does not
        // affect the outcome.
        @Override
        public boolean updateTable(SQLiteDatabase db, int oldVersion, int newVersion) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{db, new Integer(oldVersion), new Integer(newVersion)}, this, changeQuickRedirect, false, 2644, new Class[]{SQLiteDatabase.class, Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
            // Schemas older than version 23 are rebuilt from scratch.
            if (oldVersion < 23) {
                // Drop comes before create so the rebuilt table has exactly the current column
                // list.
                dropTable(db);
                createTable(db);
                return true;
            }
            return true;
        }
    };

    /**
     * An answer row from the network model; status is the solved state the list was fetched for.
     */
    public AnswerItem(Context context, AnswerModelTc model, int status) {
        // Sets fourteen data columns from the model and the status argument; this constructor sets
        // no _ID value.
        super(true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
        // Each setInt and setString call goes through this class's synchronized override, so the
        // patch check runs for every field.
        setInt(QOID, model.getQoid());
        setInt(REPLYCOUNT, model.getReplycount());
        setInt(ISSOLVE, model.getIssolve());
        setInt(CHANNEL_ID, model.getChannelId());
        // STATUS comes from the caller rather than the model, so the same answer stored for two
        // status values yields rows that differ only in this column.
        setInt(STATUS, status);
        setString(TITLE, model.getTitle());
        setString(LASTREPLYTIME, model.getLastreplytime());
        setString(CREATETIME, model.getCreatetime());
        setString(LASTMODIFYTIME, model.getLastmodifytime());
        setString(BODY, model.getBody());
        setString(CATEGORIES, model.getCategories());
        setString(CATESPELL, model.getCatespell());
        setString(BRANDNAME, model.getBrandname());
        setString(REPLYBODY, model.getReplybody());
    }

    /**
     * Passes the Cursor with the same four column sets as the model constructor, so both
     * construction paths give AbsData the same grouping.
     */
    public AnswerItem(Cursor c) {
        super(c, true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
    }

    /**
     * Returns the shared static content URI unless a patch supplies another, so every instance
     * uses the db_answer path.
     */
    @Override
    public Uri getBaseUri() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2641, new Class[0], Uri.class);
        if (result.isSupported) {
            return (Uri) result.result;
        }
        return getContentUri();
    }

    /**
     * Synchronized on the instance like the setters, getInt and getString, so a commit does not
     * interleave with a field update from another thread; a supporting patch replaces the AbsData
     * commit entirely.
     */
    @Override
    public synchronized void commitChange(ContentResolver resolver) {
        if (!PatchProxy.proxy(new Object[]{resolver}, this, changeQuickRedirect, false, 2640, new Class[]{ContentResolver.class}, Void.TYPE).isSupported) {
            super.commitChange(resolver);
        }
    }

    /**
     * COLUMNS_BOOL holds no names here; the override adds the lock and patch check before AbsData.
     */
    @Override
    public synchronized void setBoolean(String key, Boolean value) {
        if (!PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 2639, new Class[]{String.class, Boolean.class}, Void.TYPE).isSupported) {
            super.setBoolean(key, value);
        }
    }

    /**
     * The int is boxed into the patch argument array; with no supporting patch the value reaches
     * AbsData unchanged.
     */
    @Override
    public synchronized void setInt(String key, int value) {
        if (!PatchProxy.proxy(new Object[]{key, new Integer(value)}, this, changeQuickRedirect, false, 2637, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            super.setInt(key, value);
        }
    }

    @Override
    public synchronized void setLong(String key, long value) {
        if (!PatchProxy.proxy(new Object[]{key, new Long(value)}, this, changeQuickRedirect, false, 2635, new Class[]{String.class, Long.TYPE}, Void.TYPE).isSupported) {
            super.setLong(key, value);
        }
    }

    @Override
    public synchronized void setString(String key, String value) {
        if (!PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 2633, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            super.setString(key, value);
        }
    }

    /**
     * A supporting patch's Integer result is unboxed and returned in place of the AbsData lookup.
     */
    @Override
    public synchronized int getInt(String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 2638, new Class[]{String.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return super.getInt(key);
    }

    /**
     * COLUMNS_LONG holds no names here; the call goes to AbsData unless a patch answers first.
     */
    @Override
    public long getLong(String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 2636, new Class[]{String.class}, Long.TYPE);
        if (result.isSupported) {
            return ((Long) result.result).longValue();
        }
        return super.getLong(key);
    }

    /**
     * Returns the patch's String when supported, otherwise the AbsData value for the key.
     */
    @Override
    public synchronized String getString(String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 2634, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return super.getString(key);
    }
}
