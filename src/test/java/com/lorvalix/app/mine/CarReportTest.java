package com.lorvalix.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.net.service.TaoService;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import network.ApiClient;

/** Job 34: after selling a car through the app, the my-car report page opens the server's report
 *  of that sell request. */
public class CarReportTest extends HostTest {
    @Test
    public void reportPageOpensTheReportOfTheUsersSellRequest() throws Exception {
        logIn("13900000034");
        Map<String, String> car = new HashMap<>();   // what the sell-car form posts
        car.put("serialId", "101");
        car.put("cid", "201");
        car.put("mileage", "3");
        ApiClient.create(TaoService.class).sellCar(car).blockingFirst();
        // a second car, in 上海: the page reports this latest one
        car.put("serialId", "102");
        car.put("carName", "2018款 途观L 2.0T");
        car.put("cid", "2401");
        car.put("mileage", "6.5");
        car.put("licenseDate", "2018-09");
        String orderId = ApiClient.create(TaoService.class).sellCar(car).blockingFirst().getData().getOrderId();

        Activity page = MineScreens.openUrl("usedcarfloat://?platform=web&action=openCarReport");
        WebView web = page.findViewById(R.id.web_sale);
        String report = System.getProperty("lorvalix.server") + "/h5/report?orderNo=" + orderId;
        MineScreens.waitFor(() -> report.equals(shadowOf(web).getLastLoadedUrl()));
        assertEquals(report, shadowOf(web).getLastLoadedUrl());
        String shown = MineScreens.read(report);
        assertTrue(shown, shown.contains("<h1>2018款 途观L 2.0T 评估报告</h1>") && shown.contains("<p>上牌时间：2018-09</p>")
                && shown.contains("<p>行驶里程：6.5万公里</p>") && shown.contains("<p>所在城市：上海</p>")
                && shown.contains("<p>检测门店：上海浦东店</p>") && shown.matches("(?s).*<p>估价：\\d+\\.\\d\\d万</p>.*"));
    }
}
