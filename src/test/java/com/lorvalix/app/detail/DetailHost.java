package com.lorvalix.app.detail;

import android.view.View;
import android.widget.TextView;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity;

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
