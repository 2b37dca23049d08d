/*
 * Drives the move-in standard page opened by its deep link: the query helper touches the city row,
 * answers the city picker that touch starts with a chosen city, then touches query. The first test
 * checks the name, description, city and standard shown for two cities, each on its own page; the
 * second checks the failure toast for a city id with no standard.
 */
package com.lorvalix.app.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The move-in standard of a city picked on the move-in page, as the server states it. */
public class MoveCityTest extends HostTest {
    private static final String OPEN_MOVE_CITY = "usedcarfloat://?platform=web&action=openEntryStandards";

    /** Touches the city row, answers the city page with the given city, then touches query. */
    private static Activity query(String cityId, String cityName) throws Exception {
        Activity page = MineScreens.openUrl(OPEN_MOVE_CITY);
        touch(page.findViewById(R.id.select_city_Rl));
        ShadowActivity shadow = Shadows.shadowOf(page);
        // Takes the launch that the row touch started, so the reply below goes to that request.
        ShadowActivity.IntentForResult city = shadow.getNextStartedActivityForResult();
        // The reply carries that launch's intent, so the page gets the city under the two extras
        // as a picker result.
        shadow.receiveResult(city.intent, Activity.RESULT_OK,
                new Intent().putExtra("key_city_id", cityId).putExtra("key_city_name", cityName));
        touch(page.findViewById(R.id.query));
        return page;
    }

    @Test
    public void pickedCityShowsTheStandardTheServerHoldsForIt() throws Exception {
        Activity page = query("201", "北京");
        TextView name = page.findViewById(R.id.name);
        // Polls until the answer has filled the name, because the page fills it only after the
        // query touch returns.
        MineScreens.waitFor(() -> "北京".contentEquals(name.getText()));
        assertEquals("北京", name.getText().toString());
        assertEquals("北京迁入需符合国6排放标准", ((TextView) page.findViewById(R.id.des)).getText().toString());
        assertEquals("北京", ((TextView) page.findViewById(R.id.tv_city_name)).getText().toString());
        assertEquals("国6", ((TextView) page.findViewById(R.id.size)).getText().toString());

        // 杭州 keeps its own standard, 国五
        Activity other = query("3001", "杭州");
        // A new page for the second city, so these views show only that city's answer.
        MineScreens.waitFor(() -> "杭州".contentEquals(((TextView) other.findViewById(R.id.name)).getText()));
        assertEquals("杭州迁入需符合国5排放标准", ((TextView) other.findViewById(R.id.des)).getText().toString());
        assertEquals("国5", ((TextView) other.findViewById(R.id.size)).getText().toString());
    }

    @Test
    public void cityWithoutAStandardSaysTheQueryFailed() throws Exception {
        query("999999", "无此城");
        // Waits for the toast, since it too comes only after the query is answered.
        MineScreens.waitFor(() -> "查询失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("查询失败", ShadowToast.getTextOfLatestToast());
    }
}
