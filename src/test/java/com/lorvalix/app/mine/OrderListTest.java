package com.lorvalix.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.cyderix.mvvm.base.ContainerActivity;
import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.net.service.TaoService;
import com.lorvalix.app.ui.HomeActivity;
import com.lorvalix.app.ui.mine.order.BuyCarOrderListFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.HashMap;
import java.util.Map;

import app.ext.ViewExtKt;
import network.ApiClient;

/** An order made for a car is listed on the buy-orders page with the car, its price (in 万,
 *  once), the amount and the state the server keeps; the sell-orders tab lists the car put up for
 *  sale, and not the bought one; my orders, from the mine tab, shows both lists under its two tabs. */
public class OrderListTest extends HostTest {
    @Test
    public void orderMadeForACarIsListedWithItsAmountAndState() throws Exception {
        logIn("13900000025");
        Map<String, String> order = new HashMap<>();   // what the buy plan posts
        order.put("ucarId", "1003");
        order.put("amount", "3000");
        order.put("type", "1");
        TaoService service = ApiClient.create(TaoService.class);
        service.createPayOrder(ViewExtKt.toJsonBody(order)).blockingFirst();
        Map<String, String> sold = new HashMap<>();   // what the sell-car form posts
        sold.put("serialId", "102");
        sold.put("carName", "2018款 途观L 2.0T");
        sold.put("cid", "201");
        service.sellCar(sold).blockingFirst();

        Activity page = MineScreens.openUrl("usedcarfloat://?platform=web&action=openOrderList");
        View list = page.findViewById(R.id.order_recycler);
        MineScreens.waitFor(() -> withText(list, "2017款 途观L 2.0T 豪华版") != null);
        assertNotNull(withText(list, "2017款 途观L 2.0T 豪华版"));
        assertNotNull(withText(list, "订单金额：¥3000"));
        assertEquals("8.58万", withText(list, "8.58").getText().toString());
        assertNotNull(withText(list, "待支付"));

        Bundle sellTab = new Bundle();   // MyOrderFragment's sell tab
        sellTab.putString("type", "2");
        Activity sell = start(new Intent(app(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, BuyCarOrderListFragment.class.getName()).putExtra(ContainerActivity.BUNDLE, sellTab));
        View sellList = sell.findViewById(R.id.order_recycler);
        MineScreens.waitFor(() -> withText(sellList, "2018款 途观L 2.0T") != null);
        assertNotNull(withText(sellList, "待检测"));
        assertNull(withText(sellList, "2017款 途观L 2.0T 豪华版"));

        // My orders from the mine tab: the page holds both lists under its buy and sell tabs.
        Activity home = start(new Intent(app(), HomeActivity.class).putExtra("tab_name", "tab_mine"));
        MineScreens.waitFor(() -> decor(home).findViewById(R.id.rl_my_order) != null);
        tap(decor(home).findViewById(R.id.rl_my_order));
        MineScreens.waitFor(() -> Shadows.shadowOf(home).peekNextStartedActivity() != null);
        Activity orders = startNext(home);
        View mine = orders.findViewById(R.id.orderListContainer);
        MineScreens.waitFor(() -> withText(mine, "2017款 途观L 2.0T 豪华版") != null);
        assertNotNull(withText(mine, "订单金额：¥3000"));
        tap(orders.findViewById(R.id.order_sell_tab));
        MineScreens.waitFor(() -> withText(mine, "2018款 途观L 2.0T") != null);
        assertNotNull(withText(mine, "待检测"));
        assertNull(withText(mine, "2017款 途观L 2.0T 豪华版"));
    }

    /** With the phone's font set larger, the 万 after an order's car price grows with it: it is sized in sp (12). */
    @Test
    public void priceUnitFollowsTheFontSize() throws Exception {
        RuntimeEnvironment.setFontScale(1.3f);
        logIn("13900000125");
        Map<String, String> order = new HashMap<>();   // what the buy plan posts
        order.put("ucarId", "1003");
        order.put("amount", "3000");
        order.put("type", "1");
        ApiClient.create(TaoService.class).createPayOrder(ViewExtKt.toJsonBody(order)).blockingFirst();

        Activity page = MineScreens.openUrl("usedcarfloat://?platform=web&action=openOrderList");
        View list = page.findViewById(R.id.order_recycler);
        MineScreens.waitFor(() -> withText(list, "8.58万") != null);
        Spanned price = (Spanned) withText(list, "8.58万").getText();
        AbsoluteSizeSpan[] unit = price.getSpans(price.toString().indexOf('万'), price.length(), AbsoluteSizeSpan.class);
        DisplayMetrics metrics = page.getResources().getDisplayMetrics();
        int shown = unit[0].getDip() ? Math.round(unit[0].getSize() * metrics.density) : unit[0].getSize();
        assertEquals(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, metrics)), shown);
    }
}
