package com.lorvalix.app.buy;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyderix.mvvm.base.ContainerActivity;
import com.lorvalix.app.HostTest;
import com.lorvalix.app.ui.city.CitySelectFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 9: the city page shows the current buy city and lists the server's cities. */
public class CitySelectTest extends HostTest {

    @Test
    public void cityPageShowsHotCities() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra("fragment", CitySelectFragment.class.getName()).putExtra("bundle", new Bundle());
        ContainerActivity page = start(intent);
        View root = page.getWindow().getDecorView();
        BuyScreens.waitFor(() -> withText(root, "杭州"));
        String shown = BuyScreens.texts(root);
        assertTrue(shown, shown.startsWith("[北京]"));
        assertTrue(shown, shown.contains("[广州]") && shown.contains("[上海]"));
    }
}
