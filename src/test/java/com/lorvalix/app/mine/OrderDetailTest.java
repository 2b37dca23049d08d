package com.lorvalix.app.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.databinding.FragmentOrderDetailBinding;
import com.lorvalix.app.net.service.TaoService;
import com.lorvalix.app.ui.mine.order.detail.MyOrderDetailFragment;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import app.ext.ViewExtKt;
import network.ApiClient;

/** Job 26: the detail page of an unpaid buy order shows the amount due the server computes. */
public class OrderDetailTest extends HostTest {
    @Test
    public void unpaidOrderShowsItsAmountDue() throws Exception {
        logIn("13900000026");
        Map<String, String> order = new HashMap<>();   // what the buy plan posts
        order.put("ucarId", "1005");
        order.put("amount", "5000");
        order.put("type", "1");
        String orderId = ApiClient.create(TaoService.class).createPayOrder(ViewExtKt.toJsonBody(order)).blockingFirst().getData().getOrderId();

        Activity page = MineScreens.openUrl("usedcarfloat://?platform=web&action=openBuyOrderDetail&orderId=" + orderId);
        FragmentOrderDetailBinding view = MineScreens.fragment(page, MyOrderDetailFragment.class).binding;
        MineScreens.waitFor(() -> "¥5000".contentEquals(view.orderDetailBottomMoney.getText()));
        assertEquals("¥5000", view.orderDetailBottomMoney.getText().toString());
    }
}
