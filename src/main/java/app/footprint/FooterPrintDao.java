/*
 * Reads and deletes footprint records (FooterPrintBean) through an ORMLite DAO taken from the
 * DatabaseHelper singleton, building statements against the "id" and "brandType" columns. Each
 * public method first passes its arguments to PatchProxy.proxy with changeQuickRedirect and its
 * own index. When that result is supported, the method returns it instead of running its body. An
 * SQLException is printed and turned into 0 from the delete methods or null from the query.
 */
package app.footprint;

import android.content.Context;

import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedDelete;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.ormlite_sdk.DatabaseHelper;
import com.lorvalix.app.ormlite_sdk.FooterPrint.FooterPrintBean;
import com.lorvalix.app.ormlite_sdk.FooterPrint.IFooterPrintDao;

import java.sql.SQLException;
import java.util.List;

import database.BaseDao;

/**
 * The dao field is inherited from BaseDao and is assigned only in the constructor.
 */
public class FooterPrintDao extends BaseDao<FooterPrintBean> implements IFooterPrintDao {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final Context context;
    public FooterPrintDao(Context context) {
        this.context = context;
        try {
            this.dao = DatabaseHelper.getInstance(context).getDao(FooterPrintBean.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int deleteFooterPrint(FooterPrintBean footerPrintBean) {
        // Arguments, this, the static redirect, false, the index and the parameter and return
        // types are handed to the proxy; a supported result replaces the body.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{footerPrintBean},this,changeQuickRedirect,false,3669,new Class[]{FooterPrintBean.class},Integer.TYPE);
        if (proxyResult.isSupported){
            return ((Integer) proxyResult.result).intValue();
        }
        try {
            DeleteBuilder<FooterPrintBean, Integer> deleteBuilder = dao.deleteBuilder();
            // An IN list with a single id matches just the row with that id.
            deleteBuilder.where().in("id", footerPrintBean.getId());
            PreparedDelete<FooterPrintBean> delete = deleteBuilder.prepare();
            // Returns the number of rows removed, 0 when no row has that id.
            return dao.delete(delete);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public List<FooterPrintBean> queryByBrandType(int number,int... brandType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(number), brandType}, this, changeQuickRedirect, false, 3670, new Class[]{Integer.TYPE, int[].class}, List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        try {
            QueryBuilder<FooterPrintBean, Integer> queryBuilder = dao.queryBuilder();
            // With no brand types there is no WHERE clause, so the newest rows of every type are
            // returned.
            if (brandType != null && brandType.length > 0) {
                // Ints are boxed into an Object[] so that ORMLite's varargs in() gets one value
                // per type rather than the whole int[] as a single value.
                Object[] objArr = new Object[brandType.length];
                for (int i = 0; i < brandType.length; i++) {
                    objArr[i] = Integer.valueOf(brandType[i]);
                }
                queryBuilder.where().in("brandType", objArr);
            }
            // Sorts by id descending from offset 0; for example, number = 20 yields the 20 rows
            // with the highest ids.
            PreparedQuery<FooterPrintBean> prepare = queryBuilder.orderBy("id", false).offset(0L).limit((long) number).prepare();
            return dao.query(prepare);
        } catch (SQLException e) {
            e.printStackTrace();
            // Callers get null on failure, not an empty list.
            return null;
        }
    }

    @Override
    public int deleteByBrandType(int... brandType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{brandType}, this, changeQuickRedirect, false, 3671, new Class[]{int[].class}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        try {
            // An empty or null list deletes nothing and returns 0, so no call can clear the whole
            // table.
            if (brandType == null || brandType.length == 0) {
                return 0;
            }
            DeleteBuilder<FooterPrintBean, Integer> deleteBuilder = this.dao.deleteBuilder();
            Object[] objArr = new Object[brandType.length];
            for (int i = 0; i < brandType.length; i++) {
                objArr[i] = Integer.valueOf(brandType[i]);
            }
            deleteBuilder.where().in("brandType", objArr);
            return this.dao.delete(deleteBuilder.prepare());
        } catch (SQLException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
