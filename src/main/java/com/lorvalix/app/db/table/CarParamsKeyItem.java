/*
 * Maps one row of the db_ucar_car_params_key table onto the AbsData base; each row holds a
 * parameter's name, key, title and units as text. A row is filled either from a Cursor or from a
 * CarParamsKeyModel. The shared BUILDER lets DBManager create and drop the table, and rebuild it
 * when the stored schema version is below 23. Every accessor and the commit step first offer the
 * call to the Robust PatchProxy hook and run the AbsData code only when no replacement handles it.
 * The content Uri is derived from KssProvider and cached in a static field.
 */
package com.lorvalix.app.db.table;

import android.content.ContentResolver;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.common.model.CarParamsKeyModel;
import com.lorvalix.app.db.KssProvider;
import com.lorvalix.app.db.helper.DBManager;
import com.lorvalix.app.db.helper.SQLUtility;

import java.util.HashSet;
import java.util.Set;

import pricing.RedirectHolder;

public class CarParamsKeyItem extends AbsData {
    public final static String TABLE_NAME = "db_ucar_car_params_key";
    public final static String CONTENT_NAME = "db_ucar_car_params_key";
    public final static String CARPARAMETER_NAME = "CARPARAMETER_NAME";
    public final static String CARPARAMETER_KEY = "CARPARAMETER_KEY";
    public final static String CARPARAMETER_TITLE = "CARPARAMETER_TITLE";
    public final static String CARPARAMETER_UNITS = "CARPARAMETER_UNITS";
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * These sets sort this table's column names by Java type and are handed to each AbsData
     * constructor. Here _id is the only int column and the four CARPARAMETER_* columns are
     * strings, while the long and boolean sets stay empty. A new column has to go into one of
     * these sets and into the CREATE statement in BUILDER.
     */
    private static final Set<String> COLUMNS_INT = new HashSet<String>();
    private static final Set<String> COLUMNS_STR = new HashSet<String>();
    private static final Set<String> COLUMNS_LONG = new HashSet<String>();
    private static final Set<String> COLUMNS_BOOL = new HashSet<String>();
    /**
     * Filled on the first getContentUri call and then shared by every instance of this class.
     */
    private static Uri sContentUri = null;

    static {
        COLUMNS_INT.add("_id");
        COLUMNS_STR.add(CARPARAMETER_NAME);
        COLUMNS_STR.add(CARPARAMETER_KEY);
        COLUMNS_STR.add(CARPARAMETER_TITLE);
        COLUMNS_STR.add(CARPARAMETER_UNITS);
    }

    public static final DBManager.DBBuilder BUILDER = new DBManager.DBBuilder() {
        public static ChangeQuickRedirect changeQuickRedirect;

        // Returns true on every unpatched path. Example: an upgrade from version 22 drops and
        // recreates the table, losing its rows, while an upgrade from 23 or later leaves it as it
        // is.
        public boolean updateTable(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Robust hook: when changeQuickRedirect holds a replacement that reports isSupported,
            // its result is returned and the body below is skipped. The same pattern opens each
            // method in this file.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{db, new Integer(oldVersion), new Integer(newVersion)}, this, changeQuickRedirect, false, 2753, new Class[]{SQLiteDatabase.class, Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
            if (oldVersion < 23) {
                // The drop comes before the create so that the rebuilt table starts empty with the
                // current column list. DROP uses IF EXISTS, so a missing table does not make this
                // step fail.
                dropTable(db);
                createTable(db);
            }
            return true;
        }

        public void createTable(SQLiteDatabase db) {
            if (PatchProxy.proxy(new Object[]{db}, this, changeQuickRedirect, false, 2751, new Class[]{SQLiteDatabase.class}, Void.TYPE).isSupported) {
                return;
            }
            // _id is an autoincrement primary key and the four parameter columns are TEXT with no
            // NOT NULL constraint, so a null model field can still be stored.
            SQLUtility.createTable(db, TABLE_NAME, "_id INTEGER PRIMARY KEY AUTOINCREMENT, " + CARPARAMETER_NAME + " TEXT, " + CARPARAMETER_KEY + " TEXT, " + CARPARAMETER_TITLE + " TEXT, " + CARPARAMETER_UNITS + " TEXT");
        }

        public void dropTable(SQLiteDatabase db) {
            if (PatchProxy.proxy(new Object[]{db}, this, changeQuickRedirect, false, 2752, new Class[]{SQLiteDatabase.class}, Void.TYPE).isSupported) {
                return;
            }
            // The table name is spelled out here instead of being built from TABLE_NAME, so
            // renaming the table means changing this string too.
            db.execSQL("DROP TABLE IF EXISTS db_ucar_car_params_key");
        }

        public String getTableName() {
            return CarParamsKeyItem.TABLE_NAME;
        }
    };

    public CarParamsKeyItem(Cursor cursor) {
        super(cursor, true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
    }

    /** A row of the key table from a parameter key. */
    public CarParamsKeyItem(CarParamsKeyModel model) {
        super(true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
        // These calls go through the synchronized setString override below, so the hook applies
        // during construction as well.
        setString(CARPARAMETER_NAME, model.getName());
        setString(CARPARAMETER_KEY, model.getKey());
        setString(CARPARAMETER_TITLE, model.getTitle());
        setString(CARPARAMETER_UNITS, model.getUnits());
    }

    // This constructor always fails after the base initialisation.
    public CarParamsKeyItem(RedirectHolder holder) {
        super(COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
        throw null;
    }

    public static Uri getContentUri() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2741, new Class[0], Uri.class);
        if (result.isSupported) {
            return (Uri) result.result;
        }
        // Lazy init: on the first call the provider's base Uri gets CONTENT_NAME appended as one
        // path segment, and later calls reuse that Uri.
        if (sContentUri == null) {
            sContentUri = Uri.withAppendedPath(KssProvider.getContentUri(), CONTENT_NAME);
        }
        return sContentUri;
    }

    public Uri getBaseUri() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2750, new Class[0], Uri.class);
        if (result.isSupported) {
            return (Uri) result.result;
        }
        // Every instance returns the same static Uri, so all rows of this table share one base
        // address.
        return getContentUri();
    }

    /**
     * The setters and getters lock on the item itself, so concurrent calls on one instance run one
     * at a time. Each one defers to AbsData unless the hook takes the call.
     */
    public synchronized void setString(String columnName, String value) {
        if (!PatchProxy.proxy(new Object[]{columnName, value}, this, changeQuickRedirect, false, 2742, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            super.setString(columnName, value);
        }
    }

    public synchronized String getString(String columnName) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{columnName}, this, changeQuickRedirect, false, 2743, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return super.getString(columnName);
    }

    public synchronized void setLong(String columnName, long value) {
        if (!PatchProxy.proxy(new Object[]{columnName, new Long(value)}, this, changeQuickRedirect, false, 2744, new Class[]{String.class, Long.TYPE}, Void.TYPE).isSupported) {
            super.setLong(columnName, value);
        }
    }

    public long getLong(String columnName) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{columnName}, this, changeQuickRedirect, false, 2745, new Class[]{String.class}, Long.TYPE);
        if (result.isSupported) {
            return ((Long) result.result).longValue();
        }
        return super.getLong(columnName);
    }

    public synchronized void setInt(String columnName, int value) {
        if (!PatchProxy.proxy(new Object[]{columnName, new Integer(value)}, this, changeQuickRedirect, false, 2746, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            super.setInt(columnName, value);
        }
    }

    public synchronized int getInt(String columnName) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{columnName}, this, changeQuickRedirect, false, 2747, new Class[]{String.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return super.getInt(columnName);
    }

    public synchronized void setBoolean(String columnName, Boolean value) {
        if (!PatchProxy.proxy(new Object[]{columnName, value}, this, changeQuickRedirect, false, 2748, new Class[]{String.class, Boolean.class}, Void.TYPE).isSupported) {
            super.setBoolean(columnName, value);
        }
    }

    /**
     * Writes go through the ContentResolver the caller passes in. When the hook is inactive,
     * AbsData's commitChange does the work.
     */
    public synchronized void commitChange(ContentResolver contentResolver) {
        if (!PatchProxy.proxy(new Object[]{contentResolver}, this, changeQuickRedirect, false, 2749, new Class[]{ContentResolver.class}, Void.TYPE).isSupported) {
            super.commitChange(contentResolver);
        }
    }
}
