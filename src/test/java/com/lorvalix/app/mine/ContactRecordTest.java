package com.lorvalix.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.common_lib.ormlite_sdk.IContactRecordService;
import com.lorvalix.app.ui.mine.call_record.SearchRecordActivity;
import com.ralvadex.netlib.model.CarListModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Logged out, the contacted-cars page lists the cars kept in the local contact record,
 *  with the server's data for them; in edit mode the delete button counts the picked cars and deletes
 *  them from the record and the list. (The screen is made tall: the base page's placeholder title views
 *  stack above the content, which gets no rows on a default-sized screen.) */
@Config(qualifiers = "h1200dp")
public class ContactRecordTest extends HostTest {
    @Test
    public void loggedOutListsTheLocallyRecordedCarsFromTheServer() throws Exception {
        // what calling a seller records (CallSellerManager through the same service)
        IContactRecordService records = (IContactRecordService) ARouter.getInstance().build("/db/contactRecord").navigation();
        records.addContactRecord(1004);
        records.addContactRecord(1005);
        // the mine tab opens the page this way
        Activity page = start(new Intent(RuntimeEnvironment.getApplication(), SearchRecordActivity.class));
        ListView list = page.findViewById(R.id.lv_releaseCar);
        // the store is app-wide: cars recorded by earlier pages stay listed too
        MineScreens.waitFor(() -> cars(list).size() >= 2);
        List<CarListModel> shown = cars(list);
        List<String> names = new ArrayList<>();
        for (CarListModel car : shown) {
            names.add(car.getUcarID() + " " + car.getCarName());
        }
        assertEquals(true, names.contains("1004 2017款 途观L 2.0T 豪华版"));
        assertEquals(true, names.contains("1005 2022款 卡罗拉 2.0T 豪华版"));
        // a row's price carries its 万; no 首付: 北京朝阳店 arranges no loans (its detail reads 全款购车)
        MineScreens.waitFor(() -> row(list, 1005) != null);
        assertTrue(texts(row(list, 1005)), texts(row(list, 1005)).matches("(?s).*[0-9.]+\\n万\\n.*") && !texts(row(list, 1005)).contains("首付"));

        // "edit" (the title's right button) shows the delete bar; the user picks 1005 and deletes it
        assertNotNull("the page's title", withText(decor(page), "联系过的车"));
        assertEquals("编辑", ((TextView) page.findViewById(R.id.tv_base_right)).getText().toString());
        tap(page.findViewById(R.id.tv_base_right));
        TextView delete = page.findViewById(R.id.delete_button);
        assertEquals("删除(0)", delete.getText().toString());
        // with nothing picked 删除(0) is off: a touch leaves the page in edit mode
        assertEquals(false, delete.isEnabled());
        touch(delete);
        assertEquals("完成", ((TextView) page.findViewById(R.id.tv_base_right)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_compare_layout).getVisibility());
        MineScreens.waitFor(() -> row(list, 1005) != null);
        tap(row(list, 1005));
        assertEquals("删除(1)", delete.getText().toString());
        touch(delete);
        MineScreens.waitFor(() -> cars(list).size() == shown.size() - 1);
        assertEquals(false, cars(list).stream().anyMatch(c -> c.getUcarID() == 1005));
        assertEquals(true, cars(list).stream().anyMatch(c -> c.getUcarID() == 1004));
        assertEquals(false, records.queryContactRecords(100).contains(1005));

        // the title's back mark, finger-sized, leaves the page
        View back = page.findViewById(R.id.iv_base_left);
        assertEquals(true, back.getHeight() >= Math.round(40 * page.getResources().getDisplayMetrics().density));
        touch(back);
        assertEquals(true, page.isFinishing());
    }

    @Test
    public void editAgainAfterADeleteOpensTheDeleteBar() throws Exception {
        IContactRecordService records = (IContactRecordService) ARouter.getInstance().build("/db/contactRecord").navigation();
        records.addContactRecord(1004);
        records.addContactRecord(1005);
        Activity page = start(new Intent(RuntimeEnvironment.getApplication(), SearchRecordActivity.class));
        ListView list = page.findViewById(R.id.lv_releaseCar);
        MineScreens.waitFor(() -> row(list, 1005) != null);
        TextView right = page.findViewById(R.id.tv_base_right);
        tap(right);
        tap(row(list, 1005));
        touch(page.findViewById(R.id.delete_button));
        MineScreens.waitFor(() -> cars(list).stream().noneMatch(c -> c.getUcarID() == 1005));
        // the page is out of edit mode; "编辑" enters it again
        assertEquals("编辑", right.getText().toString());
        tap(right);
        assertEquals("完成", right.getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_compare_layout).getVisibility());
    }

    /** The shown row of the car, or null. */
    private static View row(ListView list, int ucarId) {
        for (int i = 0; i < list.getChildCount(); i++) {
            Object item = list.getItemAtPosition(list.getFirstVisiblePosition() + i);
            if (item instanceof CarListModel && ((CarListModel) item).getUcarID() == ucarId) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static List<CarListModel> cars(ListView list) {
        List<CarListModel> out = new ArrayList<>();
        ListAdapter a = list.getAdapter();
        if (a != null) {
            for (int i = 0; i < a.getCount(); i++) {
                if (a.getItem(i) instanceof CarListModel) {
                    out.add((CarListModel) a.getItem(i));
                }
            }
        }
        return out;
    }
}
