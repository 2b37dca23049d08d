/*
 * Stores one appraiser record, taken from the network model AppraiserModel or from a Cursor, as a
 * row of the SQLite table db_appraiser_consult exposed under a content-provider URI. Column names
 * are grouped into typed static sets shared by both constructors and passed to AbsData. The static
 * BUILDER creates the table with every data column NOT NULL, drops it, and rebuilds it for schemas
 * older than version 23. Instance setters, getters and commitChange wrap AbsData behind a Robust
 * PatchProxy check, so a loaded patch can replace any of them; otherwise the AbsData behaviour
 * runs.
 */
package com.lorvalix.app.db.table;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.BaseColumns;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralvadex.netlib.model.AppraiserModel;
import com.lorvalix.app.db.KssProvider;
import com.lorvalix.app.db.helper.DBManager;
import com.lorvalix.app.db.helper.SQLUtility;

import java.util.HashSet;
import java.util.Set;

public class AppraiserItem extends AbsData {

    /**
     * Both the table name and the URI path segment: getContentUri appends it to the provider URI
     * and TABLE_NAME aliases it, so the two cannot drift apart.
     */
    public static final String CONTENT_NAME = "db_appraiser_consult";
    public static final String EXPERTUSERNAME = "expertusername";
    public static final String COMPANYNAME = "companyname";
    public static final String REPLYCOUNT = "replycount";
    public static final String BESTREPLYCOUNT = "bestreplycount";
    public static final String TOTALREPLYCOUNT = "totalreplycount";
    public static final String TOTALBESTREPLYCOUNT = "totalbestreplycount";
    public static final String CITYNAME = "cityname";
    public static final String CITYID = "cityid";
    public static final String EXPERTFIELD = "expertfield";
    public static final String EXPERTSUMMARY = "expertsummary";
    public static final String EXPERTGRADE = "expertgrade";
    public static final String USERLOGO = "userlogo";
    public static final String CERTIFIEDID = "certifiedid";
    public static final String CERTIFIEDUSERNAME = "certifiedusername";
    public static final String CERTIFIEDUSERID = "certifieduserid";
    public static final String LINKURL = "linkurl";

    /**
     * Patch hook for the outer class; while null, PatchProxy reports no support and every wrapped
     * method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Grouped by value type: seven integer columns plus _ID, and nine text columns, mirroring the
     * INTEGER and TEXT declarations in createTable; the long and boolean sets get no entries.
     */
    private static final Set<String> COLUMNS_INT = new HashSet<>();
    private static final Set<String> COLUMNS_STR = new HashSet<>();
    private static final Set<String> COLUMNS_LONG = new HashSet<>();
    private static final Set<String> COLUMNS_BOOL = new HashSet<>();

    static {
        COLUMNS_INT.add(BaseColumns._ID);
        COLUMNS_INT.add(CERTIFIEDID);
        COLUMNS_INT.add(CERTIFIEDUSERID);
        COLUMNS_INT.add(CITYID);
        COLUMNS_INT.add(REPLYCOUNT);
        COLUMNS_INT.add(BESTREPLYCOUNT);
        COLUMNS_INT.add(TOTALREPLYCOUNT);
        COLUMNS_INT.add(TOTALBESTREPLYCOUNT);


        COLUMNS_STR.add(CERTIFIEDUSERNAME);
        COLUMNS_STR.add(USERLOGO);
        COLUMNS_STR.add(CITYNAME);
        COLUMNS_STR.add(EXPERTUSERNAME);
        COLUMNS_STR.add(COMPANYNAME);
        COLUMNS_STR.add(LINKURL);
        COLUMNS_STR.add(EXPERTFIELD);
        COLUMNS_STR.add(EXPERTSUMMARY);
        COLUMNS_STR.add(EXPERTGRADE);


    }

    public static final String TABLE_NAME = CONTENT_NAME;

    /**
     * Null until getContentUri first runs, then holds the built URI for later calls.
     */
    private static Uri sContentUri = null;

    public static Uri getContentUri() {
        // A patch that supports this static method returns its URI directly and the cache below is
        // skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2645, new Class[0], Uri.class);
        if (result.isSupported) {
            return (Uri) result.result;
        }
        // Lazy build: provider URI P becomes P/db_appraiser_consult, computed once and reused.
        if (sContentUri == null) {
            sContentUri = Uri.withAppendedPath(KssProvider.getContentUri(), CONTENT_NAME);
        }
        return sContentUri;
    }

    /**
     * Table lifecycle callbacks; the anonymous builder carries its own changeQuickRedirect,
     * independent of AppraiserItem's static field.
     */
    public static final DBManager.DBBuilder BUILDER = new DBManager.DBBuilder() {

        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public String getTableName() {
            return TABLE_NAME;
        }

        // Every column except _ID is NOT NULL, so SQLite rejects an insert or update that stores
        // NULL in any of the seven INTEGER or nine TEXT columns; all sixteen must carry a value
        // when a row is written.
        @Override
        public void createTable(SQLiteDatabase db) {
            if (PatchProxy.proxy(new Object[]{db}, this, changeQuickRedirect, false, 2655, new Class[]{SQLiteDatabase.class}, Void.TYPE).isSupported) {
                return;
            }
            SQLUtility.createTable(db, TABLE_NAME, BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + CERTIFIEDID + " INTEGER NOT NULL, "
                    + CERTIFIEDUSERID + " INTEGER NOT NULL, "
                    + CITYID + " INTEGER NOT NULL, "
                    + REPLYCOUNT + " INTEGER NOT NULL, "
                    + BESTREPLYCOUNT + " INTEGER NOT NULL, "
                    + TOTALBESTREPLYCOUNT + " INTEGER NOT NULL, "
                    + TOTALREPLYCOUNT + " INTEGER NOT NULL, "
                    + CERTIFIEDUSERNAME + " TEXT NOT NULL, "
                    + CITYNAME + " TEXT NOT NULL, "
                    + LINKURL + " TEXT NOT NULL, "
                    + EXPERTGRADE + " TEXT NOT NULL, "
                    + EXPERTSUMMARY + " TEXT NOT NULL, "
                    + EXPERTUSERNAME + " TEXT NOT NULL, "
                    + EXPERTFIELD + " TEXT NOT NULL, "
                    + COMPANYNAME + " TEXT NOT NULL, "
                    + USERLOGO + " TEXT NOT NULL");
        }

        // IF EXISTS keeps the drop from failing when the table was never created.
        @Override
        public void dropTable(SQLiteDatabase db) {
            if (PatchProxy.proxy(new Object[]{db}, this, changeQuickRedirect, false, 2656, new Class[]{SQLiteDatabase.class}, Void.TYPE).isSupported) {
                return;
            }
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        }

        // Example: upgrading from version 20 drops db_appraiser_consult with its rows and
        // recreates it; from version 23 or later nothing changes. Either way the result is true.
        @Override
        public boolean updateTable(SQLiteDatabase db, int oldVersion, int newVersion) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{db, new Integer(oldVersion), new Integer(newVersion)}, this, changeQuickRedirect, false, 2657, new Class[]{SQLiteDatabase.class, Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
            // Schemas older than version 23 are rebuilt from scratch.
            if (oldVersion < 23) {
                // The old table must be gone before createTable runs so the rebuilt table has the
                // current columns and NOT NULL constraints.
                dropTable(db);
                createTable(db);
                return true;
            }
            return true;
        }
    };

    /** An appraiser row from the network model. */
    public AppraiserItem(Context context, AppraiserModel model) {
        // Sets all sixteen data columns from the model and leaves _ID unset; given the NOT NULL
        // schema, each model getter must yield a non-null value for the row to be storable.
        super(true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
        // Each set call passes through the synchronized override below, including its patch check.
        setInt(CERTIFIEDID, model.getCertifiedid());
        setInt(CERTIFIEDUSERID, model.getCertifieduserid());
        setInt(CITYID, model.getCityid());
        setInt(REPLYCOUNT, model.getReplycount());
        setInt(BESTREPLYCOUNT, model.getBestreplycount());
        setInt(TOTALREPLYCOUNT, model.getTotalreplycount());
        setInt(TOTALBESTREPLYCOUNT, model.getTotalbestreplycount());
        setString(CERTIFIEDUSERNAME, model.getCertifiedusername());
        setString(USERLOGO, model.getUserlogo());
        setString(CITYNAME, model.getCityname());
        setString(EXPERTUSERNAME, model.getExpertusername());
        setString(COMPANYNAME, model.getCompanyname());
        setString(LINKURL, model.getLinkurl());
        setString(EXPERTFIELD, model.getExpertfield());
        setString(EXPERTSUMMARY, model.getExpertsummary());
        setString(EXPERTGRADE, model.getExpertgrade());
    }

    /**
     * Uses the same column sets as the model constructor, so both construction paths give AbsData
     * the same grouping.
     */
    public AppraiserItem(Cursor c) {
        super(c, true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
    }

    /**
     * Returns the static content URI unless a patch supplies another, so all instances share the
     * db_appraiser_consult path.
     */
    @Override
    public Uri getBaseUri() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2654, new Class[0], Uri.class);
        if (result.isSupported) {
            return (Uri) result.result;
        }
        return getContentUri();
    }

    /**
     * Synchronized on the instance, like the setters, getInt and getString, so a commit does not
     * interleave with field updates from another thread; a supporting patch replaces the AbsData
     * commit.
     */
    @Override
    public synchronized void commitChange(ContentResolver resolver) {
        if (!PatchProxy.proxy(new Object[]{resolver}, this, changeQuickRedirect, false, 2653, new Class[]{ContentResolver.class}, Void.TYPE).isSupported) {
            super.commitChange(resolver);
        }
    }

    /**
     * COLUMNS_BOOL holds no names in this class; the override adds only the lock and patch check
     * before AbsData.
     */
    @Override
    public synchronized void setBoolean(String key, Boolean value) {
        if (!PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 2652, new Class[]{String.class, Boolean.class}, Void.TYPE).isSupported) {
            super.setBoolean(key, value);
        }
    }

    /**
     * The value is boxed into the patch argument array; with no supporting patch it reaches
     * AbsData unchanged.
     */
    @Override
    public synchronized void setInt(String key, int value) {
        if (!PatchProxy.proxy(new Object[]{key, new Integer(value)}, this, changeQuickRedirect, false, 2650, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            super.setInt(key, value);
        }
    }

    @Override
    public synchronized void setLong(String key, long value) {
        if (!PatchProxy.proxy(new Object[]{key, new Long(value)}, this, changeQuickRedirect, false, 2648, new Class[]{String.class, Long.TYPE}, Void.TYPE).isSupported) {
            super.setLong(key, value);
        }
    }

    @Override
    public synchronized void setString(String key, String value) {
        if (!PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 2646, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            super.setString(key, value);
        }
    }

    /**
     * A supporting patch's Integer result is unboxed and returned in place of the AbsData lookup.
     */
    @Override
    public synchronized int getInt(String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 2651, new Class[]{String.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return super.getInt(key);
    }

    /**
     * COLUMNS_LONG holds no names here; the call goes to AbsData unless a patch answers first.
     */
    @Override
    public long getLong(String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 2649, new Class[]{String.class}, Long.TYPE);
        if (result.isSupported) {
            return ((Long) result.result).longValue();
        }
        return super.getLong(key);
    }

    /**
     * Returns the patch's String when supported, otherwise the AbsData value for the key.
     */
    @Override
    public synchronized String getString(String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 2647, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return super.getString(key);
    }
}
