package com.lorvalix.app.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyderix.mvvm.base.ContainerActivity;
import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.brand.BrandFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import app.util3.UrlRouter;

/** The brand picker, opened from the buy list, shows the server's hot brands and all brands by initial, and
 *  marks a series picked in a brand's drawer;
 *  opened as the valuation opens it, a brand shows its series and a series opens its models by year. */
public class BrandPickerTest extends HostTest {

    @Test
    @Config(qualifiers = "w411dp-h891dp")   // a phone 891dp tall: 比亚迪 shows under the hot brands
    public void brandPickerListsTheBrands() throws Exception {
        Activity from = host();
        UrlRouter.handleUrl("usedcarfloat://?platform=web&action=openCarList&target=2", from);
        Activity list = start(Shadows.shadowOf(from).getNextStartedActivity());
        BuyScreens.waitFor(() -> withText(decor(list), "共为您找到"));
        touch(decor(list).findViewById(R.id.buy_car_brand_tv));
        ContainerActivity page = startNext(list);
        View root = page.getWindow().getDecorView();
        BuyScreens.waitFor(() -> withText(root, "热门品牌"));
        String shown = BuyScreens.texts(root);
        assertTrue(shown, shown.contains("[热门品牌][大众][丰田][宝马][比亚迪]"));
        assertTrue(shown, shown.contains("[全部品牌][宝马]"));

        // 比亚迪's drawer: a finger on 宋PLUS marks it; confirmed, the list's 品牌 reopens the page on it, still marked
        touch(brandRow(root.findViewById(R.id.brand_recycler), "比亚迪"));
        assertMarked(BuyScreens.waitFor(() -> withText(topWindow(), "宋PLUS")), false);
        // its row: the picture beside the name (in the page's dark grey), price and count under the name, the mark at the end
        android.widget.TextView song = withText(topWindow(), "宋PLUS");
        assertTrue(box(row(song).findViewById(R.id.car_img)).right <= box(song).left && box(row(song).findViewById(R.id.select_layout)).left >= box(song).right);
        assertEquals(0xFF333333, song.getCurrentTextColor());
        touch(row(withText(topWindow(), "宋PLUS")));
        frame(topWindow(), 500);   // the row redrawn
        assertMarked(withText(topWindow(), "宋PLUS"), true);
        touch(root.findViewById(R.id.tv_confirm));
        touch(decor(list).findViewById(R.id.buy_car_brand_tv));
        View again = decor(startNext(list));
        BuyScreens.waitFor(() -> topWindow() != again ? withText(topWindow(), "宋PLUS") : null);   // its drawer opens on 比亚迪
        frame(topWindow(), 500);
        assertMarked(withText(topWindow(), "宋PLUS"), true);
        // on the page, 比亚迪's row: its 40dp logo beside its name, and the check mark of a brand picked at the row's end
        View byd = brandRow(again.findViewById(R.id.brand_recycler), "比亚迪");
        assertTrue(box(byd).left < box(byd.findViewById(R.id.letter_main_icon)).left && box(byd.findViewById(R.id.letter_main_icon)).right <= box(byd.findViewById(R.id.letter_main_name)).left);
        View check = byd.findViewById(R.id.iv_check);
        assertTrue(check.isShown() && check.getWidth() > 0 && box(check).left >= box(byd.findViewById(R.id.letter_main_name)).right);
    }

    /** 全部品牌's title carries 只看新能源 at its right end; once the list has scrolled it out of sight, a finger where it
     *  stood reaches the brand row drawn there now (its series drawer opens), and every brand stays listed. */
    @Test
    @Config(qualifiers = "w411dp-h400dp")   // a phone 400dp tall: the short list scrolls 全部品牌 out of sight
    public void newEnergyFilterScrolledAwayTakesNoTouch() throws Exception {
        Activity from = host();
        UrlRouter.handleUrl("usedcarfloat://?platform=web&action=openCarList&target=2", from);
        Activity list = start(Shadows.shadowOf(from).getNextStartedActivity());
        BuyScreens.waitFor(() -> withText(decor(list), "共为您找到"));
        touch(decor(list).findViewById(R.id.buy_car_brand_tv));
        ContainerActivity page = startNext(list);
        View root = page.getWindow().getDecorView();
        RecyclerView brands = root.findViewById(R.id.brand_recycler);
        await(() -> withText(brands, "全部品牌") != null);
        View all = centred(brands, row(withText(brands, "全部品牌")));
        // the filter's words end 16dp short of the list's right edge, in the 20dp title over 全部品牌
        float dp = page.getResources().getDisplayMetrics().density;
        float x = box(brands).right - 30 * dp, y = box(all).top - 10 * dp;
        brands.scrollBy(0, box(all).bottom - box(brands).top);
        frame(brands, 100);
        View under = brandRowAt(brands, x, y);
        for (int step = 0; under == null && step < 10; step++) {   // on to a brand's row under that point
            brands.scrollBy(0, (int) (10 * dp));
            frame(brands, 100);
            under = brandRowAt(brands, x, y);
        }
        assertTrue(BuyScreens.texts(brands), under != null && withText(brands, "全部品牌") == null);
        String brand = ((android.widget.TextView) under.findViewById(R.id.letter_main_name)).getText().toString();
        int listed = brands.getAdapter().getItemCount();
        touchAt(root, x, y);
        assertTrue(brand, BuyScreens.waitFor(() -> topWindow() != root));
        assertEquals(listed, brands.getAdapter().getItemCount());
    }

    /** The brand row of the list drawn at the point of the window, or null. */
    private static View brandRowAt(RecyclerView list, float x, float y) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i);
            if (box(v).contains((int) x, (int) y) && v.findViewById(R.id.letter_main_name) != null) {
                return v;
            }
        }
        return null;
    }

    /** A finger's down and up at a point of the window, as HostTest.touch does at a view's centre. */
    private static void touchAt(View root, float x, float y) throws InterruptedException {
        Thread.sleep(550);
        later(500);
        long t = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t, action, x, y, 0);
            root.dispatchTouchEvent(e);
            e.recycle();
        }
        later(200);
    }

    /** The all-brands row (not the hot brands' header) that names the brand, scrolled to the middle of the list (below
     *  the hot brands and the brands looked at before). */
    private static View brandRow(RecyclerView list, String brand) {
        for (int scrolls = 0; scrolls < 20; scrolls++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                android.widget.TextView name = list.getChildAt(i).findViewById(R.id.letter_main_name);
                if (name != null && brand.contentEquals(name.getText())) {
                    return centred(list, list.getChildAt(i));
                }
            }
            list.scrollBy(0, list.getHeight() / 2);
            frame(list, 100);
        }
        throw new AssertionError("no row " + brand);
    }

    /** The series row's mark: shown, and selected only when the series is picked. */
    private static void assertMarked(View name, boolean picked) {
        View mark = row(name).findViewById(R.id.select_layout);
        assertTrue(mark.isShown() && mark.getWidth() > 0 && mark.getHeight() > 0);
        assertEquals(picked, mark.isSelected());
    }

    @Test
    public void brandShowsItsSeriesAndASeriesItsModels() throws Exception {
        Bundle args = new Bundle();
        args.putInt("brand_type", 200003);
        ContainerActivity page = start(new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra("fragment", BrandFragment.class.getName()).putExtra("bundle", args));
        View root = page.getWindow().getDecorView();
        BuyScreens.waitFor(() -> withText(root.findViewById(R.id.brand_recycler), "宝马"));
        touch(row(withText(root.findViewById(R.id.brand_recycler), "宝马")));
        View popup = BuyScreens.waitFor(() -> withText(topWindow(), "宝马X3") != null ? topWindow() : null);   // its own window
        String series = BuyScreens.texts(popup);
        assertTrue(series, series.contains("[宝马3系]") && series.contains("[宝马X3]") && !series.contains("朗逸"));
        // the series drawer opens below the title bar, whose title stays in sight
        View drawer = withText(popup, "宝马X3");
        while (!(drawer.getParent() instanceof com.lorvalix.app.ui.brand.SerialPopupView)) {
            drawer = (View) drawer.getParent();
        }
        View bar = root.findViewById(R.id.include_toolbar);
        int[] drawerAt = new int[2], barAt = new int[2];
        drawer.getLocationOnScreen(drawerAt);
        bar.getLocationOnScreen(barAt);
        assertTrue("drawer at y " + drawerAt[1], drawerAt[1] >= barAt[1] + bar.getHeight());

        // a finger on the page beside the drawer (比亚迪's logo) reaches the brand list: the drawer shows its series
        View byd = row(withText(root.findViewById(R.id.brand_recycler), "比亚迪"));
        touch(byd.findViewById(R.id.letter_main_icon));
        BuyScreens.waitFor(() -> withText(popup, "宋PLUS"));
        assertTrue(BuyScreens.texts(popup), withText(popup, "宝马X3") == null);

        touch(row(withText(popup, "宋PLUS")));
        View models = decor(startNext());
        BuyScreens.waitFor(() -> withText(models, "宋PLUS"));
        assertTrue(BuyScreens.texts(models), withText(models, "款 宋PLUS") != null && withText(models, "宝马") == null);
        // the year column names each model year; a touch on 2017款 picks its tab
        View year = withText(models.findViewById(R.id.vTabLayout), "2017款");
        assertTrue(BuyScreens.texts(models), withText(models.findViewById(R.id.vTabLayout), "2021款") != null && year.getHeight() > 0);
        touch(year);
        assertTrue(year.isSelected());
    }

    /** The list row that holds the view. */
    private static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }
}
