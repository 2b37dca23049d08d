/*
 * Maps rows of the db_ucar_news table to objects stored through AbsData. The constants name the
 * columns, the static sets group them by value type, and items come either from a NewsModel plus a
 * caller-chosen type or from a Cursor. All items share one content URI derived from KssProvider's
 * base URI. BUILDER creates and drops the table but leaves it untouched on upgrade. Outside the
 * constructors, getTableName and updateTable, each method offers its call to PatchProxy.proxy
 * first and runs its own body only when the result is not supported.
 */
package com.lorvalix.app.db.table;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.BaseColumns;

import com.ralvadex.netlib.model.NewsModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.db.KssProvider;
import com.lorvalix.app.db.helper.DBManager;
import com.lorvalix.app.db.helper.SQLUtility;

import java.util.HashSet;
import java.util.Set;

public class NewsItem extends AbsData {

    public static final int NEWS_TYPE_COLLECT = 0;
    public static final int NEWS_TYPE_CHANGE = 1;

    /**
     * 缓存资讯到本地表<br>
     */
    public static final String TABLE_NAME = "db_ucar_news";
    public static final String CONTENT_NAME = "db_ucar_news";
    public static final String NEWS_ID = "news_id";
    public static final String CAR_SERIALS_ID = "car_serials_id";
    public static final String TVA_ID = "tva_id";
    public static final String CAR_SERIALS_NAME = "car_serials_name";
    public static final String NEWS_TYPE = "news_type";
    public static final String NEW_CAR_TYPE_ID = "new_car_type_id";
    public static final String TITLE = "title";
    public static final String CONTENT_OF_WEB = "content_of_web";
    public static final String AUTHOR = "author";
    /**
     * This column name is upper-case TIME while the others are lower-case. SQLite matches
     * identifiers without regard to case, but any Java string comparison against column names
     * needs this exact spelling.
     */
    public static final String TIME = "TIME";
    public static final String NEW_CAR_NAME = "new_car_name";
    public static final String NEW_CAR_COLOR = "new_car_color";

    /**
     * Hook passed to the PatchProxy.proxy calls of the outer class; nothing in this class assigns
     * it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /*
     * 数据库字段
     */
    private static final Set<String> COLUMNS_INT = new HashSet<String>();
    private static final Set<String> COLUMNS_STR = new HashSet<String>();
    private static final Set<String> COLUMNS_LONG = new HashSet<String>();
    /**
     * No names go into COLUMNS_LONG or COLUMNS_BOOL, so both are empty when they are handed to
     * AbsData.
     */
    private static final Set<String> COLUMNS_BOOL = new HashSet<String>();

    static {
        // The INT names match the INTEGER columns of createTable and the STR names match the TEXT
        // columns. Keep the sets, the schema and the model constructor in step whenever a column
        // is added.
        COLUMNS_INT.add(BaseColumns._ID);
        COLUMNS_INT.add(NEWS_ID);
        COLUMNS_INT.add(CAR_SERIALS_ID);
        COLUMNS_INT.add(TVA_ID);
        COLUMNS_INT.add(NEWS_TYPE);
        COLUMNS_INT.add(NEW_CAR_TYPE_ID);
        COLUMNS_STR.add(TITLE);
        COLUMNS_STR.add(CONTENT_OF_WEB);
        COLUMNS_STR.add(AUTHOR);
        COLUMNS_STR.add(TIME);
        COLUMNS_STR.add(CAR_SERIALS_NAME);
        COLUMNS_STR.add(NEW_CAR_NAME);
        COLUMNS_STR.add(NEW_CAR_COLOR);
    }

    /**
     * Filled on the first getContentUri call and reused afterwards.
     */
    private static Uri sContentUri = null;

    public static Uri getContentUri() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2979, new Class[0], Uri.class);
        if (result.isSupported) {
            return (Uri) result.result;
        }
        if (sContentUri == null) {
            sContentUri = Uri.withAppendedPath(KssProvider.getContentUri(), CONTENT_NAME);
        }
        return sContentUri;
    }

    public NewsItem(Cursor cursor) {
        // Passes the cursor to AbsData with the same column sets the model constructor uses.
        super(cursor, true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
    }

    public NewsItem(Context context, NewsModel newsModel, int newsType) {
        // Fills every schema column except _ID. The setters dispatch to the synchronized overrides
        // below, so a patch on them also sees construction.
        super(true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
        setInt(NEWS_ID, newsModel.getNewsId());
        setInt(CAR_SERIALS_ID, newsModel.getCarSerialsId());
        setInt(TVA_ID, newsModel.getTvaId());
        // NEWS_TYPE comes from the argument, not from the model, so the same NewsModel can be
        // stored once per type value by passing a different newsType.
        setInt(NEWS_TYPE, newsType);
        setInt(NEW_CAR_TYPE_ID, newsModel.getNewCarTypeId());
        setString(NEW_CAR_NAME, newsModel.getNewCarName());
        setString(NEW_CAR_COLOR,newsModel.getNewCarColor());
        setString(CAR_SERIALS_NAME, newsModel.getCarSerailsName());
        setString(AUTHOR, newsModel.getAuthor());
        setString(TITLE, newsModel.getTitle());
        setString(CONTENT_OF_WEB, newsModel.getContentOfWeb());
        setString(TIME, newsModel.getTime());


    }

    @Override
    public Uri getBaseUri() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2988, new Class[0], Uri.class);
        if (result.isSupported) {
            return (Uri) result.result;
        }
        // Returns the cached static URI, so every item of this class points at the same table
        // path.
        return getContentUri();
    }

    /**
     * Schema hooks for db_ucar_news, shared as one static instance.
     */
    public static final DBManager.DBBuilder BUILDER = new DBManager.DBBuilder() {
        // Shadows the outer changeQuickRedirect inside the builder's methods.
        public static ChangeQuickRedirect changeQuickRedirect;

        public String getTableName() {
            return TABLE_NAME;
        }

        public void createTable(SQLiteDatabase sqLiteDatabase) {
            if (PatchProxy.proxy(new Object[]{sqLiteDatabase}, this, changeQuickRedirect, false, 2989, new Class[]{SQLiteDatabase.class}, Void.TYPE).isSupported) {
                return;
            }
            // _ID is the autoincrement key. Every other column lacks NOT NULL and a default, so a
            // column omitted from an insert is stored as NULL.
            SQLUtility.createTable(sqLiteDatabase, TABLE_NAME,
                    BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            NEWS_ID + " INTEGER, " +
                            CAR_SERIALS_ID + " INTEGER, " +
                            TVA_ID + " INTEGER, " +
                            NEWS_TYPE + " INTEGER, " +
                            NEW_CAR_TYPE_ID + " INTEGER, " +
                            CAR_SERIALS_NAME + " TEXT, " +
                            NEW_CAR_NAME + " TEXT, " +
                            NEW_CAR_COLOR + " TEXT, " +
                            TITLE + " TEXT, " +
                            CONTENT_OF_WEB + " TEXT, " +
                            AUTHOR + " TEXT, " +
                            TIME + " TEXT "
            );
        }

        // There is no patch check and no version test here: every upgrade returns true and keeps
        // the existing table and rows. A schema change to this table needs its own version branch
        // here.
        public boolean updateTable(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
            return true;
        }

        public void dropTable(SQLiteDatabase sqLiteDatabase) {
            if (PatchProxy.proxy(new Object[]{sqLiteDatabase}, this, changeQuickRedirect, false, 2990, new Class[]{SQLiteDatabase.class}, Void.TYPE).isSupported) {
                return;
            }
            // IF EXISTS keeps the drop from failing when the table is absent.
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        }
    };

    @Override
    public synchronized void setInt(String key, int value) {
        // Every accessor override below checks for a patch, then delegates to AbsData. All of them
        // except getLong are synchronized on the item, sharing one lock with commitChange.
        if (PatchProxy.proxy(new Object[]{key, new Integer(value)}, this, changeQuickRedirect, false, 2984, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setInt(key, value);
    }

    @Override
    public synchronized int getInt(String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 2985, new Class[]{String.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return super.getInt(key);
    }

    @Override
    public synchronized void setLong(String key, long value) {
        if (PatchProxy.proxy(new Object[]{key, new Long(value)}, this, changeQuickRedirect, false, 2982, new Class[]{String.class, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setLong(key, value);
    }

    @Override
    public long getLong(String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 2983, new Class[]{String.class}, Long.TYPE);
        if (result.isSupported) {
            return (Long) result.result;
        }
        return super.getLong(key);
    }

    @Override
    public synchronized void setString(String key, String value) {
        if (PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 2980, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setString(key, value);
    }

    @Override
    public synchronized String getString(String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 2981, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return super.getString(key);
    }

    @Override
    public synchronized void setBoolean(String key, Boolean value) {
        if (PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 2986, new Class[]{String.class, Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setBoolean(key, value);
    }

    @Override
    public synchronized void commitChange(ContentResolver contentResolver) {
        // Runs the AbsData commit under the item lock, so synchronized setters on the same item
        // wait until it returns.
        if (PatchProxy.proxy(new Object[]{contentResolver}, this, changeQuickRedirect, false, 2987, new Class[]{ContentResolver.class}, Void.TYPE).isSupported) {
            return;
        }
        super.commitChange(contentResolver);
    }
}
