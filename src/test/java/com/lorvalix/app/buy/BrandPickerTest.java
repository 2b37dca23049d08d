package com.lorvalix.app.buy;

import static org.junit.Assert.assertTrue;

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

/** Job 7: the brand picker, opened as the buy list opens it, shows the server's hot brands and all brands by initial;
 *  opened as the valuation opens it, a brand shows its series and a series opens its models by year. */
public class BrandPickerTest extends HostTest {

    @Test
    public void brandPickerListsTheBrands() {
        Bundle args = new Bundle();
        args.putInt("brand_type", 200000);
        args.putBoolean("is_new_energy", false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra("fragment", BrandFragment.class.getName()).putExtra("bundle", args);
        ContainerActivity page = start(intent);
        View root = page.getWindow().getDecorView();
        BuyScreens.waitFor(() -> withText(root, "热门品牌"));
        String shown = BuyScreens.texts(root);
        assertTrue(shown, shown.contains("[热门品牌][大众][丰田][宝马][比亚迪]"));
        assertTrue(shown, shown.contains("[全部品牌][宝马]"));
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
    }

    /** The list row that holds the view. */
    private static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }
}
