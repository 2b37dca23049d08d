package com.lorvalix.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.HomeActivity;
import com.lorvalix.app.net.service.TaoService;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import network.ApiClient;

/** After selling a car through the app, the my-car report page opens the server's report
 *  of that sell request. */
public class CarReportTest extends HostTest {
    @Test
    public void reportPageOpensTheReportOfTheUsersSellRequest() throws Exception {
        logIn("13900000034");
        // no car sold yet: the page offers to complete the car's details, and its button opens the sell tab
        Activity none = MineScreens.openUrl("usedcarfloat://?platform=web&action=openCarReport");
        MineScreens.waitFor(() -> withText(decor(none), "立即补全") != null);
        touch(withText(decor(none), "立即补全"));
        Intent sell = shadowOf(none).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), sell.getComponent().getClassName());
        assertEquals("tab_sell_car", sell.getStringExtra("tab_name"));

        Map<String, String> car = new HashMap<>();   // what the sell-car form posts: the series and the model, no names
        car.put("serialId", "101");
        car.put("carId", "1002");
        car.put("cid", "201");
        car.put("mileage", "3");
        String first = ApiClient.create(TaoService.class).sellCar(car).blockingFirst().getData().getOrderId();
        assertTrue(read(System.getProperty("lorvalix.server") + "/h5/report?orderNo=" + first)
                .contains("<h1>2017款 朗逸 1.5L 自动舒适版 评估报告</h1>"));
        // a second car, in 上海: the page reports this latest one
        car.put("serialId", "102");
        car.put("carId", "1004");
        car.put("cid", "2401");
        car.put("mileage", "6.5");
        car.put("licenseDate", "2018-09");
        String orderId = ApiClient.create(TaoService.class).sellCar(car).blockingFirst().getData().getOrderId();

        Activity page = MineScreens.openUrl("usedcarfloat://?platform=web&action=openCarReport");
        WebView web = page.findViewById(R.id.web_sale);
        String report = System.getProperty("lorvalix.server") + "/h5/report?orderNo=" + orderId;
        MineScreens.waitFor(() -> report.equals(shadowOf(web).getLastLoadedUrl()));
        assertEquals(report, shadowOf(web).getLastLoadedUrl());
        String shown = read(report);
        assertTrue(shown, shown.contains("<h1>2017款 途观L 2.0T 豪华版 评估报告</h1>") && shown.contains("<p>上牌时间：2018-09</p>")
                && shown.contains("<p>行驶里程：6.5万公里</p>") && shown.contains("<p>所在城市：上海</p>")
                && shown.contains("<p>检测门店：上海浦东店</p>") && shown.matches("(?s).*<p>估价：\\d+\\.\\d\\d万</p>.*"));
    }
}
