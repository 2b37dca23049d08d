/*
 * Maps one row of db_ucar_car_params_value onto AbsData; each row pairs an integer car id with a
 * single text value. An item is built either from a Cursor or from an id and a string. BUILDER
 * lets DBManager create the table and rebuild it when upgrading from a schema version below 23.
 * The content Uri is derived from KssProvider once and cached. Every accessor and the commit first
 * try the Robust PatchProxy hook and otherwise delegate to AbsData.
 */
package com.lorvalix.app.db.table;

import android.content.ContentResolver;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.db.KssProvider;
import com.lorvalix.app.db.helper.DBManager;
import com.lorvalix.app.db.helper.SQLUtility;

import java.util.HashSet;
import java.util.Set;

public class CarParamsValueItem extends AbsData {
    public final static String TABLE_NAME = "db_ucar_car_params_value";
    public final static String CONTENT_NAME = "db_ucar_car_params_value";
    public final static String CARPARAMETER_UCARID = "CARPARAMETER_UCARID";
    /**
     * The column this constant names is called CARPARAMETER_NAME in the table. The schema, the
     * column set and the constructor all go through this constant, so they refer to the same
     * column.
     */
    public final static String CARPARAMETER_VALUE = "CARPARAMETER_NAME";
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final Set<String> COLUMNS_INT = new HashSet<String>();
    private static final Set<String> COLUMNS_STR = new HashSet<String>();
    private static final Set<String> COLUMNS_LONG = new HashSet<String>();
    private static final Set<String> COLUMNS_BOOL = new HashSet<String>();
    private static Uri sContentUri = null;

    static {
        // _id and the car id are int columns and the value is the only string column, while the
        // long and boolean sets are empty. A new column must be added both here and in
        // createTable.
        COLUMNS_INT.add("_id");
        COLUMNS_INT.add(CARPARAMETER_UCARID);
        COLUMNS_STR.add(CARPARAMETER_VALUE);
    }

    public static final DBManager.DBBuilder BUILDER = new DBManager.DBBuilder() {
        public static ChangeQuickRedirect changeQuickRedirect;

        public boolean updateTable(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Robust hook: a registered replacement that reports isSupported supplies the result
            // and skips the body. Every method in this file starts the same way.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{db, new Integer(oldVersion), new Integer(newVersion)}, this, changeQuickRedirect, false, 2766, new Class[]{SQLiteDatabase.class, Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
            // Example: an upgrade from version 22 rebuilds the table empty, while 23 and above
            // leave it untouched. The method returns true either way.
            if (oldVersion < 23) {
                dropTable(db);
                createTable(db);
            }
            return true;
        }

        public void createTable(SQLiteDatabase db) {
            if (PatchProxy.proxy(new Object[]{db}, this, changeQuickRedirect, false, 2764, new Class[]{SQLiteDatabase.class}, Void.TYPE).isSupported) {
                return;
            }
            // CARPARAMETER_UCARID is INTEGER NOT NULL, so SQLite rejects a row without a car id.
            // The value column is nullable TEXT.
            SQLUtility.createTable(db, TABLE_NAME, "_id INTEGER PRIMARY KEY AUTOINCREMENT, " + CARPARAMETER_UCARID + " INTEGER NOT NULL, " + CARPARAMETER_VALUE + " TEXT");
        }

        public void dropTable(SQLiteDatabase db) {
            if (PatchProxy.proxy(new Object[]{db}, this, changeQuickRedirect, false, 2765, new Class[]{SQLiteDatabase.class}, Void.TYPE).isSupported) {
                return;
            }
            // This string repeats TABLE_NAME literally and has to change along with it.
            db.execSQL("DROP TABLE IF EXISTS db_ucar_car_params_value");
        }

        public String getTableName() {
            return CarParamsValueItem.TABLE_NAME;
        }
    };

    public CarParamsValueItem(Cursor cursor) {
        super(cursor, true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
    }

    public CarParamsValueItem(int ucarId, String name) {
        // Unlike the cursor constructor, this one passes no boolean flag to AbsData. The setInt
        // and setString calls after it run through the synchronized, hooked overrides below.
        super(COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
        setInt(CARPARAMETER_UCARID, ucarId);
        setString(CARPARAMETER_VALUE, name);
    }

    public static Uri getContentUri() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2754, new Class[0], Uri.class);
        if (result.isSupported) {
            return (Uri) result.result;
        }
        // Built on the first call from the provider's base Uri plus CONTENT_NAME, then reused by
        // every instance.
        if (sContentUri == null) {
            sContentUri = Uri.withAppendedPath(KssProvider.getContentUri(), CONTENT_NAME);
        }
        return sContentUri;
    }

    public Uri getBaseUri() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2763, new Class[0], Uri.class);
        if (result.isSupported) {
            return (Uri) result.result;
        }
        return getContentUri();
    }

    /**
     * The accessors lock on the item, so calls on one instance do not interleave. Each falls
     * through to AbsData when the hook does not handle it.
     */
    public synchronized void setString(String columnName, String value) {
        if (!PatchProxy.proxy(new Object[]{columnName, value}, this, changeQuickRedirect, false, 2755, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            super.setString(columnName, value);
        }
    }

    public synchronized String getString(String columnName) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{columnName}, this, changeQuickRedirect, false, 2756, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return super.getString(columnName);
    }

    public synchronized void setLong(String columnName, long value) {
        if (!PatchProxy.proxy(new Object[]{columnName, new Long(value)}, this, changeQuickRedirect, false, 2757, new Class[]{String.class, Long.TYPE}, Void.TYPE).isSupported) {
            super.setLong(columnName, value);
        }
    }

    public long getLong(String columnName) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{columnName}, this, changeQuickRedirect, false, 2758, new Class[]{String.class}, Long.TYPE);
        if (result.isSupported) {
            return ((Long) result.result).longValue();
        }
        return super.getLong(columnName);
    }

    public synchronized void setInt(String columnName, int value) {
        if (!PatchProxy.proxy(new Object[]{columnName, new Integer(value)}, this, changeQuickRedirect, false, 2759, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            super.setInt(columnName, value);
        }
    }

    public synchronized int getInt(String columnName) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{columnName}, this, changeQuickRedirect, false, 2760, new Class[]{String.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return super.getInt(columnName);
    }

    public synchronized void setBoolean(String columnName, Boolean value) {
        if (!PatchProxy.proxy(new Object[]{columnName, value}, this, changeQuickRedirect, false, 2761, new Class[]{String.class, Boolean.class}, Void.TYPE).isSupported) {
            super.setBoolean(columnName, value);
        }
    }

    /**
     * Commits through the caller's ContentResolver; with no active hook replacement, the AbsData
     * implementation does the writing.
     */
    public synchronized void commitChange(ContentResolver contentResolver) {
        if (!PatchProxy.proxy(new Object[]{contentResolver}, this, changeQuickRedirect, false, 2762, new Class[]{ContentResolver.class}, Void.TYPE).isSupported) {
            super.commitChange(contentResolver);
        }
    }
}
