package com.lorvalix.app.g2start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lorvalix.app.buy.BuyScreens;
import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.buy.CarListAllActivity;
import com.lorvalix.app.activity.home.NewUserWelcomeActivity;
import com.lorvalix.app.buy.model.BuyCarCommonParamsModel;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Onboarding's "pick a model": the brand picker starts from its bundled list, brings it up to date from
 *  the server (GetMainBrandList) for the next time, lists the brands by first letter, and a series picked opens
 *  its car list. */
public class ModelPickTest extends HostTest {

    @Test
    public void brandsComeFromTheServerAndASeriesOpensItsCars() throws Exception {
        // First time: the bundled list is stamped long ago, so the server's list is fetched and kept.
        NewUserWelcomeActivity first = Robolectric.buildActivity(NewUserWelcomeActivity.class).setup().get();
        tap(first.findViewById(R.id.container_main).findViewById(R.id.btn_user_welcome_car_model_selection));
        BuyScreens.waitFor(() -> first.getFileStreamPath("brand_new").exists());
        assertTrue("server's brands kept", first.getFileStreamPath("brand_new").exists());

        NewUserWelcomeActivity onboarding = Robolectric.buildActivity(NewUserWelcomeActivity.class).setup().get();
        tap(onboarding.findViewById(R.id.container_main).findViewById(R.id.btn_user_welcome_car_model_selection));
        ListView brands = BuyScreens.waitFor(() -> {
            ListView l = onboarding.findViewById(R.id.container_other).findViewById(R.id.list_brand_data);
            return l != null && l.getAdapter().getCount() > 3 ? l : null;
        });
        // After the hot-brands header and "any brand": B 宝马 比亚迪, D 大众, F 丰田.
        assertEquals(10, brands.getAdapter().getCount());
        assertEquals("[B]", G2Screens.item(brands, 3));
        assertEquals("[宝马]", G2Screens.item(brands, 4));
        assertEquals("[丰田]", G2Screens.item(brands, 9));

        touch(brands.getChildAt(4 - brands.getFirstVisiblePosition()));
        ViewGroup drawer = onboarding.findViewById(R.id.container_other).findViewById(R.id.layout_brand_drawer);
        ListView series = drawer.getChildAt(1).findViewById(R.id.list_serial_data);
        // The series drawer is drawn white over the brand list, so its rows don't read through the brands'.
        assertEquals(Color.WHITE, ((ColorDrawable) drawer.getChildAt(1).getBackground()).getColor());
        // The brand, "any model", the brand's group with its two series, and the list's footer.
        assertEquals(6, series.getAdapter().getCount());
        assertEquals("[宝马X3]", G2Screens.item(series, 4));
        frame(drawer, 500);
        touch(series.getChildAt(4 - series.getFirstVisiblePosition()));

        Intent cars = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(CarListAllActivity.class.getName(), cars.getComponent().getClassName());
        BuyCarCommonParamsModel picked = (BuyCarCommonParamsModel) cars.getSerializableExtra("screen_condition");
        assertEquals(3, picked.getBid());
        assertEquals(302, picked.getSid());
        assertEquals("宝马X3", picked.getSerialsName());
        assertTrue(onboarding.isFinishing());
    }
}
