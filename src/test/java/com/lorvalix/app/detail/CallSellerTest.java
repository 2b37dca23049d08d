package com.lorvalix.app.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lorvalix.app.R;
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicReference;

/** The detail's call button asks the server for the car's service number (its store's line)
 *  and dials it; booking a visit names the car's store. */
public class CallSellerTest extends DetailHost {

    @Test
    public void callDialsTheNumberTheServerGivesForTheCar() throws Exception {
        CarDetailContainerActivity detail = openCar("1001", "12");
        Thread.sleep(600); // the bar drops a click within 500 ms of the last one
        detail.findViewById(R.id.bottom_call_phone_layout).performClick();

        AtomicReference<Intent> dial = new AtomicReference<>();
        await(() -> {
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next == null) next = shadowOf(detail).getNextStartedActivity();
            if (next != null && next.getData() != null && "tel".equals(next.getData().getScheme())) dial.set(next);
            return dial.get() != null;
        });
        // car 1001 stands in store 12 (上海浦东店)
        assertEquals("tel:4000000002", dial.get().getData().toString());
    }

    /** Booking a store visit (logged in): the dialog names the car's store and its address, from the car's answer. */
    @Test
    public void bookingAVisitNamesTheCarsStore() throws Exception {
        logIn("13900001301");
        String[][] cars = {{"1001", "12", "上海浦东店", "上海市浦东新区示例路2号"}, {"1012", "11", "北京朝阳店", "北京市朝阳区示例路1号"}};
        for (String[] car : cars) {
            CarDetailContainerActivity detail = openCar(car[0], car[1]);
            View book = detail.findViewById(R.id.bottom_appoint_btn);
            touch(book.isShown() ? book : detail.findViewById(R.id.bottom_appoint_btn2));
            await(() -> withText(topWindow(), car[3]) != null);   // the dialog's own window
            assertEquals(car[2], text(topWindow(), R.id.appoint_store_tip));
            assertEquals(car[3], text(topWindow(), R.id.appoint_store_address));
        }
        // its phone and code fields say what goes in them
        assertEquals(app().getString(R.string.input_phone), ((TextView) topWindow().findViewById(R.id.clue_phone_edit)).getHint().toString());
        assertEquals(app().getString(R.string.input_sms_code), ((TextView) topWindow().findViewById(R.id.clue_code_edit)).getHint().toString());
    }
}
