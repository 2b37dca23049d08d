package com.lorvalix.app.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.cyderix.mvvm.base.ContainerActivity;
import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.city.CitySelectFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Job 9: the city page shows the current buy city and lists the server's cities; typing a city's spelling
 *  finds it and picking it hands it back. */
public class CitySelectTest extends HostTest {

    @Test
    public void cityPageShowsHotCitiesAndSearchFindsOne() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra("fragment", CitySelectFragment.class.getName()).putExtra("bundle", new Bundle());
        ContainerActivity page = start(intent);
        View root = page.getWindow().getDecorView();
        BuyScreens.waitFor(() -> withText(root, "杭州"));
        String shown = BuyScreens.texts(root);
        assertTrue(shown, shown.startsWith("[北京]"));
        assertTrue(shown, shown.contains("[广州]") && shown.contains("[上海]"));

        touch(root.findViewById(R.id.search_edit));   // the results open over the page, under the search box
        ((EditText) root.findViewById(R.id.search_edit)).setText("guang");
        View found = root.findViewById(R.id.search_recycler);
        BuyScreens.waitFor(() -> withText(found, "广州"));
        assertEquals("[广州]", BuyScreens.texts(found));
        touch((View) withText(found, "广州").getParent());
        await(page::isFinishing);
        assertEquals("501", Shadows.shadowOf(page).getResultIntent().getStringExtra(CitySelectFragment.KEY_CITY_ID));
    }
}
