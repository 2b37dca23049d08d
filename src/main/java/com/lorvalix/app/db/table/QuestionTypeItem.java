/*
 * Maps rows of the question-category table to AbsData records, filled from a network
 * QuestionTypeModel or read back from a Cursor. All three data columns, the category id included,
 * are kept as strings. The item's content URI is built once from the provider's base URI, and
 * BUILDER gives DBManager the table name plus create, drop and upgrade steps. Upgrades from below
 * version 23 rebuild the table.
 */
package com.lorvalix.app.db.table;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.ralvadex.netlib.model.QuestionTypeModel;
import com.lorvalix.app.db.KssProvider;
import com.lorvalix.app.db.helper.DBManager;
import com.lorvalix.app.db.helper.SQLUtility;

import java.util.HashSet;
import java.util.Set;

public class QuestionTypeItem extends AbsData {

    public static final String TABLE_NAME = "db_question_type";

    public static final String CONTENT_NAME = "db_question_type";

    public static final String CATEID = "cateid";
    public static final String CATEGORIENAME = "categoriename";
    public static final String CATEGROUP = "cateGroup";

    /**
     * Only the string set is filled, so the int, long and boolean sets reach AbsData empty and _id
     * is not listed in any of them.
     */
    private static final Set<String> COLUMNS_INT = new HashSet<String>();
    private static final Set<String> COLUMNS_STR = new HashSet<String>();
    private static final Set<String> COLUMNS_LONG = new HashSet<>();
    private static final Set<String> COLUMNS_BOOL = new HashSet<>();


    static {
        COLUMNS_STR.add(CATEID);
        COLUMNS_STR.add(CATEGORIENAME);
        COLUMNS_STR.add(CATEGROUP);
    }


    private static Uri sContentUri = null;

    public static Uri getContentUri(){
        if (sContentUri == null) {
            sContentUri = Uri.withAppendedPath(KssProvider.getContentUri(),
                    CONTENT_NAME);
        }
        return sContentUri;
    }

    /** A question-category row from the network model. */
    public QuestionTypeItem(Context context, QuestionTypeModel model) {
        // Copies the model's three getters straight into the string columns; the Context argument
        // is not read.
        super(true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
        setString(CATEID, model.getCateid());
        setString(CATEGORIENAME, model.getCategoriename());
        setString(CATEGROUP, model.getCateGroup());
    }

    public QuestionTypeItem(Cursor cursor) {
        super(cursor, true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
    }


    @Override
    public Uri getBaseUri() {
        return getContentUri();
    }

    /**
     * Each accessor here locks on this item through synchronized before delegating to AbsData,
     * except getLong.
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
            // All three category columns are TEXT NOT NULL, so each model field must be non-null
            // for a row to be stored.
            String columns = "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + CATEID + " TEXT NOT NULL, "
                    + CATEGORIENAME + " TEXT NOT NULL, "
                    + CATEGROUP + " TEXT NOT NULL ";
            SQLUtility.createTable(db, getTableName(), columns);
        }

        @Override
        public void dropTable(SQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS " + getTableName());
        }

        @Override
        public boolean updateTable(SQLiteDatabase db, int oldVersion, int newVersion) {
            // A database at version 22, for example, has the table dropped and recreated empty,
            // losing its rows; at 23 or above nothing changes, and true is returned either way.
            if (oldVersion < 23) {
                //历史版本号升级到23需要先删除，再创建
                dropTable(db);
                createTable(db);
            }
            return true;

        }
    };
}
