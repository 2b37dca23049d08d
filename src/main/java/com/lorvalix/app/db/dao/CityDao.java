/*
 * Keeps a local SQLite table of cities in step with a CityModel list. A single, lazily created
 * instance can write the whole list in one transaction, empty the table, or count its rows. All
 * SQL goes through the DBHelper singleton, which holds its shared database lock for each call.
 * Before running its own body, each method asks the Robust PatchProxy whether a redirect handles
 * the call, and returns that result if it does.
 */
package com.lorvalix.app.db.dao;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.ralvadex.netlib.model.CityModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.db.helper.DBHelper;

import java.util.List;

public class CityDao {

    /**
     * Robust redirect read by the methods of this class. While it is null, PatchProxy reports
     * every call as unsupported and the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private static CityDao instance = null;

    private CityDao() {
    }

    /**
     * Builds the instance on the first call and returns the same one afterwards. It holds no state
     * of its own; every operation is handed to DBHelper.
     */
    public static CityDao getInstance() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2535, new Class[0], CityDao.class);
        if (proxyResult.isSupported) {
            return (CityDao) proxyResult.result;
        }
        if (instance == null) {
            instance = new CityDao();
        }
        return instance;
    }

    /**
     * Returns true only when the whole batch commits. A null or empty list never touches the
     * database and returns false. A failure inside the callback rolls back every row of the batch
     * and also returns false.
     */
    public boolean insertListByTrans(final List<CityModel> list) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 2536, new Class[]{List.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // With SQLite's REPLACE, a row that collides with an existing row on a primary key or
        // unique constraint of the table deletes that row first instead of failing.
        final String sql = "Replace  INTO db_ucar_city" + "(city_id,city_name,pvc_id)"
                + " values(?,?,?);";
        if (list != null && list.size() > 0) {
            return DBHelper.getInstance().execTransaction(new DBHelper.DBCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public void execBussiness(SQLiteDatabase db) {
                    if (PatchProxy.proxy(new Object[]{db}, this, changeQuickRedirect, false, 2539, new Class[]{SQLiteDatabase.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Compiled once and reused for every city, so the SQL is parsed a single time
                    // per batch.
                    SQLiteStatement insert = db.compileStatement(sql);
                    try {
                    for (CityModel bean : list) {
                        // SQLite parameters are 1-based, so index restarts at 1 for each city:
                        // city_id, then city_name, then pvc_id. bindString throws on null, so a
                        // city without a name aborts the batch.
                        int index = 1;
                        insert.bindLong(index++, bean.getCityId());
                        insert.bindString(index++, bean.getCityName());
                        insert.bindLong(index++, bean.getProId());
                        insert.execute();
                        insert.clearBindings();
                    }
                    } finally {
                        // Closing in finally releases the compiled statement even when a bind or
                        // execute throws. The exception still reaches execTransaction, which then
                        // rolls back.
                        insert.close();
                    }
                }
            });
        }
        return false;
    }

    /**
     * Runs as its own statement, outside any transaction used by insertListByTrans. Clearing and
     * then refilling the table are therefore two separate commits.
     */
    public void clearTable(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2537, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        DBHelper.getInstance().execSQL("delete from db_ucar_city");
    }

    /**
     * Returns 0 both for an empty table and when DBHelper has no open helper, because getCount
     * starts from 0.
     */
    public int queryCount(){
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2538, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        String sql ="select count(*) from  db_ucar_city";
        return DBHelper.getInstance().getCount(sql,null);
    }

}
