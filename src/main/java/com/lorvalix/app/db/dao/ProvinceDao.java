/*
 * Mirrors the province list into a local SQLite table. A lazily created single instance replaces
 * rows in bulk inside one DBHelper transaction, deletes all rows, and reports the row count. Each
 * public method first offers the call to the Robust PatchProxy and returns the redirected result
 * when one is supported. Every database step goes through DBHelper's shared lock, so these calls
 * queue behind any other DBHelper work.
 */
package com.lorvalix.app.db.dao;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.ralvadex.netlib.model.ProvinceModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.db.helper.DBHelper;

import java.util.List;

/**
 * 省份表
 */
public class ProvinceDao {

    /**
     * When left null, PatchProxy finds no redirect and each method below runs its own code.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private static ProvinceDao instance = null;

    private ProvinceDao() {
    }

    /**
     * First call creates the instance and later calls reuse it. The object carries no fields
     * beyond the redirect, so sharing it is enough.
     */
    public static ProvinceDao getInstance() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2540, new Class[0], ProvinceDao.class);
        if (proxyResult.isSupported) {
            return (ProvinceDao) proxyResult.result;
        }
        if (instance == null) {
            instance = new ProvinceDao();
        }
        return instance;
    }

    /**
     * Deletes every province row in one statement. Pair it with insertListByTrans to rebuild the
     * table, keeping in mind that the two steps commit separately.
     */
    public void clearTable() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2542, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        DBHelper.getInstance().execSQL("delete from db_ucar_province");
    }

    /**
     * The list must be non-null and non-empty; otherwise false comes back without opening a
     * transaction. The return value is execTransaction's: true after a commit, false if any row
     * failed and the batch was rolled back.
     */
    public boolean insertListByTrans(final List<ProvinceModel> list) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 2541, new Class[]{List.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // REPLACE INTO overwrites, rather than rejects, a row that clashes with a key or unique
        // constraint defined on db_ucar_province.
        final String sql = "Replace  INTO db_ucar_province" + "(pvc_id,pvc_name,first_letter)"
                + " values(?,?,?);";
        if (list != null && list.size() > 0) {
            return DBHelper.getInstance().execTransaction(new DBHelper.DBCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void execBussiness(SQLiteDatabase db) {
                    if (PatchProxy.proxy(new Object[]{db}, this, changeQuickRedirect, false, 2544, new Class[]{SQLiteDatabase.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // One compiled statement serves the whole list. The finally block below closes
                    // it whether or not a row fails.
                    SQLiteStatement insert = db.compileStatement(sql);
                    try {
                    for (ProvinceModel bean : list) {
                        // Bindings start at 1 for every province: pvc_id as a number, then
                        // pvc_name and first_letter as strings.
                        int index = 1;
                        insert.bindLong(index++, bean.getPvcId());
                        insert.bindString(index++, bean.getPvcName());
                        // bindString refuses null, so a province with no first letter throws.
                        // execTransaction then rolls back all rows written so far and returns
                        // false.
                        insert.bindString(index++, bean.getFirstLetter());
                        insert.execute();
                        // Resets the bound values so nothing carries over to the next province.
                        insert.clearBindings();
                    }
                    } finally {
                        insert.close();
                    }
                }
            });
        }
        // Reached only for a null or empty list.
        return false;
    }

    /**
     * 返回表总记录数
     */
    public int queryCount() {
        // getCount reads the single value of count(*). With no helper, or no row, the result is 0.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2543, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        String sql = "select count(*) from  db_ucar_province";
        return DBHelper.getInstance().getCount(sql, null);
    }
}
