package com.lorvalix.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.db.biz.CarBiz;
import com.lorvalix.app.db.table.CarItem;
import com.ralvadex.netlib.model.CarListModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The cars a user viewed (kept in the local store) listed from the server's data on the
 *  browsing-history page, newest first; deleting one removes it from the page and the store. */
public class BrowseHistoryTest extends HostTest {
    private static final String OPEN_HISTORY = "usedcarfloat://?platform=web&action=openHistory";

    @Test
    public void viewedCarsListNewestFirstAndDeletingOneRemovesItFromTheStore() throws Exception {
        logIn("13900000612");
        java.util.Map<String, String> online = new java.util.HashMap<>();   // what the live room's booking posts: in 2 days, morning
        online.put("ucarId", "1002");
        online.put("appointmentDateType", "2");
        online.put("appointmentTimeType", "1");
        online.put("mobile", "13900000612");
        network.ApiClient.create(com.lorvalix.app.net.service.TaoService.class).liveAppointment(app.ext.ViewExtKt.toJsonBody(online)).blockingFirst();
        CarBiz.getInstance().insertBrowseBean(1001);   // what the detail page records on each view
        CarBiz.getInstance().insertBrowseBean(1002);
        Activity page = MineScreens.openUrl(OPEN_HISTORY);
        RecyclerView list = decor(page).findViewById(R.id.history_recycler);
        // the store is app-wide: cars viewed by earlier pages follow these two
        MineScreens.waitFor(() -> historyIds(list).size() >= 2);
        assertEquals(List.of(1002, 1001), historyIds(list).subList(0, 2));
        List<Integer> before = storedHistory();
        // the row shows the server's name of the car
        assertNotNull(withText(decor(page), "2017款 朗逸 1.5L 自动舒适版"));
        // and its price in 万
        android.view.View row = list.findContainingItemView(withText(decor(page), "2017款 朗逸 1.5L 自动舒适版"));
        android.widget.TextView unit = row.findViewById(R.id.tv_car_item_price_unit);
        assertEquals(android.view.View.VISIBLE, unit.getVisibility());
        assertEquals("万", unit.getText().toString());
        // and no 首付: 北京朝阳店 arranges no loans (its detail reads 全款购车)
        assertTrue(texts(row), !texts(row).contains("首付"));
        // and the online viewing booked for it
        assertNotNull(texts(row), withText(row, "在线看车：已预约 | " + java.time.LocalDate.now().plusDays(2) + " 上午"));
        // the picks after the history put the list on a light page colour, under their grey words
        await(() -> item(list, (CarListModel m) -> m.mItemType == 10) != null);
        assertTrue(android.graphics.Color.luminance(((android.graphics.drawable.ColorDrawable) list.getBackground()).getColor()) > 0.8f);

        // edit, pick the newest car, delete
        tap(decor(page).findViewById(R.id.tv_right_fragment));
        MineScreens.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        tap(decor(page).findViewById(R.id.bottom_delete_btn));
        MineScreens.waitFor(() -> historyIds(list).size() == before.size() - 1);
        assertEquals(before.subList(1, before.size()), historyIds(list));
        assertEquals(before.subList(1, before.size()), storedHistory());
    }

    @Test
    public void deletingWithNothingPickedKeepsEveryCarAndSaysSo() throws Exception {
        CarBiz.getInstance().insertBrowseBean(1003);
        List<Integer> viewed = storedHistory();
        Activity page = MineScreens.openUrl(OPEN_HISTORY);
        RecyclerView list = decor(page).findViewById(R.id.history_recycler);
        MineScreens.waitFor(() -> historyIds(list).equals(viewed));
        assertEquals(1003, (int) historyIds(list).get(0));
        tap(decor(page).findViewById(R.id.tv_right_fragment));
        tap(decor(page).findViewById(R.id.bottom_delete_btn));
        assertEquals("请选择要删除的车源", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(viewed, storedHistory());
    }

    /** The history rows (type 13) the page's adapter holds, by car id. */
    private static List<Integer> historyIds(RecyclerView list) {
        List<Integer> ids = new ArrayList<>();
        if (list.getAdapter() instanceof BaseQuickAdapter) {
            for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
                CarListModel car = (CarListModel) o;
                if (car.mItemType == 13) {
                    ids.add(car.getUcarID());
                }
            }
        }
        return ids;
    }

    private static List<Integer> storedHistory() {
        List<Integer> ids = new ArrayList<>();
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver()
                .query(CarItem.getContentUri(), null, "car_table_type=9", null, "-_id")) {
            while (c.moveToNext()) {
                ids.add(c.getInt(c.getColumnIndex("ucarid")));
            }
        }
        return ids;
    }
}
