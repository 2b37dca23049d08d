/*
 * Tests, under Robolectric, the second generation's buying guide: its bar and tabs, the headline
 * carousel, the steps list with a step's full article list, and the news list whose row opens a
 * detail page. It also holds the two helpers the other guide tests share. find walks the view
 * tree, and text reads a TextView's words by id. Each click's intent is taken from the guide's
 * shadow and built into the next activity. Detail text is read from the HTML the WebView last
 * loaded.
 */
package com.lorvalix.app.g2tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.tool.buycarguide.adater.SenseFiveStepAdapter;
import com.lorvalix.app.tool.buycarguide.ui.BuyCarSenseMainActivity;
import com.lorvalix.app.tool.buycarguide.ui.SenseFiveStepAllItemActivity;
import com.lorvalix.app.tool.buycarguide.ui.SenseNewsDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Predicate;

/** The buying guide's other two pages: the steps with their articles, and the policy news,
 *  newest first, whose item opens its text in the news page. */
public class GuidePagesTest extends HostTest {

    /**
     * Pre-order depth-first search: the view itself is tested first, then each child in index
     * order. The first match wins. It returns null when nothing in the subtree matches, including
     * when a non-group view fails the test.
     */
    static View find(View v, Predicate<View> p) {
        if (p.test(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), p);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * If the id is missing the lookup yields null and getText throws. If the view is not a
     * TextView the cast fails, so callers must pass ids of text views.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void stepsListTheirArticlesAndNewsOpensItsText() throws Exception {
        BuyCarSenseMainActivity guide = Robolectric.buildActivity(BuyCarSenseMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BuyCarSenseMainActivity.class)).setup().get();
        // under the title no empty button: the first generation's worded back (its code shows it) stays hidden, this page's own back shows
        assertFalse(guide.findViewById(R.id.action_bar_left_btn_01).isShown());
        // The page's own back control must be visible while the first generation's worded back
        // stays hidden.
        assertTrue(guide.findViewById(R.id.bar_left).isShown());
        assertEquals(View.GONE, guide.findViewById(R.id.tab2Button).getVisibility());   // the tab no code of this page wires
        // the headline page: the carousel's title on a strip at its pictures' foot
        await(() -> guide.findViewById(R.id.top_line_item_tv_top) != null && guide.findViewById(R.id.top_line_item_tv_top).getHeight() > 0);
        android.graphics.Rect flow = box(guide.findViewById(R.id.top_line_item_vf_top)), top = box(guide.findViewById(R.id.top_line_item_tv_top));
        // The strip must be shorter than the carousel and end on exactly the same bottom edge.
        assertTrue(flow + " " + top, flow.height() > top.height() && top.bottom == flow.bottom);

        guide.findViewById(R.id.tab1Button).performClick();
        Predicate<View> stepList = v -> v instanceof ListView && ((ListView) v).getAdapter() instanceof SenseFiveStepAdapter;
        // The whole pager is searched because the steps page's child index is not assumed here.
        await(() -> find(guide.findViewById(R.id.vPager), stepList) != null);
        ListView steps = (ListView) find(guide.findViewById(R.id.vPager), stepList);
        assertEquals(3, steps.getAdapter().getCount());
        View first = steps.getAdapter().getView(0, null, steps);
        assertEquals("选车", text(first, R.id.title));
        // Item titles here carry no numbering, unlike the first generation's rows.
        assertEquals("买二手车前，预算怎么定才合理", text(first, R.id.item1));
        assertEquals("如何判断二手车里程是否真实", text(first, R.id.item2));

        // A step's "more" lists that step's articles only.
        steps.getAdapter().getView(2, null, steps).findViewById(R.id.more).performClick();
        // The "more" click on the third step records the intent that this build consumes.
        SenseFiveStepAllItemActivity all = Robolectric.buildActivity(SenseFiveStepAllItemActivity.class,
                shadowOf(guide).getNextStartedActivity()).setup().get();
        ListView allList = (ListView) find(all.getWindow().getDecorView(), v -> v instanceof ListView);
        // The full list's adapter is set only after its data arrives, so it is awaited before
        // counting.
        await(() -> allList.getAdapter() != null);
        // The third step holds exactly one article.
        assertEquals(1, allList.getAdapter().getCount());
        assertEquals("过户要带哪些证件",
                text(allList.getAdapter().getView(0, null, allList), android.R.id.text1));

        guide.findViewById(R.id.tab3Button).performClick();
        ListView news = guide.findViewById(R.id.hot_car_list);
        // The count includes headers and footers, so the wait lasts until at least one real news
        // row exists.
        await(() -> news.getAdapter().getCount() > news.getHeaderViewsCount() + news.getFooterViewsCount());
        int header = news.getHeaderViewsCount();
        View row = news.getAdapter().getView(header, null, news);
        assertEquals("多地放宽二手车迁入限制", text(row, android.R.id.text1));
        assertEquals("2026-11-28", text(news.getAdapter().getView(header + 1, null, news), android.R.id.text2));

        // The position and id passed include the header count, matching what the list's own
        // listener receives for the first news row.
        news.performItemClick(row, header, header);
        Intent next = shadowOf(guide).getNextStartedActivity();
        SenseNewsDetailActivity detail = Robolectric.buildActivity(SenseNewsDetailActivity.class, next).setup().get();
        WebView page = (WebView) find(detail.getWindow().getDecorView(), v -> v instanceof WebView);
        await(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
        // The detail HTML must carry the headline as an h2, the publish date and the body sentence
        // together.
        assertTrue(html, html.contains("<h2>多地放宽二手车迁入限制</h2>") && html.contains("2026-12-05")
                && html.contains("多地取消对国五排放标准二手车的迁入限制。"));
    }
}
