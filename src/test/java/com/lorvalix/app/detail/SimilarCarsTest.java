package com.lorvalix.app.detail;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lorvalix.app.ui.collect.recommend.CommonPriceCommonCarTypeResultActivity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Job 18: the similar-cars page lists, for a car, the server's cars of its series or price band. */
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
