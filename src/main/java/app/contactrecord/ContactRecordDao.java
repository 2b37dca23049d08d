/*
 * Gives the contact-record table's ORMLite DAO two ucarId-based operations: a bulk delete of rows
 * whose ucarId is in a list, and a query for rows with one ucarId. The constructor fetches the DAO
 * from the DatabaseHelper singleton into the inherited dao field, which both methods then use.
 * Each method prints and swallows SQLException.
 */
package app.contactrecord;

import android.content.Context;

import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedDelete;
import com.j256.ormlite.stmt.Where;
import com.lorvalix.app.ormlite_sdk.ContactRecord.ContactRecordBean;
import com.lorvalix.app.ormlite_sdk.ContactRecord.IContactRecordDao;
import com.lorvalix.app.ormlite_sdk.DatabaseHelper;

import database.BaseDao;

import java.sql.SQLException;
import java.util.List;

public class ContactRecordDao extends BaseDao<ContactRecordBean> implements IContactRecordDao {
    public final Context context;
    public ContactRecordDao(Context context) {
        this.context = context;
        try {
            dao = DatabaseHelper.getInstance(context).getDao(ContactRecordBean.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int deleteForUcarId(List<Integer> ucarIds) {
        int result = 0;
        try {
            // Builds DELETE ... WHERE ucarId IN (ucarIds). The result is the count from
            // dao.delete, or 0 when a SQLException is caught.
            DeleteBuilder<ContactRecordBean, Integer> deleteBuilder = dao.deleteBuilder();
            Where<ContactRecordBean, Integer> where = deleteBuilder.where();
            where.in("ucarId", ucarIds);
            PreparedDelete<ContactRecordBean> preparedDelete = deleteBuilder.prepare();
            result = dao.delete(preparedDelete);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public List<ContactRecordBean> qureyByUcarId(int ucarId) {
        // Stays null when the query throws, so callers must handle null as well as an empty list.
        List<ContactRecordBean> recordDaoList = null;
        try {
            recordDaoList = dao.queryBuilder()
                    .where()
                    .eq("ucarId", ucarId)
                    .query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return recordDaoList;
    }
}
