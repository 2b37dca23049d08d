/*
 * Maps one row of the table of hot series offered for sale, with their price range, to an AbsData
 * record. BUILDER creates the SQLite table and rebuilds it for databases older than version 23.
 * One constructor copies a HotTradeSerialsModel into the columns, and the other loads a row from a
 * cursor. The static column sets give each column's value type to the base class and must list the
 * same columns that createTable declares. getContentUri supplies the provider Uri that getBaseUri
 * returns.
 */
package com.lorvalix.app.db.table;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.ralvadex.netlib.model.HotTradeSerialsModel;
import com.lorvalix.app.db.KssProvider;
import com.lorvalix.app.db.helper.DBManager;
import com.lorvalix.app.db.helper.SQLUtility;

import java.util.HashSet;
import java.util.Set;

/**
 * 出售车热门车款（含价格）
 */
public class HotTradeSeriesItem extends AbsData {
    public static final String TABLE_NAME = "db_ucar_hot_trade_series";// table
    public static final String CONTENT_NAME = "db_ucar_hot_trade_series";
    public static final String REQUEST_TIME = "request_time";
    public static final String CAR_SERIALS_ID = "car_serials_id";
    public static final String BRAND_ID = "brand_id";
    public static final String CAR_LEVEL_TYPE = "car_level_type";
    public static final String BRAND_NAME = "brand_name";
    public static final String CAR_SERIALS_NAME = "car_serials_name";
    public static final String MAXPRICE = "maxPrice";
    public static final String MINPRICE = "minPrice";
    public static final String BRAND_PIC = "brand_pic";
    public static final String SERIAL_IMGURL = "serialimgurl";

    /**
     * Per-type column lists shared by all instances and filled once by the static block; no
     * boolean columns exist for this table.
     */
    private static final Set<String> COLUMNS_INT = new HashSet<>();
    private static final Set<String> COLUMNS_STR = new HashSet<>();
    private static final Set<String> COLUMNS_LONG = new HashSet<>();
    private static final Set<String> COLUMNS_BOOL = new HashSet<>();
    private static Uri sContentUri = null;

    static {
        COLUMNS_INT.add("_id");
        COLUMNS_INT.add(CAR_SERIALS_ID);
        COLUMNS_INT.add(BRAND_ID);

        // REQUEST_TIME is the only long column; it is backed by INTEGER in createTable.
        COLUMNS_LONG.add(REQUEST_TIME);

        COLUMNS_STR.add(BRAND_NAME);
        COLUMNS_STR.add(BRAND_PIC);

        // The level type is a string column, unlike the two numeric ids.
        COLUMNS_STR.add(CAR_LEVEL_TYPE);
        COLUMNS_STR.add(CAR_SERIALS_NAME);
        // Both prices are string columns backed by TEXT, so the model's values are stored as
        // given, and ordering by them compares text. For example, "9.5" sorts after "12.0".
        COLUMNS_STR.add(MINPRICE);
        COLUMNS_STR.add(MAXPRICE);
        COLUMNS_STR.add(SERIAL_IMGURL);
    }

    public static final DBManager.DBBuilder BUILDER = new DBManager.DBBuilder() {
        public void createTable(SQLiteDatabase db) {
            StringBuilder builder = new StringBuilder();
            // Eleven columns in all: four INTEGER (_id, the two ids and the request time) and
            // seven TEXT, the same eleven names held by the three non-empty sets.
            builder.append("_id").append(" ").append("INTEGER PRIMARY KEY AUTOINCREMENT").append(", ");
            builder.append(CAR_SERIALS_ID).append(" INTEGER, ");
            builder.append(REQUEST_TIME).append(" INTEGER, ");
            builder.append(BRAND_ID).append(" INTEGER, ");

            builder.append(CAR_LEVEL_TYPE).append(" TEXT, ");
            builder.append(CAR_SERIALS_NAME).append(" TEXT, ");
            builder.append(MAXPRICE).append(" TEXT, ");
            builder.append(MINPRICE).append(" TEXT, ");
            builder.append(BRAND_NAME).append(" TEXT, ");
            builder.append(BRAND_PIC).append(" TEXT, ");
            builder.append(SERIAL_IMGURL).append(" TEXT ");
            SQLUtility.createTable(db, TABLE_NAME, builder.toString());
        }

        public void dropTable(SQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        }

        public String getTableName() {
            return TABLE_NAME;
        }

        public boolean updateTable(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Databases older than version 23 have the table dropped and rebuilt, losing stored
            // rows. Later versions are left unchanged, and true is returned on every path.
            if (oldVersion < 23) {
                dropTable(db);
                createTable(db);
            }
            return true;
        }
    };

    /**
     * model must be non-null, since each getter is called on it without a check. The request time
     * is copied from the model rather than read from the clock.
     */
    public HotTradeSeriesItem(Context context, HotTradeSerialsModel model) {
        super(true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
        setInt(BRAND_ID, model.getBrandId());
        setInt(CAR_SERIALS_ID, model.getSerialsId());
        setLong(REQUEST_TIME, model.getRequestTime());
        setString(CAR_SERIALS_NAME, model.getSerialsName());
        setString(CAR_LEVEL_TYPE, model.getCarLevelType());
        setString(MAXPRICE, model.getMaxPrice());
        setString(MINPRICE, model.getMinPrice());
        setString(SERIAL_IMGURL, model.getSerialsImageUrl());
        setString(BRAND_NAME, model.getBrandName());
        // The brand picture column is filled from the model's brand source value.
        setString(BRAND_PIC, model.getBrandSrc()); 
    }

    /**
     * Built on the first call from the provider's root Uri plus CONTENT_NAME and cached for later
     * calls.
     */
    public static Uri getContentUri() {
        if (sContentUri == null) {
            sContentUri = Uri.withAppendedPath(KssProvider.getContentUri(), CONTENT_NAME);
        }
        return sContentUri;
    }

    /**
     * The synchronized overrides take the item's lock around the base calls, so concurrent setters
     * and a commit on one item cannot interleave.
     */
    @Override
    public synchronized void commitChange(ContentResolver resolver) {
        super.commitChange(resolver);
    }

    @Override
    public synchronized void setBoolean(String key, Boolean value) {
        super.setBoolean(key, value);
    }

    @Override
    public synchronized void setInt(String key, int value) {
        super.setInt(key, value);
    }

    @Override
    public synchronized void setLong(String key, long value) {
        super.setLong(key, value);
    }

    @Override
    public synchronized void setString(String key, String value) {
        super.setString(key, value);
    }

    /**
     * Reads the cursor's current row into the item through the base class, using the same column
     * sets as the model constructor.
     */
    public HotTradeSeriesItem(Cursor cursor) {
        super(cursor, true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
    }

    @Override
    public Uri getBaseUri() {
        return getContentUri();
    }

    @Override
    public synchronized int getInt(String key) {
        return super.getInt(key);
    }

    @Override
    public long getLong(String key) {
        return super.getLong(key);
    }

    @Override
    public synchronized String getString(String key) {
        return super.getString(key);
    }

}
