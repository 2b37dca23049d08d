package com.lorvalix.app.buy;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyderix.mvvm.base.ContainerActivity;
import com.lorvalix.app.HostTest;
import com.lorvalix.app.ui.brand.BrandFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 7: the brand picker, opened as the buy list opens it, shows the server's hot brands and all brands by initial. */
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
}
