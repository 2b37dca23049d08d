package com.lorvalix.app.g1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.home.AppstartActivity;
import com.lorvalix.app.home.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job 49: G1's splash goes on to its five-tab shell, whose buy tab lists the server's cars. */
public class G1ShellTest extends HostTest {

    @Test
    public void splashOpensShellWithServerCars() throws Exception {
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
        idle(); Thread.sleep(300); idle();
        System.out.println("G1 locpos " + com.lorvalix.app.SharedPreferencesUtil.readIsLocationPosSharedPreferences() + " started " + com.lorvalix.app.CyderixApplicationLike.getCyderixInstance().getLocationClient().isStarted());
        android.database.Cursor pc = main.getContentResolver().query(com.lorvalix.app.db.table.ProvinceItem.getContentUri(), null, null, null, null);
        System.out.println("G1 provinces " + pc.getCount() + " " + java.util.Arrays.toString(pc.getColumnNames()));
        pc.moveToFirst(); System.out.println("G1 p0 " + pc.getString(pc.getColumnIndex("pvc_name")));
        System.out.println("G1 buycity " + com.lorvalix.app.util.CityUtil.getBuyCarCityId());
        ListView list = (ListView) main.findViewById(R.id.hot_car_list);
        ListAdapter cars = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        for (int i = 0; i < 20; i++) { idle(); Thread.sleep(100); }
        android.database.Cursor cc = main.getContentResolver().query(com.lorvalix.app.db.table.CarItem.getContentUri(), null, null, null, null);
        System.out.println("G1 caritems " + cc.getCount() + " toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        if (cc.moveToFirst()) for (String col : cc.getColumnNames()) System.out.print(col + "=" + cc.getString(cc.getColumnIndex(col)) + " "); System.out.println();
        await(() -> cars.getCount() > 0);
        TextView name = (TextView) cars.getView(0, null, list).findViewById(R.id.car_name);
        System.out.println("G1 first car: " + name.getText() + " count " + cars.getCount());
        for (int i = 0; i < cars.getCount(); i++) { android.view.View v = cars.getView(i, null, list); System.out.println("G1 car " + ((TextView) v.findViewById(R.id.car_name)).getText() + " | " + ((TextView) v.findViewById(R.id.car_city)).getText() + " | " + ((TextView) v.findViewById(R.id.car_price)).getText()); }
        assertTrue(name.getText().length() > 0);
    }
}
