/*
 * Maps one row of the city table, holding a city name, a city id and a province id, onto the
 * AbsData row model. The static BUILDER lets DBManager create, drop and upgrade the table, and
 * getContentUri builds the provider address under KssProvider's base Uri. The static column groups
 * are filled once at class load and handed to AbsData by both constructors. Rows are built either
 * from values or from a cursor, then saved through commitChange.
 */
package com.lorvalix.app.db.table;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.BaseColumns;

import com.lorvalix.app.db.KssProvider;
import com.lorvalix.app.db.helper.DBManager;
import com.lorvalix.app.db.helper.SQLUtility;

import java.util.HashSet;
import java.util.Set;

public class CityItem extends AbsData {

    /**
     * Column names grouped by value type and passed to every AbsData constructor; the long and
     * bool groups stay empty here because the static block adds nothing to them.
     */
    private static final Set<String> COLUMNS_INT = new HashSet<>();
    private static final Set<String> COLUMNS_STR = new HashSet<>();
    private static final Set<String> COLUMNS_LONG = new HashSet<>();
    private static final Set<String> COLUMNS_BOOL = new HashSet<>();

    public static final String TABLE_NAME = "db_ucar_city";
    public static final String CONTENT_NAME = "db_ucar_city";
    public static final String CITY_NAME = "city_name";
    public static final String CITY_ID = "city_id";
    public static final String PRV_ID = "pvc_id";

    /**
     * ContentProvider对应的Uri
     */
    private static Uri sContentUri = null;
    public static final DBManager.DBBuilder BUILDER = new DBManager.DBBuilder() {

        @Override
        public boolean updateTable(SQLiteDatabase db, int odlVersion, int newVersion) {
            // Any database older than version 23 loses its stored cities: the table is dropped and
            // recreated with the current columns. An upgrade from 22 to 30 rebuilds it, while one
            // from 23 to 30 leaves it as it is; true is returned in both cases.
            if (odlVersion < 23) {
                // 把旧表drop掉
                dropTable(db);
                // 创建一个新表
                createTable(db);
            }
            return true;
        }

        @Override
        public void createTable(SQLiteDatabase db) {
            // _id is the AUTOINCREMENT key, and all three data columns are NOT NULL.
            SQLUtility.createTable(db, TABLE_NAME,
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                            + CITY_NAME + " TEXT NOT NULL, "
                            + PRV_ID + " INTEGER NOT NULL, "
                            + CITY_ID + " INTEGER NOT NULL");
        }

        @Override
        public void dropTable(SQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        }

        @Override
        public String getTableName() {
            return TABLE_NAME;
        }
    };

    /**
     * Built on the first call from KssProvider's base Uri with CONTENT_NAME appended, then reused;
     * getBaseUri returns this same value.
     */
    public static Uri getContentUri() {
        if (sContentUri == null) {
            sContentUri = Uri.withAppendedPath(KssProvider.getContentUri(), CONTENT_NAME);
        }
        return sContentUri;
    }

    public CityItem(Context context, int cityId, String cityName, int prvId) {
        // This value-built row passes null for the long and bool groups, while the cursor
        // constructor passes the empty sets; the context argument is not used.
        super(true, COLUMNS_STR, COLUMNS_INT, null, null);
        setString(CITY_NAME, cityName);
        setInt(CITY_ID, cityId);
        setInt(PRV_ID, prvId);
    }

    /**
     * The synchronized overrides wrap the parent accessors in this object's lock, so sets, most
     * gets and commitChange on one instance run one at a time across threads; getLong is the one
     * accessor left without the lock.
     */
    @Override
    public synchronized void setString(String colName, String data) {
        super.setString(colName, data);
    }

    @Override
    public synchronized void setInt(String colName, int value) {
        super.setInt(colName, value);
    }

    @Override
    public synchronized void setLong(String colName, long dbValue) {
        super.setLong(colName, dbValue);
    }

    @Override
    public synchronized void setBoolean(String colName, Boolean dbValue) {
        super.setBoolean(colName, dbValue);
    }

    /**
     * 从cursor初始化属性值
     */
    public CityItem(Cursor cursor) {
        super(cursor, true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
    }

    @Override
    public Uri getBaseUri() {
        return getContentUri();
    }

    @Override
    public synchronized String getString(String colName) {
        return super.getString(colName);
    }

    @Override
    public synchronized int getInt(String colName) {
        return super.getInt(colName);
    }

    @Override
    public long getLong(String colName) {
        return super.getLong(colName);
    }

    @Override
    public synchronized void commitChange(ContentResolver resolver) {
        super.commitChange(resolver);
    }

    static {
        // Runs once at class load, which finishes before any constructor can hand the sets to
        // AbsData; _id is grouped with the int columns alongside the two ids.
        COLUMNS_INT.add(BaseColumns._ID);
        COLUMNS_INT.add(CITY_ID);
        COLUMNS_INT.add(PRV_ID);
        COLUMNS_STR.add(CITY_NAME);
    }
}
