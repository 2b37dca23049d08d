/*
 * Singleton that passes city list inserts, table clearing and row counts straight to the city DAO
 * singleton. If the Robust patch proxy reports a replacement for a method, its result is returned
 * instead.
 */
package com.lorvalix.app.db.biz;

import com.ralvadex.netlib.model.CityModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.db.dao.CityDao;

import java.util.List;

public class CityBiz {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static CityBiz instance;

    private CityBiz() {
    }

    /**
     * Created on the first call without locking; later calls return the same object.
     */
    public static CityBiz getInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 2495, new Class[]{}, CityBiz.class);
        if (proxy.isSupported) {
            return (CityBiz) proxy.result;
        }
        if (instance == null) {
            instance = new CityBiz();
        }
        return instance;
    }

    /**
     * The DAO's boolean is passed back unchanged, and a patched result is unboxed from Boolean.
     */
    public boolean insertListByTrans(List<CityModel> beans) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{beans}, this, changeQuickRedirect, false, 2496, new Class[]{List.class}, Boolean.TYPE);
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : CityDao.getInstance().insertListByTrans(beans);
    }

    public void clearTable() {
        // A void method has no result to take from the patch, so a supported patch just ends the
        // call here and the DAO is never reached.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2497, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        CityDao.getInstance().clearTable();
    }

    public int queryCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2498, new Class[0], Integer.TYPE);
        return proxy.isSupported ? ((Integer) proxy.result).intValue() : CityDao.getInstance().queryCount();
    }
}
