/*
 * Represents one stored manufacturer row through AbsData and defines that table's schema builder.
 * A row is filled either from a HotManufacturerModel, copying its id, position, name, description,
 * logo and URL, or from a Cursor on a stored row. The static sets tell AbsData which columns are
 * ints and which are strings. The content URI is built once from the provider's base URI, and the
 * builder rebuilds the table only when upgrading from a version below 23.
 */
package com.lorvalix.app.db.table;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.ralvadex.netlib.model.HotManufacturerModel;
import com.lorvalix.app.db.KssProvider;
import com.lorvalix.app.db.helper.DBManager;
import com.lorvalix.app.db.helper.SQLUtility;

import java.util.HashSet;
import java.util.Set;

/**
 * 热门厂商数据库表
 */
public class HotManufacturerItem extends AbsData {
    public static final String TABLE_NAME = "db_ucar_hot_manufacturer";
    public static final String CONTENT_NAME = "db_ucar_hot_manufacturer";
    public static final String MANUFACTURE_ID = "manufacture_id";
    public static final String MANUFACTURE_NAME = "manufacture_name";
    public static final String MANUFACTURE_DESC = "manufacture_desc";
    public static final String POSTION = "postion";
    public static final String LOGO = "logo";
    public static final String URL = "url";
    /**
     * The long and boolean sets stay empty because no column here holds those types, but both are
     * still passed to AbsData.
     */
    private static final Set<String> COLUMNS_INT = new HashSet<String>();
    private static final Set<String> COLUMNS_STR = new HashSet<String>();
    private static final Set<String> COLUMNS_LONG = new HashSet<String>();
    private static final Set<String> COLUMNS_BOOL = new HashSet<String>();

    static {
        COLUMNS_INT.add(_ID);
        // POSTION keeps this spelling in both the constant and the column, so it has to be used
        // exactly as written.
        COLUMNS_INT.add(POSTION);
        COLUMNS_INT.add(MANUFACTURE_ID);
        COLUMNS_STR.add(MANUFACTURE_NAME);
        COLUMNS_STR.add(MANUFACTURE_DESC);
        COLUMNS_STR.add(LOGO);
        COLUMNS_STR.add(URL);
    }

    private static Uri sContentUri = null;

    /**
     * Appends TABLE_NAME to KssProvider's base URI on the first call and caches the result, so
     * later calls return the same Uri object.
     */
    public static Uri getContentUri() {
        if (sContentUri == null) {
            sContentUri = Uri.withAppendedPath(KssProvider.getContentUri(),
                    TABLE_NAME);
        }
        return sContentUri;
    }

    /**
     * Unlike HotBrandItem, this row records no request time; only the six model fields are copied.
     */
    public HotManufacturerItem(Context context, HotManufacturerModel hotBrandDetailModel) {
        super(true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
        this.setInt(MANUFACTURE_ID, hotBrandDetailModel.getManufactureID());
        this.setInt(POSTION, hotBrandDetailModel.getPostion());
        this.setString(MANUFACTURE_NAME, hotBrandDetailModel.getManufactureName());
        this.setString(MANUFACTURE_DESC, hotBrandDetailModel.getManufactureDesc());
        this.setString(LOGO, hotBrandDetailModel.getLogo());
        this.setString(URL, hotBrandDetailModel.getUrl());
    }

    @Override
    public Uri getBaseUri() {
        return getContentUri();
    }

    /**
     * Most overrides only delegate to AbsData; the synchronized ones lock this instance, so
     * concurrent setters and commitChange calls on one row run one at a time.
     */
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
     * Loads a stored row through AbsData with the same type sets as the model constructor.
     */
    public HotManufacturerItem(Cursor cursor) {
        super(cursor, true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
    }

    public static final DBManager.DBBuilder BUILDER = new DBManager.DBBuilder() {
        @Override
        public String getTableName() {
            return TABLE_NAME;
        }

        @Override
        public void createTable(SQLiteDatabase db) {
            // LOGO, URL and the two name and description columns are TEXT, while MANUFACTURE_ID
            // and POSTION are INTEGER, matching the sets filled in the static block.
            SQLUtility.createTable(db, TABLE_NAME, _ID
                    + " INTEGER PRIMARY KEY AUTOINCREMENT, " + MANUFACTURE_ID + " INTEGER, "
                    + POSTION + " INTEGER, " + MANUFACTURE_NAME + " TEXT, " + MANUFACTURE_DESC + " TEXT, " + LOGO + " TEXT, " + URL + " TEXT ");
        }

        @Override
        public void dropTable(SQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        }

        @Override
        public boolean updateTable(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Uses the same threshold as the brand table: an upgrade from version 22 rebuilds this
            // table empty, while one from 23 or later leaves its rows alone.
            if (oldVersion < 23) {
                dropTable(db);
                createTable(db);
            }

            return true;
        }
    };
}
