/*
 * Singleton front for stored car parameter values: it fetches the row for a car id and saves a
 * model, inserting it or updating it when a row for that id already exists, with all storage done
 * by the DAO singleton. Each method returns the Robust patch proxy's result instead of running its
 * own body when a patch supports it.
 */
package com.lorvalix.app.db.biz;

import com.ralvadex.netlib.model.CarParamsValueModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.db.dao.CarParamsValueDao;

public class CarParamsValueBiz {
    public static ChangeQuickRedirect changeQuickRedirect;


    private static CarParamsValueBiz instance;

    private CarParamsValueBiz() {
    }

    /**
     * Created lazily on the first call, without locking.
     */
    public static CarParamsValueBiz getInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 2491, new Class[]{}, CarParamsValueBiz.class);
        if (proxy.isSupported) {
            return (CarParamsValueBiz) proxy.result;
        }
        if (instance == null) {
            instance = new CarParamsValueBiz();
        }
        return instance;
    }

    public CarParamsValueModel queryBean(int ucarId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(ucarId)}, this, changeQuickRedirect, false, 2492, new Class[]{Integer.TYPE}, CarParamsValueModel.class);
        if (proxy.isSupported) {
            return (CarParamsValueModel) proxy.result;
        }
        // For ucarId 42 this gives CARPARAMETER_UCARID=42; an int needs no quoting.
        String where = "CARPARAMETER_UCARID=" + ucarId;
        return CarParamsValueDao.getInstance().queryBean(where);
    }

    public long updateBean(CarParamsValueModel bean) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 2494, new Class[]{CarParamsValueModel.class}, Long.TYPE);
        return proxy.isSupported ? ((Long) proxy.result).longValue() : CarParamsValueDao.getInstance().updateBean(bean);
    }

    public long insertBean(CarParamsValueModel bean) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 2493, new Class[]{CarParamsValueModel.class}, Long.TYPE);
        if (proxy.isSupported) {
            return ((Long) proxy.result).longValue();
        }
        // Stays 0 when an existing row is updated, so the DAO's id is returned only from a fresh
        // insert; updateBean's result is dropped.
        long id = 0;
        // Existence is checked by ucarId alone through queryBean, which costs one extra query on
        // every save.
        if (queryBean(bean.getUcarId()) != null) {
            //already exist
            updateBean(bean);
        } else {
            id = CarParamsValueDao.getInstance().insertBean(bean);
        }
        return id;
    }
}
