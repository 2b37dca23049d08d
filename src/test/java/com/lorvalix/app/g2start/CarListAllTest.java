package com.lorvalix.app.g2start;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.buy.CarListAllActivity;
import com.lorvalix.app.buy.model.BuyCarCommonParamsModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job 50: the G2 car list opened for a brand lists that brand's cars on sale in the city, from the server. */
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
}
