package com.lorvalix.app.detail;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import com.lorvalix.app.net.service.TaoService;
import com.ralvadex.netlib.netModel.SignInByCodeModel;

import app.util3.LoginManager;
import network.ApiClient;

/** Shared steps of the car-detail tests: open a car the way its callers do, and wait for the
 *  stand-in server's answers (the app calls it on its io threads) while the main looper runs. */
abstract class DetailHost extends HostTest {

    static CarDetailContainerActivity openCar(String carId, String storeId) throws Exception {
        CarDetailContainerActivity.start(app(), carId, storeId, CarDetailContainerActivity.createDetailParams(1));
        CarDetailContainerActivity detail = startNext();
        await(() -> detail.getMDetailData() != null);
        return detail;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
