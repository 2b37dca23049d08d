/*
 * Serves contact-record storage calls, registered with ARouter at /db/contactRecord, through a
 * ContactRecordDao keyed by ucarId. init must run first because it creates recordDao; apart from
 * clearContactRecords, the methods use it without a null check. A single add replaces any earlier
 * rows for the same ucarId. A bulk add inserts without checking for duplicates. Queries return
 * plain ucarId lists.
 */
package app.contactrecord;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvalix.app.common_lib.ormlite_sdk.IContactRecordService;
import com.lorvalix.app.ormlite_sdk.ContactRecord.ContactRecordBean;
import com.lorvalix.app.ormlite_sdk.ContactRecord.IContactRecordDao;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/db/contactRecord")
public class ContactRecordService implements IContactRecordService {
    public IContactRecordDao recordDao;

    @Override
    public void init(Context context) {
        recordDao = new ContactRecordDao(context);
    }

    @Override
    public boolean addContactRecord(int ucarId) {
        // 先查询该车源之前是否已经存在通话记录，如果存在，则先删除之前的记录，再添加新记录
        List<ContactRecordBean> recordBeanList = recordDao.qureyByUcarId(ucarId);
        // A null result means the query failed, and the insert still goes ahead without deleting
        // anything.
        if (recordBeanList != null && recordBeanList.size() > 0) {
            for (ContactRecordBean recordBean : recordBeanList) {
                recordDao.delete(recordBean);
            }
        }
        ContactRecordBean recordBean = new ContactRecordBean();
        recordBean.setUcarId(ucarId);
        long result = recordDao.insert(recordBean);
        // Success is reported only when insert returns more than 0.
        if (result > 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean addContactRecords(List<Integer> ucarIds) {
        List<ContactRecordBean> contactRecordBeanList = new ArrayList<>();
        // A null list returns false without touching the table. An empty list still calls insert
        // with no beans.
        if (ucarIds != null) {
            for (Integer ucarId : ucarIds) {
                ContactRecordBean recordBean = new ContactRecordBean();
                recordBean.setUcarId(ucarId);
                contactRecordBeanList.add(recordBean);
            }
            long result = recordDao.insert(contactRecordBeanList);
            if (result > 0) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    @Override
    public boolean removeContactRecords(List<Integer> ucarIds) {
        int result = recordDao.deleteForUcarId(ucarIds);
        if (result > 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean clearContactRecords() {
        if (recordDao == null) {
            return false;
        }
        // Any result of 0 or more counts as success, so clearing an empty table returns true.
        return recordDao.deleteAll() > -1;
    }

    @Override
    public List<Integer> queryContactRecords(int pageSize) {
        List<Integer> result = new ArrayList<>();
        // Requests records from 0 with pageSize, ordered on the id column with the flag false, and
        // keeps only each bean's ucarId in list order.
        List<ContactRecordBean> list = recordDao.queryByPage(0L, pageSize, "id", false);
        if (list != null) {
            for (ContactRecordBean bean : list) {
                result.add(bean.getUcarId());
            }
        }
        return result;
    }

    @Override
    public long queryContactRecordCount() {
        return recordDao.count();
    }
}
