/*
 * Singleton wrapper over the province DAO singleton that forwards bulk list inserts, table
 * clearing and row counting directly. Before forwarding, every method checks the Robust patch
 * proxy and returns the patched result when one is supported.
 */
package com.lorvalix.app.db.biz;

import com.ralvadex.netlib.model.ProvinceModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.db.dao.ProvinceDao;

import java.util.List;

public class ProvinceBiz {
    public static ChangeQuickRedirect changeQuickRedirect;


    private static ProvinceBiz instance;

    private ProvinceBiz() {
    }

    /**
     * A single instance is made on first use; no synchronization guards the null check.
     */
    public static ProvinceBiz getInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 2499, new Class[]{}, ProvinceBiz.class);
        if (proxy.isSupported) {
            return (ProvinceBiz) proxy.result;
        }
        if (instance == null) {
            instance = new ProvinceBiz();
        }
        return instance;
    }

    public boolean insertListByTrans(List<ProvinceModel> beans) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{beans}, this, changeQuickRedirect, false, 2500, new Class[]{List.class}, Boolean.TYPE);
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : ProvinceDao.getInstance().insertListByTrans(beans);
    }

    public void clearTable() {
        // A patched version, if present, fully replaces the clear, and nothing is cleared here in
        // that case.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2501, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ProvinceDao.getInstance().clearTable();
    }

    public int queryCount() {
        // The count comes straight from the DAO; a patched value, if any, is unboxed from Integer.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2502, new Class[0], Integer.TYPE);
        return proxy.isSupported ? ((Integer) proxy.result).intValue() : ProvinceDao.getInstance().queryCount();
    }
}
