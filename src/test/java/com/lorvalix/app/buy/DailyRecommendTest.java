package com.lorvalix.app.buy;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorvalix.app.HostTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import app.util3.UrlRouter;

/** Job 4: the daily-recommended link opens the page listing the server's picks. */
public class DailyRecommendTest extends HostTest {

    @Test
    public void dailyLinkShowsTheDaysPicks() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UrlRouter.handleUrl("usedcarfloat://?platform=web&action=openRecommendedDaily", from);
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        Activity page = BuyScreens.start(next);
        View root = page.getWindow().getDecorView();
        BuyScreens.waitFor(() -> BuyScreens.withText(root, "款"));
        System.out.println("TEXTS4 " + BuyScreens.texts(root));
        assertNotNull(BuyScreens.texts(root), BuyScreens.withText(root, "款"));
    }
}
