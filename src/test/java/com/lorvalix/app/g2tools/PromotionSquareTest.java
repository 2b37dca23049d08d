/*
 * Tests, under Robolectric, the activity square reached through
 * PromotionSquareActivity.startIntent. A bare host activity starts it, and its recorded intent
 * builds the square. After at least three rows load, one drawn row's picture and title geometry is
 * checked. Rows then come from the adapter to check each one's state label, reward tag and time
 * text. Clicking the running activity must start NewsWebAcitivity with a SenseArticleModel extra
 * whose URL points at the configured server.
 */
package com.lorvalix.app.g2tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.tool.promotion.PromotionSquareActivity;
import com.lorvalix.app.web.ui.NewsWebAcitivity;
import com.ralvadex.netlib.model.SenseArticleModel;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The tools tab's activity square: the server's activities, newest first, each labelled
 *  by where it stands against today; an activity opens as an article page. */
public class PromotionSquareTest extends HostTest {

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void activitiesShowTheirStateAndOpenAsArticle() throws Exception {
        // A plain Activity serves as the context for startIntent, so the started intent lands in
        // its shadow.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PromotionSquareActivity.startIntent(host, new Bundle());
        PromotionSquareActivity square = Robolectric.buildActivity(PromotionSquareActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ListView list = square.findViewById(R.id.promt_square_xlv);
        int header = list.getHeaderViewsCount();
        // The adapter count includes headers, so header + 3 means three real activities are
        // present.
        await(() -> list.getAdapter().getCount() >= header + 3);

        // a row as drawn: its picture 150dp high across the row, its words padded off the edge under it
        later(100);
        // Children are indexed from the first visible position. For example, with 1 header and
        // first visible 0, child 1 is the first activity row.
        View shownRow = list.getChildAt(header - list.getFirstVisiblePosition());
        View picture = shownRow.findViewById(R.id.promt_square_item_iv_img), title = shownRow.findViewById(R.id.promt_square_item_tv_title);
        float dp = square.getResources().getDisplayMetrics().density;
        // 150dp converted with the screen density. At a density of 1.5 that is 225 pixels, rounded
        // as the layout rounds it.
        assertEquals(Math.round(150 * dp), picture.getHeight());
        // The title must sit at least 12dp from the left and begin at or below the picture's
        // bottom edge.
        assertTrue(box(title) + " " + box(picture), box(title).left >= 12 * dp && box(title).top >= box(picture).bottom);

        View coming = list.getAdapter().getView(header, null, list);
        assertEquals("新春看车团", text(coming, R.id.promt_square_item_tv_title));
        assertEquals("待开始", text(coming, R.id.promt_square_item_tv_state));
        // in light words on its dark grey tag
        assertTrue(android.graphics.Color.luminance(((TextView) coming.findViewById(R.id.promt_square_item_tv_state)).getCurrentTextColor()) > 0.8f);
        // An activity that has not started yet shows no reward tag; the running one does.
        assertEquals(View.GONE, coming.findViewById(R.id.promt_square_item_tv_reward).getVisibility());
        View running = list.getAdapter().getView(header + 1, null, list);
        assertEquals("进行中", text(running, R.id.promt_square_item_tv_state));
        assertEquals("购车特惠", text(running, R.id.promt_square_item_tv_reward));
        assertEquals("时间：2026-12-01 00:00:00至2030-12-31 23:59:59", text(running, R.id.promt_square_item_tv_time));
        // The third row is labelled as an advert instead of by date state.
        assertEquals("广告", text(list.getAdapter().getView(header + 2, null, list), R.id.promt_square_item_tv_state));

        // The position passed counts the header, so header + 1 is the running activity's row.
        list.performItemClick(running, header + 1, header + 1);
        Intent article = shadowOf(square).getNextStartedActivity();
        assertEquals(NewsWebAcitivity.class.getName(), article.getComponent().getClassName());
        // The article details travel as a serialized SenseArticleModel under the "articleinfo"
        // key.
        SenseArticleModel info = (SenseArticleModel) article.getSerializableExtra("articleinfo");
        assertEquals("购车节", info.getShortTitle());
        assertEquals(System.getProperty("lorvalix.server") + "/h5/article?activity=501", info.getUrl());
    }
}
