/*
 * Exposes footprint storage through IFooterPrintService, registered with ARouter at
 * "/db/footerPrint". init must run first because it creates the FooterPrintDao that every other
 * method uses. Arguments arrive as Object and are stored or deleted only when they are
 * FooterPrintBean. Query results are copied into a List<Object>, and row counts become booleans
 * that are true when at least one row changed. Each method first asks PatchProxy and returns a
 * supported result instead of running its own body.
 */
package app.footprint;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.common_lib.ormlite_sdk.IFooterPrintService;
import com.lorvalix.app.ormlite_sdk.FooterPrint.FooterPrintBean;
import com.lorvalix.app.ormlite_sdk.FooterPrint.IFooterPrintDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 足迹数据库操作服务
 */
@Route(path = "/db/footerPrint")
public class FooterPrintService implements IFooterPrintService {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Stays null until init runs.
     */
    public IFooterPrintDao dao;

    @Override
    public void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context},this,changeQuickRedirect,false,3672,new Class[]{Context.class},Void.TYPE).isSupported){
            return;
        }
        // A new call to init replaces the DAO with one bound to the given context.
        dao = new FooterPrintDao(context);
    }

    @Override
    public boolean addFooterPrint(Object footerPrint) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{footerPrint},this,changeQuickRedirect,false,3673,new Class[]{Object.class},Boolean.TYPE);
        if(proxyResult.isSupported){
            return (Boolean) proxyResult.result;
        }
        // The instanceof test also rejects null, so any non-bean argument returns false without
        // touching the database.
        if (footerPrint != null && (footerPrint instanceof FooterPrintBean)) {
            // insert reports the rows written, so a count of 0 means nothing was stored.
            return dao.insert((FooterPrintBean) footerPrint) > 0;
        }
        return false;
    }

    @Override
    public List<Object> queryFooterPrints(int number) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(number)}, this, changeQuickRedirect, false, 3674, new Class[]{Integer.TYPE}, List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        List<Object> convertList = new ArrayList<>();
        // Requests a page that starts at offset 0, holds number rows and is sorted on the id
        // column.
        List<FooterPrintBean> queryList = dao.queryByPage(0L, number, "id", false);
        // A null result from the DAO becomes an empty list, so this path never returns null to
        // callers.
        if (queryList != null) {
            for (FooterPrintBean footerPrintBean : queryList) {
                convertList.add(footerPrintBean);
            }
        }
        return convertList;
    }

    @Override
    public List<Object> queryFooterPrintsByBrandType(int number, int... brandType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(number), brandType}, this, changeQuickRedirect, false, 3675, new Class[]{Integer.TYPE, int[].class}, List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        List<Object> convertList = new ArrayList<>();
        // An empty brandType array makes the DAO skip the type filter, which returns the newest
        // rows of all types.
        List<FooterPrintBean> queryList = dao.queryByBrandType(number,brandType);
        if (queryList != null) {
            for (FooterPrintBean footerPrintBean : queryList) {
                convertList.add(footerPrintBean);
            }
        }
        return convertList;
    }

    @Override
    public boolean deleteFooterPrint(Object footerPrint) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{footerPrint}, this, changeQuickRedirect, false, 3676, new Class[]{Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        if (footerPrint == null || !(footerPrint instanceof FooterPrintBean)) {
            return false;
        }
        // A bean whose id matches no row gives 0 deleted and so false.
        return dao.deleteFooterPrint((FooterPrintBean) footerPrint) > 0;
    }

    @Override
    public boolean deleteFooterAll() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3677, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // False also covers a table that was already empty, because deleteAll then reports 0 rows.
        if (dao == null || dao.deleteAll() <= 0) {
            return false;
        }
        return true;
    }

    @Override
    public boolean deleteFooterByBrandType(int... brandType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{brandType},this,changeQuickRedirect,false,3678,new Class[]{int[].class},Boolean.TYPE);
        if (proxyResult.isSupported){
            return (Boolean) proxyResult.result;
        }
        if (dao != null){
            // An empty or null brandType makes the DAO return 0, so this returns false.
            return dao.deleteByBrandType(brandType) > 0;
        }
        return false;
    }
}
