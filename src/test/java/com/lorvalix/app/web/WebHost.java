package com.lorvalix.app.web;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.AppointForm;
import com.lorvalix.app.net.service.TaoService;
import com.lorvalix.app.webview.WebContainerActivity;

import network.ApiClient;

import java.util.HashMap;

/** Shared steps of the tests here: open pages the way the app does and wait for the stand-in
 *  server's answers while the main looper runs. */
abstract class WebHost extends HostTest {

    /** HostTest.tap, then runs what the tap posted. */
    public static void tap(View v) throws InterruptedException {
        HostTest.tap(v);
        idle();
    }

    /** The user's store visit for the car, and the page that asks (JS bridge "showWorkOrderPopup",
     *  popupType 2) for its rating popup. */
    static WebContainerActivity ratePopup(String mobile, String carId) throws Exception {
        return workOrderPopup(mobile, carId, 2, R.id.tv_name);
    }

    /** As ratePopup, for the popup of popupType; waits until the popup's text view shown names something. */
    static WebContainerActivity workOrderPopup(String mobile, String carId, int popupType, int shown) throws Exception {
        logIn(mobile);
        AppointForm form = new AppointForm();
        form.setUcarId(carId);
        form.setArriveStoreDate("2026-12-21");
        form.setArriveStoreTime("15:00");
        TaoService service = ApiClient.create(TaoService.class);
        service.commitAppointInfo(form).blockingFirst();
        String order = service.reservationList(new HashMap<>()).blockingFirst().getData().getList().get(0).getReservationId();

        Activity from = host();
        WebContainerActivity.start(from, System.getProperty("lorvalix.server") + "/h5/privacy.html", 253);
        WebContainerActivity page = startNext(from);
        page.dispatchBridgeAction("{\"actionType\":\"showWorkOrderPopup\",\"actionParams\":"
                + "\"{\\\"orderNumber\\\":\\\"" + order + "\\\",\\\"popupType\\\":" + popupType + "}\"}", null);
        await(() -> topWindow().findViewById(shown) != null && ((TextView) topWindow().findViewById(shown)).length() > 0);   // the popup's own window
        return page;
    }
}
