package com.lorvalix.app.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.CityData;
import com.lorvalix.app.bean.EvaluationResult;
import com.lorvalix.app.ui.valuate.ValuateCarActivity;
import com.lorvalix.app.ui.valuate.result.ValuateResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.prefs.PrefsStore;

/** Job 33: valuing a car on the valuation page (model, plate date, mileage, city, phone) against the stand-in server.
 *  (The phone dialog sends the mobile through CipherUtils, whose hidden key, IV and provider are left blank: see
 *  the README. Both tests pass when CipherUtils.encrypt also catches the IllegalArgumentException the blank
 *  provider throws.) */
public class ValuationTest extends HostTest {
    private static final int BRAND_TYPE_VALUATION = 200003;
    private Application app;
    private ActivityController<ValuateCarActivity> shown;

    @Before
    public void phoneLeftBefore() {
        app = RuntimeEnvironment.getApplication();
        // a phone the user left on an earlier valuation, so the page asks for no login
        PrefsStore.saveConfigString("clue_phone", "13800001111");
    }

    /** The page leaves (its form stops listening for picked models). */
    @After
    public void leave() {
        if (shown != null) {
            shown.pause().stop().destroy();
        }
    }

    private FragmentActivity fillIn(String serialId, String carId, int mileageRow) throws Exception {
        shown = Robolectric.buildActivity(ValuateCarActivity.class, new Intent(app, ValuateCarActivity.class)).setup();
        FragmentActivity page = shown.get();
        Fragment form = page.getSupportFragmentManager().getFragments().get(0);
        SellScreens.pickModel(BRAND_TYPE_VALUATION, serialId, "朗逸", carId, "2019款 朗逸 1.5L 自动舒适版", "2019");
        SellScreens.confirmPicker(form, -1);           // plate date: January of the model year, as offered
        SellScreens.confirmPicker(form, mileageRow);   // mileage
        ShadowActivity shadow = Shadows.shadowOf(page);
        ShadowActivity.IntentForResult city = shadow.getNextStartedActivityForResult();
        if (city != null) {                             // the city page answers 北京 / 朝阳区
            Intent picked = new Intent()
                    .putExtra("key_sell_car_city", new CityData("201", "1", "北京", "", "", "beijing", 0, null))
                    .putExtra("key_sell_car_area", new CityData("20105", "2", "朝阳区", "201", "北京", "chaoyang", 0, null));
            shadow.getNextStartedActivity();            // (the same start, as a plain one)
            shadow.receiveResult(city.intent, Activity.RESULT_OK, picked);
            later(100);
        }
        SellScreens.decor(page).findViewById(R.id.btn_commit).performClick();   // the phone dialog's confirm
        return page;
    }

    @Test
    public void valuationOpensTheResultWithThePriceTheServerComputed() throws Exception {
        FragmentActivity page = fillIn("101", "1001", 5);       // row 5 of the mileage wheel is 5万公里
        ShadowActivity shadow = Shadows.shadowOf(page);
        SellScreens.waitFor(() -> shadow.peekNextStartedActivity() != null);
        Intent result = shadow.getNextStartedActivity();
        assertEquals(ValuateResultActivity.class.getName(), result.getComponent().getClassName());
        EvaluationResult valued = (EvaluationResult) result.getSerializableExtra("valuateResult");
        // 朗逸 plated 2019-01, 5万公里, 北京: the server's two listed 朗逸 carried to that age, mileage and city
        assertEquals("6.00", valued.priceForB);
        assertEquals("6.30", valued.priceForA);
        assertEquals("5.52", valued.priceForC);
        assertEquals("2019-01", valued.licenseDate);
        assertEquals("5", valued.mileage);
        assertTrue(result.getStringExtra("web_url"), result.getStringExtra("web_url").contains("h5/valuation?serialId=101"));
        // the result page loads the server's report for that valuation in its web view
        Activity shownResult = Robolectric.buildActivity(ValuateResultActivity.class, result).setup().get();
        later(200);
        android.webkit.WebView web = SellScreens.find(SellScreens.decor(shownResult), android.webkit.WebView.class);
        assertEquals(valued.evalReportUrl, Shadows.shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aModelTheServerCannotValueShowsItsMessageAndNoResult() throws Exception {
        // (a model other than the last one valued: the page keeps the last car and skips the pickers for it)
        FragmentActivity page = fillIn("999", "9991", 5);
        SellScreens.waitFor(() -> "暂不支持该车型估价".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("暂不支持该车型估价", ShadowToast.getTextOfLatestToast());
        for (Intent next; (next = Shadows.shadowOf(page).getNextStartedActivity()) != null; ) {
            assertNotEquals(ValuateResultActivity.class.getName(), next.getComponent().getClassName());
        }
    }
}
