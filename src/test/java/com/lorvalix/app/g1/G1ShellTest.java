package com.lorvalix.app.g1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.home.AppstartActivity;
import com.lorvalix.app.home.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 49: G1's splash loads the province/city tables and goes on to its five-tab shell; the shell
 * locates the phone, maps the place to the city tables and its buy tab lists the server's cars of
 * that city, and its sell tab offers help-to-sale through that city's stores.
 */
public class G1ShellTest extends HostTest {

    @After
    public void clearLocation() {
        for (String k : new String[]{"lat", "lng", "province", "city"}) {
            System.clearProperty("baidu.location." + k);
        }
    }

    @Test
    public void splashOpensShellWhoseBuyTabListsTheLocatedCitysCars() throws Exception {
        System.setProperty("baidu.location.lat", "39.90");
        System.setProperty("baidu.location.lng", "116.40");
        System.setProperty("baidu.location.province", "北京市");
        System.setProperty("baidu.location.city", "北京市");

        AppstartActivity start = Robolectric.buildActivity(AppstartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AppstartActivity.class)).setup().get();
        await(() -> shadowOf(start).peekNextStartedActivity() != null);
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ListView list = (ListView) main.findViewById(R.id.hot_car_list);
        ListAdapter cars = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        await(() -> cars.getCount() > 0);
        // seed.json has five cars in Beijing (city 201); each row shows "brand name" and its city
        assertEquals(5, cars.getCount());
        for (int i = 0; i < cars.getCount(); i++) {
            View row = cars.getView(i, null, list);
            assertEquals("北京", ((TextView) row.findViewById(R.id.car_city)).getText().toString());
        }
        assertEquals("大众 2017款 朗逸 1.5L 自动舒适版",
                ((TextView) cars.getView(0, null, list).findViewById(R.id.car_name)).getText().toString());

        // the sell tab's car-info page offers help-to-sale through the city's stores, then "none"
        main.setCurrentItem(MainActivity.SELL_CAR_MODEL);
        Spinner helpToSale = (Spinner) main.findViewById(R.id.help_to_sale_type);
        await(() -> helpToSale.getAdapter() != null);
        assertEquals(2, helpToSale.getAdapter().getCount());
        assertEquals("北京朝阳店", helpToSale.getAdapter().getItem(0));
        assertEquals("无", helpToSale.getAdapter().getItem(1));
    }
}
