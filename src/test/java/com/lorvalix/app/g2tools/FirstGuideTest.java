/*
 * Tests, under Robolectric, the first generation's buying guide and the pages it opens. Each test
 * builds the guide through its whole start-up and finds lists inside its pager with
 * GuidePagesTest.find, using pagerPage to pick a tab's page. It reads rows by asking the adapter
 * for fresh views rather than reading laid-out children, except where a real touch is needed. Each
 * click is followed by taking the intent the guide's shadow recorded and building that activity.
 * The text shown in an article is read from the HTML its WebView last loaded.
 */
package com.lorvalix.app.g2tools;

import static org.junit.Assert.assertEquals;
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
import com.lorvalix.app.buycommonsense.adapter.SenseFiveAndValueAdapter;
import com.lorvalix.app.buycommonsense.ui.SenseNewsDetailActivity;
import com.lorvalix.app.buycommonsense.ui.SenseSecondHandCarActivity;
import com.lorvalix.app.buycommonsense.ui.SenseThreeHandCarActivity;
import com.lorvalix.app.buycommonsense.ui.model.BuyCarSenseMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Predicate;

/** The first generation's buying guide: the buying steps with their numbered articles; a
 *  step lists all its articles, and an article opens its text. */
public class FirstGuideTest extends HostTest {

    @Test
    public void stepsListArticlesAndAnArticleOpensItsText() throws Exception {
        // setup() drives the activity through create, start and resume, so its views and the pager
        // exist before the first lookup.
        BuyCarSenseMainActivity guide = Robolectric.buildActivity(BuyCarSenseMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BuyCarSenseMainActivity.class)).setup().get();
        // Matching on the adapter class and a non-zero count skips other lists in the page and the
        // steps list while it is still empty, so the later cast and the row reads see loaded data.
        Predicate<View> steps = v -> v instanceof ListView && ((ListView) v).getAdapter() instanceof SenseFiveAndValueAdapter
                && ((ListView) v).getAdapter().getCount() > 0;
        // pagerPage returns null until the pager has added its first child, so that check must
        // come before the search. find returns the first match in depth-first order.
        await(() -> pagerPage(guide, 0) != null && GuidePagesTest.find(pagerPage(guide, 0), steps) != null);
        ListView list = (ListView) GuidePagesTest.find(pagerPage(guide, 0), steps);
        // the G1 title bar: the back word at the start, 买车常识 centred beside it; the tabs in one row under it
        android.graphics.Rect back = box(guide.findViewById(R.id.action_bar_left_btn_01)), title = box(guide.findViewById(R.id.action_bar_center_title_txtview));
        // The two-pixel slack absorbs rounding of half widths. For example, with a 480-pixel decor
        // the title's centre may fall anywhere from 238 to 242.
        assertTrue(back + " " + title, back.right <= title.left && Math.abs(title.centerX() - decor(guide).getWidth() / 2) <= 2 && Math.abs(back.centerY() - title.centerY()) <= 2);
        // Equal tops for the first and third tab buttons is how "one row" is checked.
        assertEquals(box(guide.findViewById(R.id.tab1Button)).top, box(guide.findViewById(R.id.tab3Button)).top);
        // its three tabs only (头条 is the second generation's), the marker right under them
        assertEquals(View.GONE, guide.findViewById(R.id.buy_car_sense_content_btn_topline).getVisibility());
        android.graphics.Rect marker = box(guide.findViewById(R.id.cursor));
        // The marker must have a real height and start exactly at the first tab's bottom edge,
        // with no gap allowed.
        assertTrue(marker.toString(), marker.height() > 0 && marker.top == box(guide.findViewById(R.id.tab1Button)).bottom);
        assertEquals(3, list.getAdapter().getCount());
        // A null convertView makes the adapter inflate a new row detached from the list, so the
        // row can be read whatever is on screen.
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("选车", GuidePagesTest.text(first, R.id.title));
        // In this generation the article title keeps its "2. " numbering; the second generation's
        // row shows the bare title (see GuidePagesTest).
        assertEquals("2. 如何判断二手车里程是否真实", GuidePagesTest.text(first, R.id.item2));

        // A click on the detached row still runs the listener the adapter attached. The shadow's
        // getNextStartedActivity removes the intent it returns, so the later click's intent is the
        // next one taken.
        first.findViewById(R.id.more).performClick();
        SenseSecondHandCarActivity step = Robolectric.buildActivity(SenseSecondHandCarActivity.class,
                shadowOf(guide).getNextStartedActivity()).setup().get();
        // Any adapter with rows is accepted here, because the step page's list type is not pinned.
        Predicate<View> stepList = v -> v instanceof ListView && ((ListView) v).getAdapter() != null
                && ((ListView) v).getAdapter().getCount() > 0;
        await(() -> GuidePagesTest.find(step.getWindow().getDecorView(), stepList) != null);
        ListView articles = (ListView) GuidePagesTest.find(step.getWindow().getDecorView(), stepList);
        int header = articles.getHeaderViewsCount();
        // The adapter count includes header and footer views. For example, 1 header, 0 footers and
        // a count of 3 leaves the 2 articles asserted.
        assertEquals(header + 2, articles.getAdapter().getCount() - articles.getFooterViewsCount());
        assertEquals("二手车预算怎么定", GuidePagesTest.text(articles.getAdapter().getView(header, null, articles), android.R.id.text1));

        first.findViewById(R.id.item1).performClick();
        SenseThreeHandCarActivity article = Robolectric.buildActivity(SenseThreeHandCarActivity.class,
                shadowOf(guide).getNextStartedActivity()).setup().get();
        WebView page = (WebView) GuidePagesTest.find(article.getWindow().getDecorView(), v -> v instanceof WebView);
        // The shadow's last loadDataWithBaseURL stays null until the article has put its HTML into
        // the WebView.
        await(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(box(article.findViewById(R.id.action_bar_center_title_txtview)).left > box(article.findViewById(R.id.action_bar_left_btn_01)).right);
        String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<h2>买二手车前，预算怎么定才合理</h2>") && html.contains("预算包括车价、过户费、保险和整备费用。"));
    }

    /** The value guide lists the brands with their value articles; the news page heads its list with the
     *  newest item, which opens its text. */
    @Test
    public void valueGuideAndFeaturedNews() throws Exception {
        BuyCarSenseMainActivity guide = Robolectric.buildActivity(BuyCarSenseMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BuyCarSenseMainActivity.class)).setup().get();
        // On the value tab, the first ListView in the second pager page is taken without checking
        // its adapter. The wait on exactly two rows covers its loading.
        touch(guide.findViewById(R.id.tab2Button));
        ListView values = (ListView) GuidePagesTest.find(pagerPage(guide, 1), v -> v instanceof ListView);
        await(() -> values.getAdapter().getCount() == 2);
        View brand = values.getAdapter().getView(0, null, values);
        assertEquals("大众", GuidePagesTest.text(brand, R.id.title));
        assertEquals("2. 朗逸开三年还能卖多少钱", GuidePagesTest.text(brand, R.id.item2));
        // the article opens its text
        frame(decor(guide), 1000);
        // Child indexes count from the first visible position, so index header is the first brand
        // row only while the list sits at its top.
        touch(values.getChildAt(values.getHeaderViewsCount()).findViewById(R.id.item2));
        SenseThreeHandCarActivity article = startNext(guide);
        WebView text = (WebView) GuidePagesTest.find(article.getWindow().getDecorView(), v -> v instanceof WebView);
        await(() -> shadowOf(text).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(text).getLastLoadDataWithBaseURL().data.contains("三年后约为新车价的一半"));

        // The news tab's featured title is a single header TextView, looked up by id and awaited
        // until its text arrives.
        touch(guide.findViewById(R.id.tab3Button));
        frame(decor(guide), 1000);   // the pager scrolls to the news page
        TextView featured = guide.findViewById(R.id.header_titile);
        await(() -> "多地放宽二手车迁入限制".contentEquals(featured.getText()));
        touch(featured);
        SenseNewsDetailActivity news = startNext(guide);
        WebView page = (WebView) GuidePagesTest.find(news.getWindow().getDecorView(), v -> v instanceof WebView);
        await(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("2026-12-05"));
    }

    /** The guide pager's page of the given tab (the pager adds its pages in tab order). */
    private static View pagerPage(BuyCarSenseMainActivity guide, int tab) {
        // ViewGroup.getChildAt returns null for an index past the current children, which is what
        // the callers' null checks rely on.
        return ((ViewGroup) guide.findViewById(R.id.vPager)).getChildAt(tab);
    }
}
