package com.lorvalix.app.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.cyderix.mvvm.base.ContainerActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity;
import com.lorvalix.app.ui.compare.CompareCarManager;

import org.junit.Test;

import java.time.Duration;

/** Job 16: PK on the detail page flies the car into the compare list; the compare button then opens
 *  the compare list, which shows the car fetched from the server. */
public class CompareTest extends DetailHost {

    @Test
    public void pkAddsTheCarAndTheCompareListShowsIt() throws Exception {
        CompareCarManager.getInstance().clearCars();
        CarDetailContainerActivity detail = openCar("1002", "11");
        detail.findViewById(R.id.car_detail_title_pk).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        await(() -> CompareCarManager.getInstance().getCount() == 1);
        assertEquals("1002", CompareCarManager.getInstance().getSavedCars());

        // a moment later (the buttons drop a click within 500 ms of the last)
        Thread.sleep(600);
        detail.findViewById(R.id.car_detail_pk_btn).performClick();
        ContainerActivity compare = startNext(detail);
        String carName = detail.getMDetailData().CarName;
        View list = compare.findViewById(R.id.compare_recycler);
        await(() -> texts(list).contains(carName));
        assertTrue(texts(compare.getWindow().getDecorView()).contains("对比"));
    }
}
