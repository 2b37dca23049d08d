package com.lorvalix.app.g2start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.buy.CarListAllActivity;
import com.lorvalix.app.buy.model.BuyCarCommonParamsModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job 50: the G2 car list opened for a brand lists that brand's cars on sale in the city, from the server; its sort menu reorders them. */
public class CarListAllTest extends HostTest {

    @Test
    public void brandConditionListsItsCarsInTheCity() throws Exception {
        BuyCarCommonParamsModel condition = new BuyCarCommonParamsModel();
        condition.setBid(3);
        condition.setBrandName("宝马");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarListAllActivity.class)
                .putExtra("screen_condition", condition);
        CarListAllActivity list = Robolectric.buildActivity(CarListAllActivity.class, intent).setup().get();
        ListView cars = list.findViewById(R.id.lv_car_list);
        G2Screens.waitFor(() -> cars.getAdapter() != null && cars.getAdapter().getCount() > 2);
        // The located city (北京) has one BMW on sale: one row, then the list says there are no more.
        assertEquals(3, cars.getAdapter().getCount());
        assertEquals("[宝马 2020款 宝马X3 DM-i 尊贵型][3万公里][21.61万][北京][个人]", G2Screens.item(cars, 1));
        assertEquals("[没有更多车源了～]", G2Screens.item(cars, 2));
    }

    @Test
    public void cheapestFirstFromTheSortMenuReordersTheCity() throws Exception {
        CarListAllActivity list = Robolectric.buildActivity(CarListAllActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CarListAllActivity.class)).setup().get();
        ListView cars = list.findViewById(R.id.lv_car_list);
        G2Screens.waitFor(() -> cars.getAdapter() != null && cars.getAdapter().getCount() > 2);
        tap(list.findViewById(R.id.linLaySort));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView menu = popup.getContentView().findViewById(R.id.list_buy_car_sort_menu);
        assertEquals("[价格最低]", G2Screens.item(menu, 1));
        menu.performItemClick(null, 1, 1);
        G2Screens.waitFor(() -> G2Screens.item(cars, 3).contains("[11.41万]"));
        // The city's five cars, cheapest first.
        String[] prices = {"[4.45万]", "[9.92万]", "[11.41万]", "[12.45万]", "[21.61万]"};
        for (int i = 0; i < prices.length; i++) {
            assertTrue(G2Screens.item(cars, i + 1), G2Screens.item(cars, i + 1).contains(prices[i]));
        }
    }
}
