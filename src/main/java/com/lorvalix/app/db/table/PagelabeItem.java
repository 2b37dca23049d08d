/*
 * Holds only the schema of the db_ucar_pagelabel table: string constants for the column names,
 * plus a DBBuilder that creates, upgrades and drops it. No row class or content URI is defined
 * here.
 */
package com.lorvalix.app.db.table;

import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.db.helper.DBManager;
import com.lorvalix.app.db.helper.SQLUtility;

public class PagelabeItem implements BaseColumns {

    public static final String TABLE_NAME = "db_ucar_pagelabel";
    public static final String CONTENT_NAME = "db_ucar_pagelabel";
    public static final String PAGELABEL_ID = "PagelabelId";
    public static final String SOURCE = "Source";
    public static final String TEXT = "Text";
    public static final String IMAGE_LAGEE = "ImageLarge";
    public static final String IMAGE = "Image";
    public static final String URL = "Url";


    public static final DBManager.DBBuilder BUILDER = new DBManager.DBBuilder() {
        // Patch hook for the builder's methods; nothing here assigns it.
        public static ChangeQuickRedirect changeQuickRedirect;

        public String getTableName() {
            return TABLE_NAME;
        }

        public void createTable(SQLiteDatabase sqLiteDatabase) {
            if (PatchProxy.proxy(new Object[]{sqLiteDatabase}, this, changeQuickRedirect, false, 2991, new Class[]{SQLiteDatabase.class}, Void.TYPE).isSupported) {
                return;
            }
            // PagelabelId is the only INTEGER column besides the autoincrement _ID. The rest are
            // TEXT, and none of the columns is NOT NULL.
            SQLUtility.createTable(sqLiteDatabase, TABLE_NAME,
                    BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            SOURCE + " TEXT, " +
                            TEXT + " TEXT, " +
                            PAGELABEL_ID + " INTEGER, " +
                            IMAGE_LAGEE + " TEXT, " +
                            IMAGE + " TEXT, " +
                            URL + " TEXT "
            );
        }

        public boolean updateTable(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{sqLiteDatabase, new Integer(oldVersion), new Integer(newVersion)}, this, changeQuickRedirect, false, 2993, new Class[]{SQLiteDatabase.class, Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            // Upgrades from below version 23 call createTable without dropping the table first.
            // From 22, for example, whatever SQLUtility.createTable does with an existing table
            // decides the outcome; from 23 onward nothing runs.
            if (oldVersion < 23) {
                createTable(sqLiteDatabase);
            }
            return true;
        }

        public void dropTable(SQLiteDatabase sqLiteDatabase) {
            if (PatchProxy.proxy(new Object[]{sqLiteDatabase}, this, changeQuickRedirect, false, 2992, new Class[]{SQLiteDatabase.class}, Void.TYPE).isSupported) {
                return;
            }
            // IF EXISTS lets this run when the table is missing.
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        }
    };


}
