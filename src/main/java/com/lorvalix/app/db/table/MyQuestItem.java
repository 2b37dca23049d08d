/*
 * Maps rows of the db_myquest table to objects. The string constants name the columns, the static
 * sets sort those names by value type, and AbsData does the typed storage and the commit. An item
 * is built either from a MyQuestionModel, copying each model field into its column, or from a
 * Cursor. Rows are addressed through one content URI derived from KssProvider's base URI, and
 * BUILDER holds the create, upgrade and drop SQL for the same table. Apart from the constructors
 * and getTableName, every method first hands its call to PatchProxy.proxy and runs its own body
 * only when the returned result is not supported.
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
import com.ralvadex.netlib.model.MyQuestionModel;
import com.lorvalix.app.db.KssProvider;
import com.lorvalix.app.db.helper.DBManager;
import com.lorvalix.app.db.helper.SQLUtility;

import java.util.HashSet;
import java.util.Set;

public class MyQuestItem extends AbsData {
    public static final String TABLE_NAME = "db_myquest";
    public static final String CONTENT_NAME = "db_myquest";
    public static final String QOID = "qoid";
    public static final String TITLE = "title";
    public static final String CREATETIME = "createtime";
    public static final String REPLYCOUNT = "replycount";
    public static final String BODY = "body";
    public static final String CITYNAME = "cityname";
    public static final String LASTREPLYTIME = "lastreplytime";
    public static final String ISSOLVE = "issolve";
    public static final String BRANDNAME = "brandname";
    public static final String CATEGORIES = "categories";
    public static final String DEALERREPLYCOUNT = "dealerreplycount";
    public static final String EVID = "evid";
    public static final String VIEWCOUNT = "viewcount";
    public static final String USERREPLYCOUNT = "userreplycount";
    public static final String ANSWERCOUNT = "answercount";
    public static final String PVCNAME = "pvcname";
    public static final String TYPE = "type";
    public static final String ISNEWASK = "isnewask";
    /**
     * Values meant for the TYPE column; the model constructor copies getType() as it is and never
     * compares it with these constants.
     */
    public static final int QUEST = 16;
    public static final int ANSWER = 17;

    public static final int STATUS_UN_SOLVE = 0;
    public static final int STATUS_SOLVE = 1;

    public static final int HAS_NEW_ASK = 2; // 有新回答
    public static final int NOT_NEW_ASK = 3; // 没有新回答


    /**
     * Hook passed to every PatchProxy.proxy call in the outer class; no line here assigns it, so
     * it holds null unless it is set from elsewhere.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /*
     * 数据库字段
     */
    private static final Set<String> COLUMNS_INT = new HashSet<String>();
    private static final Set<String> COLUMNS_STR = new HashSet<String>();
    /**
     * COLUMNS_LONG and COLUMNS_BOOL receive no names in the static block, so this table has no
     * long or boolean columns; the empty sets are still handed to AbsData.
     */
    private static final Set<String> COLUMNS_LONG = new HashSet<String>();
    private static final Set<String> COLUMNS_BOOL = new HashSet<String>();

    static {
        // Every name put in COLUMNS_INT is an INTEGER column in createTable, and every name in
        // COLUMNS_STR is a TEXT column. A new column must be added here, in the CREATE statement
        // and in the model constructor, or the three disagree. Insertion order carries no meaning
        // in a HashSet.
        COLUMNS_INT.add(BaseColumns._ID);
        COLUMNS_INT.add(QOID);
        COLUMNS_INT.add(REPLYCOUNT);
        COLUMNS_INT.add(ISSOLVE);
        COLUMNS_INT.add(DEALERREPLYCOUNT);
        COLUMNS_INT.add(EVID);
        COLUMNS_INT.add(VIEWCOUNT);
        COLUMNS_INT.add(USERREPLYCOUNT);
        COLUMNS_INT.add(ANSWERCOUNT);
        COLUMNS_STR.add(TITLE);
        COLUMNS_STR.add(CREATETIME);
        COLUMNS_STR.add(BODY);
        COLUMNS_STR.add(CITYNAME);
        COLUMNS_STR.add(LASTREPLYTIME);
        COLUMNS_STR.add(BRANDNAME);
        COLUMNS_STR.add(CATEGORIES);
        COLUMNS_STR.add(BRANDNAME);
        COLUMNS_STR.add(PVCNAME);
        COLUMNS_INT.add(TYPE);
        COLUMNS_INT.add(ISNEWASK);
    }

    /**
     * Filled by the first getContentUri call and then shared by every item through getBaseUri.
     */
    private static Uri sContentUri = null;

    public static Uri getContentUri() {
        // A supported patch result replaces the whole method; the same check opens every other
        // patched method in this class.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2966, new Class[0], Uri.class);
        if (result.isSupported) {
            return (Uri) result.result;
        }
        if (sContentUri == null) {
            sContentUri = Uri.withAppendedPath(KssProvider.getContentUri(), CONTENT_NAME);
        }
        return sContentUri;
    }

    /** A my-question row from the network model (type: 16 my questions, 17 my answers). */
    public MyQuestItem(Context context, MyQuestionModel model) {
        // These are the same four sets as the Cursor constructor uses, so items from either source
        // have one column layout. Every schema column except _ID is then filled from the model;
        // ANSWERCOUNT reads getAnswercoutn.
        super(true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
        // These calls dispatch to the synchronized overrides below, so a patch on setInt or
        // setString also intercepts construction.
        setInt(QOID, model.getQoid());
        setInt(REPLYCOUNT, model.getReplycount());
        setInt(ISSOLVE, model.getIssolve());
        setInt(DEALERREPLYCOUNT, model.getDealerreplycount());
        setInt(EVID, model.getEvid());
        setInt(VIEWCOUNT, model.getViewcount());
        setInt(USERREPLYCOUNT, model.getUserreplycount());
        setInt(ANSWERCOUNT, model.getAnswercoutn());
        setInt(TYPE, model.getType());
        setInt(ISNEWASK, model.getIsNewAsk());
        setString(TITLE, model.getTitle());
        setString(CREATETIME, model.getCreatetime());
        setString(BODY, model.getBody());
        setString(CITYNAME, model.getCityname());
        setString(LASTREPLYTIME, model.getLastreplytime());
        setString(BRANDNAME, model.getBrandname());
        setString(CATEGORIES, model.getCategories());
        setString(PVCNAME, model.getPvcname());
    }

    public MyQuestItem(Cursor cursor) {
        // Only hands the cursor and the column sets to AbsData; no field is read or checked here.
        super(cursor, true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
    }

    @Override
    public Uri getBaseUri() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2975, new Class[0], Uri.class);
        if (result.isSupported) {
            return (Uri) result.result;
        }
        // Returns the same cached static URI as getContentUri.
        return getContentUri();
    }

    /**
     * Schema hooks for the table; the instance is static and holds no per-item state.
     */
    public static final DBManager.DBBuilder BUILDER = new DBManager.DBBuilder() {
        // Inside the builder's methods this field shadows the outer changeQuickRedirect, so they
        // are patched through it and not through the outer one.
        public static ChangeQuickRedirect changeQuickRedirect;

        public String getTableName() {
            return TABLE_NAME;
        }

        public void createTable(SQLiteDatabase sqLiteDatabase) {
            if (PatchProxy.proxy(new Object[]{sqLiteDatabase}, this, changeQuickRedirect, false, 2976, new Class[]{SQLiteDatabase.class}, Void.TYPE).isSupported) {
                return;
            }
            // Column types here must follow the static sets. _ID is the autoincrement key, and the
            // other columns carry no NOT NULL or default, so a column omitted from an insert is
            // stored as NULL.
            SQLUtility.createTable(sqLiteDatabase, TABLE_NAME,
                    BaseColumns._ID + " INTEGER PRIMARY KEY " + "AUTOINCREMENT, " + DEALERREPLYCOUNT + " INTEGER, " + ISSOLVE + " INTEGER, " + EVID + " INTEGER, " + REPLYCOUNT + " INTEGER, " + VIEWCOUNT + " INTEGER, " + USERREPLYCOUNT + " INTEGER, " + QOID + " INTEGER, " + ANSWERCOUNT + " INTEGER, " + TITLE + " TEXT, " + CREATETIME + " TEXT, " + BODY + " TEXT, " + CITYNAME + " TEXT, " + LASTREPLYTIME + " TEXT, " + BRANDNAME + " TEXT, " + CATEGORIES + " TEXT, " + PVCNAME + " TEXT, " + TYPE + " INTEGER, " + ISNEWASK + " INTEGER ");
        }

        public boolean updateTable(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{sqLiteDatabase, new Integer(oldVersion), new Integer(newVersion)}, this, changeQuickRedirect, false, 2978, new Class[]{SQLiteDatabase.class, Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            // Any upgrade from below version 23 drops and recreates the table, losing its rows.
            // For example, going from 22 to 25 rebuilds the table, while going from 23 to 25
            // leaves it alone; newVersion is not consulted.
            if (oldVersion < 23) {
                dropTable(sqLiteDatabase);
                createTable(sqLiteDatabase);
            }
            // Returns true on every unpatched path, whether or not the table changed.
            return true;
        }

        public void dropTable(SQLiteDatabase sqLiteDatabase) {
            if (PatchProxy.proxy(new Object[]{sqLiteDatabase}, this, changeQuickRedirect, false, 2977, new Class[]{SQLiteDatabase.class}, Void.TYPE).isSupported) {
                return;
            }
            // IF EXISTS lets the drop inside updateTable run even when the table was never
            // created.
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        }
    };

    @Override
    public synchronized void setInt(String key, int value) {
        // Each accessor override below follows this shape: a patch check, then a delegation to
        // AbsData. All of them except getLong are synchronized on the item, so they share one lock
        // with commitChange.
        if (PatchProxy.proxy(new Object[]{key, new Integer(value)}, this, changeQuickRedirect, false, 2971, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setInt(key, value);
    }

    @Override
    public synchronized int getInt(String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 2972, new Class[]{String.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return super.getInt(key);
    }

    @Override
    public synchronized void setLong(String key, long value) {
        if (PatchProxy.proxy(new Object[]{key, new Long(value)}, this, changeQuickRedirect, false, 2969, new Class[]{String.class, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setLong(key, value);
    }

    @Override
    public long getLong(String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 2970, new Class[]{String.class}, Long.TYPE);
        if (result.isSupported) {
            return (Long) result.result;
        }
        return super.getLong(key);
    }

    @Override
    public synchronized void setString(String key, String value) {
        if (PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 2967, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setString(key, value);
    }

    @Override
    public synchronized String getString(String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 2968, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return super.getString(key);
    }

    @Override
    public synchronized void setBoolean(String key, Boolean value) {
        if (PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 2973, new Class[]{String.class, Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setBoolean(key, value);
    }

    @Override
    public synchronized void commitChange(ContentResolver contentResolver) {
        if (PatchProxy.proxy(new Object[]{contentResolver}, this, changeQuickRedirect, false, 2974, new Class[]{ContentResolver.class}, Void.TYPE).isSupported) {
            return;
        }
        super.commitChange(contentResolver);
    }
}
