package com.lorvalix.app.detail;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lorvalix.app.R;
import com.lorvalix.app.ui.collect.recommend.CommonPriceCommonCarTypeResultActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The similar-cars page lists, for a car, the server's cars of its series or price band; its price
 *  tab sorts them by price, up and then down. */
public class SimilarCarsTest extends DetailHost {

    @Test
    public void similarCarsOfACar() throws Exception {
        CommonPriceCommonCarTypeResultActivity page = startNext(new Intent(app(), CommonPriceCommonCarTypeResultActivity.class)
                .putExtra(CommonPriceCommonCarTypeResultActivity.EXUCARIDS, 1001));
        View root = page.getWindow().getDecorView();
        // car 1001 (朗逸, 5.83万): the other 朗逸 and the cars within 3万 of its price, not the far ones
        await(() -> texts(root).contains("2017款 朗逸"));
        ListView list = find(root, ListView.class);
        int cars = list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
        // 1002 (same series), 1003, 1006, 1014 and 1016 (within 3万)
        assertEquals(5, cars);
        // a row: "1.3万公里 / " and its city 北京 on one line
        Rect desc = box(list.findViewById(R.id.tv_car_desc)), city = box(list.findViewById(R.id.tv_city));
        assertEquals(desc.top, city.top);
        assertTrue(desc + " " + city, desc.width() > 0 && city.left >= desc.right);
        // and its picture opens the row (under the row's 12dp padding), no empty line above it
        View pic = list.findViewById(R.id.iv_car_pic), row = pic;
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        assertTrue(box(row) + " " + box(pic), box(pic).top - box(row).top <= 12 * page.getResources().getDisplayMetrics().density + 1);

        // the price sort: cheapest first, and a second tap dearest first
        List<ListView> loaded = lists(root, new ArrayList<>());
        tap(page.findViewById(R.id.collect_recommend_price_rd));
        await(() -> lists(root, new ArrayList<>()).size() > loaded.size());
        List<ListView> now = lists(root, new ArrayList<>());
        now.removeAll(loaded);
        ListView byPrice = now.get(0);
        assertEquals("[4.45, 6.21, 7.22, 7.96, 8.58]", prices(byPrice));
        Thread.sleep(600);   // the app's double-tap guard
        tap(page.findViewById(R.id.collect_recommend_price_rd));
        await(() -> prices(byPrice).startsWith("[8.58"));
        assertEquals("[8.58, 7.96, 7.22, 6.21, 4.45]", prices(byPrice));
    }

    /** A car the server no longer has: each list toasts the server's words and shows its error state, whose
     *  重新加载 asks again. */
    @Test
    public void aGoneCarShowsTheServersWords() throws Exception {
        CommonPriceCommonCarTypeResultActivity page = startNext(new Intent(app(), CommonPriceCommonCarTypeResultActivity.class)
                .putExtra(CommonPriceCommonCarTypeResultActivity.EXUCARIDS, 9999));
        await(() -> "车源不存在或已下架".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> withText(decor(page), "重新加载") != null);
        assertTrue(withText(decor(page), "加载失败，请稍后重试").isShown());
        ShadowToast.reset();
        touch(withText(decor(page), "重新加载"));
        await(() -> "车源不存在或已下架".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The big price of each row, as the list draws it. */
    private static String prices(ListView list) {
        List<String> prices = new ArrayList<>();
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            prices.add(text(list.getAdapter().getView(i, null, list), R.id.tv_price_promotion));
        }
        return prices.toString();
    }

    /** The list views under v that hold cars. */
    private static List<ListView> lists(View v, List<ListView> found) {
        if (v instanceof ListView && ((ListView) v).getAdapter() != null && ((ListView) v).getAdapter().getCount()
                > ((ListView) v).getHeaderViewsCount() + ((ListView) v).getFooterViewsCount()) {
            found.add((ListView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                lists(((ViewGroup) v).getChildAt(i), found);
            }
        }
        return found;
    }

    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v) && v.isShown()) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
