package com.lorvalix.app.web;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalix.app.R;
import com.ralvadex.netlib.model.CarListModel;
import com.lorvalix.app.ui.buy.adapter.BuyCarAdapter;
import com.lorvalix.app.webview.WebContainerActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The web page's rating popup of a store visit: the stars go to the server as its sales-service rating
 *  and close the page;
 *  closing the popup instead offers the listed cars of the visited car's series and store. */
public class SalesRatingTest extends WebHost {

    @Test
    public void starsAreSentAndThePageCloses() throws Exception {
        WebContainerActivity page = ratePopup("13900000143", "1001");
        View decor = topWindow();   // the popup's own window
        ((RatingBar) decor.findViewById(R.id.rb)).setRating(5);
        // the stars are sent as the visit's sales-service rating (pageType 7, as the home card's)
        String sent = SalesPopupTest.feedbackSent(() -> touch(decor.findViewById(R.id.tv_add)));
        assertTrue(sent, sent.contains("\"starCount\":\"5\"") && sent.contains("\"pageType\":\"7\""));
        await(page::isFinishing);
    }

    @Test
    public void closingOffersTheVisitsSeriesAndStoreCars() throws Exception {
        ratePopup("13900000243", "1001");
        tap(topWindow().findViewById(R.id.iv_close));   // the popup's own window
        await(() -> topWindow().findViewById(R.id.video_car_recycler) != null);   // the next popup's
        RecyclerView offered = topWindow().findViewById(R.id.video_car_recycler);
        List<String> names = new ArrayList<>();
        for (Object car : ((BuyCarAdapter) offered.getAdapter()).getData()) {
            names.add(((CarListModel) car).getCarName());
        }
        assertTrue(names.toString(), names.contains("2017款 朗逸 1.5L 自动舒适版"));   // the same series
        assertTrue(names.toString(), !names.contains("2019款 朗逸 1.5L 自动舒适版"));  // not the visited car
    }
}
