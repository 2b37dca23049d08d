package com.lorvalix.app.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.net.service.TaoService;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import network.ApiClient;

/** Job 27: a car put up for sale through the app shows on its sell-order page with the car, the
 *  mileage and the state the server keeps for the order. */
public class SellOrderDetailTest extends HostTest {
    @Test
    public void sellOrderPageShowsTheCarAndStateOfTheSellRequest() throws Exception {
        logIn("13900000027");
        Map<String, String> car = new HashMap<>();   // what the sell-car form posts
        car.put("serialId", "102");
        car.put("carName", "2018款 途观L 2.0T");
        car.put("cid", "201");
        car.put("mileage", "5");
        String orderId = ApiClient.create(TaoService.class).sellCar(car).blockingFirst().getData().getOrderId();

        Activity page = MineScreens.openUrl("usedcarfloat://?platform=web&action=openSellOrderDetail&orderId=" + orderId);
        TextView title = page.findViewById(R.id.sell_order_detail_car_title);
        MineScreens.waitFor(() -> "2018款 途观L 2.0T".contentEquals(title.getText()));
        assertEquals("2018款 途观L 2.0T", title.getText().toString());
        assertEquals("待检测", ((TextView) page.findViewById(R.id.sell_order_detail_status_tv)).getText().toString());
        assertEquals(orderId, ((TextView) page.findViewById(R.id.sell_order_detail_id)).getText().toString());
    }
}
