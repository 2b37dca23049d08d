/*
 * Maps one car model-year row between a local SQLite table and an AbsData key-value record, using
 * the same structure as the brand table. Column names are split into int, long and string sets,
 * with the boolean set left empty. Rows are built either from a Cursor or from a network
 * CarTypeModel. BUILDER creates, drops and upgrades the table, and getContentUri caches the
 * provider URI with the table name appended. Every overridden method, and each BUILDER method
 * except getTableName, first offers the call to PatchProxy and runs its own body only when the
 * result does not report isSupported.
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

public class DraronoCarTypeItem extends AbsData {

    public static final String CONTENT_NAME = "db_yichecar_type";
    /** The integer field to indicate car type id. */
    public static final String CAR_TYPE_ID = "car_type_id";

    /** The integer field to indicate car serials id. */
    public static final String CAR_SERIALS_ID = "car_serials_id";

    /** The long field to indicate request time. */
    public static final String REQUEST_TIME = "request_time";

    /** The string field to indicate car type name. */
    public static final String CAR_TYPE_NAME = "car_type_name";

    /** The string field to indicate year type. */
    public static final String YEARTYPE = "year_type";

    /** The string field to indicate update time. */
    public static final String UPDATE_TIME = "update_time";

    /** The string field to indicate first letter. */
    public static final String FIRST_LETTER = "first_letter";

    /** The string field to indicate car refer price. */
    public static final String CAR_REFERPRICE = "car_refer_price";

    /** The string field to indicate sale state. */
    public static final String CAR_SALE_STATE = "car_sale_state";

    /** The integer field to indicate serial state. */
    public static final String ISSTATE = "is_state";

    /** The serial state on sale. */
    public static final String SERIAL_STATE_ONSALE = "在销";
    /** The serial state sale stop. */
    public static final String SERIAL_STATE_SALESTOP = "停销";
    /**
     * The table name also serves as the URI path segment, so the two cannot diverge.
     */
    public static final String TABLE_NAME = CONTENT_NAME;

    /**
     * Patch hook that every PatchProxy.proxy call in the outer class checks; the anonymous builder
     * declares its own field.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Column names grouped by value type. A key belongs to exactly one set, so it must be read
     * back with the accessor of that type.
     */
    private static final Set<String> COLUMNS_INT = new HashSet<String>();
    private static final Set<String> COLUMNS_STR = new HashSet<String>();
    private static final Set<String> COLUMNS_LONG = new HashSet<String>();
    private static final Set<String> COLUMNS_BOOL = new HashSet<String>();

    /**
     * Starts as null and is filled by the first call to getContentUri.
     */
    private static Uri sContentUri = null;

    public static Uri getContentUri() {

        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3085, new Class[0],
                Uri.class);
        if (result.isSupported) {
            return (Uri) result.result;
        }
        // Lazily set once, for example to the provider URI followed by "/db_yichecar_type", and
        // returned unchanged afterwards.
        if (sContentUri == null) {
            sContentUri = Uri.withAppendedPath(KssProvider.getContentUri(), TABLE_NAME);
        }
        return sContentUri;
    }

    static {
        COLUMNS_INT.add(CAR_TYPE_ID);
        // The int set holds the row id, car type id, serials id and is_state; request time is the
        // one long column, and the remaining six columns are strings.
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
    }

    public static final DBManager.DBBuilder BUILDER = new DBManager.DBBuilder() {
        // Hides the outer hook, so patches for table creation and upgrade are registered
        // separately from those for row access.
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public String getTableName() {
            return TABLE_NAME;
        }

        @Override
        public boolean updateTable(SQLiteDatabase db, int oldVersion, int newVersion) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{db, new Integer(oldVersion), new Integer(newVersion)}, this, changeQuickRedirect, false, 3097, new Class[]{SQLiteDatabase.class, int.class, int.class}, boolean.class);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            // A database upgraded from a version below 23 loses every row here because the table
            // is dropped and recreated; upgrades from version 23 or later keep their data, and
            // both cases return true.
            if (oldVersion < 23) {
                dropTable(db);
                createTable(db);
            }
            return true;
        }

        @Override
        public void createTable(SQLiteDatabase db) {
            if (PatchProxy.proxy(new Object[]{db}, this, changeQuickRedirect, false, 3095, new Class[]{SQLiteDatabase.class}, void.class).isSupported) {
                return;
            }
            StringBuilder sb = new StringBuilder();

            // Column definitions that are passed to SQLUtility.createTable together with the table
            // name. Their order differs from the order of the column sets, which does not matter
            // because columns are addressed by name.
            sb.append("_id INTEGER PRIMARY KEY AUTOINCREMENT, ");
            // None of these columns is NOT NULL, so a model with null fields still produces an
            // insertable row.
            sb.append(CAR_TYPE_ID + " INTEGER, ");
            sb.append(CAR_SERIALS_ID + " INTEGER, ");
            sb.append(REQUEST_TIME + " INTEGER, ");
            sb.append(CAR_TYPE_NAME + " TEXT, ");
            sb.append(YEARTYPE + " TEXT, ");
            sb.append(UPDATE_TIME + " TEXT, ");
            sb.append(CAR_REFERPRICE + " TEXT, ");
            sb.append(CAR_SALE_STATE + " TEXT, ");
            sb.append(ISSTATE + " INTEGER, ");
            sb.append(FIRST_LETTER + " TEXT ");

            SQLUtility.createTable(db, getTableName(), sb.toString());
        }

        @Override
        public void dropTable(SQLiteDatabase db) {
            // The DROP runs only when the patch hook does not claim the call, and IF EXISTS makes
            // it harmless on a database where the table was never created.
            if (!PatchProxy.proxy(new Object[]{db}, this, changeQuickRedirect, false, 3096, new Class[]{SQLiteDatabase.class}, void.class).isSupported) {
                db.execSQL("DROP TABLE IF EXISTS " + getTableName());
            }
        }
    };

    /**
     * Reads a row from a caller-positioned cursor; the four sets tell AbsData which accessor type
     * fits each column.
     */
    public DraronoCarTypeItem(Cursor cursor) {
        super(cursor, true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
    }

    /**
     * Copies every model field through the overridden setters, so the patch hook sees each write.
     * Sale state is stored as text and is_state as an int.
     */
    public DraronoCarTypeItem(Context context, CarTypeModel model) {
        super(true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);

        setInt(CAR_TYPE_ID, model.getCarTypeId());
        setInt(CAR_SERIALS_ID, model.getCarSerialsId());
        setLong(REQUEST_TIME, model.getRequestTime());
        setString(CAR_TYPE_NAME, model.getCarTypeName());
        setString(YEARTYPE, model.getYearType());
        setString(UPDATE_TIME, model.getUpdateTime());
        setString(FIRST_LETTER, model.getFirstLetter());
        setString(CAR_REFERPRICE, model.getCarReferPrice());
        setString(CAR_SALE_STATE, model.getCarSalestate());
        setInt(ISSTATE, model.getIsState());
    }

    /**
     * Returns the shared static URI so that instance and static callers address the same table.
     */
    @Override
    public Uri getBaseUri() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3094, new Class[0],
                Uri.class);
        if (result.isSupported) {
            return (Uri) result.result;
        }
        return getContentUri();
    }

    /**
     * Each accessor below is an override that offers the call to the patch hook first and
     * otherwise defers to AbsData.
     */
    @Override
    public synchronized void setString(String key, String value) {
        if (PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 3086, new Class[]{String.class, String.class}, void.class).isSupported) {
            return;
        }
        super.setString(key, value);
    }

    @Override
    public synchronized void setInt(String key, int value) {
        if (PatchProxy.proxy(new Object[]{key, new Integer(value)}, this, changeQuickRedirect, false, 3090, new Class[]{String.class, int.class}, void.class).isSupported) {
            return;
        }
        super.setInt(key, value);
    }

    @Override
    public synchronized void setLong(String key, long value) {
        if (PatchProxy.proxy(new Object[]{key, new Long(value)}, this, changeQuickRedirect, false, 3088, new Class[]{String.class, long.class}, void.class).isSupported) {
            return;
        }
        super.setLong(key, value);
    }

    /**
     * The boolean set is empty for this table, yet this setter still forwards to AbsData like the
     * others.
     */
    @Override
    public synchronized void setBoolean(String key, Boolean value) {
        if (PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 3092, new Class[]{String.class, Boolean.class}, void.class).isSupported) {
            return;
        }
        super.setBoolean(key, value);
    }

    @Override
    public synchronized String getString(String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 3087, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return super.getString(key);
    }

    @Override
    public synchronized int getInt(String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 3091, new Class[]{String.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return super.getInt(key);
    }

    /**
     * This getter is not synchronized, unlike the other overridden getters and setters.
     */
    @Override
    public long getLong(String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 3089, new Class[]{String.class}, long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        return super.getLong(key);
    }

    /**
     * Persists the record through the supplied ContentResolver by way of AbsData unless a patch
     * claims the call.
     */
    @Override
    public synchronized void commitChange(ContentResolver cr) {
        if (PatchProxy.proxy(new Object[]{cr}, this, changeQuickRedirect, false, 3093, new Class[]{ContentResolver.class}, void.class).isSupported) {
            return;
        }
        super.commitChange(cr);
    }
}
