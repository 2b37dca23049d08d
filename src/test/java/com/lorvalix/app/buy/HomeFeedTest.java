package com.lorvalix.app.buy;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.ui.HomeActivity;
import com.lorvalix.app.ui.home.FragmentHomePageNew1;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 3: the home tab shows its sub-tabs (the body types of the server's cars) and its feed of car cards. */
public class HomeFeedTest extends HostTest {

    @Test
    public void homeTabShowsTheFeed() {
        HomeActivity home = start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("tab_name", "tab_home"));
        FragmentHomePageNew1 page = BuyScreens.waitFor(() -> BuyScreens.fragment(home, FragmentHomePageNew1.class));
        assertNotNull(page);
        View root = home.getWindow().getDecorView();
        BuyScreens.waitFor(() -> withText(root, "万公里"));
        String shown = BuyScreens.texts(root);
        assertTrue(shown, shown.contains("[推荐][轿车][轿车][SUV][SUV]"));
        assertTrue(shown, shown.contains("[朗逸]") && shown.contains("万公里/"));
    }
}
