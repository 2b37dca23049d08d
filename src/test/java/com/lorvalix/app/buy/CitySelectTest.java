package com.lorvalix.app.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cyderix.mvvm.base.ContainerActivity;
import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.city.CitySelectFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

/** The city page shows the current buy city and lists the cities (the bundled old_city.json, the server's
 *  cities); its hot cities stand as cells, several to a row; typing a city's spelling finds it and picking it hands
 *  it back. */
public class CitySelectTest extends HostTest {

    @Test
    public void cityPageShowsHotCitiesAndSearchFindsOne() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra("fragment", CitySelectFragment.class.getName()).putExtra("bundle", new Bundle());
        List<String> asked;   // the requests the server answers
        ContainerActivity page;
        View root;
        try (ServerLog log = new ServerLog()) {
            page = start(intent);
            root = page.getWindow().getDecorView();
            BuyScreens.waitFor(() -> withText(root, "热门城市"));
            asked = log.messages;
        }
        String shown = BuyScreens.texts(root);
        assertTrue(shown, shown.startsWith("[北京]"));
        assertTrue(shown, shown.contains("[广州]") && shown.contains("[上海]") && shown.contains("[杭州]"));
        // the list is the bundled city file's: the server is not asked for its city list
        assertTrue(asked.toString(), asked.stream().noneMatch(m -> m.contains("/getcitylist")));
        // 热门城市 heads its cities, cells side by side in a row, each name centred in its cell
        RecyclerView hot = ((View) withText(root, "热门城市").getParent()).findViewById(R.id.rv_city_list);
        View first = hot.getChildAt(0), second = hot.getChildAt(1);
        assertTrue(box(first).top == box(second).top && box(first).right <= box(second).left);
        BuyScreens.assertCentredOnItsCell(first.findViewById(R.id.text));

        touch(root.findViewById(R.id.search_edit));   // the results open over the page, under the search box
        ((EditText) root.findViewById(R.id.search_edit)).setText("guang");
        View found = root.findViewById(R.id.search_recycler);
        BuyScreens.waitFor(() -> withText(found, "广州"));
        assertEquals("[广州]", BuyScreens.texts(found));
        android.widget.TextView guangzhou = withText(found, "广州");   // the row a finger's height, its words in from the edge
        assertTrue(guangzhou.getHeight() >= 44 * page.getResources().getDisplayMetrics().density && box(guangzhou).left + guangzhou.getTotalPaddingLeft() > 0);
        touch((View) withText(found, "广州").getParent());
        await(page::isFinishing);
        assertEquals("501", Shadows.shadowOf(page).getResultIntent().getStringExtra(CitySelectFragment.KEY_CITY_ID));
    }
}
