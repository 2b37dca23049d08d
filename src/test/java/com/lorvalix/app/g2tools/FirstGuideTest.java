package com.lorvalix.app.g2tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.buycommonsense.adapter.SenseFiveAndValueAdapter;
import com.lorvalix.app.buycommonsense.ui.SenseSecondHandCarActivity;
import com.lorvalix.app.buycommonsense.ui.SenseThreeHandCarActivity;
import com.lorvalix.app.buycommonsense.ui.model.BuyCarSenseMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Predicate;

/** The first generation's buying guide (job 55): the buying steps with their numbered articles; a
 *  step lists all its articles, and an article opens its text. */
public class FirstGuideTest extends HostTest {

    @Test
    public void stepsListArticlesAndAnArticleOpensItsText() throws Exception {
        BuyCarSenseMainActivity guide = Robolectric.buildActivity(BuyCarSenseMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BuyCarSenseMainActivity.class)).setup().get();
        Predicate<View> steps = v -> v instanceof ListView && ((ListView) v).getAdapter() instanceof SenseFiveAndValueAdapter
                && ((ListView) v).getAdapter().getCount() > 0;
        await(() -> GuidePagesTest.find(guide.getWindow().getDecorView(), steps) != null);
        ListView list = (ListView) GuidePagesTest.find(guide.getWindow().getDecorView(), steps);
        assertEquals(3, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("选车", GuidePagesTest.text(first, R.id.title));
        assertEquals("2. 如何判断二手车里程是否真实", GuidePagesTest.text(first, R.id.item2));

        first.findViewById(R.id.more).performClick();
        SenseSecondHandCarActivity step = Robolectric.buildActivity(SenseSecondHandCarActivity.class,
                shadowOf(guide).getNextStartedActivity()).setup().get();
        Predicate<View> stepList = v -> v instanceof ListView && ((ListView) v).getAdapter() != null
                && ((ListView) v).getAdapter().getCount() > 0;
        await(() -> GuidePagesTest.find(step.getWindow().getDecorView(), stepList) != null);
        ListView articles = (ListView) GuidePagesTest.find(step.getWindow().getDecorView(), stepList);
        int header = articles.getHeaderViewsCount();
        assertEquals(header + 2, articles.getAdapter().getCount() - articles.getFooterViewsCount());
        assertEquals("二手车预算怎么定", GuidePagesTest.text(articles.getAdapter().getView(header, null, articles), android.R.id.text1));

        first.findViewById(R.id.item1).performClick();
        SenseThreeHandCarActivity article = Robolectric.buildActivity(SenseThreeHandCarActivity.class,
                shadowOf(guide).getNextStartedActivity()).setup().get();
        WebView page = (WebView) GuidePagesTest.find(article.getWindow().getDecorView(), v -> v instanceof WebView);
        await(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<h2>买二手车前，预算怎么定才合理</h2>") && html.contains("预算包括车价、过户费、保险和整备费用。"));
    }
}
