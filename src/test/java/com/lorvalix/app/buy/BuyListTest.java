package com.lorvalix.app.buy;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.ui.buy.BuyCarActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import app.util3.UrlRouter;

/** Job 5: a car-list link with a brand opens the buy-car list, which counts and lists the server's cars of that
 *  brand in the buy city (北京) only. */
public class BuyListTest extends HostTest {

    @Test
    public void brandLinkListsOnlyThatBrandsCarsInTheCity() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UrlRouter.handleUrl("usedcarfloat://?platform=web&action=openCarList&target=2&mbid=3", from);
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        BuyCarActivity list = start(next);
        View root = list.getWindow().getDecorView();
        BuyScreens.waitFor(() -> withText(root, "2020款 宝马X3"));
        assertNotNull(BuyScreens.texts(root), withText(root, "共为您找到 1 辆车"));
        assertNotNull(BuyScreens.texts(root), withText(root, "2020款 宝马X3 DM-i 尊贵型"));
        assertNull(withText(root, "朗逸"));
    }
}
