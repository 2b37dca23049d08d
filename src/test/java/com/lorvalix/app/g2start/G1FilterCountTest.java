package com.lorvalix.app.g2start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lorvalix.app.buy.BuyScreens;
import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.buy.model.BuyCarCommonParamsModel;
import com.lorvalix.app.buy.ui.ScreenCarAcitvity;
import com.lorvalix.app.buy.ui.SearchCarResultActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The first generation's filter page, opened from its search result, shows how many cars
 *  the server finds in the city for its condition, and its hot tab the server's hot series. */
public class G1FilterCountTest extends HostTest {

    @Test
    public void filterShowsTheServersCountForTheCondition() throws Exception {
        SearchCarResultActivity result = Robolectric.buildActivity(SearchCarResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchCarResultActivity.class).putExtra("key_word", "")).setup().get();
        touch(result.findViewById(R.id.car_source_screen_linearlayout));
        Intent open = shadowOf(result).getNextStartedActivity();
        assertEquals(ScreenCarAcitvity.class.getName(), open.getComponent().getClassName());
        // The result page hands over its condition (here one already holding a brand, 宝马).
        BuyCarCommonParamsModel bmw = new BuyCarCommonParamsModel();
        bmw.setBid(3);
        ScreenCarAcitvity filter = Robolectric.buildActivity(ScreenCarAcitvity.class, open.putExtra("screen_condition", bmw)).setup().get();
        TextView count = filter.findViewById(R.id.screen_result_count);
        BuyScreens.waitFor(() -> count.getText().toString().endsWith("辆车"));
        // The located city (北京) has one BMW.
        assertEquals("1辆车", count.getText().toString());
        assertEquals(View.VISIBLE, count.getVisibility());
        // Its 质保 tab lists the guarantee options under 不限, each a row as tall as 不限's; 认证车 ticked, the tab counts it.
        FilterCountTest.row(filter.findViewById(R.id.screen_select_guarantee_layout));
        assertEquals(box(filter.findViewById(R.id.screen_guarantee_no_limit_layout)).height(), box(filter.findViewById(R.id.screen_certification_layout)).height());
        assertTrue(texts(filter.findViewById(R.id.screen_content_framelayout)).startsWith("不限\n认证车\n原厂质保\n延长质保\n7天可退\n可分期\n免费过户"));
        touch(filter.findViewById(R.id.screen_certification_layout));
        assertEquals("质保(1)", text(filter, R.id.screen_select_guarantee_textview));
        // Its hot tab names the series the server has most on sale (GetHotCarSerials), one a slot.
        FilterCountTest.row(filter.findViewById(R.id.screen_select_hot_recommend_layout));
        String first = BuyScreens.waitFor(() -> {
            TextView slot = filter.findViewById(R.id.screen_hot_serials_textview1);
            return slot == null || slot.getText().length() == 0 ? null : slot.getText().toString();
        });
        TextView second = filter.findViewById(R.id.screen_hot_serials_textview2);
        assertTrue(first + "|" + second.getText(), first != null && second.getText().length() > 0 && !first.contentEquals(second.getText()));
        // Touching a hot series hands it back as the condition.
        touch(filter.findViewById(R.id.screen_hot_serials_textview1));
        assertEquals(first, ((BuyCarCommonParamsModel) shadowOf(filter).getResultIntent().getSerializableExtra("screen_condition")).getSerialsName());
    }

    /** 认证车 ticked, 广州's 丰田s are counted and listed but for the RAV4荣放 (1007), which is not certified. */
    @Test
    public void certifiedCarsLeaveTheOthersOut() throws Exception {
        com.lorvalix.app.CyderixApplicationLike.getCyderixInstance().setBuyCarCityMap("", 0, "广州", 501, "", 0);
        SearchCarResultActivity result = Robolectric.buildActivity(SearchCarResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchCarResultActivity.class).putExtra("key_word", "")).setup().get();
        touch(result.findViewById(R.id.car_source_screen_linearlayout));
        Intent open = shadowOf(result).getNextStartedActivity();
        BuyCarCommonParamsModel toyota = new BuyCarCommonParamsModel();
        toyota.setBid(2);
        ScreenCarAcitvity filter = Robolectric.buildActivity(ScreenCarAcitvity.class, open.putExtra("screen_condition", toyota)).setup().get();
        TextView count = filter.findViewById(R.id.screen_result_count);
        BuyScreens.waitFor(() -> count.getText().toString().equals("16辆车"));
        FilterCountTest.row(filter.findViewById(R.id.screen_select_guarantee_layout));
        touch(filter.findViewById(R.id.screen_certification_layout));
        BuyScreens.waitFor(() -> count.isShown() && !count.getText().toString().equals("16辆车"));
        assertEquals("15辆车", count.getText().toString());
        touch(count);
        shadowOf(result).receiveResult(open, android.app.Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        android.widget.ListView cars = decor(result).findViewById(R.id.hot_car_list);
        String rows = BuyScreens.waitFor(() -> {
            StringBuilder shown = new StringBuilder();
            for (int i = 1; i < cars.getAdapter().getCount() - 1; i++) {
                shown.append(G2Screens.item(cars, i));
            }
            return shown.indexOf("卡罗拉") >= 0 && shown.indexOf("秦PLUS") < 0 ? shown.toString() : null;
        });
        assertTrue(rows, rows != null && !rows.contains("RAV4"));
    }

    /** A condition taken from the filter page shows as a row of its history tab. */
    @Test
    public void aTakenConditionShowsInTheHistoryTab() throws Exception {
        BuyCarCommonParamsModel bmw = new BuyCarCommonParamsModel();
        bmw.setBid(3);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ScreenCarAcitvity.class).putExtra("screen_condition", bmw);
        ScreenCarAcitvity filter = Robolectric.buildActivity(ScreenCarAcitvity.class, open).setup().get();
        TextView count = filter.findViewById(R.id.screen_result_count);
        BuyScreens.waitFor(() -> count.getText().toString().endsWith("辆车"));
        touch(count);
        ScreenCarAcitvity again = Robolectric.buildActivity(ScreenCarAcitvity.class, open).setup().get();
        FilterCountTest.row(again.findViewById(R.id.screen_select_history_layout));
        android.widget.ListView history = BuyScreens.waitFor(() -> {
            View l = ((android.view.ViewGroup) again.findViewById(R.id.screen_content_framelayout)).getChildAt(0);
            return l instanceof android.widget.ListView && ((android.widget.ListView) l).getChildCount() > 0 ? (android.widget.ListView) l : null;
        });
        assertTrue(history != null && history.getChildAt(0).isShown());
    }
}
