/*
 * Maps one row of the db_ucar_series SQLite table onto AbsData: a car series with its brand, name,
 * first letter, image link, sale state, update text and request time. An item is built either from
 * a Cursor row or by copying a SeriesModel; of the two model constructors, one always writes
 * TABLE_TYPE_DEFULT into table_type and the other writes the type the caller passes. Static
 * column-type sets, filled in the static initializer, go to the base class and include one long
 * and one boolean column. The accessors and commitChange run the base code under the instance
 * lock, and BUILDER creates, drops and migrates the schema.
 */
package com.lorvalix.app.db.table;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.ralvadex.netlib.model.SeriesModel;
import com.lorvalix.app.db.KssProvider;
import com.lorvalix.app.db.helper.DBManager;
import com.lorvalix.app.db.helper.SQLUtility;

import java.util.HashSet;
import java.util.Set;

public class SeriesItem extends AbsData {

    public static final String TABLE_NAME = "db_ucar_series";
    /**
     * Static and shared by every instance; the static initializer fills them before any
     * constructor passes them to AbsData.
     */
    private static final Set<String> COLUMNS_INT = new HashSet<String>();
    private static final Set<String> COLUMNS_STR = new HashSet<String>();
    private static final Set<String> COLUMNS_LONG = new HashSet<String>();
    private static final Set<String> COLUMNS_BOOL = new HashSet<String>();

        public static final String CONTENT_NAME = "db_ucar_series";
        public static final String CAR_SERIALS_ID = "car_serials_id";//车系ID
        public static final String CAR_SERIALS_NAME = "car_serials_name";//车系名称
        public static final String CAR_BRAND_ID = "car_brand_id";//品牌ID
        public static final String BRAND_NAME = "brand_name";//品牌名称
        public static final String UPDATE_TIME = "update_time";//更新时间
        public static final String FIRST_LETTER = "first_letter";
        public static final String SERIAL_IMGURL = "serialimgurl";
    public static final String SERIAL_STATE = "serial_state";//车系销售状态
        /**
         * REQUEST_TIME is the one long column; it is declared INTEGER, which SQLite stores as up
         * to 64 bits, so the long fits.
         */
        public static final String REQUEST_TIME = "request_time";
        public static final String TABLE_TYPE = "table_type";
        /**
         * Written with setBoolean and declared BOOLEAN; SQLite has no separate boolean storage
         * class and keeps such values as integers.
         */
        public static final String ISHAVEREPLACE = "ishavereplace";
        public static final String SERIAL_STATE_ONSALE = "在销";
        public static final String SERIAL_STATE_SALESTOP = "停销";

        private static Uri sContentUri = null;
        /**
         * table_type values: the two-argument model constructor always writes 0, and 2 is the
         * value a caller can pass to the three-argument one.
         */
        public static final int TABLE_TYPE_DEFULT = 0;//默认
        public static final int TABLE_TYPE_FOR_NEW_CAR = 2;//新车对应的车系表
    /**
     * Copies the model and sets table_type to TABLE_TYPE_DEFULT, so every item made this way has
     * table_type 0.
     */
    public SeriesItem(Context context, SeriesModel model) {
        super(true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
        setInt(CAR_BRAND_ID, model.getBrandId());
        setInt(CAR_SERIALS_ID,model.getCarSerialsId());
        setBoolean(ISHAVEREPLACE, model.isHaveReplace());
        setLong(REQUEST_TIME, model.getRequestTime());
        setString(CAR_SERIALS_NAME,model.getCarSerialsName());
        setString(BRAND_NAME,model.getBrandName());
        setString(FIRST_LETTER,model.getFirstLetter());
        setString(UPDATE_TIME,model.getUpdateTime());
        setString(SERIAL_IMGURL,model.getUrlImg());
        setString(SERIAL_STATE, model.getSerialState());
        setInt(TABLE_TYPE,TABLE_TYPE_DEFULT);

    }
    /**
     * Same copy as the constructor above, but table_type is the caller's value, such as
     * TABLE_TYPE_FOR_NEW_CAR giving 2; any int is stored as given, with no range check.
     */
    public SeriesItem(Context context, SeriesModel model,int tableType) {
            super(true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
        setInt(CAR_BRAND_ID, model.getBrandId());
        setInt(CAR_SERIALS_ID,model.getCarSerialsId());
        setInt(TABLE_TYPE,tableType);
        setBoolean(ISHAVEREPLACE, model.isHaveReplace());
        setLong(REQUEST_TIME, model.getRequestTime());
        setString(CAR_SERIALS_NAME,model.getCarSerialsName());
        setString(BRAND_NAME,model.getBrandName());
        setString(FIRST_LETTER,model.getFirstLetter());
        setString(UPDATE_TIME,model.getUpdateTime());
        setString(SERIAL_IMGURL,model.getUrlImg());
        setString(SERIAL_STATE, model.getSerialState());
    }





    /**
     * Wraps the row at the cursor's current position, with the same flag and column-type sets as
     * the model constructors.
     */
    public SeriesItem(Cursor cursor) {
        super(cursor,true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
    }

    /**
     * Built on the first call by appending CONTENT_NAME to KssProvider's base URI, then cached in
     * sContentUri and returned by getBaseUri.
     */
    public static Uri getContentUri() {
        if (sContentUri == null) {
            sContentUri = Uri.withAppendedPath(KssProvider.getContentUri(), CONTENT_NAME);
        }
        return sContentUri;
    }
@Override
    public Uri getBaseUri() {
        return getContentUri();
    }



    /**
     * Each synchronized override runs the AbsData method under this item's monitor; getLong, which
     * reads REQUEST_TIME, calls the base without taking the lock.
     */
    @Override
    public synchronized String getString(String key) {
        return super.getString(key);
    }

    @Override
    public long getLong(String columnName) {
        return super.getLong(columnName);
    }

    @Override
    public synchronized int getInt(String columnName) {
        return super.getInt(columnName);
    }

    @Override
    public void setString(String key, String value) {
        synchronized (this) {
            super.setString(key, value);
        }
    }

    @Override
    public synchronized void setLong(String key, long value) {
        super.setLong(key, value);
    }

    @Override
    public synchronized void setInt(String key, int value) {
        super.setInt(key, value);
    }

    @Override
    public synchronized void setBoolean(String key, Boolean b) {
        super.setBoolean(key, b);
    }

    @Override
    public synchronized void commitChange(ContentResolver contentResolver) {
        super.commitChange(contentResolver);
    }

    /**
     * DBManager's schema hook for this table; a new column must go into createTable, updateTable
     * and one of the column-type sets.
     */
    public static final DBManager.DBBuilder BUILDER = new DBManager.DBBuilder() {

        @Override
        public void createTable(SQLiteDatabase db) {
            // request_time, table_type and ishavereplace appear here for new databases, and
            // updateTable adds the same three to databases older than version 7.
            SQLUtility.createTable(db, TABLE_NAME, "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                        //车系id
                        + CAR_SERIALS_ID + " INTEGER, "
                        //品牌id
                        + CAR_BRAND_ID + " INTEGER, "
                        + REQUEST_TIME + " INTEGER, "
                        + TABLE_TYPE + " INTEGER, "
                        + ISHAVEREPLACE + " BOOLEAN, "
                        //名称
                        + CAR_SERIALS_NAME + " TEXT, "
                        + BRAND_NAME + " TEXT, "
                        + UPDATE_TIME + " TEXT, "
                        + SERIAL_IMGURL + " TEXT, "
                        + SERIAL_STATE + " TEXT, "
                        + FIRST_LETTER + " TEXT "
            );
        }

        @Override
        public void dropTable(SQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        }

        @Override
        public String getTableName() {
            return TABLE_NAME;
        }

        @Override
        public boolean updateTable(SQLiteDatabase db, int oldVersion, int newVersion) {
            // For example oldVersion 6 adds request_time, table_type and ishavereplace, leaving
            // them NULL in existing rows, while oldVersion 7 or later adds nothing; the method
            // returns true either way.
            if (oldVersion < 7) {//从7开始加
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD request_time integer; ");

                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD table_type integer; ");
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD ishavereplace BOOLEAN; ");
            }
            return true;
        }
    };


    static {
        // INT
        COLUMNS_INT.add("_id");
        // The int set holds the row key and both ids plus table_type; REQUEST_TIME is the only
        // long column and ISHAVEREPLACE the only boolean one.
        COLUMNS_INT.add(CAR_SERIALS_ID);
        COLUMNS_INT.add(CAR_BRAND_ID);
        COLUMNS_INT.add(TABLE_TYPE);
        // LONG
        COLUMNS_LONG.add(REQUEST_TIME);
        // STRING
        COLUMNS_STR.add(CAR_SERIALS_NAME);
        COLUMNS_STR.add(BRAND_NAME);
        COLUMNS_STR.add(UPDATE_TIME);
        COLUMNS_STR.add(FIRST_LETTER);
        COLUMNS_STR.add(SERIAL_IMGURL);
        COLUMNS_STR.add(SERIAL_STATE);
        // BOOLEAN
        COLUMNS_BOOL.add(ISHAVEREPLACE);
    }
}
