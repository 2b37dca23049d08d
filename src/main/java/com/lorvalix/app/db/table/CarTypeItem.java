/*
 * Maps one car-type row of db_car_type onto AbsData. A row holds two ids, a state flag, a request
 * time and text fields for the name, year, update time, first letter, sale state and several
 * prices. Items are filled either from a Cursor or field by field from a CarTypeModel. BUILDER
 * creates the table and moves older schema versions forward, adding columns for some versions and
 * rebuilding the table for others. The content Uri is built once from KssProvider and cached, and
 * every accessor and the commit let the Robust PatchProxy hook take the call before delegating to
 * AbsData.
 */
package com.lorvalix.app.db.table;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.ralvadex.netlib.model.CarTypeModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.db.KssProvider;
import com.lorvalix.app.db.helper.DBManager;
import com.lorvalix.app.db.helper.SQLUtility;

import java.util.HashSet;
import java.util.Set;

public class CarTypeItem extends AbsData {
    public static final String CAR_TYPE_ID = "car_type_id";
    public static final String CAR_SERIALS_ID = "car_serials_id";
    public static final String REQUEST_TIME = "request_time";
    public static final String CAR_TYPE_NAME = "car_type_name";
    public static final String YEARTYPE = "year_type";
    public static final String ISSTATE = "is_state";
    public static final String UPDATE_TIME = "update_time";
    public static final String FIRST_LETTER = "first_letter";
    public static final String CAR_SALE_STATE = "car_sale_state";
    public static final String CAR_REFERPRICE = "car_refer_price";
    public static final String DEALERPRICE = "dealerprice";
    public static final String PRICE_PREFRENCE = "price_reference";
    public static final String CAR_REFERTAXAPRICE = "car_ReferTaxaPrice";
    public static final String REFERENCETAXAPRICE = "ReferenceTaxaPrice";

    public static final String SERIAL_STATE_ONSALE="在销";
    public static final String SERIAL_STATE_SALESTOP="停销";
    
    /**
     * The table and the content path share one name. The ALTER and DROP statements in BUILDER
     * spell this name out literally, so a rename has to touch them too.
     */
    public final static String TABLE_NAME = "db_car_type";
    public final static String CONTENT_NAME = "db_car_type";

    public static ChangeQuickRedirect changeQuickRedirect;
    private static final Set<String> COLUMNS_INT = new HashSet<String>();
    private static final Set<String> COLUMNS_STR = new HashSet<String>();
    private static final Set<String> COLUMNS_LONG = new HashSet<String>();
    private static final Set<String> COLUMNS_BOOL = new HashSet<String>();
    private static Uri sContentUri = null;

    static {
        // The sets hold four int columns including _id, request_time as the only long, and ten
        // string columns with the prices among them; there are no boolean columns. Each name here
        // must also appear in createTable.
        COLUMNS_INT.add(CAR_TYPE_ID);
        COLUMNS_INT.add("_id");
        COLUMNS_INT.add(ISSTATE);
        COLUMNS_INT.add(CAR_SERIALS_ID);
        COLUMNS_LONG.add(REQUEST_TIME);
        COLUMNS_STR.add(CAR_TYPE_NAME);
        COLUMNS_STR.add(YEARTYPE);
        COLUMNS_STR.add(UPDATE_TIME);
        COLUMNS_STR.add(FIRST_LETTER);
        COLUMNS_STR.add(CAR_REFERPRICE);
        COLUMNS_STR.add(CAR_SALE_STATE);
        COLUMNS_STR.add(DEALERPRICE);
        COLUMNS_STR.add(PRICE_PREFRENCE);
        COLUMNS_STR.add(CAR_REFERTAXAPRICE);
        COLUMNS_STR.add(REFERENCETAXAPRICE);
    }

    public static final DBManager.DBBuilder BUILDER = new DBManager.DBBuilder() {
        public static ChangeQuickRedirect changeQuickRedirect;

        public boolean updateTable(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Robust hook: a registered replacement that reports isSupported returns its own
            // result and skips the upgrade steps. All methods in this file begin this way.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{db, new Integer(oldVersion), new Integer(newVersion)}, this, changeQuickRedirect, false, 2779, new Class[]{SQLiteDatabase.class, Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
            // Upgrade steps by old version: below 7 adds request_time, below 18 then drops and
            // recreates the whole table, and otherwise below 21 adds the car_ReferTaxaPrice and
            // ReferenceTaxaPrice columns. Example: from version 5 the ALTER runs first and the
            // table is then rebuilt, so db_car_type must exist for that ALTER to succeed. From 19
            // only the two ALTERs run, and from 21 onward nothing changes. The result is true in
            // each unpatched case.
            if (oldVersion < 7) {
                db.execSQL("ALTER TABLE db_car_type ADD request_time integer; ");
            }
            if (oldVersion < 18) {
                dropTable(db);
                createTable(db);
            } else if (oldVersion < 21) {
                db.execSQL("ALTER TABLE db_car_type ADD car_ReferTaxaPrice TEXT; ");
                db.execSQL("ALTER TABLE db_car_type ADD ReferenceTaxaPrice TEXT; ");
            }
            return true;
        }

        public void createTable(SQLiteDatabase db) {
            if (PatchProxy.proxy(new Object[]{db}, this, changeQuickRedirect, false, 2777, new Class[]{SQLiteDatabase.class}, Void.TYPE).isSupported) {
                return;
            }
            // There are fifteen columns: _id as the autoincrement key, four more INTEGER columns
            // (the two ids, request_time and is_state) and ten TEXT columns. None has NOT NULL, so
            // null model fields can be stored.
            SQLUtility.createTable(db, TABLE_NAME, "_id INTEGER PRIMARY KEY AUTOINCREMENT, " + CAR_TYPE_ID + " INTEGER, " + CAR_SERIALS_ID + " INTEGER, " + REQUEST_TIME + " INTEGER, " + CAR_TYPE_NAME + " TEXT, " + YEARTYPE + " TEXT, " + UPDATE_TIME + " TEXT, " + CAR_REFERPRICE + " TEXT, " + CAR_SALE_STATE + " TEXT, " + DEALERPRICE + " TEXT, " + PRICE_PREFRENCE + " TEXT, " + CAR_REFERTAXAPRICE + " TEXT, " + REFERENCETAXAPRICE + " TEXT, " + ISSTATE + " INTEGER, " + FIRST_LETTER + " TEXT ");
        }

        public void dropTable(SQLiteDatabase db) {
            if (PatchProxy.proxy(new Object[]{db}, this, changeQuickRedirect, false, 2778, new Class[]{SQLiteDatabase.class}, Void.TYPE).isSupported) {
                return;
            }
            // This DROP names the table literally rather than through TABLE_NAME.
            db.execSQL("DROP TABLE IF EXISTS db_car_type");
        }

        public String getTableName() {
            return CarTypeItem.TABLE_NAME;
        }
    };

    public CarTypeItem(Context context, CarTypeModel carTypeModel) {
        // The constructor copies fourteen model fields, one per non-_id column, through the
        // synchronized, hooked setters below. _id stays unset so that AUTOINCREMENT assigns it on
        // insert.
        super(true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
        setInt(CAR_TYPE_ID, carTypeModel.getCarTypeId());
        setInt(CAR_SERIALS_ID, carTypeModel.getCarSerialsId());
        // request_time is set as a long to match its entry in COLUMNS_LONG. SQLite INTEGER columns
        // hold the full 64-bit value.
        setLong(REQUEST_TIME, carTypeModel.getRequestTime());
        setString(CAR_TYPE_NAME, carTypeModel.getCarTypeName());
        setString(YEARTYPE, carTypeModel.getYearType());
        setString(UPDATE_TIME, carTypeModel.getUpdateTime());
        setString(FIRST_LETTER, carTypeModel.getFirstLetter());
        setString(CAR_REFERPRICE, carTypeModel.getCarReferPrice());
        setString(CAR_SALE_STATE, carTypeModel.getCarSalestate());
        setString(DEALERPRICE, carTypeModel.getDealerPrice());
        // The model's reference price goes into the column named price_reference through the
        // PRICE_PREFRENCE constant.
        setString(PRICE_PREFRENCE, carTypeModel.getReferencePrice());
        setString(CAR_REFERTAXAPRICE, carTypeModel.getCarReferTaxaPrice());
        setString(REFERENCETAXAPRICE, carTypeModel.getReferenceTaxaPrice());
        setInt(ISSTATE, carTypeModel.getIsState());
    }

    public CarTypeItem(Cursor c) {
        super(c, true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
    }

    public static Uri getContentUri() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2767, new Class[0], Uri.class);
        if (result.isSupported) {
            return (Uri) result.result;
        }
        // Built on the first call by appending CONTENT_NAME to the provider's base Uri; later
        // calls and all instances reuse it.
        if (sContentUri == null) {
            sContentUri = Uri.withAppendedPath(KssProvider.getContentUri(), CONTENT_NAME);
        }
        return sContentUri;
    }

    public Uri getBaseUri() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2776, new Class[0], Uri.class);
        if (result.isSupported) {
            return (Uri) result.result;
        }
        return getContentUri();
    }

    /**
     * The accessors lock on the item, so reads and writes on one instance do not overlap. Each
     * runs AbsData's version unless the hook handles the call.
     */
    public synchronized void setString(String columnName, String value) {
        if (!PatchProxy.proxy(new Object[]{columnName, value}, this, changeQuickRedirect, false, 2768, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            super.setString(columnName, value);
        }
    }

    public synchronized String getString(String columnName) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{columnName}, this, changeQuickRedirect, false, 2769, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return super.getString(columnName);
    }

    public synchronized void setLong(String columnName, long value) {
        if (!PatchProxy.proxy(new Object[]{columnName, new Long(value)}, this, changeQuickRedirect, false, 2770, new Class[]{String.class, Long.TYPE}, Void.TYPE).isSupported) {
            super.setLong(columnName, value);
        }
    }

    public long getLong(String columnName) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{columnName}, this, changeQuickRedirect, false, 2771, new Class[]{String.class}, Long.TYPE);
        if (result.isSupported) {
            return ((Long) result.result).longValue();
        }
        return super.getLong(columnName);
    }

    public synchronized void setInt(String columnName, int value) {
        if (!PatchProxy.proxy(new Object[]{columnName, new Integer(value)}, this, changeQuickRedirect, false, 2772, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            super.setInt(columnName, value);
        }
    }

    public synchronized int getInt(String columnName) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{columnName}, this, changeQuickRedirect, false, 2773, new Class[]{String.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return super.getInt(columnName);
    }

    public synchronized void setBoolean(String columnName, Boolean value) {
        if (!PatchProxy.proxy(new Object[]{columnName, value}, this, changeQuickRedirect, false, 2774, new Class[]{String.class, Boolean.class}, Void.TYPE).isSupported) {
            super.setBoolean(columnName, value);
        }
    }

    /**
     * Commits through the caller's ContentResolver, and AbsData's commitChange does the writing
     * when no hook replacement is active.
     */
    public synchronized void commitChange(ContentResolver contentResolver) {
        if (!PatchProxy.proxy(new Object[]{contentResolver}, this, changeQuickRedirect, false, 2775, new Class[]{ContentResolver.class}, Void.TYPE).isSupported) {
            super.commitChange(contentResolver);
        }
    }
}
