package com.lorvalix.app.detail;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Shared steps of the car-detail tests: open a car the way its callers do, and wait for the
 *  stand-in server's answers (the app calls it on its io threads) while the main looper runs. */
abstract class DetailHost extends HostTest {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The next activity the app started, created and resumed. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T startNext() throws ClassNotFoundException {
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertTrue("no activity started", next != null);
        Class<T> c = (Class<T>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(c, next).setup().get();
    }

    static CarDetailContainerActivity openCar(String carId, String storeId) throws Exception {
        CarDetailContainerActivity.start(app(), carId, storeId, CarDetailContainerActivity.createDetailParams(1));
        CarDetailContainerActivity detail = startNext();
        await(() -> detail.getMDetailData() != null);
        return detail;
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
