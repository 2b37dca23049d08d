/*
 * Maps one answer-list record between the network AnswerModel, a SQLite table and the app's
 * content provider. A static block places each column name in an int, long, boolean or string set
 * and builds a DBManager.DBBuilder that owns the table's schema and its upgrade rule. Items come
 * from a Cursor row or from a model; both paths give AbsData the same four sets, so a column is
 * read and written with one type. The typed accessor overrides delegate to AbsData, all but
 * getLong under the item's lock, and getBaseUri returns a content URI that is built on first call
 * and then reused.
 */
package com.lorvalix.app.db.table;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.ralvadex.netlib.model.AnswerModel;
import com.lorvalix.app.db.KssProvider;
import com.lorvalix.app.db.helper.DBManager;
import com.lorvalix.app.db.helper.SQLUtility;

import java.util.HashSet;
import java.util.Set;

/**
 * 封装每一条数据元素见
 */

public class MyAnswerItem extends AbsData {

    /**
     * Same text as TABLE_NAME; it becomes the path segment added to the provider URI in
     * getContentUri.
     */
    public static final String CONTENT_NAME = "db_my_answer_item";
    /**
     * Set once at the end of the static block, after every column set has its entries.
     */
    public static final DBManager.DBBuilder BUILDER;
    public static final String TABLE_NAME = "db_my_answer_item";
    public static final String EVID = "evid";
    public static final String VIEWCOUNT = "viewcount";
    public static final String DESIGNATIONUSERID = "designationuserid";
    public static final String QOID = "qoid";
    public static final String ZHUANJIAREPLYCOUNT = "zhuanjiareplycount";
    public static final String USERREPLYCOUNT = "userreplycount";
    public static final String DEALERREPLYCOUNT = "dealerreplycount";
    public static final String CREATETIME_MILLISECOND = "createtimemillisecond";
    /**
     * ISREAD and ISDELETE are the two boolean columns, filled from the model's isRead and
     * isDelete.
     */
    public static final String ISREAD = "isread";
    public static final String ISDELETE = "isdelete";
    public static final String CERTIFIEDUSERLOGO = "certifieduserlogo";
    public static final String LASTANSWER = "lastanswer";
    public static final String CERTIFIEDUSERNAME = "certifiedusername";
    public static final String TITLE = "title";
    public static final String CREATETIME = "createtime";
    public static final String BODY = "body";
    public static final String CITYNAME = "cityname";
    public static final String LASTREPLYTIME = "lastreplytime";
    /**
     * Despite reading like a flag, this column is grouped with the strings, declared TEXT and
     * filled with setString, so its value is kept as text.
     */
    public static final String ISSOLVE = "issolve";
    public static final String NAME = "name";
    public static final String BRANDNAME = "brandname";
    public static final String CATEGORIES = "categories";
    public static final String PVCNAME = "pvcname";

    /**
     * 整数字段
     */
    private static final Set<String> COLUMNS_INT;
    /**
     * 字符字段
     */
    private static final Set<String> COLUMNS_STR;
    /**
     * long字段
     */
    private static final Set<String> COLUMNS_LONG;
    /**
     * Boolean字段
     */
    private static final Set<String> COLUMNS_BOOL;

    static {
        // Every column in createTable sits in exactly one of these sets; adding a column means
        // updating the set, the SQL and the model constructor together.
        COLUMNS_INT = new HashSet<>();
        COLUMNS_STR = new HashSet<>();
        COLUMNS_LONG = new HashSet<>();
        COLUMNS_BOOL = new HashSet<>();

        //注明类型
        COLUMNS_INT.add(_ID);
        COLUMNS_INT.add(EVID);
        COLUMNS_INT.add(VIEWCOUNT);
        COLUMNS_INT.add(DESIGNATIONUSERID);
        COLUMNS_INT.add(ZHUANJIAREPLYCOUNT);
        COLUMNS_INT.add(USERREPLYCOUNT);
        COLUMNS_INT.add(DEALERREPLYCOUNT);
        COLUMNS_INT.add(QOID);
        // The millisecond column is the only long; INTEGER in SQLite holds up to 64 bits, so it
        // fits a Java long.
        COLUMNS_LONG.add(CREATETIME_MILLISECOND);

        COLUMNS_BOOL.add(ISREAD);
        COLUMNS_BOOL.add(ISDELETE);

        COLUMNS_STR.add(TITLE);
        COLUMNS_STR.add(CREATETIME);
        COLUMNS_STR.add(BODY);
        COLUMNS_STR.add(CITYNAME);
        COLUMNS_STR.add(LASTREPLYTIME);
        COLUMNS_STR.add(ISSOLVE);
        COLUMNS_STR.add(BRANDNAME);
        COLUMNS_STR.add(CATEGORIES);
        COLUMNS_STR.add(PVCNAME);
        COLUMNS_STR.add(NAME);
        COLUMNS_STR.add(CERTIFIEDUSERLOGO);
        COLUMNS_STR.add(CERTIFIEDUSERNAME);
        COLUMNS_STR.add(LASTANSWER);
        // Built after the sets are filled, because the anonymous class only refers to the constant
        // column names and needs nothing else from the static block.
        BUILDER = new DBManager.DBBuilder() {

            @Override
            public void createTable(SQLiteDatabase sqLiteDatabase) {
                // The column order here is independent of the set order above; only the names and
                // declared types have to match.
                SQLUtility.createTable(
                        sqLiteDatabase,
                        TABLE_NAME,
                        _ID +
                                " INTEGER PRIMARY KEY AUTOINCREMENT, "
                                + EVID + " INTEGER, "
                                + VIEWCOUNT + " INTEGER, "
                                + DESIGNATIONUSERID + " INTEGER, "
                                + QOID + " INTEGER, "
                                + ZHUANJIAREPLYCOUNT + " INTEGER, "
                                + USERREPLYCOUNT + " INTEGER, "
                                + DEALERREPLYCOUNT + " INTEGER, "
                                + CREATETIME_MILLISECOND + " INTEGER, "
                                + ISREAD + " BOOLEAN, "
                                + ISDELETE + " BOOLEAN, "
                                + CERTIFIEDUSERLOGO + " TEXT, "
                                + LASTANSWER + " TEXT, "
                                + CERTIFIEDUSERNAME + " TEXT, "
                                + TITLE + " TEXT, "
                                + CREATETIME + " TEXT, "
                                + BODY + " TEXT, "
                                + CITYNAME + " TEXT, "
                                + LASTREPLYTIME + " TEXT, "
                                + ISSOLVE + " TEXT, "
                                + BRANDNAME + " TEXT, "
                                + CATEGORIES + " TEXT, "
                                + PVCNAME + " TEXT, "
                                + NAME + " TEXT ");
            }

            @Override
            public void dropTable(SQLiteDatabase sqLiteDatabase) {
                // IF EXISTS makes this harmless when the table is absent, which updateTable relies
                // on before recreating it.
                sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "
                        + TABLE_NAME);
            }

            @Override
            public boolean updateTable(SQLiteDatabase sqLiteDatabase,
                                       int oldVersion, int newVersion) {
                // An upgrade from below version 23 replaces the table with an empty one, so every
                // stored answer is lost. For example, 20 to 25 rebuilds it, while 23 to 25 keeps
                // the rows.
                if (oldVersion < 23) {//修改数据库，数据库的动态升级
                    dropTable(sqLiteDatabase);
                    createTable(sqLiteDatabase);
                }
                // Reports success whether or not a rebuild happened.
                return true;
            }

            @Override
            public String getTableName() {
                return TABLE_NAME;
            }
        };
    }

    /**
     * Reads a stored row through AbsData with the same type sets the insert path uses, so a value
     * written as a long is read back as a long.
     */
    public MyAnswerItem(Cursor cursor) {
        super(cursor, true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
    }

    /**
     * Copies each model field into its column by type; the _ID key is left unset, so the
     * autoincrement column assigns it on insert.
     */
    public MyAnswerItem(Context context, AnswerModel answerModel) {
        super(true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
        setInt(EVID, answerModel.getEvId());
        setInt(VIEWCOUNT, answerModel.getViewCount());
        setInt(DESIGNATIONUSERID, answerModel.getDesignationUserId());
        setInt(QOID, answerModel.getQoId());
        setInt(ZHUANJIAREPLYCOUNT, answerModel.getZhuanJiaReplyCount());
        setInt(USERREPLYCOUNT, answerModel.getUserreplyCount());
        setInt(DEALERREPLYCOUNT, answerModel.getDealerreplyCount());
        // The millisecond value is copied straight from the model here, with no parsing of the
        // create-time text.
        setLong(CREATETIME_MILLISECOND, answerModel.getCreateTimeMillisecond());

        setBoolean(ISREAD, answerModel.isRead());
        setBoolean(ISDELETE, answerModel.isDelete());

        setString(CERTIFIEDUSERLOGO, answerModel.getCertifiedUserLogo());
        setString(CERTIFIEDUSERNAME, answerModel.getCertifiedUserName());
        setString(TITLE, answerModel.getTitle());
        setString(CREATETIME, answerModel.getCreateTime());
        setString(BODY, answerModel.getBody());
        setString(CITYNAME, answerModel.getCityName());
        setString(LASTREPLYTIME, answerModel.getLastreplyTime());
        setString(ISSOLVE, answerModel.getIsSolve());
        setString(BRANDNAME, answerModel.getBrandName());
        setString(CATEGORIES, answerModel.getCategories());
        setString(PVCNAME, answerModel.getPvcName());
        setString(NAME, answerModel.getName());
        // CERTIFIEDUSERLOGO, CERTIFIEDUSERNAME and LASTANSWER are filled like the other strings,
        // and the create-time text is stored exactly as the model returns it.
        setString(LASTANSWER, answerModel.getLastAnswer());
    }

    @Override
    public Uri getBaseUri() {

        return getContentUri();
    }

    /**
     * The first call combines the provider's base URI with CONTENT_NAME; later calls return the
     * cached value.
     */
    public static Uri getContentUri() {
        if (sContentUri == null) {
            sContentUri = Uri.withAppendedPath(KssProvider.getContentUri(),
                    CONTENT_NAME);
        }
        return sContentUri;
    }

    @Override
    public synchronized void commitChange(ContentResolver resolver) {

        super.commitChange(resolver);
    }

    @Override
    public synchronized int getInt(String key) {

        return super.getInt(key);
    }

    @Override
    public synchronized void setInt(String key, int value) {

        super.setInt(key, value);
    }

    @Override
    public long getLong(String key) {

        return super.getLong(key);
    }

    @Override
    public synchronized void setLong(String key, long value) {

        super.setLong(key, value);
    }

    @Override
    public synchronized String getString(String key) {

        return super.getString(key);
    }

    @Override
    public synchronized void setString(String key, String value) {
        super.setString(key, value);
    }

    @Override
    public synchronized void setBoolean(String key, Boolean value) {

        super.setBoolean(key, value);
    }

    /**
     * Declared below the static block; static initializers run top to bottom, so a URI cached from
     * inside that block would be cleared here.
     */
    private static Uri sContentUri = null;
}
