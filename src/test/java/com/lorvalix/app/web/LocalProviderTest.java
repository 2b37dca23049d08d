package com.lorvalix.app.web;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.buy.dao.ScreenHistoryDao;
import com.lorvalix.app.buy.model.BuyCarCommonParamsModel;
import com.lorvalix.app.db.table.ScreenHistoryItem;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The filter history is written through KssProvider (UcarProvider) by the ContentResolver and
 *  read back the same way. */
public class LocalProviderTest extends HostTest {

    private static BuyCarCommonParamsModel filter(int bid, int sid) {
        BuyCarCommonParamsModel bean = new BuyCarCommonParamsModel();
        bean.setBid(bid);
        bean.setSid(sid);
        return bean;
    }

    private static int rows(Context context, String where, String[] args) {
        try (Cursor cursor = context.getContentResolver().query(ScreenHistoryItem.getContentUri(), null, where, args, null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void filterWrittenThroughTheProviderReadsBack() {
        Context context = RuntimeEnvironment.getApplication();
        new ScreenHistoryDao(context, null)._doAddScreenHistoryItemToDB(filter(7, 71));
        assertEquals(1, rows(context, "bid = ? and sid = ?", new String[]{"7", "71"}));
    }

    /** Saving a filter again replaces its row; at most ten filters are kept. */
    @Test
    public void repeatedFilterKeptOnceAndHistoryTrimmedToTen() {
        Context context = RuntimeEnvironment.getApplication();
        ScreenHistoryDao dao = new ScreenHistoryDao(context, null);
        // a new install's empty history (the provider's database outlives earlier tests in this JVM, their filters too)
        context.getContentResolver().delete(ScreenHistoryItem.getContentUri(), null, null);
        dao._doAddScreenHistoryItemToDB(filter(3, 31));
        dao._doAddScreenHistoryItemToDB(filter(3, 31));
        assertEquals(1, rows(context, "bid = ?", new String[]{"3"}));
        for (int i = 1; i <= 12; i++) {
            dao._doAddScreenHistoryItemToDB(filter(100 + i, 0));
        }
        assertEquals(10, rows(context, null, null));
        assertEquals(0, rows(context, "bid = ?", new String[]{"3"}));
    }
}
