/*
 * Maps int ucarId values to ReadRecordBean rows and back through an IReadRecordDao, and is exposed
 * to ARouter at /db/readRecord. init must run first because it creates the ReadRecordDao that the
 * other methods call. Each method begins with the Robust PatchProxy check and returns a patch's
 * result when one is installed. Boolean results are derived from the row counts the dao reports.
 */
package db.readrecord;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.common_lib.ormlite_sdk.IReadRecordService;
import com.lorvalix.app.ormlite_sdk.ReadRecord.IReadRecordDao;
import com.lorvalix.app.ormlite_sdk.ReadRecord.ReadRecordBean;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/db/readRecord")
public class ReadRecordService implements IReadRecordService {
    /**
     * Stays null until init; only clearReadRecords checks for null, and the other methods
     * dereference it directly.
     */
    public IReadRecordDao dao;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 3683, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }

        dao = new ReadRecordDao(context);
    }

    @Override
    public boolean addReadRecord(int ucarId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(ucarId)}, this, changeQuickRedirect, false, 3684, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }

        ReadRecordBean data = new ReadRecordBean();
        data.setUcarId(ucarId);
        // Success means the dao reported at least one inserted row.
        return dao.insert(data) > 0;
    }

    @Override
    public boolean addReadRecords(List<Integer> ucarIdList) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ucarIdList}, this, changeQuickRedirect, false, 3685, new Class[]{List.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }

        List<ReadRecordBean> dataList = new ArrayList<>();
        // A null list returns false before the dao is touched; otherwise each id becomes one new
        // bean, in list order, and all of them go to a single insert call.
        if (ucarIdList != null) {
            for (Integer ucarId : ucarIdList) {
                ReadRecordBean data = new ReadRecordBean();
                data.setUcarId(ucarId);
                dataList.add(data);
            }
            return dao.insert(dataList) > 0;
        }
        return false;
    }

    @Override
    public boolean removeReadRecords(List<Integer> ucarIdList) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ucarIdList}, this, changeQuickRedirect, false, 3686, new Class[]{List.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }

        // True only if at least one row was removed; because deleteForUcarId returns 0 on
        // SQLException, a failed delete also reads as false.
        return dao.deleteForUcarId(ucarIdList) > 0;
    }

    @Override
    public boolean clearReadRecords() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3687, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }

        // Any count of 0 or more counts as success, so clearing an already empty table still
        // returns true; only a missing dao or a negative count gives false.
        return dao == null ? false : dao.deleteAll() > -1;
    }

    @Override
    public List<Integer> queryReadRecords(int count) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 3688, new Class[]{Integer.TYPE}, List.class);
        if (proxy.isSupported) {
            return (List<Integer>) proxy.result;
        }

        List<Integer> ucarIdList = new ArrayList<>();
        List<ReadRecordBean> dataList = dao.queryByPage(0, count, "id", false);
        // A null page from queryByPage gives an empty list rather than null; otherwise the ids
        // keep the order in which the dao returned the rows.
        if (dataList != null) {
            for (ReadRecordBean data : dataList) {
                ucarIdList.add(data.getUcarId());
            }
        }
        return ucarIdList;
    }

    @Override
    public long queryReadRecordCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3689, new Class[0], Long.TYPE);
        if (proxy.isSupported) {
            return (long) proxy.result;
        }

        // Returns the dao's count directly, with no null check on dao.
        return dao.count();
    }
}
