package com.lorvalix.app.g2tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.home.AppstartActivity;
import com.lorvalix.app.common.ui.CitySelectedActvity;
import com.lorvalix.app.db.biz.CityBiz;
import com.lorvalix.app.more.ui.MoveCityActivity;
import com.ralvadex.netlib.model.CitySelectedModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The tools tab's move-in standard: the standard the older service states for the picked
 *  city; a city it has none for shows "暂无". */
public class MoveInStandardTest extends HostTest {

    /** Opens the page and its city picker; the picker's intent is the next one the page started. */
    static MoveCityActivity open() throws Exception {
        MoveCityActivity page = Robolectric.buildActivity(MoveCityActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MoveCityActivity.class)).setup().get();
        touch(page.findViewById(R.id.select_city_layout));
        return page;
    }

    @Test
    public void pickedCityShowsTheStandardTheServiceStates() throws Exception {
        Robolectric.buildActivity(AppstartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AppstartActivity.class)).setup();
        await(() -> CityBiz.getInstance().queryCount() > 0);
        MoveCityActivity page = open();
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        CitySelectedActvity picker = (CitySelectedActvity) start(pick);
        touch(withText(picker.findViewById(R.id.brand_selected_list), "北京"));
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        tap(page.findViewById(R.id.query));
        await(() -> "北京".equals(text(page, R.id.name)));
        assertEquals("北京迁入需符合国6排放标准", text(page, R.id.des));
        assertEquals("国6", text(page, R.id.size));

        // A city the service has no standard for is not in the app's bundled list: handed back as the picker would.
        MoveCityActivity none = open();
        ShadowActivity shadow = shadowOf(none);
        CitySelectedModel city = new CitySelectedModel();
        city.setCityId(999);
        city.setCityName("无此城");
        city.setProId(2);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("CitySelectedModel", city));
        tap(none.findViewById(R.id.query));
        await(() -> "暂无".equals(text(none, R.id.name)));
        assertEquals("暂无", text(none, R.id.des));
    }

    @Test
    public void answeredQueryClosesTheWaitAndIsShownAgain() throws Exception {
        MoveCityActivity page = open();
        ShadowActivity shadow = shadowOf(page);
        CitySelectedModel city = new CitySelectedModel();
        city.setCityId(3001);
        city.setCityName("杭州");
        city.setProId(30);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("CitySelectedModel", city));
        tap(page.findViewById(R.id.query));
        await(() -> "杭州".equals(text(page, R.id.name)) && page.getSupportFragmentManager().getFragments().isEmpty());
        // the page opened later shows the standard the query saved
        assertEquals("杭州迁入需符合国5排放标准", text(open(), R.id.des));
    }
}
