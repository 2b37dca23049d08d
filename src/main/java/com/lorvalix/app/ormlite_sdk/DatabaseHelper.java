package com.lorvalix.app.ormlite_sdk;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.lorvalix.app.ormlite_sdk.ContactRecord.ContactRecordBean;
import com.lorvalix.app.ormlite_sdk.FooterPrint.FooterPrintBean;
import com.lorvalix.app.ormlite_sdk.ReadRecord.ReadRecordBean;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Database helper class used to manage the creation and upgrading of your database. This class also usually provides
 * the DAOs used by the other classes.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    public final Map<String, Dao> daoMap = new HashMap<>();

    private static final String DATABASE_NAME = "usedcar.db";
    /**
     * Raising this makes existing installs run onUpgrade, and the table drops there apply to any
     * old version below 10.
     */
    private static final int DATABASE_VERSION = 10;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public static DatabaseHelper instance;

    /**
     * Keeps one helper per process. Only the first caller's context reaches the helper; contexts
     * passed on later calls are ignored.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseHelper.class) {
                if (instance == null) {
                    DatabaseHelper.instance = new DatabaseHelper(context);
                }
            }
        }
        return instance;
    }

    @Override
    public void close() {
        super.close();
        Iterator iterator = daoMap.keySet().iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            Dao dao = daoMap.get(key);
        }
    }

    @Override
    public synchronized Dao getDao(Class clazz) throws SQLException {
        Dao dao = null;
        // DAOs are cached by simple class name, so each bean class needs a distinct simple name.
        String className = clazz.getSimpleName();
        if (daoMap.containsKey(className)) {
            dao = daoMap.get(className);
        }
        if (dao == null) {
            dao = super.getDao(clazz);
            daoMap.put(className, dao);
        }
        return dao;
    }

    /**
     * This is called when the database is first created. Usually you should call createTable statements here to create
     * the tables that will store your data.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        try {
            // IfNotExists lets onUpgrade rerun this after dropping only some of the tables.
            TableUtils.createTableIfNotExists(connectionSource, FooterPrintBean.class);
            TableUtils.createTableIfNotExists(connectionSource, ReadRecordBean.class);
            TableUtils.createTableIfNotExists(connectionSource, ContactRecordBean.class);
        } catch (SQLException e) {
            // A failure is only logged, and the database still opens with whatever tables exist.
            e.printStackTrace();
        }
    }

    /**
     * This is called when your application is upgraded and it has a higher version number. This allows you to adjust
     * the various data to match the new version number.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // Footprint and read-record rows are lost on this upgrade, while contact records are
            // kept.
            if (oldVersion < 10) {
                /**
                 * Drop table and recreate it only when upgrading from versions before 10
                 */
                TableUtils.dropTable(connectionSource, FooterPrintBean.class, true);
                // The true flag ignores errors such as a missing table.
                TableUtils.dropTable(connectionSource, ReadRecordBean.class, true);
            }
            // Runs on every upgrade, recreating the dropped tables and adding any table that is
            // new to onCreate.
            onCreate(sqLiteDatabase, connectionSource);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

}
