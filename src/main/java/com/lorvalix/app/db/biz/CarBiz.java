/*
 * Records cars in the single db_ucar_car_item table, where the car_table_type column separates the
 * lists: the hot-list methods use 1, collect 3, compare 7, browse history 9, dealer lists 10 and
 * contact history 11. Most methods build a WHERE string from the ucarId and pass it to the CarDao
 * singleton's queryBean, queryList, delBean or queryCount. Collect, compare, browse and contact
 * inserts copy a row already stored for the car, found with queryBean(ucarId) of any type, and
 * insert it under the new type, so the copy carries whatever that earlier row held. Each method
 * first defers to PatchProxy and returns its result when the call is supported.
 */
package com.lorvalix.app.db.biz;

import android.content.ContentValues;

import com.ralvadex.netlib.model.CarListModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.db.dao.CarDao;
import com.lorvalix.app.db.helper.DBHelper;

import java.util.List;

import app.util3.CollectionUtils;

public class CarBiz {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static CarBiz instance;

    public static CarBiz getInstance() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2466, new Class[0], CarBiz.class);
        if (proxyResult.isSupported) {
            return (CarBiz) proxyResult.result;
        }
        // The instance is created lazily on the first call and reused after that.
        if (instance == null) {
            instance = new CarBiz();
        }
        return instance;
    }

    public int delBrowseBean(int ucarId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(ucarId)}, this, changeQuickRedirect, false, 2473, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        // The int is concatenated into the where clause. Browse rows are type 9, and the return
        // value is whatever CarDao.delBean returns.
        return CarDao.getInstance().delBean("car_table_type = 9 and ucarid = " + ucarId);
    }

    public int delCollectBean(int ucarId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(ucarId)}, this, changeQuickRedirect, false, 2475, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        return CarDao.getInstance().delBean("car_table_type = 3 and ucarid = " + ucarId);
    }

    public int delCompareBean(int ucarId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(ucarId)}, this, changeQuickRedirect, false, 2478, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        // Compare rows use quoted values in the clause, the same form isCompareBean queries with.
        return CarDao.getInstance().delBean("ucarid = '" + ucarId + "' and car_table_type ='7'");
    }

    public int delDealerCar(int ucarId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(ucarId)}, this, changeQuickRedirect, false, 2471, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        // Despite the parameter name, the value is matched against the dealerId column, which
        // removes a dealer's whole type 10 list.
        return CarDao.getInstance().delBean("car_table_type = 10 and dealerId = " + ucarId);
    }

    public long insertBrowseBean(int ucarId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(ucarId)}, this, changeQuickRedirect, false, 2472, new Class[]{Integer.TYPE}, Long.TYPE);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        } else {
            // Any earlier browse row for the car is removed first, so the car is stored once in
            // history and a new row is written for this visit.
            if (queryBean(ucarId, 9) != null) {
                delBrowseBean(ucarId);
            }
            // The history row shows the car: copied from the row a list stored for it, as a collect is.
            if (queryBean(ucarId) != null) {
                return CarDao.getInstance().insertBean(queryBean(ucarId), 9);
            }
            // With no stored row to copy, a bare row holding only ucarid and type 9 is written
            // through DBHelper.replace.
            ContentValues initialValues = new ContentValues();
            initialValues.put("ucarid", Integer.valueOf(ucarId));
            initialValues.put("car_table_type", Integer.valueOf(9));
            return DBHelper.getInstance().replace("db_ucar_car_item", initialValues);
        }
    }

    public long insertCollectBean(int ucarId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(ucarId)}, this, changeQuickRedirect, false, 2474, new Class[]{Integer.TYPE}, Long.TYPE);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        // Copies the row queryBean(ucarId) finds, whatever its type, into a new type 3 row.
        return CarDao.getInstance().insertBean(queryBean(ucarId), 3);
    }

    public long insertCompareBean(int ucarId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(ucarId)}, this, changeQuickRedirect, false, 2477, new Class[]{Integer.TYPE}, Long.TYPE);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        return CarDao.getInstance().insertBean(queryBean(ucarId), 7);
    }

    public long insertContactHistoryBean(int ucarId, long phoneHistory, long smsHistory) {
        Object[] objArr = new Object[3];
        objArr[0] = new Integer(ucarId);
        objArr[1] = Long.valueOf(phoneHistory);
        objArr[2] = Long.valueOf(smsHistory);
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 2481, new Class[]{Integer.TYPE, Long.TYPE, Long.TYPE}, Long.TYPE);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        } else if (isContactHistory(ucarId)) {
            updateContactHistoryBean(ucarId, phoneHistory, smsHistory);
            return 0;
        } else {
            CarListModel lm = queryBean(ucarId);
            if (lm == null) {
                return 0;
            }
            // The new type 11 row is a copy of the stored car with the caller's phone and sms
            // times, and the current time as its contact update time.
            lm.setContactPhoneHistoryTime(phoneHistory);
            lm.setContactSmsHistoryTime(smsHistory);
            lm.setContactUpdateTime(System.currentTimeMillis());
            return CarDao.getInstance().insertBean(lm, 11);
        }
    }

    public long insertDealerList(List<CarListModel> data, int dealerId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{data, new Integer(dealerId)}, this, changeQuickRedirect, false, 2470, new Class[]{List.class, Integer.TYPE}, Long.TYPE);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        long id = 0;
        // Each car is inserted as type 10 tagged with dealerId. The id of the last insert is
        // returned, or 0 for an empty list.
        for (CarListModel m : data) {
            id = CarDao.getInstance().insertBean(m, 10, dealerId);
        }
        return id;
    }

    public long insertHotBean(int ucarId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(ucarId)}, this, changeQuickRedirect, false, 2469, new Class[]{Integer.TYPE}, Long.TYPE);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        } else {
            long id = 0;
            // Only a car with no row of any type is inserted, as a bare type 1 row; otherwise 0 is
            // returned.
            if (CarDao.getInstance().queryBean("ucarid=" + ucarId) == null) {
                ContentValues orderValues = new ContentValues();
                orderValues.put("ucarid", Integer.valueOf(ucarId));
                orderValues.put("car_table_type", Integer.valueOf(1));
                id = DBHelper.getInstance().replace("db_ucar_car_item", orderValues);
            }
            return id;
        }
    }

    /** The car a detail page shows, kept as the hot lists keep theirs. */
    public long insertHotBean(CarListModel car) {
        // Wrapping the car in a one-element list reuses insertHotList's checks, so the result is
        // the new id, or 0 when the car is already stored.
        return insertHotList(java.util.Collections.singletonList(car));
    }

    public long insertHotList(List<CarListModel> data) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 2468, new Class[]{List.class}, Long.TYPE);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        } else if (CollectionUtils.isCollectionEmpty(data)) {
            return 0;
        } else {
            long id = 0;
            for (CarListModel m : data) {
                // The existence check ignores car_table_type, so a car already saved under any
                // type is skipped. For example, with [A already collected, B new], only B is
                // inserted and B's id is returned.
                if (CarDao.getInstance().queryBean("ucarid=" + m.getUcarID()) == null) {
                    id = CarDao.getInstance().insertBean(m, 1);
                }
            }
            return id;
        }
    }

    public boolean insertHotListByTrans(List<CarListModel> data) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 2467, new Class[]{List.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // The whole list goes to CarDao.insertListByTrans as type 1, without the per-car existence
        // check that insertHotList makes, and the DAO's boolean is returned.
        return CarDao.getInstance().insertListByTrans(data, 1);
    }

    public boolean isCollectBean(int ucarId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(ucarId)}, this, changeQuickRedirect, false, 2476, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        return CarDao.getInstance().queryBean(new StringBuilder().append("car_table_type = 3 and ucarid = ").append(ucarId).toString()) != null;
    }

    public boolean isCompareBean(int ucarId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(ucarId)}, this, changeQuickRedirect, false, 2479, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        return CarDao.getInstance().queryBean(new StringBuilder().append("ucarid = '").append(ucarId).append("' and car_table_type ='7'").toString()) != null;
    }

    public boolean isContactHistory(int ucarId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(ucarId)}, this, changeQuickRedirect, false, 2486, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        return queryContactHistoryBean(ucarId) != null;
    }

    public boolean isRead(int ucarId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(ucarId)}, this, changeQuickRedirect, false, 2488, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Looks at the type 1 row for this ucarid, where updateIsRead keeps the mark. Only
        // getIsRead() == 1 counts as read.
        CarListModel m = queryBean(ucarId, 1);
        return m != null && m.getIsRead() == 1;
    }

    public List<CarListModel> queryBrowseHistoryList() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2483, new Class[0], List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        // Newest 100 browse rows by descending _id. queryCollectRecordList uses the same limit for
        // collect rows.
        return CarDao.getInstance().queryList("car_table_type = 9 order by _id desc limit 100 Offset 0");
    }

    public CarListModel queryBean(int ucarId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(ucarId)}, this, changeQuickRedirect, false, 2489, new Class[]{Integer.TYPE}, CarListModel.class);
        if (proxyResult.isSupported) {
            return (CarListModel) proxyResult.result;
        }
        // Matches any car_table_type, so which row comes back when a car has several is up to
        // CarDao.queryBean. queryBean(ucarId, type) pins the type.
        return CarDao.getInstance().queryBean("ucarid=" + ucarId);
    }

    public CarListModel queryBean(int ucarId, int type) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(ucarId), new Integer(type)}, this, changeQuickRedirect, false, 2490, new Class[]{Integer.TYPE, Integer.TYPE}, CarListModel.class);
        if (proxyResult.isSupported) {
            return (CarListModel) proxyResult.result;
        }
        return CarDao.getInstance().queryBean(new StringBuilder().append("ucarid=").append(ucarId).append(" and car_table_type=").append(type).toString());
    }

    public List<CarListModel> queryCollectRecordList() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2484, new Class[0], List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        return CarDao.getInstance().queryList("car_table_type = 3 order by _id desc limit 100 Offset 0");
    }

    public CarListModel queryContactHistoryBean(int ucarId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(ucarId)}, this, changeQuickRedirect, false, 2482, new Class[]{Integer.TYPE}, CarListModel.class);
        if (proxyResult.isSupported) {
            return (CarListModel) proxyResult.result;
        }
        return CarDao.getInstance().queryBean(new StringBuilder().append("car_table_type = 11 and ucarid = ").append(ucarId).toString());
    }

    public int queryCompareCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2480, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        // Counts type 7 rows, using the unquoted form of the type.
        return CarDao.getInstance().queryCount("car_table_type=7");
    }

    public int updateContactHistoryBean(int ucarId, long phone, long sms) {
        Object[] objArr = new Object[3];
        objArr[0] = new Integer(ucarId);
        objArr[1] = Long.valueOf(phone);
        objArr[2] = Long.valueOf(sms);
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 2485, new Class[]{Integer.TYPE, Long.TYPE, Long.TYPE}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        int affected = 0;
        CarListModel m = queryContactHistoryBean(ucarId);
        if (m != null) {
            // The phone and sms arguments act only as flags: a value above 0 stamps the current
            // time, not the value passed. For example, phone 5 and sms 0 set the phone time to now
            // and leave the stored sms time.
            if (phone > 0) {
                m.setContactPhoneHistoryTime(System.currentTimeMillis());
            }
            if (sms > 0) {
                m.setContactSmsHistoryTime(System.currentTimeMillis());
            }
            // Returns the rows updated, or 0 when the car has no type 11 row.
            affected = CarDao.getInstance().updateBean(m, 11);
        }
        return affected;
    }

    public int updateIsRead(CarListModel m) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{m}, this, changeQuickRedirect, false, 2487, new Class[]{CarListModel.class}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        // Updates the row as type 1, which isRead reads; a car no list stored (only a browse row) is stored as type 1
        // now, so the browse row that follows copies its mark.
        int n = CarDao.getInstance().updateBean(m, 1);
        // When no type 1 row was updated, the insert result (a row id) is cast to int. A positive
        // return therefore means either an update count or a new id.
        return n > 0 ? n : (int) CarDao.getInstance().insertBean(m, 1);
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private CarBiz() {
    }

}
