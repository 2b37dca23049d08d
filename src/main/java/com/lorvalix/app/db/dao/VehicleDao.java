/*
 * Stores a vehicle list in a local SQLite table whose five columns are all text: city name,
 * province name, vehicle name, phone and address. A single lazily built instance replaces the rows
 * in one DBHelper transaction, clears the table, and counts its rows. Each public method lets the
 * Robust PatchProxy answer first and only runs its own body when no redirect supports the call.
 * DBHelper serializes these calls with its other database work through one lock.
 */
package com.lorvalix.app.db.dao;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.ralvadex.netlib.model.VehicleModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.db.helper.DBHelper;

import java.util.List;

public class VehicleDao {

    /**
     * Null means no redirect, so PatchProxy returns an unsupported result and every method falls
     * through to its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private static VehicleDao instance = null;

    private VehicleDao() {
    }

    /**
     * Creates the instance once and returns it on every later call. All state lives in DBHelper's
     * database, not in this object.
     */
    public static VehicleDao getInstance() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2545, new Class[0], VehicleDao.class);
        if (proxyResult.isSupported) {
            return (VehicleDao) proxyResult.result;
        }
        if (instance == null) {
            instance = new VehicleDao();
        }
        return instance;
    }

    /**
     * Gives true only after all vehicles commit together. A null or empty list returns false at
     * once. Any exception inside the batch rolls back every row and returns false.
     */
    public boolean insertListByTrans(final List<VehicleModel> list) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 2546, new Class[]{List.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // REPLACE removes an older row that conflicts with a new one on a primary key or unique
        // constraint of db_ucar_vehicle before inserting. Without such a constraint, every call
        // simply adds rows.
        final String sql = "Replace  INTO db_ucar_vehicle" + "(city_name,pvc_name,vehicle_name,phone,address)"
                + " values(?,?,?,?,?);";
        if (list != null && list.size() > 0) {
            return DBHelper.getInstance().execTransaction(new DBHelper.DBCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public void execBussiness(SQLiteDatabase db) {
                    if (PatchProxy.proxy(new Object[]{db}, this, changeQuickRedirect, false, 2549, new Class[]{SQLiteDatabase.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The same compiled statement is rebound for each vehicle instead of being
                    // compiled per row.
                    SQLiteStatement insert = db.compileStatement(sql);
                    try {
                    for (VehicleModel bean : list) {
                        // Five 1-based slots are bound in the column order of the SQL above.
                        int index = 1;
                        // All five values go through bindString, which throws on null. One missing
                        // field in any vehicle therefore fails and rolls back the whole list.
                        insert.bindString(index++, bean.getCityName());
                        insert.bindString(index++, bean.getProName());
                        insert.bindString(index++, bean.getVehicleName());
                        insert.bindString(index++, bean.getPhone());
                        insert.bindString(index++, bean.getAddress());
                        insert.execute();
                        insert.clearBindings();
                    }
                    } finally {
                        // Closed in finally, so the statement is released even when a row throws
                        // midway.
                        insert.close();
                    }
                }
            });
        }
        return false;
    }

    /**
     * Empties the table as a standalone statement, separate from any batch written by
     * insertListByTrans.
     */
    public void clearTable(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2547, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        DBHelper.getInstance().execSQL("delete from db_ucar_vehicle");
    }

    /**
     * The count comes back as 0 when the table is empty or when DBHelper has no helper to query.
     */
    public int queryCount(){
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2548, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        String sql ="select count(*) from  db_ucar_vehicle";
        return DBHelper.getInstance().getCount(sql,null);
    }

}
