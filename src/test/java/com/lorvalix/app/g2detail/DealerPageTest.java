package com.lorvalix.app.g2detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.lorvalix.app.R;
import com.lorvalix.app.activity.cardetails.DealerInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The dealer's page (G2), opened as the search results open a dealer: the dealer's facts
 *  (getvendordetails) and the cars it sells (GetDealerCarList). */
public class DealerPageTest extends G2Host {

    @Test
    public void showsTheDealerAndItsCars() throws Exception {
        Intent intent = new Intent(app(), DealerInfoActivity.class);
        intent.putExtra(DealerInfoActivity.ACTION_TYPE, 2);
        intent.putExtra(DealerInfoActivity.VENDOR_ID, 12);
        intent.putExtra(DealerInfoActivity.DEALER_TITLE, "上海");
        DealerInfoActivity page = Robolectric.buildActivity(DealerInfoActivity.class, intent).setup().get();
        ListView cars = page.findViewById(R.id.dealer_detail_good_cars_lv);
        await(() -> text(page, R.id.dealer_detail_full_name).length() > 0 && ((HeaderViewListAdapter) cars.getAdapter()).getWrappedAdapter().getCount() > 0);

        assertEquals("上海浦东店", text(page, R.id.dealer_detail_full_name));
        assertEquals("上海市浦东新区示例路2号", text(page, R.id.dealer_detail_shop_address));
        // the brands it sells, from its cars
        assertEquals("大众 宝马 比亚迪", text(page, R.id.dealer_detail_main_brand));
        // its four cars, as the list draws its first row (after the pull header and the dealer's header)
        ListAdapter rows = ((HeaderViewListAdapter) cars.getAdapter()).getWrappedAdapter();
        assertEquals(4, rows.getCount());
        String row = texts(cars.getAdapter().getView(2, null, cars));
        assertTrue(row, row.contains("2019款 朗逸 1.5L 自动舒适版"));

        // its map entry opens the dealer's map, drawn with a height, which its close control shuts
        touch(page.findViewById(R.id.dealer_detail_view_map));
        android.app.Activity map = startNext(page);
        assertTrue(map.findViewById(R.id.bmapView).getHeight() > 0);
        touch(map.findViewById(R.id.img_close));
        assertTrue(map.isFinishing());

        // 分享 opens the share sheet for the store's page
        app.util3.ShareManager.getInstance().dialogs.values().forEach(com.lxj.xpopup.core.BasePopupView::dismiss);
        touch(page.findViewById(R.id.base_iv_right));
        await(() -> withText(topWindow(), "微信好友") != null);
    }
}
