/*
 * Maps one row of the db_ucar_brand table to a typed key-value object built on AbsData. The row is
 * either loaded from a Cursor or filled from a network BrandModel together with a table type. The
 * static column sets sort each column name by Java type, and both constructors hand them to the
 * AbsData constructor. BUILDER is the schema hook that DBManager calls to create, upgrade, drop
 * and name the table. getContentUri builds the provider address that getBaseUri reports for this
 * row, and the overridden accessors and commitChange delegate straight to AbsData, all but getLong
 * under the object's lock.
 */
package com.lorvalix.app.db.table;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.ralvadex.netlib.model.BrandModel;
import com.lorvalix.app.db.KssProvider;
import com.lorvalix.app.db.helper.DBManager;
import com.lorvalix.app.db.helper.SQLUtility;

import java.util.HashSet;
import java.util.Set;

public class BrandItem extends AbsData {
    /**
     * 当前DB表名称
     */
    public static final String TABLE_NAME = "db_ucar_brand";

    /**
     * Named values for the table_type column. The second constructor stores whatever tableType it
     * receives and does not check it against these two.
     */
    public static final int TABLE_TYPE_NORMAL = 0;
    public static final int TABLE_TYPE_COUNTRY = 1;

    /**
     * 对应的ContentUri名称
     */
    public static final String CONTENT_NAME = TABLE_NAME;

    /**
     * Held as text and registered as a string column, unlike request_time, which is a long.
     */
    public static final String UPDATE_TIME = "update_time";

    /**
     * 厂商品牌ID
     */
    public static final String MASTER_BRAND_ID = "master_brand_id";

    /**
     * 品牌名称
     */
    public static final String MASTER_BRAND_NAME = "master_brand_name";

    /**
     * 品牌首字母
     */
    public static final String FIRST_LETTER = "first_letter";

    /**
     * 品牌logo地址
     */
    public static final String IMAGE_URL = "image_url";

    /**
     * 品牌列表请求时间
     */
    public static final String REQUEST_TIME = "request_time";

    /**
     * This column is added by the version-10 upgrade, so rows that existed before that upgrade
     * read NULL here.
     */
    public static final String TABLE_TYPE = "table_type";

    /**
     * 用于DB操作的字段的int类型的set
     */
    private static final Set<String> COLUMNS_INT = new HashSet<String>();
    /**
     * 用于DB操作的字段的字符串类型的set
     */
    private static final Set<String> COLUMNS_STR = new HashSet<String>();
    /**
     * 用于DB操作的字段的long类型的set
     */
    private static final Set<String> COLUMNS_LONG = new HashSet<String>();
    /**
     * 用于DB操作的字段的布尔类型的set
     */
    private static final Set<String> COLUMNS_BOOL = new HashSet<String>();

    static {
        // Each of the nine columns is listed in exactly one set. The boolean set stays empty
        // because the table has no boolean column.
        COLUMNS_INT.add(MASTER_BRAND_ID);
        COLUMNS_INT.add(_ID);
        COLUMNS_INT.add(TABLE_TYPE);

        COLUMNS_LONG.add(REQUEST_TIME);

        COLUMNS_STR.add(MASTER_BRAND_NAME);
        COLUMNS_STR.add(FIRST_LETTER);
        COLUMNS_STR.add(UPDATE_TIME);
        COLUMNS_STR.add(IMAGE_URL);
    }

    /**
     * Stays null until the first getContentUri call builds it, and is then reused for the life of
     * the process.
     */
    private static Uri sContentUri = null;

    /**
     * Appends the table name to the provider's base URI, so the result ends in the segment
     * db_ucar_brand.
     */
    public static Uri getContentUri() {
        if (sContentUri == null) {
            sContentUri = Uri.withAppendedPath(KssProvider.getContentUri(),
                    BrandItem.CONTENT_NAME);
        }

        return sContentUri;
    }

    /**
     * Builds an item from a query result, giving AbsData the cursor plus the same column sets the
     * writing constructor uses.
     */
    public BrandItem(Cursor cursor) {
        super(cursor, true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
    }

    /**
     * 对象生成的BUILDER，用于DB创建、更新表
     *
     */
    public static final DBManager.DBBuilder BUILDER = new DBManager.DBBuilder() {

        @Override
        public boolean updateTable(SQLiteDatabase db, int oldVersion,
                                   int newVersion) {
            // The steps are cumulative. An upgrade from version 5 runs both ALTERs, from 8 only
            // the table_type one, and from 10 or later neither, so each column is added once.
            if (oldVersion < 7) {
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + REQUEST_TIME + " integer; ");
            }

            if (oldVersion < 10) {
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + TABLE_TYPE + " integer; ");
            }

            // Neither branch drops or recreates the table, so existing brand rows survive the
            // upgrade.
            return true;
        }

        @Override
        public void createTable(SQLiteDatabase db) {
            // A fresh table already holds request_time and table_type, the same layout the two
            // upgrade steps reach. Brand id, name, first letter and image URL are NOT NULL, so an
            // insert that lacks any of them is rejected by SQLite.
            SQLUtility.createTable(db, TABLE_NAME,
                    BrandItem._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            MASTER_BRAND_ID + " INTEGER NOT NULL, " +
                            MASTER_BRAND_NAME + " TEXT NOT NULL, " +
                            FIRST_LETTER + " TEXT NOT NULL, " +
                            UPDATE_TIME + " TEXT, " +
                            REQUEST_TIME + " INTEGER, " +
                            TABLE_TYPE + " INTEGER, " +
                            IMAGE_URL + " TEXT NOT NULL ");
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
     * 获取当前表对应的ContentUri
     */
    @Override
    public Uri getBaseUri() {
        return getContentUri();
    }

    /**
     * 设置long值
     */
    @Override
    public synchronized void setLong(String mName, long mValue) {
        super.setLong(mName, mValue);
    }

    /**
     * 设置int值
     */
    @Override
    public synchronized void setInt(String mName, int mValue) {
        super.setInt(mName, mValue);
    }

    /**
     * 设置String值
     */
    @Override
    public synchronized void setString(String mName, String mValue) {
        super.setString(mName, mValue);
    }

    @Override
    public synchronized void setBoolean(String mName, Boolean mValue) {
        super.setBoolean(mName, mValue);
    }

    /**
     * 获取long值
     */
    @Override
    public long getLong(String mName) {
        return super.getLong(mName);
    }

    /**
     * 获取int值
     */
    @Override
    public synchronized int getInt(String mName) {
        return super.getInt(mName);
    }

    /**
     * 获取String值
     */
    @Override
    public synchronized String getString(String mName) {
        return super.getString(mName);
    }

    /**
     * 提交更改
     */
    @Override
    public synchronized void commitChange(ContentResolver cr) {
        // Holds the object's lock for the whole commit, so setters called on this item from
        // another thread wait until it returns.
        super.commitChange(cr);
    }

    /**
     * Copies every BrandModel field into its column and stores tableType as given. _ID is not set
     * here. A null brandInfo throws NullPointerException at the first getter call.
     */
    public BrandItem(Context context, BrandModel brandInfo, int tableType) {
        super(true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
        this.setInt(MASTER_BRAND_ID, brandInfo.getMasterBrandId());
        this.setInt(TABLE_TYPE, tableType);
        this.setLong(REQUEST_TIME, brandInfo.getRequestTime());
        this.setString(MASTER_BRAND_NAME, brandInfo.getMasterBrandName());
        this.setString(FIRST_LETTER, brandInfo.getFirstLetter());
        this.setString(UPDATE_TIME, brandInfo.getUpdateTime());
        this.setString(IMAGE_URL, brandInfo.getImageUrl());
    }
}
