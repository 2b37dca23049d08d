/*
 * Maps one row of the db_ucar_sell_car_item SQLite table onto the AbsData record type, holding a
 * car's model, city, contact, price, dates, up to six photo links and status flags. An item is
 * built either from a Cursor row or by copying a SellCarModel getter by getter into named columns.
 * Four static column-type sets, filled in the static initializer, are handed to the base class by
 * both constructors, and getBaseUri gives the base class this table's provider URI. The accessors
 * and commitChange are overridden only to run the base code under the instance lock. BUILDER gives
 * DBManager the statements that create, drop and migrate the table.
 */
package com.lorvalix.app.db.table;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.ralvadex.netlib.model.SellCarModel;
import com.lorvalix.app.db.KssProvider;
import com.lorvalix.app.db.helper.DBManager;
import com.lorvalix.app.db.helper.SQLUtility;

import java.util.HashSet;
import java.util.Set;

import app.util3.AppUtils;

public class SellCarItem extends AbsData {
    /**
     * Table name used by BUILDER in its create, drop and ALTER statements; it is the same text as
     * CONTENT_NAME, the path segment of the provider URI.
     */
    public static final String TABLE_NAME = "db_ucar_sell_car_item";

    /**
     * These sets are static and shared by every instance; the static initializer at the end of the
     * class fills them once, before any constructor can pass them to AbsData.
     */
    private static final Set<String> COLUMNS_INT = new HashSet<String>();
    private static final Set<String> COLUMNS_STR = new HashSet<String>();
    private static final Set<String> COLUMNS_LONG = new HashSet<String>();
    private static final Set<String> COLUMNS_BOOL = new HashSet<String>();


    public static final String CONTENT_NAME = "db_ucar_sell_car_item";
    public static final String CAR_ID = "car_id";//车款的ID
    public static final String CITY_ID = "city_id";//城市的ID
    public static final String SALE_STATUS = "sale_status";//在售状态
    public static final String CAR_COLOR = "car_color";//车辆的颜色
    public static final String CAR_4S = "car_4s";//车辆是否有4S店
    public static final String CAR_USE = "car_use";//车辆用途
    public static final String PICTURE_COUNT = "picture_count";//上传的图片个数
    public static final String CAR_USER_SEX = "car_user_sex";//车源联系人性别
    public static final String CAR_IsIncTransfer = "isinctransfer";//是否含过户费
    public static final String OPEN_STATUS = "open_status";//公开状态
    public static final String UCAR_ID = "ucar_id";//车源ID
    public static final String CAR_ISOPEN = "car_isopen";//车源状态
    public static final String VISRECORD = "visrecord";//出险状态
    public static final String CAR_NAME = "car_name";//车源名称
    public static final String CAR_REG = "car_reg";//车辆注册时间
    public static final String CAR_REG_ADDRESS = "car_reg_address";//注册地点
    public static final String CAR_MILEAGE = "car_mileage";//车源的里程数
    public static final String CAR_PRICE = "car_price";//车源价格
    public static final String CAR_INSURE_DUE_TIME = "car_insure_due_time";//保险到期时间
    public static final String CAR_YEAR_DUE_TIME = "car_year_due_time";//年检到期时间
    public static final String CAR_USER_NAME = "car_user_name";//车辆联系人的名字
    public static final String CAR_USER_PHONE = "car_user_phone";//车辆联系人的电话
    public static final String CAR_INTRO = "car_intro";//车辆的介绍
    public static final String CAR_PHOTO_01 = "car_photo_01";//车辆上传的图片1
    public static final String CAR_PHOTO_02 = "car_photo_02";//车辆上传的图片2
    public static final String CAR_PHOTO_03 = "car_photo_03";//车辆上传的图片3
    public static final String CAR_PHOTO_04 = "car_photo_04";//车辆上传的图片4
    public static final String CAR_PHOTO_05 = "car_photo_05";//车辆上传的图片5
    public static final String CAR_PHOTO_06 = "car_photo_06";//车辆上传的图片6
    public static final String OPEN_TIME = "open_time";//开放市场时间
    public static final String LOAN_APPLY_STATUS = "loan_apply_status";//贷款申请状态
    public static final String CAR_COLOR_STR = "car_color_str";//车身颜色描述


    public static final String BRAND_ID = "brand_id";
    public static final String CAR_CHANNEL_ID = "car_channel_id";//车源渠道id

    /**
     * Cached provider URI for this table; it stays null until getContentUri first runs.
     */
    private static Uri sContentUri = null;

    /**
     * Builds the URI on the first call by appending CONTENT_NAME to KssProvider's base URI, then
     * returns the same cached object on every later call; getBaseUri returns this value.
     */
    public static Uri getContentUri() {
        if (sContentUri == null) {
            sContentUri = Uri.withAppendedPath(KssProvider.getContentUri(), CONTENT_NAME);
        }
        return sContentUri;
    }

    /**
     * Wraps the row at the cursor's current position, passing the same flag and column-type sets
     * as the model constructor, so AbsData sees both kinds of item with the same column types.
     */
    public SellCarItem(Cursor cursor) {
        super(cursor,true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
    }

    @Override
    public Uri getBaseUri() {
        return getContentUri();
    }

    /**
     * Copies the model into column values: int getters go through setInt and text getters through
     * setString, matching the INTEGER and TEXT types BUILDER declares for those columns.
     */
    public SellCarItem(Context context,SellCarModel model ){
        super(true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);

        setInt(CAR_ID,model.getCar_id());
        setInt(UCAR_ID,model.getUcarid());
        setInt(CITY_ID,model.getCity_id());
        setString(CAR_COLOR_STR,model.getCar_color_str());
        setInt(CAR_4S,model.getCar_4s());
        setInt(CAR_USE,model.getCar_use());
        setInt(PICTURE_COUNT,model.getPicture_count());
        setInt(CAR_USER_SEX,model.getCar_user_sex());
        setInt(CAR_IsIncTransfer,model.getCar_isinct());
        setInt(OPEN_STATUS,model.getOpenStatus());
        setInt(CAR_CHANNEL_ID,model.getCar_ChannelId());
        setString(CAR_ISOPEN,model.getCar_isOpen());

        setString(VISRECORD,model.getVisRecord());

        setString(CAR_NAME,model.getCar_name());

        setString(CAR_REG,model.getCar_reg());
        setString(CAR_REG_ADDRESS,model.getCar_reg_address());
        setString(CAR_MILEAGE,model.getCar_mileage());
        setString(CAR_PRICE,model.getCar_price());
        setString(CAR_INSURE_DUE_TIME,model.getCar_insure_due_time());
        setString(CAR_YEAR_DUE_TIME,model.getCar_year_due_time());
        setString(CAR_USER_NAME,model.getCar_user_name());
        setString(CAR_USER_PHONE,model.getCar_user_phone());
        // The introduction is the only field passed through AppUtils.normalizeText before it is
        // stored; every other getter's result is stored as returned.
        setString(CAR_INTRO, AppUtils.normalizeText(model.getCar_intro()));
        setString(CAR_PHOTO_01,model.getCar_photo_01());
        setString(CAR_PHOTO_02,model.getCar_photo_02());
        setString(CAR_PHOTO_03,model.getCar_photo_03());
        setString(CAR_PHOTO_04,model.getCar_photo_04());
        setString(CAR_PHOTO_05,model.getCar_photo_05());
        setString(CAR_PHOTO_06,model.getCar_photo_06());

        setString(OPEN_TIME,model.getCar_open_time());


        setInt(LOAN_APPLY_STATUS,model.getLoanApplyStatus());
        setInt(BRAND_ID,model.getBrandId());
        setString(CAR_COLOR_STR,model.getCar_color_str());
    }

    /**
     * Each synchronized override calls the AbsData method while holding this item's monitor, so a
     * get, set or commit on one thread waits for another such call on the same item to end;
     * getLong calls the base without taking the lock.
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
        // The synchronized block on this takes the same monitor as the synchronized methods around
        // it, so setString is serialized with them.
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

    /**
     * Holding the lock for the whole base commit keeps the setters of this item from changing a
     * value while that commit runs.
     */
    @Override
    public synchronized void commitChange(ContentResolver contentResolver) {
        super.commitChange(contentResolver);
    }

    /**
     * DBManager uses this builder for the schema: createTable defines every current column for a
     * new database, and updateTable adds later columns to older ones, so a new column belongs in
     * both places and in one of the column-type sets.
     */
    public static final DBManager.DBBuilder BUILDER = new DBManager.DBBuilder() {

        @Override
        public void createTable(SQLiteDatabase db) {
            // The auto-incremented _id key comes first and is listed in COLUMNS_INT; the last
            // definition, LOAN_APPLY_STATUS, has no trailing comma because the string ends the
            // column list.
            SQLUtility.createTable(db, TABLE_NAME, "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    //车款ID
                    + CAR_ID + " INTEGER, "
                    // 城市ID
                    + CITY_ID + " INTEGER, "
                    //在售状态
                    + SALE_STATUS + " INTEGER, "
                    //车辆颜色
                    + CAR_COLOR + " INTEGER, "
                    //车辆用途
                    + CAR_USE + " INTEGER, "
                    //上传的图片个数
                    + PICTURE_COUNT + " INTEGER, "
                    //车源是否有4S
                    + CAR_4S + " INTEGER, "
                    //联系人性别
                    + CAR_USER_SEX + " INTEGER, "
                    //是否含过户费
                    + CAR_IsIncTransfer + " INTEGER, "
                    //公开状态
                    + OPEN_STATUS + " INTEGER, "
                    //车源ID
                    + UCAR_ID + " INTEGER, "
                    //车源状态
                    + CAR_ISOPEN + " TEXT, "
                    //出险情况
                    + VISRECORD + " TEXT, "
                    //车源名称
                    + CAR_NAME + " TEXT, "
                    //车源注册时间
                    + CAR_REG + " TEXT, "
                    //注册地点
                    + CAR_REG_ADDRESS + " TEXT, "
                    //车源的里程数
                    + CAR_MILEAGE + " TEXT, "
                    //车源价格
                    + CAR_PRICE + " TEXT, "
                    //保险到期时间
                    + CAR_INSURE_DUE_TIME + " TEXT, "
                    //车源年检到期时间
                    + CAR_YEAR_DUE_TIME + " TEXT, "
                    //公开车源联系人名字
                    + CAR_USER_NAME + " TEXT, "
                    //联系电话
                    + CAR_USER_PHONE + " TEXT, "
                    //图片1-6
                    + CAR_PHOTO_01 + " TEXT, "
                    + CAR_PHOTO_02 + " TEXT, "
                    + CAR_PHOTO_03 + " TEXT, "
                    + CAR_PHOTO_04 + " TEXT, "
                    + CAR_PHOTO_05 + " TEXT, "
                    + CAR_PHOTO_06 + " TEXT, "
                    //开放时间
                    + OPEN_TIME + " TEXT, "
                    //车源介绍
                    + CAR_INTRO + " TEXT, "
                    + SellCarItem.CAR_COLOR_STR + " TEXT, "
                    + BRAND_ID + " INTEGER, "
                    + CAR_CHANNEL_ID + " INTEGER, "
                    //贷款申请状态
                    + LOAN_APPLY_STATUS + " INTEGER "
            );
        }

        @Override
        public void dropTable(SQLiteDatabase db) {
            // IF EXISTS lets dropTable run on a database where this table was never created
            // without an SQL error.
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        }

        @Override
        public String getTableName() {
            return TABLE_NAME;
        }


        // The version checks are separate ifs, not else-if, so an old database runs every later
        // step in order; for example oldVersion 10 skips the first branch and adds
        // loan_apply_status, brand_id, car_channel_id and car_color_str, while oldVersion 20 or
        // higher adds nothing. The column names here are literals and have to match the constants
        // above.
        @Override
        public boolean updateTable(SQLiteDatabase db, int oldVersion, int newVersion) {
            // SQLite's ADD column leaves the new column NULL in rows that already exist, and each
            // column may be added only once, which the version bounds ensure.
            if (oldVersion < 8) {
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD isinctransfer INTEGER; ");
            }
            if (oldVersion < 17) {
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD loan_apply_status INTEGER; ");
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD brand_id INTEGER; ");
            }
            if (oldVersion < 20) {
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD car_channel_id INTEGER; ");
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD car_color_str TEXT; ");
            }
            return true;
        }
    };


    static {
        // INT
        COLUMNS_INT.add("_id");
        // Columns are sorted by the accessor type AbsData uses for them; _id joins the other
        // INTEGER columns, and OPEN_STATUS, added twice, is stored once because a HashSet ignores
        // duplicates.
        COLUMNS_INT.add(CITY_ID);
        COLUMNS_INT.add(CAR_ID);
        COLUMNS_INT.add(UCAR_ID);
        COLUMNS_INT.add(SALE_STATUS);
        COLUMNS_INT.add(OPEN_STATUS);
        COLUMNS_INT.add(CAR_COLOR);
        COLUMNS_INT.add(CAR_4S);
        COLUMNS_INT.add(CAR_USE);
        COLUMNS_INT.add(PICTURE_COUNT);
        COLUMNS_INT.add(CAR_USER_SEX);
        COLUMNS_INT.add(CAR_IsIncTransfer);
        COLUMNS_INT.add(OPEN_STATUS);
        COLUMNS_INT.add(BRAND_ID);
        COLUMNS_INT.add(CAR_CHANNEL_ID);

        // STRING
        COLUMNS_STR.add(CAR_ISOPEN);
        COLUMNS_STR.add(VISRECORD);
        COLUMNS_STR.add(CAR_NAME);
        COLUMNS_STR.add(CAR_REG);
        COLUMNS_STR.add(CAR_REG_ADDRESS);
        COLUMNS_STR.add(CAR_MILEAGE);
        COLUMNS_STR.add(CAR_PRICE);
        COLUMNS_STR.add(CAR_INSURE_DUE_TIME);
        COLUMNS_STR.add(CAR_YEAR_DUE_TIME);
        COLUMNS_STR.add(CAR_USER_NAME);
        COLUMNS_STR.add(CAR_USER_PHONE);
        COLUMNS_STR.add(CAR_INTRO);
        COLUMNS_STR.add(CAR_PHOTO_01);
        COLUMNS_STR.add(CAR_PHOTO_02);
        COLUMNS_STR.add(CAR_PHOTO_03);
        COLUMNS_STR.add(CAR_PHOTO_04);
        COLUMNS_STR.add(CAR_PHOTO_05);
        COLUMNS_STR.add(CAR_PHOTO_06);
        COLUMNS_STR.add(OPEN_TIME);
        // LOAN_APPLY_STATUS goes into the int set, matching its INTEGER column and the setInt call
        // in the model constructor.
        COLUMNS_INT.add(LOAN_APPLY_STATUS);
        COLUMNS_STR.add(CAR_COLOR_STR);
    }
}
