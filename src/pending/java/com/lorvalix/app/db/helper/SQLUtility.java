package com.lorvalix.app.db.helper;

import android.database.sqlite.SQLiteDatabase;

/**
 * SQL helpers of the table builders (DBManager.DBBuilder.createTable).
 */
public class SQLUtility {

    /**
     * Creates the table with the given column definitions unless it already exists.
     */
    public static void createTable(SQLiteDatabase db, String tableName, String columns) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + tableName + " (" + columns + ")");
    }
}
