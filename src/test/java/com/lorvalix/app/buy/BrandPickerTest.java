package com.lorvalix.app.buy;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyderix.mvvm.base.ContainerActivity;
import com.lorvalix.app.HostTest;
import com.lorvalix.app.ui.brand.BrandFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 7: the brand picker, opened as the buy list opens it, lists the server's brands. */
public class BrandPickerTest extends HostTest {

    @Test
    public void brandPickerListsTheBrands() {
        Bundle args = new Bundle();
        args.putInt("brand_type", 200000);
        args.putBoolean("is_new_energy", false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra("fragment", BrandFragment.class.getName()).putExtra("bundle", args);
        ContainerActivity page = BuyScreens.start(intent);
        View root = page.getWindow().getDecorView();
        BuyScreens.waitFor(() -> BuyScreens.withText(root, "比亚迪"));
        System.out.println("TEXTS7 " + BuyScreens.texts(root));
        assertNotNull(BuyScreens.texts(root), BuyScreens.withText(root, "比亚迪"));
    }
}
