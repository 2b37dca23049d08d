package com.lorvalix.app.buy;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.net.service.TaoService;
import com.ralvadex.netlib.model.CarListModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;

import app.util3.UrlRouter;
import network.ApiClient;

/** The daily-recommended link opens the page listing the server's picks, biggest saving on the new price first;
 *  each card reads its price in 万 and its down payment after 首付. A touch on a card's heart saves its car on the
 *  server. */
@Config(qualifiers = "h1600dp")   // a tall phone: both picks' cards are laid out
public class DailyRecommendTest extends HostTest {

    @Test
    public void dailyLinkShowsTheDaysPicks() throws Exception {
        logIn("13900000404");   // the heart saves a car for a logged-in user (logged out, it opens the login page)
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

        RecyclerView list = root.findViewById(R.id.recommend_daily_recycler);
        View card = list.getChildAt(1);   // the first car, under the header picture
        String car = ((TextView) card.findViewById(R.id.tv_title)).getText().toString().trim();
        touch(card.findViewById(R.id.buy_car_item_collect));
        await(() -> withText(topWindow(), "收藏成功") != null);   // the popup's own window
        TaoService service = ApiClient.create(TaoService.class);
        List<CarListModel> saved = service.getCollectList(new HashMap<>()).blockingFirst().getData().getItems();
        assertTrue(car, saved.stream().anyMatch(m -> m.getCarName() != null && car.contains(m.getCarName())));
    }
}
