/*
 * Opens the deal-ranking activity and waits for its list to fill. It then switches to the SUV tab
 * and checks the rows, the tab's text contrast and which ranks are coloured. Finally it taps a row
 * and reads the series condition from the intent that starts. The rank helper builds a fresh row
 * from the adapter, so the colour it returns is what the adapter binds for that position.
 */
package com.lorvalix.app.g2start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.lorvalix.app.buy.BuyScreens;
import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.buy.CarListAllActivity;
import com.lorvalix.app.activity.buy.TransactionsTradeActivity;
import com.lorvalix.app.buy.model.BuyCarCommonParamsModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Deal ranking: the SUV tab ranks the server's SUV series, the first three ranks marked, and a row
 *  opens the car list of its series. */
public class DealRankingTest extends HostTest {

    @Test
    public void suvTabRanksSuvSeriesAndOpensTheirCars() throws Exception {
        TransactionsTradeActivity ranking = Robolectric.buildActivity(TransactionsTradeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TransactionsTradeActivity.class)).setup().get();
        ListView list = ranking.findViewById(R.id.main_listview);
        // The rows come from a server answer, so the count is read only once the adapter holds
        // some.
        BuyScreens.waitFor(() -> list.getAdapter().getCount() > 0);
        assertEquals("all levels first", 8, list.getAdapter().getCount());

        // the level tabs show above the list, where a finger reaches SUV
        touch(ranking.findViewById(R.id.btn_hot_suv_car));
        // the picked tab's orange words read on its fill (white, as the app's other picked words)
        TextView suv = ranking.findViewById(R.id.btn_hot_suv_car);
        int fill = ((ColorDrawable) ((LayerDrawable) suv.getBackground()).getDrawable(0)).getColor();
        // calculateContrast returns a ratio from 1 for identical colours up to 21 for black on
        // white, and it needs an opaque background. 2 is the floor asserted here.
        assertTrue(ColorUtils.calculateContrast(suv.getCurrentTextColor(), fill) >= 2);
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("[途观L][1][8.58-9.09万][2辆在售]", G2Screens.item(list, 0));
        assertEquals("[宋PLUS][4][6.21-11.41万][2辆在售]", G2Screens.item(list, 3));
        // Rank 3 at position 2 is the last drawn in orange4, and rank 4 at position 3 is the first
        // in gray_txt. Together they pin the marked ranks to the top three.
        int marked = ranking.getResources().getColor(R.color.orange4);
        assertEquals(marked, rank(list, 2).getCurrentTextColor());
        assertEquals(ranking.getResources().getColor(R.color.gray_txt), rank(list, 3).getCurrentTextColor());

        // Position 1 is the second SUV row. The view argument is null, so only the list's
        // item-click listener acts on it.
        list.performItemClick(null, 1, 1);
        Intent cars = shadowOf(ranking).getNextStartedActivity();
        assertEquals(CarListAllActivity.class.getName(), cars.getComponent().getClassName());
        BuyCarCommonParamsModel series = (BuyCarCommonParamsModel) cars.getSerializableExtra("screen_condition");
        assertEquals(202, series.getSid());
        assertEquals("RAV4荣放", series.getSerialsName());
    }

    private static TextView rank(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        return row.findViewById(R.id.car_trade_serials_number);
    }
}
