/*
 * Holds one vehicle series row of the db_ucar_yicheseries table and moves it between a
 * SeriesModel, a database Cursor and the table's content URI, with typed get and set calls handed
 * on to AbsData. The static column sets tell AbsData which columns hold strings, ints and longs.
 * Both constructors pass the same sets, so a row read back uses the types it was written with.
 * Every overridden method first offers its call to PatchProxy.proxy and runs its own body only
 * when the result is not supported. The nested BUILDER lets DBManager create, drop and upgrade the
 * table whose columns match those names.
 */
package com.lorvalix.app.db.table;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.ralvadex.netlib.model.SeriesModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.db.KssProvider;
import com.lorvalix.app.db.helper.DBManager;
import com.lorvalix.app.db.helper.SQLUtility;

import java.util.HashSet;
import java.util.Set;

public class DraronoSeriesItem extends AbsData {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 在销
     */
    public static final String SERIAL_STATE_ONSALE = "在销";
    /**
     * 停销
     */
    public static final String SERIAL_STATE_SALESTOP = "停销";

    public static final String TABLE_NAME = "db_ucar_yicheseries";
    public static final String CONTENT_NAME = "db_ucar_yicheseries";


    /**
     * These names serve both as SQL column names in createTable and as keys for the typed getters
     * and setters, so renaming one changes the schema and the lookups together.
     */
    public static final String CAR_SERIALS_ID = "car_serials_id";
    public static final String CAR_BRAND_ID = "car_brand_id";
    public static final String CAR_SERIALS_NAME = "car_serials_name";
    public static final String BRAND_NAME = "brand_name";
    public static final String REQUEST_TIME = "request_time";
    public static final String UPDATE_TIME = "update_time";
    public static final String FIRST_LETTER = "first_letter";
    public static final String SERIAL_IMGURL = "serialimgurl";
    public static final String SERIAL_STATE = "serial_state";


    /**
     * Copies nine SeriesModel fields into the column values: the two ids as int, the request time
     * as long and the rest as strings, including the update time, which the table also stores as
     * TEXT.
     */
    public DraronoSeriesItem(Context context, SeriesModel item) {
        super(true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
        setInt(CAR_BRAND_ID, item.getBrandId());
        setInt(CAR_SERIALS_ID, item.getCarSerialsId());
        setLong(REQUEST_TIME, item.getRequestTime());
        setString(CAR_SERIALS_NAME, item.getCarSerialsName());
        setString(BRAND_NAME, item.getBrandName());
        setString(UPDATE_TIME, item.getUpdateTime());
        setString(FIRST_LETTER, item.getFirstLetter());
        setString(SERIAL_IMGURL, item.getUrlImg());
        setString(SERIAL_STATE, item.getSerialState());
    }

    /**
     * A key must sit in the set that matches the setter used for it, e.g. CAR_BRAND_ID is here
     * because the constructor writes it with setInt. "_id" is listed even though no setter here
     * writes it; its value comes from the AUTOINCREMENT primary key.
     */
    private static final Set<String> COLUMNS_INT = new HashSet<>();

    static {
        COLUMNS_INT.add("_id");
        COLUMNS_INT.add(CAR_SERIALS_ID);
        COLUMNS_INT.add(CAR_BRAND_ID);
    }

    private static final Set<String> COLUMNS_STR = new HashSet<>();

    static {
        COLUMNS_STR.add(CAR_SERIALS_NAME);
        COLUMNS_STR.add(BRAND_NAME);
        COLUMNS_STR.add(UPDATE_TIME);
        COLUMNS_STR.add(FIRST_LETTER);
        COLUMNS_STR.add(SERIAL_IMGURL);
        COLUMNS_STR.add(SERIAL_STATE);
    }

    private static final Set<String> COLUMNS_LONG = new HashSet<>();

    static {
        COLUMNS_LONG.add(REQUEST_TIME);
    }

    /**
     * Left empty because the table has no boolean column, but it is still passed so that the super
     * constructor receives all four type groups.
     */
    private static final Set<String> COLUMNS_BOOL = new HashSet<>();

    private static Uri sContentUri = null;

    public static Uri getContentUri() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3098, new Class[0], Uri.class);
        if (result.isSupported) {
            return (Uri) result.result;
        }
        if (sContentUri == null) {
            sContentUri = Uri.withAppendedPath(KssProvider.getContentUri(),
                    CONTENT_NAME);
        }
        return sContentUri;
    }

    @Override
    public synchronized void setString(String key, String value) {
        if (PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 3099, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setString(key, value);
    }

    /**
     * Rebuilds an item from the cursor's current row, passing the same four sets as the other
     * constructor so each column is read with the type it was written with.
     */
    public DraronoSeriesItem(Cursor c) {
        super(c, true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
    }

    @Override
    public Uri getBaseUri() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3107, new Class[0], Uri.class);
        if (result.isSupported) {
            return (Uri) result.result;
        }
        // Every instance shares the one table URI cached by the static getContentUri.
        return getContentUri();
    }

    @Override
    public synchronized void setInt(String key, int value) {
        if (PatchProxy.proxy(new Object[]{key, new Integer(value)}, this, changeQuickRedirect, false, 3103, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setInt(key, value);
    }

    @Override
    public synchronized void setLong(String key, long value) {
        if (PatchProxy.proxy(new Object[]{key, new Long(value)}, this, changeQuickRedirect, false, 3101, new Class[]{String.class, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setLong(key, value);
    }

    @Override
    public synchronized void setBoolean(String key, Boolean value) {
        if (PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 3105, new Class[]{String.class, Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setBoolean(key, value);
    }

    @Override
    public synchronized int getInt(String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 3104, new Class[]{String.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return super.getInt(key);
    }

    @Override
    public long getLong(String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 3102, new Class[]{String.class}, Long.TYPE);
        if (result.isSupported) {
            return (Long) result.result;
        }
        return super.getLong(key);
    }

    @Override
    public synchronized String getString(String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 3100, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return super.getString(key);
    }

    /**
     * Synchronized on the same object as the setters, so a commit through the ContentResolver
     * cannot interleave with a concurrent set on this item.
     */
    @Override
    public synchronized void commitChange(ContentResolver cr) {
        if (PatchProxy.proxy(new Object[]{cr}, this, changeQuickRedirect, false, 3106, new Class[]{ContentResolver.class}, Void.TYPE).isSupported) {
            return;
        }
        super.commitChange(cr);
    }

    /**
     * DBManager hook that owns this table's schema, and the only place here where the table is
     * created or changed.
     */
    public static final DBManager.DBBuilder BUILDER = new DBManager.DBBuilder() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public boolean updateTable(SQLiteDatabase db, int oldVersion, int newVersion) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{db, new Integer(oldVersion), new Integer(newVersion)}, this, changeQuickRedirect, false, 3110, new Class[]{SQLiteDatabase.class, Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }

            // Any older schema is dropped and rebuilt rather than migrated, e.g. upgrading from
            // version 22 loses all cached rows, while an upgrade from 23 or later leaves the table
            // untouched; true is returned either way.
            if (oldVersion < 23) {
                dropTable(db);
                createTable(db);
            }
            return true;
        }

        @Override
        public String getTableName() {
            return TABLE_NAME;
        }

        @Override
        public void createTable(SQLiteDatabase db) {
            if (PatchProxy.proxy(new Object[]{db}, this, changeQuickRedirect, false, 3108, new Class[]{SQLiteDatabase.class}, Void.TYPE).isSupported) {
                return;
            }

            // The column list is built from the same constants as the type sets so that stored and
            // looked-up names match: ids and request time are INTEGER, and the text fields are
            // TEXT.
            SQLUtility.createTable(db, TABLE_NAME,
                    "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT" + ", "
                            + CAR_SERIALS_ID + " INTEGER" + ", " + CAR_BRAND_ID + " INTEGER" + ", " + REQUEST_TIME + " INTEGER" + ", "
                            + CAR_SERIALS_NAME + ", " + BRAND_NAME + " TEXT" + ", "
                            + UPDATE_TIME + " TEXT" + ", " + SERIAL_IMGURL + " TEXT" + ", " + SERIAL_STATE + " TEXT" + ", "
                            + FIRST_LETTER + " TEXT ");

        }

        @Override
        public void dropTable(SQLiteDatabase db) {
            if (PatchProxy.proxy(new Object[]{db}, this, changeQuickRedirect, false, 3109, new Class[]{SQLiteDatabase.class}, Void.TYPE).isSupported) {
                return;
            }
            // IF EXISTS keeps the drop from failing when the table was never created, so
            // updateTable can call it before createTable without checking first.
            String sql = "DROP TABLE IF EXISTS " + TABLE_NAME;
            db.execSQL(sql);
        }
    };
}
