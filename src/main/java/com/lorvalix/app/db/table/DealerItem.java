/*
 * Maps one dealer row onto the AbsData row model, built from a VendorDetailModel supplied by the
 * network library and tagged through action_type with the screen it came from. The BUILDER creates
 * and drops the table, and it upgrades old databases by adding action_type. getContentUri builds
 * the provider address under KssProvider's base Uri. The static block fills the int, string and
 * bool column groups at class load, and both constructors hand them to AbsData. Instances are then
 * read through the typed getters or saved through commitChange, and most of those calls are
 * serialized on the instance lock.
 */
package com.lorvalix.app.db.table;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.BaseColumns;

import com.ralvadex.netlib.model.VendorDetailModel;
import com.lorvalix.app.db.KssProvider;
import com.lorvalix.app.db.helper.DBManager;
import com.lorvalix.app.db.helper.SQLUtility;

import java.util.HashSet;
import java.util.Set;

import app.util3.AppUtils;

public class DealerItem extends AbsData {

    /**
     * Column names grouped by value type; COLUMNS_LONG is passed along but stays empty for this
     * table.
     */
    private static final Set<String> COLUMNS_INT = new HashSet<>();
    private static final Set<String> COLUMNS_STR = new HashSet<>();
    private static final Set<String> COLUMNS_LONG = new HashSet<>();
    private static final Set<String> COLUMNS_BOOL = new HashSet<>();

    public static final String TABLE_NAME = "db_ucar_dealer";
    public static final String CONTENT_NAME = "db_ucar_dealer";
    public static final String TYPE = "type";
    public static final String TVA_ID = "tva_id";
    public static final String FULL_NAME = "full_name";
    public static final String ADDRESS = "address";
    public static final String CODE = "code";
    public static final String SHORTNAME = "short_name";
    public static final String LINK_MAN = "link_man";
    public static final String LINK_TELL = "link_tell";
    public static final String GOOGLE_MAP_LAT = "google_map_lat";
    public static final String GOOGLE_MAP_LNG = "google_map_lng";
    public static final String ISFAVOURITE = "is_favourite";
    public static final String MAIN_BRAND_NAME = "main_brand_name";
    public static final String PUBLISH_TOTAL_COUNT = "publish_total_count";
    public static final String SOLD_COUNT = "sold_count";
    // Action_Type用于区别来自"更换车源"还是"车源详情"
    public static final String ACTION_TYPE = "action_type";
    /**
     * The two values stored in ACTION_TYPE.
     */
    public static final int ACTION_TYPE_CHANGE_CAR = 1;
    public static final int ACTION_TYPE_CAR_DETAIL = 2;

    /**
     * ContentProvider对应的Uri
     */
    private static Uri sContentUri = null;
    public static final DBManager.DBBuilder BUILDER = new DBManager.DBBuilder() {
        @Override
        public void createTable(SQLiteDatabase db) {
            // Unlike the city and exchange tables, every data column here may hold NULL.
            // ISFAVOURITE is declared BOOL, which SQLite stores with NUMERIC affinity. action_type
            // is already part of the fresh schema, so new installs never need the ALTER in
            // updateTable.
            SQLUtility.createTable(db, TABLE_NAME,
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                 + TVA_ID + " INTEGER , "
                 + PUBLISH_TOTAL_COUNT + " INTEGER , "
                 + SOLD_COUNT + " INTEGER , "
                 + ACTION_TYPE + " INTEGER , "
                 + ISFAVOURITE + " BOOL , "
                 + MAIN_BRAND_NAME + " TEXT , "
                 + TYPE + " TEXT , "
                 + FULL_NAME + " TEXT , "
                 + ADDRESS + " TEXT , "
                 + CODE + " TEXT , "
                 + SHORTNAME + " TEXT , "
                 + LINK_MAN + " TEXT , "
                 + LINK_TELL + " TEXT , "
                 + GOOGLE_MAP_LAT + " TEXT , "
                 + GOOGLE_MAP_LNG + " TEXT ");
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
        	// Databases older than version 8 were created without action_type. An upgrade from 7
        	// adds the column, and SQLite fills it with NULL for rows that already exist; from
        	// version 8 onward nothing changes. The method always returns true.
        	if(oldVersion<8){
        		String sql = "ALTER TABLE " + TABLE_NAME + " ADD "
                        + ACTION_TYPE + " INTEGER; ";
        		db.execSQL(sql);
        	}
        	return true;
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

    public DealerItem(Context context, VendorDetailModel vdet, int actionType) {
        super(true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
        // Only the full name, address, code, short name and the two contact fields pass through
        // AppUtils.normalize. The favourite flag, brand, type and map coordinates are stored as
        // the model gives them.
        setBoolean(ISFAVOURITE, vdet.isFavourite());
        setString(MAIN_BRAND_NAME, vdet.getMastBrand());
        setString(TYPE, vdet.getVendorType());
        setString(FULL_NAME, AppUtils.normalize(vdet.getVendorFullName()));
        setString(ADDRESS, AppUtils.normalize(vdet.getAddress()));
        setString(CODE, AppUtils.normalize(vdet.getVendorCode()));
        setString(SHORTNAME, AppUtils.normalize(vdet.getVendorShortName()));
        setString(LINK_MAN, AppUtils.normalize(vdet.getLinkMan()));
        setString(LINK_TELL, AppUtils.normalize(vdet.getLinkTell()));
        setString(GOOGLE_MAP_LAT, vdet.getGoogleMapLat());
        setString(GOOGLE_MAP_LNG, vdet.getGoogleMapLng());
        // Integer.parseInt throws NumberFormatException for null or non-numeric text such as
        // "12a". So a model with an unparsable tva id, publish count or sold count makes this
        // constructor fail before action_type is set.
        setInt(TVA_ID, Integer.parseInt(vdet.getTvaID()));
        setInt(PUBLISH_TOTAL_COUNT, Integer.parseInt(vdet.getPublishCount()));
        setInt(SOLD_COUNT, Integer.parseInt(vdet.getSoldCount()));
        setInt(ACTION_TYPE, actionType);
    }

    /**
     * The synchronized overrides wrap the parent accessors in this object's lock, so sets, most
     * gets and commitChange on one instance run one at a time across threads; getLong stays
     * without the lock.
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
    public DealerItem(Cursor cursor) {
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
        // Runs once at class load, before any constructor can hand the sets to AbsData.
        // is_favourite is the only bool column, and _id sits with the int columns.
        COLUMNS_BOOL.add(ISFAVOURITE);
        COLUMNS_INT.add(BaseColumns._ID);
        COLUMNS_INT.add(TVA_ID);
        COLUMNS_INT.add(PUBLISH_TOTAL_COUNT);
        COLUMNS_INT.add(SOLD_COUNT);
        COLUMNS_INT.add(ACTION_TYPE);
        COLUMNS_STR.add(MAIN_BRAND_NAME);
        COLUMNS_STR.add(TYPE);
        COLUMNS_STR.add(FULL_NAME);
        COLUMNS_STR.add(ADDRESS);
        COLUMNS_STR.add(CODE);
        COLUMNS_STR.add(SHORTNAME);
        COLUMNS_STR.add(LINK_MAN);
        COLUMNS_STR.add(LINK_TELL);
        COLUMNS_STR.add(GOOGLE_MAP_LAT);
        COLUMNS_STR.add(GOOGLE_MAP_LNG);
    }
}
