package com.lorvalix.app.g2start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvalix.app.buy.BuyScreens;
import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.buy.ui.SearchCarActivity;
import com.lorvalix.app.buy.ui.SearchCarResultActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The search page lists the server's hot words; the first generation's search result asks the server (CarListByAny) for the word, keeps the
 *  answer in the local car table and lists it from there, with the count the server found. */
public class G1SearchResultTest extends HostTest {

    @Test
    public void keywordListsMatchingCarsThroughTheLocalTable() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchCarResultActivity.class)
                .putExtra("key_word", "DM-i");
        SearchCarResultActivity result = Robolectric.buildActivity(SearchCarResultActivity.class, intent).setup().get();
        ListView cars = decor(result).findViewById(R.id.hot_car_list);
        TextView count = result.findViewById(R.id.search_result_count_textview);
        BuyScreens.waitFor(() -> count.getText().length() > 0 && cars.getAdapter().getCount() > 3);
        assertEquals("共搜索到2辆车", count.getText().toString());
        // Its own search row heads the page; the second generation's title and menu (排序, 品牌, ...) do not show.
        assertFalse(result.findViewById(R.id.linLaySort).isShown());
        // While the count shows, the sort buttons take a finger: 最新上架, then 默认排序 again.
        android.support.v4.view.ViewPager pages = result.findViewById(R.id.common_price_commont_catype_tabpager);
        touch(result.findViewById(R.id.valuation_relevance_order_by_datenew));
        assertEquals(1, pages.getCurrentItem());
        assertEquals(android.view.View.VISIBLE, count.getVisibility());
        touch(result.findViewById(R.id.valuation_relevance_order_by_default));
        assertEquals(0, pages.getCurrentItem());
        // the picked sort is marked by an underline on white, not a coloured block under its orange word
        assertTrue(result.findViewById(R.id.valuation_relevance_order_by_default).getBackground() instanceof android.graphics.drawable.LayerDrawable);
        // The located city's (北京) two cars with the word, header and footer around them.
        assertEquals(4, cars.getAdapter().getCount());
        String first = G2Screens.item(cars, 1);
        String second = G2Screens.item(cars, 2);
        assertTrue(first, first.startsWith("[宝马 2020款 宝马X3 DM-i 尊贵型]") && first.contains("[北京]") && first.contains("[21.61"));
        assertTrue(second, second.startsWith("[比亚迪 2021款 宋PLUS DM-i 尊贵型]") && second.contains("[11.41"));
        // a store's car: the dealer's badge and the warranty (质保) badge show on its picture
        android.view.View row = cars.getAdapter().getView(1, null, cars);
        assertTrue(row.findViewById(R.id.car_image_bottom_left).getVisibility() == android.view.View.VISIBLE
                && row.findViewById(R.id.car_image_zhibao).getVisibility() == android.view.View.VISIBLE);
    }

    @Test
    public void priceSortTurnsEachTimeItsButtonIsPicked() throws Exception {
        // Picked from another sort, the price button turns the price order: high to low first, then low to high.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchCarResultActivity.class)
                .putExtra("key_word", "DM-i");
        SearchCarResultActivity result = Robolectric.buildActivity(SearchCarResultActivity.class, intent).setup().get();
        android.support.v4.view.ViewPager pages = result.findViewById(R.id.common_price_commont_catype_tabpager);
        TextView count = result.findViewById(R.id.search_result_count_textview);
        BuyScreens.waitFor(() -> count.getText().length() > 0);
        for (String first : new String[]{"[宝马", "[比亚迪"}) {
            touch(result.findViewById(R.id.valuation_relevance_order_by_default));
            touch(result.findViewById(R.id.valuation_relevance_order_by_price));
            assertEquals(2, pages.getCurrentItem());
            await(() -> priceCars(pages) != null);
            Thread.sleep(1000); // every list asked for has come back
            await(() -> priceCars(pages) != null);
            String shown = G2Screens.item(priceCars(pages), 1);
            assertTrue(shown, shown.startsWith(first));
        }
    }

    /** The list of the price page (the pager's third), once it holds the two cars. */
    private static ListView priceCars(android.support.v4.view.ViewPager pages) {
        for (int i = 0; i < pages.getChildCount(); i++) {
            ListView cars = pages.getChildAt(i).findViewById(R.id.hot_car_list);
            if (pages.getChildAt(i).getLeft() == 2 * pages.getWidth() && cars.getAdapter() != null
                    && cars.getAdapter().getCount() > 3) {
                return cars;
            }
        }
        return null;
    }

    @Test
    public void searchPageShowsTheServersHotWords() throws Exception {
        // Opened without a word, the search page lists the hot words (HotSearchKeyWords): the series on sale.
        SearchCarActivity search = Robolectric.buildActivity(SearchCarActivity.class).setup().get();
        ListView hot = search.findViewById(R.id.search_car_hot_list);
        BuyScreens.waitFor(() -> hot.getAdapter().getCount() > 0);
        StringBuilder words = new StringBuilder();
        for (int i = 0; i < hot.getAdapter().getCount(); i++) {
            words.append(G2Screens.item(hot, i));
        }
        assertTrue(words.toString(), words.toString().contains("[宋PLUS]") && words.toString().contains("[卡罗拉]"));
    }
}
