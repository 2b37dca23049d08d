package com.lorvalix.app.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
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

import java.util.ArrayList;
import java.util.List;

/** Job 20: logged out, the contacted-cars page lists the cars kept in the local contact record,
 *  with the server's data for them; in edit mode the delete button counts the picked cars and deletes them. */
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

        tap(page.findViewById(R.id.tv_base_right));
        TextView delete = page.findViewById(R.id.delete_button);
        assertEquals("删除(0)", delete.getText().toString());
        // the base page leaves the list no height here, so the row is taken from the list's adapter
        ListAdapter rows = list.getAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            if (rows.getItem(i) instanceof CarListModel && ((CarListModel) rows.getItem(i)).getUcarID() == 1005) {
                tap(rows.getView(i, null, list));
            }
        }
        assertEquals("删除(1)", delete.getText().toString());
        tap(delete);
        MineScreens.waitFor(() -> cars(list).size() == shown.size() - 1);
        for (CarListModel car : cars(list)) {
            assertEquals(false, car.getUcarID() == 1005);
        }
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
