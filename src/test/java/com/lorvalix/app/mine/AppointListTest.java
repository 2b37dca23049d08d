package com.lorvalix.app.mine;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.AppointForm;
import com.lorvalix.app.net.service.TaoService;

import org.junit.Test;

import network.ApiClient;

/** Job 23: a store visit booked for a car is listed on the appointments page with the car's store,
 *  its address, the booked time and the state the server keeps. */
public class AppointListTest extends HostTest {
    @Test
    public void bookedVisitIsListedWithTheCarsStoreAndTime() throws Exception {
        logIn("13900000023");
        AppointForm form = new AppointForm();   // what the detail page's booking dialog posts
        form.setUcarId("1001");
        form.setArriveStoreDate("2026-12-20");
        form.setArriveStoreTime("10:00");
        ApiClient.create(TaoService.class).commitAppointInfo(form).blockingFirst();

        Activity page = MineScreens.openUrl("usedcarfloat://?platform=web&action=openArriveStore");
        View list = page.findViewById(R.id.appoint_recycler);
        MineScreens.waitFor(() -> withText(list, "上海浦东店") != null);
        assertNotNull(withText(list, "上海浦东店"));
        assertNotNull(withText(list, "上海市浦东新区示例路2号"));
        assertNotNull(withText(list, "2026-12-20 10:00"));
        assertNotNull(withText(list, "待到店"));
    }
}
