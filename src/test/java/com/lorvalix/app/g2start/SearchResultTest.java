package com.lorvalix.app.g2start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvalix.app.buy.BuyScreens;
import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.buy.SearchCarResultActivity;
import com.lorvalix.app.ui.search.SearchCarActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The G2 search result for a typed word lists the city's cars whose names hold the word; its search box
 *  opens the search page on the word. */
public class SearchResultTest extends HostTest {

    @Test
    public void keywordListsMatchingCarsInTheCity() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchCarResultActivity.class)
                .putExtra("key_word", "DM-i");
        SearchCarResultActivity result = Robolectric.buildActivity(SearchCarResultActivity.class, intent).setup().get();
        ListView cars = result.findViewById(R.id.hot_car_list);
        BuyScreens.waitFor(() -> cars.getAdapter() != null && cars.getAdapter().getCount() > 2);
        // Of the located city's (北京) five cars, two have the word in their names; one page holds both.
        assertEquals("DM-i", ((TextView) result.findViewById(R.id.base_tv_center_search)).getText().toString());
        assertEquals(4, cars.getAdapter().getCount());
        assertTrue(G2Screens.item(cars, 1).startsWith("[宝马 2020款 宝马X3 DM-i 尊贵型][2020-09][3万公里][30天可退][21.61万][首付][万][北京]"));   // no loans at 北京朝阳店: no down payment
        assertTrue(G2Screens.item(cars, 2).startsWith("[比亚迪 2021款 宋PLUS DM-i 尊贵型][2021-07][4.1万公里][30天可退][新能源][11.41万][首付][万][北京]"));
        assertEquals("[没有更多车源了～]", G2Screens.item(cars, 3));
        // A touch on the search box opens the search page on the word.
        touch(result.findViewById(R.id.base_tv_center_search));
        SearchCarActivity search = startNext(result);
        assertEquals("DM-i", text(search, R.id.actv_search));
    }
}
