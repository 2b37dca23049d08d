package com.lorvalix.app.g2start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.lorvalix.app.buy.BuyScreens;
import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.buy.CarListAllActivity;
import com.lorvalix.app.activity.buy.screen.ScreenCarAcitvity;
import com.lorvalix.app.buy.model.BuyCarCommonParamsModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The G2 list's filter page asks the server how many cars the condition finds in the city; some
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
        // The G1 title row of the shared layout takes no room here: the condition rows start under this page's title bar.
        View title = filter.findViewById(R.id.base_layout_title);
        int[] bar = new int[2];
        int[] rows = new int[2];
        title.getLocationInWindow(bar);
        filter.findViewById(R.id.screen_select_hot_recommend_layout).getLocationInWindow(rows);
        assertEquals(bar[1] + title.getHeight(), rows[1]);
        // Its hot tab lists the server's hot series, one a slot.
        touch(filter.findViewById(R.id.screen_select_hot_recommend_layout));
        BuyScreens.waitFor(() -> text(filter, R.id.screen_hot_serials_textview1).length() > 0);
        // its deals open on 全部, every series on sale; 紧凑型车 lists the compact ones
        ListView deals = filter.findViewById(R.id.main_listview);
        BuyScreens.waitFor(() -> deals.getAdapter() != null && deals.getAdapter().getCount() == 8);
        row(filter.findViewById(R.id.hot_car_small_family_car));
        BuyScreens.waitFor(() -> deals.getAdapter().getCount() == 3);
        assertEquals(3, deals.getAdapter().getCount());
        // 更多: 有图片 turns on (the row reads it) and off again; the count comes back.
        row(filter.findViewById(R.id.screen_select_pic_video_layout));
        touch(filter.findViewById(R.id.screen_pic_layout));
        assertEquals("有图", text(filter, R.id.screen_select_pic_video_textview));
        touch(filter.findViewById(R.id.screen_pic_layout));
        assertEquals("更多", text(filter, R.id.screen_select_pic_video_textview));
        BuyScreens.waitFor(() -> "完成".contentEquals(see.getText()) && see.getVisibility() == View.VISIBLE);
        touch(see);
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
        // A price choice (under the custom range row) is read by the price row and shows 清空, which clears it.
        row(none.findViewById(R.id.screen_select_price_layout));
        ListView prices = (ListView) ((ViewGroup) none.findViewById(R.id.screen_content_framelayout)).getChildAt(0);
        touch(prices.getChildAt(2));
        later(500); // the list runs its item click once the press has shown
        assertEquals("3万以下", text(none, R.id.screen_select_price_textview));
        // the picked row's orange words read on its fill (white, as the app's other picked words)
        int fill = ((ColorDrawable) none.findViewById(R.id.screen_select_price_layout).getBackground()).getColor();
        assertTrue(ColorUtils.calculateContrast(((TextView) none.findViewById(R.id.screen_select_price_textview)).getCurrentTextColor(), fill) >= 2);
        touch(none.findViewById(R.id.screen_reset));
        assertEquals("价格", text(none, R.id.screen_select_price_textview));
        assertEquals(View.GONE, none.findViewById(R.id.screen_reset).getVisibility());
    }

    /** Scrolls the condition rows to the row, as a finger does, and touches it. */
    static void row(View row) throws InterruptedException {
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        touch(row);
    }
}
