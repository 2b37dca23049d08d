/*
 * Singleton that relays vehicle list inserts, table clears and row counts to the vehicle DAO
 * singleton. Each method's body runs only when the Robust patch proxy does not support a
 * replacement for it; otherwise the proxy's result is returned.
 */
package com.lorvalix.app.db.biz;

import com.ralvadex.netlib.model.VehicleModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.db.dao.VehicleDao;

import java.util.List;

public class VehicleBiz {
    public static ChangeQuickRedirect changeQuickRedirect;


    private static VehicleBiz instance;

    private VehicleBiz() {
    }

    /**
     * Lazy singleton: the instance is built on the first call and reused after that, with no lock
     * around the check.
     */
    public static VehicleBiz getInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 2503, new Class[]{}, VehicleBiz.class);
        if (proxy.isSupported) {
            return (VehicleBiz) proxy.result;
        }
        if (instance == null) {
            instance = new VehicleBiz();
        }
        return instance;
    }

    public boolean insertListByTrans(List<VehicleModel> beans) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{beans}, this, changeQuickRedirect, false, 2504, new Class[]{List.class}, Boolean.TYPE);
        // Patched results arrive boxed as Boolean and are unboxed before they are returned.
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : VehicleDao.getInstance().insertListByTrans(beans);
    }

    public void clearTable() {
        // When a patch is supported, the DAO clear is skipped entirely.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2505, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        VehicleDao.getInstance().clearTable();
    }

    public int queryCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2506, new Class[0], Integer.TYPE);
        return proxy.isSupported ? ((Integer) proxy.result).intValue() : VehicleDao.getInstance().queryCount();
    }
}
