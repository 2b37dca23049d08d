/*
 * Maps one brand row between a local SQLite table and a key-value record that the AbsData base
 * class holds. The static column sets sort each column by value type and are passed to every
 * AbsData constructor call. Rows are built either from a Cursor or from a network BrandModel, and
 * BUILDER creates, drops and upgrades the table. The content URI is built once from the provider
 * URI plus the table name and then cached. Each overridden method first calls PatchProxy.proxy
 * and, when the result reports isSupported, returns that result or skips its own body.
 */
package com.lorvalix.app.db.table;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.ralvadex.netlib.model.BrandModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.db.KssProvider;
import com.lorvalix.app.db.helper.DBManager;
import com.lorvalix.app.db.helper.SQLUtility;

import java.util.HashSet;
import java.util.Set;

public class DraroNoBrandItem extends AbsData {

    public static final String CONTENT_NAME = "db_ucar_yichebrand";
    /** The string field to indicate master brand name. */
    public static final String MASTER_BRAND_NAME = "master_brand_name";

    /** The integer field to indicate master brand id. */
    public static final String MASTER_BRAND_ID = "master_brand_id";

    /** The string field to indicate first letter. */
    public static final String FIRST_LETTER = "first_letter";

    /** The string field to indicate pv. */
    public static final String PV = "pv";

    public static final String IMAGE_URL = "image_url";

    /** The long field to indicate request time. */
    public static final String REQUEST_TIME = "request_time";

    /**
     * The table name and the URI path segment are the same string, so renaming CONTENT_NAME
     * changes both the stored table and the URI that getBaseUri returns.
     */
    public static final String TABLE_NAME = CONTENT_NAME;

    /**
     * Static hook that every PatchProxy.proxy call in this class reads; when it leaves the hook
     * unset the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Column names grouped by value type, so each key passed to a setter or getter has exactly one
     * type.
     */
    private static final Set<String> COLUMNS_INT = new HashSet<String>();
    private static final Set<String> COLUMNS_STR = new HashSet<String>();
    private static final Set<String> COLUMNS_LONG = new HashSet<String>();
    private static final Set<String> COLUMNS_BOOL = new HashSet<String>();

    private static Uri sContentUri = null;

    static {
        COLUMNS_INT.add(MASTER_BRAND_ID);
        // The row id is typed as int here to match the INTEGER PRIMARY KEY column that createTable
        // declares.
        COLUMNS_INT.add("_id");
        // Request time is the only long column, so it must be read and written with getLong and
        // setLong rather than the int methods.
        COLUMNS_LONG.add(REQUEST_TIME);
        COLUMNS_STR.add(MASTER_BRAND_NAME);
        COLUMNS_STR.add(FIRST_LETTER);
        COLUMNS_STR.add(PV);
        COLUMNS_STR.add(IMAGE_URL);
    }

    /**
     * Static so that callers can query the table without an instance; getBaseUri on an instance
     * returns this same URI.
     */
    public static Uri getContentUri() {

        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3072, new Class[0],
                Uri.class);
        if (result.isSupported) {
            return (Uri) result.result;
        }
        // Built on first use and reused after that, for example the provider URI with
        // "/db_ucar_yichebrand" appended.
        if (sContentUri == null) {
            sContentUri = Uri.withAppendedPath(KssProvider.getContentUri(), TABLE_NAME);
        }
        return sContentUri;
    }

    public static final DBManager.DBBuilder BUILDER = new DBManager.DBBuilder() {
        // This field hides the outer class's field of the same name, so patches for the builder's
        // methods are looked up here.
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public String getTableName() {
            return TABLE_NAME;
        }

        @Override
        public boolean updateTable(SQLiteDatabase db, int oldVersion, int newVersion) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{db, new Integer(oldVersion), new Integer(newVersion)}, this, changeQuickRedirect, false, 3084, new Class[]{SQLiteDatabase.class, int.class, int.class}, boolean.class);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            // Any upgrade from below version 23 rebuilds the table and discards its rows; for
            // example, 22 to 23 drops and recreates it, while 23 to 24 leaves it untouched. Both
            // paths return true.
            if (oldVersion < 23) {
                dropTable(db);
                createTable(db);
            }
            return true;
        }

        @Override
        public void createTable(SQLiteDatabase db) {
            if (PatchProxy.proxy(new Object[]{db}, this, changeQuickRedirect, false, 3082, new Class[]{SQLiteDatabase.class}, void.class).isSupported) {
                return;
            }
            StringBuilder sb = new StringBuilder();

            // Column definitions only; SQLUtility.createTable receives them together with the
            // table name. The last definition has no trailing comma because it closes the list.
            sb.append("_id INTEGER PRIMARY KEY AUTOINCREMENT, ");
            // Brand id, name, first letter and image URL are NOT NULL, so SQLite rejects a row
            // that is missing any of them; pv and request time may be null.
            sb.append(MASTER_BRAND_ID + " INTEGER NOT NULL, ");
            sb.append(MASTER_BRAND_NAME + " TEXT NOT NULL, ");
            sb.append(FIRST_LETTER + " TEXT NOT NULL, ");
            sb.append(PV + " TEXT, ");
            sb.append(REQUEST_TIME + " INTEGER, ");
            sb.append(IMAGE_URL + " TEXT NOT NULL ");

            SQLUtility.createTable(db, getTableName(), sb.toString());
        }

        @Override
        public void dropTable(SQLiteDatabase db) {
            // The negated check runs the DROP only when no patch claims the call, which matches
            // the early-return form used in the other methods.
            if (!PatchProxy.proxy(new Object[]{db}, this, changeQuickRedirect, false, 3083, new Class[]{SQLiteDatabase.class}, void.class).isSupported) {
                db.execSQL("DROP TABLE IF EXISTS " + getTableName());
            }
        }
    };

    /**
     * Loads a row from a cursor positioned by the caller, typing its columns through the four
     * sets.
     */
    public DraroNoBrandItem(Cursor cursor) {
        super(cursor, true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
    }

    /**
     * Each value passes through this class's overridden setters, so a patch on a setter also
     * affects construction. The context argument is not read.
     */
    public DraroNoBrandItem(Context context, BrandModel model) {
        super(true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);

        setInt(MASTER_BRAND_ID, model.getMasterBrandId());
        setLong(REQUEST_TIME, model.getRequestTime());
        setString(MASTER_BRAND_NAME, model.getMasterBrandName());
        setString(FIRST_LETTER, model.getFirstLetter());
        setString(PV, model.getPv());
        setString(IMAGE_URL, model.getImageUrl());
    }

    @Override
    public Uri getBaseUri() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3081, new Class[0],
                Uri.class);
        if (result.isSupported) {
            return (Uri) result.result;
        }
        // Instances share the one cached static URI rather than building their own.
        return getContentUri();
    }

    /**
     * Like the other accessors below, this setter is synchronized and hands the call to AbsData
     * unless the patch hook handles it.
     */
    @Override
    public synchronized void setString(String key, String value) {
        if (PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 3073, new Class[]{String.class, String.class}, void.class).isSupported) {
            return;
        }
        super.setString(key, value);
    }

    @Override
    public synchronized void setInt(String key, int value) {
        if (PatchProxy.proxy(new Object[]{key, new Integer(value)}, this, changeQuickRedirect, false, 3077, new Class[]{String.class, int.class}, void.class).isSupported) {
            return;
        }
        super.setInt(key, value);
    }

    @Override
    public synchronized void setLong(String key, long value) {
        if (PatchProxy.proxy(new Object[]{key, new Long(value)}, this, changeQuickRedirect, false, 3075, new Class[]{String.class, long.class}, void.class).isSupported) {
            return;
        }
        super.setLong(key, value);
    }

    @Override
    public synchronized void setBoolean(String key, Boolean value) {
        if (PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 3079, new Class[]{String.class, Boolean.class}, void.class).isSupported) {
            return;
        }
        super.setBoolean(key, value);
    }

    @Override
    public synchronized String getString(String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 3074, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return super.getString(key);
    }

    @Override
    public synchronized int getInt(String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 3078, new Class[]{String.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return super.getInt(key);
    }

    @Override
    public long getLong(String key) {
        // Unlike the other overridden accessors, this getter is declared without synchronized.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 3076, new Class[]{String.class}, long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        return super.getLong(key);
    }

    /**
     * Writes the changes through the given ContentResolver by way of AbsData; a patch that claims
     * the call replaces the write entirely.
     */
    @Override
    public synchronized void commitChange(ContentResolver cr) {
        if (PatchProxy.proxy(new Object[]{cr}, this, changeQuickRedirect, false, 3080, new Class[]{ContentResolver.class}, void.class).isSupported) {
            return;
        }
        super.commitChange(cr);
    }

}
