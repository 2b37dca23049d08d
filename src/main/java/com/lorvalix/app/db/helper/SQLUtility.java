package com.lorvalix.app.db.helper;

import android.database.sqlite.SQLiteDatabase;

/**
 * Table set-up for the local database's table classes.
 */
public class SQLUtility {

    /**
     * Creates tableName with the given column definitions (e.g. "_id INTEGER PRIMARY KEY
     * AUTOINCREMENT, name TEXT") unless it exists already. Both come from the table classes'
     * constants.
     */
    public static void createTable(SQLiteDatabase db, String tableName, String columns) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + tableName + " (" + columns + ")");
    }
}
