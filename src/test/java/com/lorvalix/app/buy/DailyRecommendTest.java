package com.lorvalix.app.buy;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorvalix.app.HostTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import app.util3.UrlRouter;

/** Job 4: the daily-recommended link opens the page listing the server's picks, biggest saving on the new price first;
 *  each card reads its price in 万 and its down payment after 首付. */
@Config(qualifiers = "h1600dp")   // a tall phone: both picks' cards are laid out
public class DailyRecommendTest extends HostTest {

    @Test
    public void dailyLinkShowsTheDaysPicks() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UrlRouter.handleUrl("usedcarfloat://?platform=web&action=openRecommendedDaily", from);
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        Activity page = start(next);
        View root = page.getWindow().getDecorView();
        BuyScreens.waitFor(() -> withText(root, "款"));
        String shown = BuyScreens.texts(root);
        assertTrue(shown, shown.contains("每日推荐"));
        int first = shown.indexOf("2019款 宝马X3");
        assertTrue(shown, first >= 0 && first < shown.indexOf("2020款 宝马X3"));
        assertTrue(shown, shown.matches("(?s).*\\[\\d+\\.\\d\\d]\\[万]\\[首付]\\[\\d+\\.\\d\\d]\\[万].*"));
    }
}
