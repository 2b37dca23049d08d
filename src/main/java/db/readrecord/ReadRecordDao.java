/*
 * Reads and deletes ReadRecordBean rows through an ORMLite dao that the constructor takes from the
 * DatabaseHelper singleton. Each method first asks Robust's PatchProxy whether a patch replaces
 * it, and if so returns the patch's result. Otherwise it builds an ORMLite query or delete on the
 * ucarId or recordTime column. A SQLException is printed and turned into a fallback value: 0 for
 * deletes, null for queries.
 */
package db.readrecord;

import android.content.Context;

import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedDelete;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.ormlite_sdk.DatabaseHelper;
import com.lorvalix.app.ormlite_sdk.ReadRecord.IReadRecordDao;
import com.lorvalix.app.ormlite_sdk.ReadRecord.ReadRecordBean;

import database.BaseDao;

import java.sql.SQLException;
import java.util.List;

public class ReadRecordDao extends BaseDao<ReadRecordBean> implements IReadRecordDao {
    public final Context context;
    public static ChangeQuickRedirect changeQuickRedirect;

    public ReadRecordDao(Context context) {
        this.context = context;
        // A failing getDao is only printed, so construction still completes without a dao from
        // this call.
        try {
            this.dao = DatabaseHelper.getInstance(context).getDao(ReadRecordBean.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public int deleteOutdated() {
        // When a patch covers this method, isSupported is true and its result is returned instead
        // of running the body; the other methods open with the same check.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3681, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return (int) proxy.result;
        }

        int deletedCount = 0;

        try {
            DeleteBuilder<ReadRecordBean, Integer> deleteBuilder = this.dao.deleteBuilder();
            // 30天前的时间戳
            long outdatedTimestamp = System.currentTimeMillis() - 30L * 24 * 60 * 60 * 1000;
            // The cutoff is now minus 2,592,000,000 ms, a value above Integer.MAX_VALUE, which is
            // why the 30L keeps the product in long arithmetic; lt removes only rows strictly
            // older than it.
            deleteBuilder.where().lt("recordTime", outdatedTimestamp);
            deletedCount = deleteBuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }


        return deletedCount;
    }

    public List<ReadRecordBean> queryAll() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3680, new Class[0], List.class);
        if (proxy.isSupported) {
            return (List<ReadRecordBean>) proxy.result;
        }

        try {
            // On SQLException the caller gets null rather than an empty list.
            return dao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    public List<ReadRecordBean> queryByUcarId(int ucarId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(ucarId)}, this, changeQuickRedirect, false, 3679, new Class[]{Integer.TYPE}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }

        try {
            QueryBuilder<ReadRecordBean, Integer> builder = dao.queryBuilder();
            // An IN with a single value acts as equality, so every record stored for that ucarId
            // is returned, possibly more than one.
            builder.where().in("ucarId", ucarId);
            PreparedQuery<ReadRecordBean> preparedQuery = builder.prepare();
            return dao.query(preparedQuery);
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public int deleteForUcarId(List<Integer> ucarIdList) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ucarIdList}, this, changeQuickRedirect, false, 3682, new Class[]{List.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return (int) proxy.result;
        }

        try {
            DeleteBuilder<ReadRecordBean, Integer> builder = dao.deleteBuilder();
            builder.where().in("ucarId", ucarIdList);
            PreparedDelete<ReadRecordBean> delete = builder.prepare();
            // Returns the number of rows removed, or 0 when the delete fails.
            return dao.delete(delete);
        } catch (SQLException e) {
            e.printStackTrace();
            return 0;
        }

    }

}
