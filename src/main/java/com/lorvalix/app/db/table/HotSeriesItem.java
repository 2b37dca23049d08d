/*
 * Maps one row of the hot car series table to an AbsData record. BUILDER creates the SQLite table
 * and rebuilds it for databases older than version 23. The model constructor copies a
 * HotCarSerialsModel into the typed columns and stamps the current time, while the cursor
 * constructor loads an existing row. The static column sets classify every column by type for the
 * base class and must stay in step with createTable. getContentUri supplies the table Uri that
 * getBaseUri returns.
 */
package com.lorvalix.app.db.table;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.ralvadex.netlib.model.HotCarSerialsModel;
import com.lorvalix.app.db.KssProvider;
import com.lorvalix.app.db.helper.DBManager;
import com.lorvalix.app.db.helper.SQLUtility;

import java.util.HashSet;
import java.util.Set;

public class HotSeriesItem extends AbsData {
    public static final int TABLE_TYPE_DEFULT = 0;
    public static final int TABLE_TYPE_FOR_NEW_CAR = 2;
    public static final String TABLE_NAME = "db_ucar_hot_series";// table
    public static final String CONTENT_NAME = "db_ucar_hot_series";
    public static final String CAR_SERIALS_ID = "car_serials_id";
    public static final String CLICK_COUNT = "click_count";
    public static final String MASTERID = "masterid";
    public static final String REQUEST_Time = "request_time";
    public static final String CAR_SERIALS_NAME = "car_serials_name";
    public static final String MASTERNAME = "mastername";
    public static final String MASTERSRC = "mastersrc";
    /**
     * Shared per-type column lists, filled once by the static block; the boolean set stays empty.
     */
    private static final Set<String> COLUMNS_INT = new HashSet<String>();
    private static final Set<String> COLUMNS_STR = new HashSet<String>();
    private static final Set<String> COLUMNS_LONG = new HashSet<String>();
    private static final Set<String> COLUMNS_BOOL = new HashSet<String>();
    private static Uri sContentUri = null;

    static {
        COLUMNS_INT.add("_id");
        COLUMNS_INT.add(CAR_SERIALS_ID);
        COLUMNS_INT.add(CLICK_COUNT);
        COLUMNS_INT.add(MASTERID);

        // The request time is the only long column. Its INTEGER column is stored by SQLite in up
        // to eight bytes, so millisecond timestamps fit.
        COLUMNS_LONG.add(REQUEST_Time);
        COLUMNS_STR.add(CAR_SERIALS_NAME);
        COLUMNS_STR.add(MASTERNAME);
        COLUMNS_STR.add(MASTERSRC);
    }

    public static final DBManager.DBBuilder BUILDER = new DBManager.DBBuilder() {
        public void createTable(SQLiteDatabase db) {
            StringBuilder builder = new StringBuilder();
            // Column order here is independent of the static sets, which are keyed only by column
            // name.
            builder.append("_id").append(" ").append("INTEGER PRIMARY KEY AUTOINCREMENT").append(", ");
            builder.append(CAR_SERIALS_ID).append(" INTEGER, ");
            builder.append(CLICK_COUNT).append(" INTEGER, ");
            builder.append(MASTERID).append(" INTEGER, ");
            builder.append(REQUEST_Time).append(" INTEGER, ");
            builder.append(MASTERSRC).append(" TEXT, ");
            builder.append(MASTERNAME).append(" TEXT, ");
            builder.append(CAR_SERIALS_NAME).append(" TEXT ");

            SQLUtility.createTable(db, TABLE_NAME, builder.toString());
        }

        public void dropTable(SQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        }

        public String getTableName() {
            return TABLE_NAME;
        }

        public boolean updateTable(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Any database older than version 23 is dropped and recreated, discarding stored
            // series. Newer versions keep the table as it is, and the method reports success
            // either way.
            if (oldVersion < 23) {
                dropTable(db);
                createTable(db);
            }
            return true;
        }
    };

    /**
     * serial must be non-null, since every field is read from it without a check.
     */
    public HotSeriesItem(Context context, HotCarSerialsModel serial) {
        super(true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
        setInt(MASTERID, serial.getMasterId());
        setInt(CAR_SERIALS_ID, serial.getCarSerialsId());
        setInt(CLICK_COUNT, serial.getClickCount());
        // Records the moment this item is built, in milliseconds from the local clock. The model
        // supplies no time here, unlike the trade series item, which copies its time from the
        // model.
        setLong(REQUEST_Time, System.currentTimeMillis());
        setString(CAR_SERIALS_NAME, serial.getCarSerialsName());
        setString(MASTERNAME, serial.getMasterName());
        setString(MASTERSRC, serial.getMasterSrc());
    }

    /**
     * Lazily built once from the provider root plus CONTENT_NAME and reused on every later call.
     */
    public static Uri getContentUri() {
        if (sContentUri == null) {
            sContentUri = Uri.withAppendedPath(KssProvider.getContentUri(), CONTENT_NAME);
        }
        return sContentUri;
    }

    /**
     * These overrides wrap the base calls in the item's lock, so a commit and a setter on the same
     * item from two threads run one after the other.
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
     * Loads the cursor's current row through the base class, using the same column sets as the
     * model constructor.
     */
    public HotSeriesItem(Cursor cursor) {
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
