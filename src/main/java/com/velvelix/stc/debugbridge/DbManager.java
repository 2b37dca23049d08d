/*
 * Keeps one process-wide DbManager in a holder class and lazily opens a writable SQLite database
 * through DbHelper the first time a non-null context is supplied. initialize and getDatabase both
 * go through ensureOpen, so either may do the opening; close drops the helper and database so the
 * next call with a context reopens them.
 */
package com.velvelix.stc.debugbridge;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DbManager {

    private DbHelper helper;
    private SQLiteDatabase database;

    private DbManager() {
    }

    /**
     * The holder's static field is created by class initialisation on first use of getInstance,
     * which the JVM runs once.
     */
    public static class DbHolder {

        private static final DbManager INSTANCE = new DbManager();

        private DbHolder() {
        }

        public static DbManager getInstance() {
            return INSTANCE;
        }
    }

    public static DbManager initialize(Context context) {
        DbHolder.getInstance().openDatabase(context);
        return DbHolder.getInstance();
    }

    /**
     * With no helper yet and a null context nothing is opened, so getDatabase can return null.
     */
    private void ensureOpen(Context context) {
        if (helper == null && context != null) {
            helper = new DbHelper(context);
        }
        if (database == null && helper != null) {
            database = helper.getWritableDatabase();
        }
    }

    public SQLiteDatabase getDatabase(Context context) {
        ensureOpen(context);
        return database;
    }

    public void close() {
        // Clearing the helper makes the next ensureOpen build a fresh one rather than reuse it
        // after the close.
        helper = null;
        if (database != null) {
            database.close();
        }
        database = null;
    }

    private void openDatabase(Context context) {
        ensureOpen(context);
    }
}
