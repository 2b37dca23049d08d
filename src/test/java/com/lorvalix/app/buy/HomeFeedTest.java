package com.lorvalix.app.buy;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.ui.HomeActivity;
import com.lorvalix.app.ui.home.FragmentHomePageNew1;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 3: the home tab shows its feed of the server's cars. */
public class HomeFeedTest extends HostTest {

    @Test
    public void homeTabShowsTheFeed() {
        HomeActivity home = BuyScreens.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("tab_name", "tab_home"));
        FragmentHomePageNew1 page = BuyScreens.waitFor(() -> BuyScreens.fragment(home, FragmentHomePageNew1.class));
        assertNotNull(page);
        View root = home.getWindow().getDecorView();
        BuyScreens.waitFor(() -> BuyScreens.withText(root, "款"));
        System.out.println("TEXTS3 " + BuyScreens.texts(root));
        assertNotNull(BuyScreens.texts(root), BuyScreens.withText(root, "款"));
    }
}
