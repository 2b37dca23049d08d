/*
 * Maps one exchange row onto the AbsData row model: same-brand and different-brand privilege
 * texts, a price range and an exchange id, all taken from an ExchangeModel. The BUILDER creates
 * and drops the table and leaves it untouched on upgrade. getContentUri builds the provider
 * address under KssProvider's base Uri. The static block fills the int and string column groups at
 * class load for both constructors. Rows are read through the typed getters and saved with
 * commitChange, and sets, most gets and the commit are serialized on the instance lock.
 */
package com.lorvalix.app.db.table;

import app.util4.NumberUtils;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.BaseColumns;

import com.ralvadex.netlib.model.ExchangeModel;
import com.lorvalix.app.db.KssProvider;
import com.lorvalix.app.db.helper.DBManager;
import com.lorvalix.app.db.helper.SQLUtility;

import java.util.HashSet;
import java.util.Set;

public class ExchangeItem extends AbsData {

    /**
     * Column names grouped by value type and handed to AbsData; the long and bool groups stay
     * empty for this table.
     */
    private static final Set<String> COLUMNS_INT = new HashSet<>();
    private static final Set<String> COLUMNS_STR = new HashSet<>();
    private static final Set<String> COLUMNS_LONG = new HashSet<>();
    private static final Set<String> COLUMNS_BOOL = new HashSet<>();

    public static final String TABLE_NAME = "db_ucar_exchange";
    public static final String CONTENT_NAME = "db_ucar_exchange";
    public static final String SAME_BRAND_PRIVILEGE = "same_brand_privilege";
    public static final String DIFF_BRAND_PRIVILEGE = "diff_brand_privilege";
    public static final String MINPRICE = "min_price";
    public static final String MAXPRICE = "max_price";
    public static final String EXCHANGE_ID = "exchange_id";


    /**
     * ContentProvider对应的Uri
     */
    private static Uri sContentUri = null;
    public static final DBManager.DBBuilder BUILDER = new DBManager.DBBuilder() {

        @Override
        public boolean updateTable(SQLiteDatabase db, int odlVersion, int newVersion) {
            // Every old version passes through unchanged. Any later change to the columns in
            // createTable therefore reaches only fresh installs, and existing tables keep their
            // old shape.
            return true;
        }

        @Override
        public void createTable(SQLiteDatabase db) {
            // All five data columns are NOT NULL. The two prices are declared TEXT, so they keep
            // the model's strings rather than numbers.
            SQLUtility.createTable(db, TABLE_NAME,
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                            + EXCHANGE_ID + " INTEGER NOT NULL, "
                            + SAME_BRAND_PRIVILEGE + " TEXT NOT NULL, "
                            + DIFF_BRAND_PRIVILEGE + " TEXT NOT NULL, "
                            + MINPRICE + " TEXT NOT NULL, "
                            + MAXPRICE + " TEXT NOT NULL ");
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

    public ExchangeItem(Context context, ExchangeModel em) {
        super(true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
        setString(SAME_BRAND_PRIVILEGE, em.getSameBrandPrivilege());
        setString(DIFF_BRAND_PRIVILEGE, em.getDiffBrandPrivilege());
        // The min and max prices are copied as strings, without parsing.
        setString(MINPRICE, em.getMinPrice());
        setString(MAXPRICE, em.getMaxPrice());
        // Unlike the Integer.parseInt calls in DealerItem, the id goes through
        // NumberUtils.parseIntOrDefault, which is given 0 as its default.
        setInt(EXCHANGE_ID, NumberUtils.parseIntOrDefault(em.getExchangeId(), 0));
    }

    /**
     * The synchronized overrides wrap the parent accessors in this object's lock, so sets, most
     * gets and commitChange on one instance run one at a time across threads; getLong is the one
     * left without the lock.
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
    public ExchangeItem(Cursor cursor) {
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
        // Runs once at class load, before any constructor can hand the sets to AbsData. _id and
        // exchange_id are the only int columns; the rest are text.
        COLUMNS_INT.add(EXCHANGE_ID);
        COLUMNS_INT.add(BaseColumns._ID);
        COLUMNS_STR.add(SAME_BRAND_PRIVILEGE);
        COLUMNS_STR.add(DIFF_BRAND_PRIVILEGE);
        COLUMNS_STR.add(MINPRICE);
        COLUMNS_STR.add(MAXPRICE);
    }
}
