package com.lorvalix.app.g2sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.cardetails.CarDetailsCertificateActivity;
import com.lorvalix.app.activity.home.HomeActivity;
import com.lorvalix.app.db.dao.CarDao;
import com.lorvalix.app.activity.me.order.UsedCarOrderListActivity;
import com.lorvalix.app.net.service.TaoService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.Arrays;
import java.util.List;

import network.ApiClient;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** The older used-car orders list (activity/me/order) shows the user's orders. */
public class OrdersTest extends HostTest {

    @Test
    public void listsTheUsersOrders() throws Exception {
        logIn("13700005403");
        CarDao.getInstance().delBean("ucarid = 1001");   // no list has shown the car yet
        ApiClient.create(TaoService.class).createPayOrder(RequestBody.create(MediaType.parse("application/json"),
                "{\"ucarId\":\"1001\",\"amount\":\"3000\"}")).blockingFirst();

        Activity from = host();
        UsedCarOrderListActivity.openActivity(from);
        Activity page = start(Shadows.shadowOf(from).getNextStartedActivity());
        await(() -> G2Screens.texts(decor(page)).contains("2019款 朗逸 1.5L 自动舒适版"));
        List<String> shown = G2Screens.texts(decor(page));
        // the order's state, the car, its price, the deposit and the car's year and mileage
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("待支付", "5.83万", "意向金 ¥3000", "2019年   |   7.9万公里", "去支付", "联系顾问")));
        // the row's car picture stands at the start, beside the car's name (as on the order's detail)
        android.graphics.Rect pic = box(page.findViewById(R.id.img_item_used_car_order_car_pic));
        android.graphics.Rect name = box(G2Screens.withText(decor(page), "2019款 朗逸 1.5L 自动舒适版"));
        assertTrue(pic.height() > 0 && pic.left < name.left && name.top < pic.bottom);

        // the order opens on its detail, its steps as the server tells them; a touch on its car opens the car
        touch(G2Screens.withText(decor(page), "2019款 朗逸 1.5L 自动舒适版"));
        later(500);   // the list runs its item click once the press has shown
        Activity detail = start(Shadows.shadowOf(page).getNextStartedActivity());
        await(() -> G2Screens.texts(decor(detail)).contains("支付意向金"));
        assertTrue(G2Screens.texts(decor(detail)).containsAll(Arrays.asList("张顾问", "13900000003")));   // the store's adviser
        touch(detail.findViewById(R.id.layout_order_detail_car_item));
        Activity car = start(Shadows.shadowOf(detail).getNextStartedActivity());
        assertEquals(CarDetailsCertificateActivity.class, car.getClass());
        later(60);
        await(() -> ((TextView) car.findViewById(R.id.car_detail_title)).getText().toString().equals("大众 2019款 朗逸 1.5L 自动舒适版"));

        // back from the car, the me tab's browsing history lists it as its page showed it: named, priced, placed
        touch(car.findViewById(R.id.base_title_iv_left_back));
        assertTrue(car.isFinishing());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app(), HomeActivity.class).putExtra("tabindex", R.id.rlMy)).setup().get();
        touch(home.findViewById(R.id.txtMyScanHistory));
        ListView rows = start(Shadows.shadowOf(home).getNextStartedActivity()).findViewById(R.id.main_listview);
        List<String> seen = G2Screens.texts(rows.getAdapter().getView(0, null, rows));
        assertTrue(seen.toString(), seen.containsAll(Arrays.asList("大众 2019款 朗逸 1.5L 自动舒适版", "2019-02", "7.9万公里", "5.83万", "上海")));
        assertTrue(seen.toString(), seen.stream().anyMatch(t -> t.matches("\\d+(分钟|小时|天|个月|年)前")));   // its publish time (1年前)
        // certified, its down payment in 万 after 首付, as the lists show it; a store's car, not 个人
        assertTrue(seen.toString(), String.join(" ", seen).contains("首付 1.75 万") && !seen.contains("个人"));

        // the list's title bar shows its back arrow: a touch on it closes the list
        touch(page.findViewById(R.id.base_iv_left));
        assertTrue(page.isFinishing());
    }

    /** A paid order's row offers 申请退款: confirmed, the order is refunded, and its row then offers 删除订单. */
    @Test
    public void aPaidOrderIsRefundedFromItsRow() throws Exception {
        logIn("13700005477");
        TaoService service = ApiClient.create(TaoService.class);
        String id = service.createPayOrder(RequestBody.create(MediaType.parse("application/json"),
                "{\"ucarId\":\"1004\",\"amount\":\"2000\"}")).blockingFirst().getData().getOrderId();
        service.paymentMyOrder(RequestBody.create(MediaType.parse("application/json"), "{\"orderId\":\"" + id + "\"}")).blockingFirst();
        Activity from = host();
        UsedCarOrderListActivity.openActivity(from);
        Activity page = start(Shadows.shadowOf(from).getNextStartedActivity());
        await(() -> G2Screens.withText(decor(page), "申请退款") != null);
        touch(G2Screens.withText(decor(page), "申请退款"));
        // the question asks under its title, with 取消 and 退款 side by side
        android.view.View cancel = topWindow().findViewById(R.id.txt_order_refund_cancel), ok = topWindow().findViewById(R.id.txt_order_refund_ok);
        assertEquals(Arrays.asList("你确定要退款嘛？", "意向金 ¥2000 将原路退回", "取消", "退款"), G2Screens.texts(topWindow()));
        assertTrue(box(cancel).top == box(ok).top && box(cancel).right <= box(ok).left);
        touch(ok);
        await(() -> topWindow().findViewById(R.id.txt_order_refund_know) != null && topWindow().findViewById(R.id.txt_order_refund_know).isShown());
        // refunding, the dialog says so and offers 知道了 alone, across the dialog
        android.view.View know = topWindow().findViewById(R.id.txt_order_refund_know);
        assertEquals(Arrays.asList("正在退款中...", "成功", "知道了"), G2Screens.texts(topWindow()));
        assertTrue(box(know).width() > topWindow().getWidth() / 2);
        touch(know);
        await(() -> G2Screens.withText(decor(page), "删除订单") != null);
        assertTrue(G2Screens.texts(decor(page)).containsAll(Arrays.asList("已退款", "退款详情")));
    }
}
