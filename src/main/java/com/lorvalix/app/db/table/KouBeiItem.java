/*
 * Maps rows of the db_ucar_koubei table to AbsData records and supplies the SQL that creates and
 * upgrades that table. Each column name constant is placed in one of four type sets. Both the
 * cursor constructor and the schema in BUILDER rely on those names matching exactly. Accessors
 * delegate to AbsData while holding the instance lock, and getBaseUri ties a record to the
 * provider URI built by getContentUri.
 */
package com.lorvalix.app.db.table;

import android.content.ContentResolver;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.BaseColumns;

import com.lorvalix.app.db.KssProvider;
import com.lorvalix.app.db.helper.DBManager;
import com.lorvalix.app.db.helper.SQLUtility;

import java.util.HashSet;
import java.util.Set;

public class KouBeiItem extends AbsData {
    /**
     * table name & content name always same
     */
    public static final String CONTENT_NAME = "db_ucar_koubei";
    public static final String TABLE_NAME = CONTENT_NAME;

    /**
     * columns string
     */
    public static final String CARTITLE = "carTitle";
    public static final String TOPICTITLE = "topicTitle";
    public static final String USERNAME = "userName";
    public static final String CREATETIME = "createTime";
    public static final String RATINGVALUE = "ratingvalue";
    public static final String RATINGTOTALSCORE = "ratingTotalScore";

    /**
     * columns int
     */
    public static final String TOPICID = "topicId";
    public static final String TOPICCOUNT = "topicCount";
    public static final String TOTALCOUNT = "totalCount";

    /**
     * Type sets handed to AbsData, grouped by the accessor used for each column: _id and the three
     * counters are ints, and every other named column, the ratings included, is a string. The long
     * and boolean sets stay empty.
     */
    private static final Set<String> COLUMNS_INT;
    private static final Set<String> COLUMNS_STR;
    private static final Set<String> COLUMNS_LONG;
    private static final Set<String> COLUMNS_BOOL;


    static {
        COLUMNS_INT = new HashSet<>();
        COLUMNS_INT.add(BaseColumns._ID);

        COLUMNS_INT.add(TOPICID);
        COLUMNS_INT.add(TOPICCOUNT);
        COLUMNS_INT.add(TOTALCOUNT);

        COLUMNS_STR = new HashSet<>();

        COLUMNS_STR.add(RATINGVALUE);
        COLUMNS_STR.add(RATINGTOTALSCORE);
        COLUMNS_STR.add(CARTITLE);
        COLUMNS_STR.add(TOPICTITLE);
        COLUMNS_STR.add(USERNAME);
        COLUMNS_STR.add(CREATETIME);

        COLUMNS_LONG = new HashSet<>();

        COLUMNS_BOOL = new HashSet<>();

    }

    private static Uri sContentUri = null;

    public KouBeiItem(Cursor cursor) {
        super(cursor, true,
                COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
    }

    /**
     * Computed on the first call from KssProvider's base URI with TABLE_NAME appended, then kept
     * in sContentUri and reused on every later call.
     */
    public static Uri getContentUri() {
        if (sContentUri == null) {
            sContentUri = Uri.withAppendedPath(KssProvider.getContentUri(), TABLE_NAME);
        }
        return sContentUri;
    }

    @Override
    public Uri getBaseUri() {
        return getContentUri();
    }

    /**
     * Synchronizing on the instance makes reads, writes and commitChange on one shared record run
     * one at a time.
     */
    @Override
    public synchronized void setInt(String key, int value) {
        super.setInt(key, value);
    }

    @Override
    public synchronized int getInt(String key) {
        return super.getInt(key);
    }

    @Override
    public synchronized void setLong(String key, long value) {
        super.setLong(key, value);
    }

    @Override
    public long getLong(String key) {
        return super.getLong(key);
    }

    @Override
    public synchronized void setString(String key, String value) {
        super.setString(key, value);
    }

    @Override
    public synchronized String getString(String key) {
        return super.getString(key);
    }

    @Override
    public synchronized void setBoolean(String key, Boolean value) {
        super.setBoolean(key, value);
    }

    @Override
    public synchronized void commitChange(ContentResolver resolver) {
        super.commitChange(resolver);
    }

    public static final DBManager.DBBuilder BUILDER = new DBManager.DBBuilder() {

        @Override
        public boolean updateTable(
                final SQLiteDatabase db, int oldVersion, int newVersion) {
            // Any upgrade from a version below 23 drops the table and recreates it empty, so
            // stored rows are lost. For example, 22 to 23 rebuilds it, while 23 to 24 leaves it as
            // is; true is returned in both cases.
            if (oldVersion < 23) {
                // drop DB-table
                dropTable(db);
                // create DB-table
                createTable(db);
            }
            return true;
        }

        @Override
        public void createTable(final SQLiteDatabase db) {
            // Every column except _id is NOT NULL, so SQLite rejects an insert that lacks any of
            // these values. The names here must equal the constants above.
            SQLUtility.createTable(db, CONTENT_NAME,
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT, carTitle TEXT NOT NULL, topicTitle TEXT NOT NULL, userName TEXT NOT NULL, createTime TEXT NOT NULL, ratingvalue TEXT NOT NULL, ratingTotalScore TEXT NOT NULL, topicId INTEGER NOT NULL, topicCount INTEGER NOT NULL, totalCount INTEGER NOT NULL");
        }

        @Override
        public void dropTable(final SQLiteDatabase db) {
            // IF EXISTS lets this run during an upgrade even when the table was never created.
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        }

        @Override
        public String getTableName() {
            return CONTENT_NAME;
        }
    };
}
