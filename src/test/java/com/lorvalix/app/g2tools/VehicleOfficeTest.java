/*
 * Checks the vehicle-office finder end to end. Starting AppstartActivity fills the VehicleBiz
 * table. VehcleActivity then asks CitySelectedActvity for a city through a result request, and the
 * picker's result is handed back through the page's shadow. The query then lists that city's
 * offices. The table has to be filled before the query runs, and the result must be returned with
 * the same intent that started the picker.
 */
package com.lorvalix.app.g2tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.cardetails.DealerBaiduMapActivity;
import com.lorvalix.app.activity.home.AppstartActivity;
import com.lorvalix.app.common.ui.CitySelectedActvity;
import com.lorvalix.app.db.biz.VehicleBiz;
import com.lorvalix.app.more.ui.VehcleActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The tools tab's vehicle-office finder: the offices of the picked city, from the table
 *  the older start page fills from the app's bundled list. */
public class VehicleOfficeTest extends HostTest {

    @Test
    public void pickedCityListsItsOffices() throws Exception {
        Robolectric.buildActivity(AppstartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AppstartActivity.class)).setup();
        // Waits until the table has rows, because a query made before then would list nothing.
        await(() -> VehicleBiz.getInstance().queryCount() > 0);

        VehcleActivity page = Robolectric.buildActivity(VehcleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VehcleActivity.class)).setup().get();
        touch(page.findViewById(R.id.select_city_layout));
        ShadowActivity shadow = shadowOf(page);
        // The picker is opened for a result, and its intent is kept so that receiveResult can
        // match it to that request.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        CitySelectedActvity picker = (CitySelectedActvity) start(pick);
        ListView provinces = picker.findViewById(R.id.brand_selected_list);
        touch(withText(provinces, "北京"));
        // Hands the picker's result intent back with RESULT_OK, as if the user had returned, so
        // the page shows the picked city.
        shadow.receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("北京", text(page, R.id.select_city));
        tap(page.findViewById(R.id.query));

        ListView list = page.findViewById(R.id.main_listview_line);
        // The picked city has two offices, and row 0 is the first one listed.
        assertEquals(2, list.getAdapter().getCount());
        android.view.View row = list.getAdapter().getView(0, null, list);
        assertEquals("北京市车辆管理所丰台分所", ((TextView) row.findViewById(R.id.vehcle_name)).getText().toString());
        assertEquals("北京市丰台区南四环西路100号", ((TextView) row.findViewById(R.id.vehcle_address)).getText().toString());
        // as shown: the name, and its address and phone under it; 地图 beside them opens the office's address on the map
        idle();
        // getChildAt needs rows that are laid out, unlike the detached row built by getView, which
        // is why idle() runs first.
        android.view.View shown = list.getChildAt(0), map = shown.findViewById(R.id.vehcle_view_map);
        assertEquals("010-83000001", ((TextView) shown.findViewById(R.id.vehcle_call_phone)).getText().toString());
        // The phone sits below the address, and the map mark is to the right of the name.
        assertTrue(box(shown.findViewById(R.id.vehcle_call_phone)).top >= box(shown.findViewById(R.id.vehcle_address)).bottom
                && box(map).left >= box(shown.findViewById(R.id.vehcle_name)).right);
        Intent opened = opens(map);
        assertEquals(DealerBaiduMapActivity.class.getName(), opened.getComponent().getClassName());
        // The map page receives the same address that the row shows.
        assertEquals("北京市丰台区南四环西路100号", opened.getStringExtra("address"));
    }
}
