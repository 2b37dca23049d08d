/*
 * Maps rows of the province table to AbsData records and supplies that table's schema. An item is
 * read from a Cursor or built from an id and a name, with the first-letter column derived from the
 * name. Both paths register the same typed column sets with AbsData. BUILDER gives DBManager the
 * table's create, drop and upgrade steps.
 */
package com.lorvalix.app.db.table;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.lorvalix.app.db.KssProvider;
import com.lorvalix.app.db.helper.DBManager;
import com.lorvalix.app.db.helper.SQLUtility;

import java.util.HashSet;
import java.util.Set;

import app.util3.FirstLetterUtils;

public class ProvinceItem extends AbsData {

    public static final String TABLE_NAME = "db_ucar_province";

    public static final String CONTENT_NAME = "db_ucar_province";

    public static final String PVC_NAME = "pvc_name";
    public static final String FIRST_LETTER = "first_letter";
    public static final String PRV_ID = "pvc_id";

    /**
     * Column names grouped by value type and handed to the AbsData constructors; _id counts as an
     * int column, matching the INTEGER primary key created below, while the long and boolean sets
     * stay empty.
     */
    private static final Set<String> COLUMNS_INT = new HashSet<String>();
    private static final Set<String> COLUMNS_STR = new HashSet<String>();
    private static final Set<String> COLUMNS_LONG = new HashSet<>();
    private static final Set<String> COLUMNS_BOOL = new HashSet<>();


    static {
        COLUMNS_INT.add("_id");
        COLUMNS_INT.add(PRV_ID);
        COLUMNS_STR.add(PVC_NAME);
        COLUMNS_STR.add(FIRST_LETTER);
    }


    private static Uri sContentUri = null;

    public static Uri getContentUri(){
        if (sContentUri == null) {
            sContentUri = Uri.withAppendedPath(KssProvider.getContentUri(),
                    CONTENT_NAME);
        }
        return sContentUri;
    }

    public ProvinceItem(Cursor cursor) {
        super(cursor, true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
    }

    /**
     * FIRST_LETTER is computed from pvcName here, so the two name columns stay in step; the long
     * and boolean sets are passed as null, unlike the cursor constructor.
     */
    public ProvinceItem(Context context, int pvcId, String pvcName) {
        super(true, COLUMNS_STR, COLUMNS_INT, null, null);
        setString(PVC_NAME, pvcName);
        setInt(PRV_ID, pvcId);
        setString(FIRST_LETTER, FirstLetterUtils.getFirstLetter(pvcName));
    }

    @Override
    public Uri getBaseUri() {
        return getContentUri();
    }

    /**
     * These overrides wrap AbsData's accessors in synchronized, locking on this item; getLong is
     * the one left unsynchronized.
     */
    public synchronized void setInt(String key, int value){
        super.setInt(key, value);
    }

    public synchronized int getInt(String key) {
        return super.getInt(key);
    }

    public synchronized void setBoolean(String key, Boolean value) {
        super.setBoolean(key, value);
    }

    public synchronized void setLong(String key, long value) {
        super.setLong(key, value);
    }

    public long getLong(String key) {
        return super.getLong(key);
    }

    public synchronized void setString(String key, String value) {
        super.setString(key, value);
    }

    public synchronized String getString(String key) {
        return super.getString(key);
    }

    @Override
    public synchronized void commitChange(ContentResolver cr) {
        super.commitChange(cr);
    }

    public static final DBManager.DBBuilder BUILDER = new DBManager.DBBuilder() {
        @Override
        public String getTableName() {
            return TABLE_NAME;
        }

        @Override
        public void createTable(SQLiteDatabase db) {
            // Every data column is NOT NULL, so a stored row needs a name, a first letter and an
            // id.
            String columns = "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + PVC_NAME + " TEXT NOT NULL, "
                    + FIRST_LETTER + " TEXT NOT NULL, "
                    + PRV_ID + " INTEGER NOT NULL";
            SQLUtility.createTable(db, getTableName(), columns);
        }

        @Override
        public void dropTable(SQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS " + getTableName());
        }

        @Override
        public boolean updateTable(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Keeps the table as it is for every version step.
            return true;

        }
    };
}
