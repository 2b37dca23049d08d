package com.lorvalix.app.g2start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lorvalix.app.buy.BuyScreens;
import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.buy.CarListAllActivity;
import com.lorvalix.app.activity.buy.screen.ScreenCarAcitvity;
import com.lorvalix.app.buy.model.BuyCarCommonParamsModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job 50 (filter): the G2 list's filter page asks the server how many cars the condition finds in the city; some
 *  let the user see them (and hand the condition back), none shows the no-result bar. */
public class FilterCountTest extends HostTest {

    @Test
    public void filterCountsTheConditionsCarsInTheCity() throws Exception {
        BuyCarCommonParamsModel bmw = new BuyCarCommonParamsModel();
        bmw.setBid(3);
        CarListAllActivity list = Robolectric.buildActivity(CarListAllActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CarListAllActivity.class).putExtra("screen_condition", bmw)).setup().get();
        tap(list.findViewById(R.id.linLaySelect));
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(ScreenCarAcitvity.class.getName(), open.getComponent().getClassName());

        ScreenCarAcitvity filter = Robolectric.buildActivity(ScreenCarAcitvity.class, open).setup().get();
        TextView see = filter.findViewById(R.id.screen_result_count);
        BuyScreens.waitFor(() -> "完成".contentEquals(see.getText()));
        assertEquals(View.VISIBLE, see.getVisibility());
        assertEquals(View.GONE, filter.findViewById(R.id.screen_result_zero).getVisibility());
        see.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        assertEquals(3, ((BuyCarCommonParamsModel) shadowOf(filter).getResultIntent().getSerializableExtra("screen_condition")).getBid());

        BuyCarCommonParamsModel qin = new BuyCarCommonParamsModel();
        qin.setBid(4);
        qin.setSid(401);
        ScreenCarAcitvity none = Robolectric.buildActivity(ScreenCarAcitvity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScreenCarAcitvity.class).putExtra("screen_condition", qin)).setup().get();
        View zero = none.findViewById(R.id.screen_result_zero);
        BuyScreens.waitFor(() -> zero.getVisibility() == View.VISIBLE && none.findViewById(R.id.screen_result_count).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, zero.getVisibility());
        assertEquals(View.GONE, none.findViewById(R.id.screen_result_count).getVisibility());
    }
}
