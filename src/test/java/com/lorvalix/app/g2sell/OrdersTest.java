package com.lorvalix.app.g2sell;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.activity.me.order.UsedCarOrderListActivity;
import com.lorvalix.app.net.service.TaoService;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.Arrays;
import java.util.List;

import network.ApiClient;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Job 54: the older used-car orders list (activity/me/order) shows the user's orders. */
public class OrdersTest extends HostTest {

    @Test
    public void listsTheUsersOrders() throws Exception {
        logIn("13700005403");
        ApiClient.create(TaoService.class).createPayOrder(RequestBody.create(MediaType.parse("application/json"),
                "{\"ucarId\":\"1001\",\"amount\":\"3000\"}")).blockingFirst();

        Activity from = host();
        UsedCarOrderListActivity.openActivity(from);
        Activity page = start(Shadows.shadowOf(from).getNextStartedActivity());
        await(() -> G2Screens.texts(decor(page)).contains("2019款 朗逸 1.5L 自动舒适版"));
        List<String> shown = G2Screens.texts(decor(page));
        // the order's state, the car, its price, the deposit and the car's year and mileage
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("待支付", "5.83万", "意向金 ¥3000", "2019年   |   7.9万公里")));
    }
}
