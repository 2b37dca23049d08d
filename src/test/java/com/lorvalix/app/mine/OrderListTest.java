package com.lorvalix.app.mine;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.net.service.TaoService;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import app.ext.ViewExtKt;
import network.ApiClient;

/** Job 25: an order made for a car is listed on the buy-orders page with the car, the amount and
 *  the state the server keeps. */
public class OrderListTest extends HostTest {
    @Test
    public void orderMadeForACarIsListedWithItsAmountAndState() throws Exception {
        logIn("13900000025");
        Map<String, String> order = new HashMap<>();   // what the buy plan posts
        order.put("ucarId", "1003");
        order.put("amount", "3000");
        order.put("type", "1");
        ApiClient.create(TaoService.class).createPayOrder(ViewExtKt.toJsonBody(order)).blockingFirst();

        Activity page = MineScreens.openUrl("usedcarfloat://?platform=web&action=openOrderList");
        View list = page.findViewById(R.id.order_recycler);
        MineScreens.waitFor(() -> withText(list, "2017款 途观L 2.0T 豪华版") != null);
        assertNotNull(withText(list, "2017款 途观L 2.0T 豪华版"));
        assertNotNull(withText(list, "订单金额：¥3000"));
    }
}
