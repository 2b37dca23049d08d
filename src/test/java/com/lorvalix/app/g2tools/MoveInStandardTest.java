package com.lorvalix.app.g2tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.more.ui.MoveCityActivity;
import com.ralvadex.netlib.model.CitySelectedModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The tools tab's move-in standard (job 55): the standard the older service states for the picked
 *  city; a city it has none for shows "暂无". */
public class MoveInStandardTest extends HostTest {

    static MoveCityActivity query(int cityId, String cityName) throws Exception {
        MoveCityActivity page = Robolectric.buildActivity(MoveCityActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MoveCityActivity.class)).setup().get();
        touch(page.findViewById(R.id.select_city_layout));
        ShadowActivity shadow = shadowOf(page);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        CitySelectedModel city = new CitySelectedModel();
        city.setCityId(cityId);
        city.setCityName(cityName);
        city.setProId(2);
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("CitySelectedModel", city));
        tap(page.findViewById(R.id.query));
        return page;
    }

    @Test
    public void pickedCityShowsTheStandardTheServiceStates() throws Exception {
        MoveCityActivity page = query(201, "北京");
        await(() -> "北京".equals(text(page, R.id.name)));
        assertEquals("北京迁入需符合国6排放标准", text(page, R.id.des));
        assertEquals("国6", text(page, R.id.size));

        MoveCityActivity none = query(999, "无此城");
        await(() -> "暂无".equals(text(none, R.id.name)));
        assertEquals("暂无", text(none, R.id.des));
    }
}
