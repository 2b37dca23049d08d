package com.lorvalix.app.mine;

import static org.junit.Assert.assertEquals;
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
        String orderId = ApiClient.create(TaoService.class).sellCar(car).blockingFirst().getData().getOrderId();

        Activity page = MineScreens.openUrl("usedcarfloat://?platform=web&action=openCarReport");
        WebView web = page.findViewById(R.id.web_sale);
        String report = System.getProperty("lorvalix.server") + "/h5/report?orderNo=" + orderId;
        MineScreens.waitFor(() -> report.equals(shadowOf(web).getLastLoadedUrl()));
        assertEquals(report, shadowOf(web).getLastLoadedUrl());
    }
}
