/*
 * Starts the home activity with a tab_name extra of "tab_buy_car", then checks that the buy-car
 * fragment is shown and visible while the home-page fragment was never added.
 */
package com.lorvalix.app.buy;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.ui.HomeActivity;
import com.lorvalix.app.ui.buy.FragmentBuyCarNew;
import com.lorvalix.app.ui.home.FragmentHomePageNew1;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The home shell opens the tab its tab_name extra names. */
public class HomeTabsTest extends HostTest {

    @Test
    public void tabNameBuyCarOpensTheBuyTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("tab_name", "tab_buy_car");
        HomeActivity home = start(intent);
        FragmentBuyCarNew buy = BuyScreens.waitFor(() -> BuyScreens.fragment(home, FragmentBuyCarNew.class));
        assertNotNull("buy tab shown", buy);
        assertTrue(buy.isVisible());
        // This lookup runs without waitFor, after the buy tab is already shown, so a null here
        // means the home tab was not opened alongside it.
        assertNull("home tab not opened", BuyScreens.fragment(home, FragmentHomePageNew1.class));
    }
}
