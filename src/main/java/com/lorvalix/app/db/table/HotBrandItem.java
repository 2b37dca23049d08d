/*
 * Represents one stored brand row through AbsData, whose values are set and read by column name,
 * and also defines that table's schema builder. A row is built either from a network
 * HotBrandModel, which stamps the current time, or from a Cursor positioned on a stored row. The
 * four static sets tell AbsData which columns hold strings, ints, longs and booleans. getBaseUri
 * points writes at this table's provider URI, and the builder rebuilds the table only when
 * upgrading from a version below 23.
 */
package com.lorvalix.app.db.table;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.ralvadex.netlib.model.HotBrandModel;
import com.lorvalix.app.db.KssProvider;
import com.lorvalix.app.db.helper.DBManager;
import com.lorvalix.app.db.helper.SQLUtility;

import java.util.HashSet;
import java.util.Set;

/**
 * 热门品牌数据库表
 */
public class HotBrandItem extends AbsData {
    public static final String TABLE_NAME = "db_ucar_hot_brand";
    public static final String CONTENT_NAME = "db_ucar_hot_brand";
    public static final String CAR_BRAND_ID = "car_brand_id";
    public static final String REQUEST_Time = "request_time";
    public static final String CAR_BRAND_NAME = "car_brand_name";
    public static final String PICURL = "pic_url";
    public static final String CLICK_COUNT = "click_count";
    public static final int TABLE_TYPE_DEFULT = 0;
    public static final int TABLE_TYPE_FOR_NEW_CAR = 2;

    /**
     * These sets are filled once by the static block and shared by every instance; COLUMNS_BOOL
     * stays empty because the table has no boolean column.
     */
    private static final Set<String> COLUMNS_INT = new HashSet<String>();
    private static final Set<String> COLUMNS_STR = new HashSet<String>();
    private static final Set<String> COLUMNS_LONG = new HashSet<String>();
    private static final Set<String> COLUMNS_BOOL = new HashSet<String>();

    static {
        COLUMNS_INT.add(_ID);
        COLUMNS_INT.add(CAR_BRAND_ID);
        COLUMNS_INT.add(CLICK_COUNT);

        // The request time goes in the long set because it holds System.currentTimeMillis(), which
        // exceeds the int range; the INTEGER column stores it as a 64-bit value.
        COLUMNS_LONG.add(REQUEST_Time);
        COLUMNS_STR.add(CAR_BRAND_NAME);
        COLUMNS_STR.add(PICURL);
    }

    private static Uri sContentUri = null;

    /**
     * Built on the first call by appending the table name to the provider's base URI, then cached
     * in sContentUri and returned on later calls.
     */
    public static Uri getContentUri() {
        if (sContentUri == null) {
            sContentUri = Uri.withAppendedPath(KssProvider.getContentUri(),
                    TABLE_NAME);
        }
        return sContentUri;
    }

    public HotBrandItem(Context context, HotBrandModel hotBrandDetailModel) {
        super(true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
        this.setInt(CAR_BRAND_ID, hotBrandDetailModel.getBrandId());
        this.setInt(CLICK_COUNT, hotBrandDetailModel.getClickCount());
        this.setString(CAR_BRAND_NAME, hotBrandDetailModel.getBrandName());
        // Stamps the row with its construction time in milliseconds, not with a time taken from
        // the model.
        this.setLong(REQUEST_Time, System.currentTimeMillis());
        this.setString(PICURL, hotBrandDetailModel.getPicUrl());
    }

    @Override
    public Uri getBaseUri() {
        return getContentUri();
    }

    @Override
    public synchronized int getInt(String columnName) {
        return super.getInt(columnName);
    }

    @Override
    public long getLong(String columnName) {
        return super.getLong(columnName);
    }

    @Override
    public synchronized String getString(String columnName) {
        return super.getString(columnName);
    }

    @Override
    public synchronized void commitChange(ContentResolver contentResolver) {
        super.commitChange(contentResolver);
    }

    @Override
    public synchronized void setBoolean(String columnName, Boolean value) {
        super.setBoolean(columnName, value);
    }

    @Override
    public synchronized void setLong(String columnName, long value) {
        super.setLong(columnName, value);
    }

    @Override
    public synchronized void setString(String columnName, String value) {
        super.setString(columnName, value);
    }

    @Override
    public synchronized void setInt(String columnName, int value) {
        super.setInt(columnName, value);
    }

    /**
     * Loads a stored row through AbsData, using the same four type sets as the model constructor.
     */
    public HotBrandItem(Cursor cursor) {
        super(cursor, true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
    }

    public static final DBManager.DBBuilder BUILDER = new DBManager.DBBuilder() {
        @Override
        public String getTableName() {
            return TABLE_NAME;
        }

        @Override
        public void createTable(SQLiteDatabase db) {
            SQLUtility.createTable(db, TABLE_NAME, _ID
                    + " INTEGER PRIMARY KEY AUTOINCREMENT, " + CAR_BRAND_ID + " INTEGER, "
                    + REQUEST_Time + " INTEGER, " + CAR_BRAND_NAME + " TEXT, " + PICURL + " TEXT, " + CLICK_COUNT + " INTEGER ");
        }

        @Override
        public void dropTable(SQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        }

        @Override
        public boolean updateTable(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Only databases older than version 23 lose their rows. For example, an upgrade from
            // 22 drops and recreates the table, while an upgrade from 23 or later leaves it as it
            // is and still returns true.
            if (oldVersion < 23) {
                dropTable(db);
                createTable(db);
            }

            return true;
        }
    };
}
