package com.lorvalix.app.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyderix.mvvm.base.ContainerActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.HomeActivity;
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity;
import com.lorvalix.app.ui.video.column.ChannelVideoListFragment;
import com.lorvalix.app.ui.video.play.VideoPlayListActivity;
import com.ralvadex.netlib.model.CarListModel;

import org.junit.Test;

/** A logged-in user collects a car on its detail page; the collect tab then lists it. Before, with nothing
 *  collected, it shows picks. */
public class FavouritesTest extends DetailHost {

    @Test
    public void carCollectedOnDetailIsListedInTheCollectTab() throws Exception {
        logIn("13812340017");
        // nothing saved yet: the collect tab says so, its 去逛逛 right under the words
        View empty = decor(startNext(new Intent(app(), HomeActivity.class).putExtra("tab_name", "tab_collect")));
        // the shell's window, which the tabs' gaps show, is a light page colour under their grey words
        assertTrue(android.graphics.Color.luminance(((android.graphics.drawable.ColorDrawable) empty.getBackground()).getColor()) > 0.8f);
        await(() -> withText(empty, "还没有收藏记录") != null);
        android.graphics.Rect tip = box(withText(empty, "还没有收藏记录")), go = box(withText(empty, "去逛逛"));
        assertTrue(tip + " " + go, go.top >= tip.bottom && go.top - tip.bottom < 10 && go.height() >= 40 * app().getResources().getDisplayMetrics().density);
        // the picks under it mix in the server's other cells: a video opens the feed, the channel card its channel
        RecyclerView picks = empty.findViewById(R.id.collect_recycler);
        await(() -> item(picks, (CarListModel m) -> m.mItemType == 6) != null);
        // the picks begin under their title row's words
        View title = withText(row(picks, item(picks, (CarListModel m) -> m.mItemType == 10)), "为您推荐");
        assertTrue(title != null && title.getHeight() > 0);
        assertEquals(VideoPlayListActivity.class.getName(), opens(row(picks, item(picks, (CarListModel m) -> m.mItemType == 5))).getComponent().getClassName());
        assertEquals(ChannelVideoListFragment.class.getName(), opens(row(picks, item(picks, (CarListModel m) -> m.mItemType == 6))).getStringExtra(ContainerActivity.FRAGMENT));
        CarDetailContainerActivity detail = openCar("1003", "11");
        // the button takes taps once the page knows whether the car is collected already
        await(() -> !detail.getMTitleView().isRequestCollect());
        View collect = detail.findViewById(R.id.car_detail_title_collect);
        tap(collect);
        await(() -> detail.getMTitleView().isCollect());

        HomeActivity home = startNext(new Intent(app(), HomeActivity.class).putExtra("tab_name", "tab_collect"));
        String carName = detail.getMDetailData().CarName;
        await(() -> texts(home.getWindow().getDecorView()).contains(carName));
        RecyclerView list = home.findViewById(R.id.collect_recycler);
        assertTrue(texts(list).contains(carName));
        // its row's numbers carry their words: the price its 万, the down payment 首付 … 万
        String row = texts(list.findContainingItemView(withText(list, carName)));
        assertTrue(row, row.matches("(?s).*[0-9.]+\\n万\\n.*首付\\n[0-9.]+\\n万\\n.*"));
        // its price was cut since (the server's price history): the collect tab shows the low-price dot
        await(() -> home.findViewById(R.id.iv_low_price_update).getVisibility() == View.VISIBLE);

        // 清空 asks first, in a box with its words; 确定 clears the collection
        touch(home.findViewById(R.id.collet_right_btn));
        touch(home.findViewById(R.id.collect_bottom_clear_btn));
        View dialog = topWindow();
        assertTrue(texts(dialog), withText(dialog, "确认删除所有收藏车款") != null && withText(dialog, "取消") != null);
        touch(withText(dialog, "确定"));
        await(() -> !texts(list).contains(carName));
    }

    /** The picks under the collect tab end in one 查看更多 row. */
    @Test
    public void picksEndInOneFooter() throws Exception {
        logIn("13812340018");
        View tab = decor(startNext(new Intent(app(), HomeActivity.class).putExtra("tab_name", "tab_collect")));
        RecyclerView picks = tab.findViewById(R.id.collect_recycler);
        await(() -> item(picks, (CarListModel m) -> m.mItemType == 11) != null);
        assertEquals(1, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) picks.getAdapter()).getData().stream()
                .filter(m -> ((CarListModel) m).mItemType == 11).count());
    }
}
