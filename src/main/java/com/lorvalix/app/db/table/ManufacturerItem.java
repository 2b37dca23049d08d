/*
 * Stores vendor, car series and new car data, with brand offers and a price range, as rows of the
 * db_ucar_manufacturer table. A record is built either from a network model or from a query
 * cursor. The model constructor copies the ids as ints and every text field as a string, including
 * the exchange model's privileges and price bounds, using the column type sets below. BUILDER
 * creates the matching schema, whose columns allow NULL, and rebuilds the table on upgrades from
 * old versions. getContentUri supplies the provider URI that getBaseUri returns.
 */
package com.lorvalix.app.db.table;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.BaseColumns;

import com.ralvadex.netlib.model.ChangeCarManufacturerModel;
import com.lorvalix.app.db.KssProvider;
import com.lorvalix.app.db.helper.DBManager;
import com.lorvalix.app.db.helper.SQLUtility;

import java.util.HashSet;
import java.util.Set;

/**
 * 车行和车系信息
 */

public class ManufacturerItem extends AbsData {
    public static final String TABLE_NAME = "db_ucar_manufacturer";
    public static final String CONTENT_NAME = TABLE_NAME;
    //车行名
    public static final String VENDOR_NAME = "vendor_name";
    //车行id
    public static final String VENDOR_ID = "vendor_id";
    //适用车系名
    public static final String CAR_SERIALS_NAME = "car_serials_name";
    //适用车系Id
    public static final String CAR_SERIALS_ID = "car_serials_id";
    //车系的图片地址
    public static final String SERIALSPICURL = "serialspicurl";
    //新车名
    public static final String NEW_CAR_NAME = "new_car_name";
    //新车色
    public static final String NEW_CAR_COLOR = "new_car_color";
    //新车型id
    public static final String NEW_CAR_TYPE_ID = "new_car_type_id";
    //新车型名称
    public static final String NEW_CAR_TYPE_NAME = "new_car_type_name";
    //同品牌优惠
    public static final String SAME_BRAND_PRIVILEGE = "same_brand_privilege";
    //跨品牌优惠
    public static final String DIFF_BRANDP_RIVILEGE = "diff_brand_privilege";
    //最高价格
    public static final String MAXP_RICE = "max_price";
    //最低价格
    public static final String MIN_PRICE = "min_price";

    /**
     * Column names grouped by value type for AbsData: _id and the three ids are ints, while the
     * names, picture URL, offers and both prices are strings. No long or boolean columns exist.
     */
    private static final Set<String> COLUMNS_INT;
    private static final Set<String> COLUMNS_STR;
    private static final Set<String> COLUMNS_LONG;
    private static final Set<String> COLUMNS_BOOL;

    static {
        COLUMNS_INT = new HashSet<String>();
        COLUMNS_INT.add(BaseColumns._ID);

        COLUMNS_INT.add(VENDOR_ID);
        COLUMNS_INT.add(CAR_SERIALS_ID);
        COLUMNS_INT.add(NEW_CAR_TYPE_ID);

        COLUMNS_STR = new HashSet<String>();

        COLUMNS_STR.add(CAR_SERIALS_NAME);
        COLUMNS_STR.add(SERIALSPICURL);
        COLUMNS_STR.add(NEW_CAR_NAME);
        COLUMNS_STR.add(NEW_CAR_COLOR);
        COLUMNS_STR.add(NEW_CAR_TYPE_NAME);
        COLUMNS_STR.add(VENDOR_NAME);
        COLUMNS_STR.add(SAME_BRAND_PRIVILEGE);
        COLUMNS_STR.add(DIFF_BRANDP_RIVILEGE);
        COLUMNS_STR.add(MAXP_RICE);
        COLUMNS_STR.add(MIN_PRICE);

        COLUMNS_LONG = new HashSet<String>();

        COLUMNS_BOOL = new HashSet<String>();
    }

    /**
     * Both the model and the object returned by its getmExchangeModel must be non-null, or a
     * NullPointerException is thrown part way through filling the record.
     */
    public ManufacturerItem(final Context ctx, ChangeCarManufacturerModel changeCarManufacturerModel) {
        super(true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
        setInt(VENDOR_ID, changeCarManufacturerModel.getVendorId());
        setInt(CAR_SERIALS_ID, changeCarManufacturerModel.getCarSerialId());
        setInt(NEW_CAR_TYPE_ID, changeCarManufacturerModel.getNewCarTypeId());

        setString(SERIALSPICURL, changeCarManufacturerModel.getSerialsPicUrl());
        setString(CAR_SERIALS_NAME, changeCarManufacturerModel.getCarSerialsName());
        setString(NEW_CAR_NAME, changeCarManufacturerModel.getNewCarName());
        setString(NEW_CAR_COLOR, changeCarManufacturerModel.getNewCarColor());
        setString(NEW_CAR_TYPE_NAME, changeCarManufacturerModel.getNewCarTypeName());
        setString(VENDOR_NAME, changeCarManufacturerModel.getVendorName());
        setString(SAME_BRAND_PRIVILEGE, changeCarManufacturerModel.getmExchangeModel().getSameBrandPrivilege());
        setString(DIFF_BRANDP_RIVILEGE, changeCarManufacturerModel.getmExchangeModel().getDiffBrandPrivilege());
        // Prices are copied as strings, matching the TEXT max_price and min_price columns, so no
        // numeric conversion happens here.
        setString(MAXP_RICE, changeCarManufacturerModel.getmExchangeModel().getMaxPrice());
        setString(MIN_PRICE, changeCarManufacturerModel.getmExchangeModel().getMinPrice());

    }


    private static Uri sContentUri = null;

    /**
     * Computed on the first call from KssProvider's base URI with TABLE_NAME appended; later calls
     * return the cached value.
     */
    public static Uri getContentUri() {
        if (sContentUri == null) {
            sContentUri = Uri.withAppendedPath(KssProvider.getContentUri(), TABLE_NAME);
        }
        return sContentUri;
    }

    /**
     * These synchronized overrides only delegate, but they make updates and commits on one shared
     * record take the instance lock in turn.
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
     * Builds a record from a cursor, passing the same type sets as the model constructor.
     */
    public ManufacturerItem(Cursor cursor) {
        super(cursor, true,
                COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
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

    public static final DBManager.DBBuilder BUILDER = new DBManager.DBBuilder() {

        @Override
        public boolean updateTable(
                final SQLiteDatabase db, int oldVersion, int newVersion) {
            // An upgrade from any version under 23 drops and recreates the table, discarding
            // stored rows. From 23 or later nothing changes, and true is returned either way.
            if (oldVersion < 23) {
                // drop DB-table
                dropTable(db);
                // create DB-table
                createTable(db);
            }
            return true;
        }

        @Override
        public void createTable(final SQLiteDatabase db) {
            // No column is NOT NULL, so rows with null fields are accepted. The column names here
            // must match the constants, such as max_price for MAXP_RICE.
            SQLUtility.createTable(db, CONTENT_NAME,
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT, vendor_id INTEGER, car_serials_id INTEGER, new_car_type_id INTEGER, car_serials_name TEXT, serialspicurl TEXT, new_car_name TEXT, new_car_color TEXT, new_car_type_name TEXT, vendor_name TEXT, same_brand_privilege TEXT, diff_brand_privilege TEXT, max_price TEXT, min_price TEXT ");
        }

        @Override
        public void dropTable(final SQLiteDatabase db) {
            // IF EXISTS means the drop works even before the table has been created.
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        }

        @Override
        public String getTableName() {
            return CONTENT_NAME;
        }
    };

}
