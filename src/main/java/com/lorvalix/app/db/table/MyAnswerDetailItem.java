/*
 * Maps one answer-detail record between the network AnswerDetailModel, a SQLite table and the
 * app's content provider. A static block sorts the column names into int, string, long and boolean
 * sets, which both constructors hand to AbsData. The same block builds a DBManager.DBBuilder that
 * creates, drops and upgrades the table. An item is built either from a Cursor row or from a
 * model, where the create-time text is turned into epoch milliseconds. The typed accessors
 * delegate to AbsData, most of them under the item's lock, and getBaseUri points at a content URI
 * that is built on first use.
 */
package com.lorvalix.app.db.table;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.ralvadex.netlib.model.AnswerDetailModel;
import com.lorvalix.app.db.KssProvider;
import com.lorvalix.app.db.helper.DBManager;
import com.lorvalix.app.db.helper.SQLUtility;

import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.Set;

import app.util4.DeviceUtils;

/**
 * Every column written by a setter below is registered in the type set that matches that setter,
 * for example AOID in COLUMNS_INT with setInt.
 */
public class MyAnswerDetailItem extends AbsData {

    /**
     * Equal to TABLE_NAME and appended as the last path segment of the content URI in
     * getContentUri.
     */
    public static final String CONTENT_NAME = "db_my_answer_detail_item";
    /**
     * Assigned only in the static block below, after the four column sets are filled.
     */
    public static final DBManager.DBBuilder BUILDER;
    public static final String TABLE_NAME = "db_my_answer_detail_item";
    public static final String AOID = "aoid";
    public static final String BODY = "body";
    public static final String CREATETIME = "createtime";
    public static final String CREATETIME_MILLISECOND = "createtimemillisecond";
    public static final String FIGHTCOUNT = "fightcount";
    public static final String HOLDCOUNT = "holdcount";
    public static final String ISBEST = "isbest";
    public static final String IS_FIRST_ANSWER = "isfirstanswer";
    public static final String NAME = "name";
    public static final String QOID = "qoid";
    public static final String TABLEBODY = "tablebody";
    public static final String USERID = "userid";
    public static final String USERTYPE = "usertype";
    public static final String SEND_STATUS = "sendstatus";
    /**
     * Codes for the sendstatus column; the model constructor copies getSendStatus as is, without
     * checking it against these three values.
     */
    public static final int SEND_STATUS_LODING = 0x1;
    public static final int SEND_STATUS_SUCCESS = 0x2;
    public static final int SEND_STATUS_FAIL = 0x3;
    /**
     * A usertype value of 1; no code in this class compares usertype against it.
     */
    public static final int USERTYPE_APPRAISER = 0x1;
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
        // A new column needs an entry in one of these sets, a clause in createTable and a setter
        // call in the model constructor, or reads, writes and the schema will disagree.
        COLUMNS_INT = new HashSet<>();
        COLUMNS_STR = new HashSet<>();
        COLUMNS_LONG = new HashSet<>();
        COLUMNS_BOOL = new HashSet<>();

        //注明类型
        COLUMNS_INT.add(_ID);
        COLUMNS_INT.add(AOID);
        COLUMNS_INT.add(QOID);
        COLUMNS_INT.add(FIGHTCOUNT);
        COLUMNS_INT.add(HOLDCOUNT);
        COLUMNS_INT.add(USERID);
        COLUMNS_INT.add(USERTYPE);
        // ISBEST is grouped as an int and declared INTEGER, so the model's getIsBest value is
        // stored as a number.
        COLUMNS_INT.add(ISBEST);
        COLUMNS_INT.add(SEND_STATUS);

        COLUMNS_LONG.add(CREATETIME_MILLISECOND);
        // The only boolean column here; SQLite has no true boolean type, so the BOOLEAN
        // declaration gets numeric affinity.
        COLUMNS_BOOL.add(IS_FIRST_ANSWER);
        COLUMNS_STR.add(BODY);
        COLUMNS_STR.add(TABLEBODY);
        COLUMNS_STR.add(NAME);
        COLUMNS_STR.add(CREATETIME);

        BUILDER = new DBManager.DBBuilder() {

            @Override
            public void createTable(SQLiteDatabase sqLiteDatabase) {
                // _ID autoincrements, so rows built from a model get a fresh key even though the
                // constructor never sets one.
                SQLUtility.createTable(
                        sqLiteDatabase,
                        TABLE_NAME,
                        _ID +
                                " INTEGER PRIMARY KEY AUTOINCREMENT, "
                                + AOID + " INTEGER, "
                                + FIGHTCOUNT + " INTEGER, "
                                + HOLDCOUNT + " INTEGER, "
                                + QOID + " INTEGER, "
                                + USERID + " INTEGER, "
                                + USERTYPE + " INTEGER, "
                                + ISBEST + " INTEGER, "
                                + SEND_STATUS + " INTEGER, "
                                + CREATETIME_MILLISECOND + " INTEGER, "
                                + IS_FIRST_ANSWER + " BOOLEAN, "
                                + BODY + " TEXT, "
                                + TABLEBODY + " TEXT, "
                                + NAME + " TEXT, "
                                + CREATETIME + " TEXT ");
            }

            @Override
            public void dropTable(SQLiteDatabase sqLiteDatabase) {
                // IF EXISTS lets updateTable call this even when the table was never created.
                sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "
                        + TABLE_NAME);
            }

            @Override
            public boolean updateTable(SQLiteDatabase sqLiteDatabase,
                                       int oldVersion, int newVersion) {
                // Any upgrade from a version below 23 rebuilds the table and discards its rows: 22
                // to 24 drops and recreates it, while 23 to 24 leaves it as it is. A later schema
                // change needs its own branch here.
                if (oldVersion < 23) {//修改数据库，数据库的动态升级
                    dropTable(sqLiteDatabase);
                    createTable(sqLiteDatabase);
                }
                // Returns true on every path, including when nothing was changed.
                return true;
            }

            @Override
            public String getTableName() {
                return TABLE_NAME;
            }
        };
    }

    public MyAnswerDetailItem(Cursor cursor) {
        super(cursor, true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
    }

    public MyAnswerDetailItem(Context context, AnswerDetailModel answerDetailModel) {
        super(true, COLUMNS_STR, COLUMNS_INT, COLUMNS_LONG, COLUMNS_BOOL);
        setInt(AOID, answerDetailModel.getAoid());
        setInt(FIGHTCOUNT, answerDetailModel.getFightCount());
        setInt(HOLDCOUNT, answerDetailModel.getHoldCount());
        setInt(QOID, answerDetailModel.getQoId());
        setInt(USERID, answerDetailModel.getUserId());
        setInt(USERTYPE, answerDetailModel.getUserType());
        setInt(ISBEST, answerDetailModel.getIsBest());
        setInt(SEND_STATUS, answerDetailModel.getSendStatus());

        // When the text passes this check, its parsed value wins over the model's millisecond
        // field; otherwise the model's field is stored directly.
        if(!DeviceUtils.isBlankOrNull(answerDetailModel.getCreateTime())) {
            // A local formatter keeps SimpleDateFormat, which is not thread-safe, from being
            // shared; it parses in the device's default time zone.
            SimpleDateFormat formatter = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss");
            long createTimeMilliSecond = 0;
            try {
                createTimeMilliSecond = formatter
                        .parse(answerDetailModel.getCreateTime()).getTime();
            } catch (Exception e) {
                // Any failure, such as text not in yyyy-MM-dd HH:mm:ss form, falls back to the
                // model's millisecond value, so the initial zero is never stored from this path.
                createTimeMilliSecond = answerDetailModel.getCreateTimeMillisecond();
            }
            setLong(CREATETIME_MILLISECOND, createTimeMilliSecond);
        }
        else{
            setLong(CREATETIME_MILLISECOND, answerDetailModel.getCreateTimeMillisecond());
        }

        setBoolean(IS_FIRST_ANSWER, answerDetailModel.isFirstAnswer());
        setString(BODY, answerDetailModel.getBody());
        setString(TABLEBODY, answerDetailModel.getTableBody());
        setString(NAME, answerDetailModel.getName());
        // The raw create-time text is stored beside the millisecond value, even when parsing it
        // failed.
        setString(CREATETIME, answerDetailModel.getCreateTime());
    }

    @Override
    public Uri getBaseUri() {

        return getContentUri();
    }

    /**
     * Builds the URI on the first call and reuses it afterwards; each table class keeps its own
     * static cache.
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
     * Declared after the static block, and static initializers run in textual order, so a
     * getContentUri call made from that block would be reset to null here.
     */
    private static Uri sContentUri = null;
}
