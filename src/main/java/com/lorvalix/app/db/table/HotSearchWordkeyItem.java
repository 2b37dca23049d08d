/*
 * Maps one row of the hot search keyword table to an AbsData record. BUILDER creates the SQLite
 * table and migrates it across schema versions. One constructor fills an item from a network
 * keyword and the other from a query cursor, and getBaseUri points the base class at this table's
 * provider Uri. The static column sets tell the base constructor which columns hold strings and
 * which hold ints, so they must list the same columns createTable declares.
 */
package com.lorvalix.app.db.table;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import com.ralvadex.netlib.netModel.HotSearchKeyWordsModel;
import com.lorvalix.app.db.KssProvider;
import com.lorvalix.app.db.helper.DBManager;
import com.lorvalix.app.db.helper.SQLUtility;

import java.util.HashSet;
import java.util.Set;

/**
 * 搜索关键词热词
 */
public class HotSearchWordkeyItem extends AbsData {
    public static final String TABLE_NAME = "db_ucar_hot_search_word_key";// table
    public static final String CONTENT_NAME = "db_ucar_hot_search_word_key";
    public static final String SEARCH_KEY_WORD = "search_key_word"; // 搜索关键词热词
    public static final String SEARCH_KEY_WORD_IS_RECOMMEND = "search_key_word_is_recommend"; // 热词是否推荐
    /**
     * Per-type column-name sets shared by every instance and filled once by the static block
     * below; the long and boolean sets stay empty for this table.
     */
    private static final Set<String> COLUMNS_INT = new HashSet<>();
    private static final Set<String> COLUMNS_STR = new HashSet<>();
    private static final Set<String> COLUMNS_LONG = new HashSet<>();
    private static final Set<String> COLUMNS_BOOL = new HashSet<>();
    private static Uri sContentUri = null;

    static {
        COLUMNS_INT.add("_id");
        COLUMNS_STR.add(SEARCH_KEY_WORD);
        // The recommend flag is kept as an int, matching its INTEGER column and the int taken from
        // the network keyword.
        COLUMNS_INT.add(SEARCH_KEY_WORD_IS_RECOMMEND);
    }

    /**
     * Gives DBManager the create, drop and upgrade steps for this table through the DBBuilder
     * interface.
     */
    public static final DBManager.DBBuilder BUILDER = new DBManager.DBBuilder() {
        public void createTable(SQLiteDatabase db) {
            StringBuilder builder = new StringBuilder();
            builder.append("_id").append(" ").append("INTEGER PRIMARY KEY AUTOINCREMENT").append(", ");
            builder.append(SEARCH_KEY_WORD).append(" TEXT, ");
            builder.append(SEARCH_KEY_WORD_IS_RECOMMEND).append(" INTEGER ");
            SQLUtility.createTable(db, TABLE_NAME, builder.toString());
        }

        public void dropTable(SQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        }

        public String getTableName() {
            return TABLE_NAME;
        }

        public boolean updateTable(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Databases older than version 23 lose their stored keywords, because the table is
            // dropped and rebuilt with the current schema, recommend column included.
            if (oldVersion < 23) {
                dropTable(db);
                createTable(db);
            }

            // a table recreated above already has the recommend column
            if (oldVersion >= 23 && oldVersion < 49) {
                // Only versions 23 to 48 take this path. For example, oldVersion 30 gets the
                // column added, oldVersion 10 was rebuilt above and skips it, and 49 or later
                // already has it.
                StringBuilder builder = new StringBuilder();
                builder.append("ALTER TABLE " + TABLE_NAME + " ");
                builder.append("ADD " + SEARCH_KEY_WORD_IS_RECOMMEND + " ");
                builder.append("INTEGER; ");
                db.execSQL(builder.toString());
            }

            // Reports success on every path, including versions 49 and up where nothing runs.
            return true;
        }
    };

    /**
     * When the keyword is null or its text is empty, neither column is set, so the item carries no
     * keyword or flag.
     */
    public HotSearchWordkeyItem(Context context, HotSearchKeyWordsModel.HotSearchKeyWord key) {
        super(true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
        if (key != null && !TextUtils.isEmpty(key.Text)) {
            setString(SEARCH_KEY_WORD, key.Text);
            setInt(SEARCH_KEY_WORD_IS_RECOMMEND, key.IsRecommend);
        }
    }

    /**
     * Built on the first call from the provider's root Uri plus CONTENT_NAME, then cached so that
     * later calls return the same Uri object.
     */
    public static Uri getContentUri() {
        if (sContentUri == null) {
            sContentUri = Uri.withAppendedPath(KssProvider.getContentUri(), CONTENT_NAME);
        }
        return sContentUri;
    }

    @Override
    public synchronized void commitChange(ContentResolver resolver) {
        super.commitChange(resolver);
    }

    @Override
    public synchronized void setBoolean(String key, Boolean value) {
        super.setBoolean(key, value);
    }

    @Override
    public synchronized void setInt(String key, int value) {
        super.setInt(key, value);
    }

    @Override
    public synchronized void setLong(String key, long value) {
        super.setLong(key, value);
    }

    @Override
    public synchronized void setString(String key, String value) {
        super.setString(key, value);
    }

    public HotSearchWordkeyItem(Cursor cursor) {
        super(cursor, true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
    }

    @Override
    public Uri getBaseUri() {
        return getContentUri();
    }

    @Override
    public synchronized int getInt(String key) {
        return super.getInt(key);
    }

    @Override
    public long getLong(String key) {
        return super.getLong(key);
    }

    @Override
    public synchronized String getString(String key) {
        return super.getString(key);
    }

}
