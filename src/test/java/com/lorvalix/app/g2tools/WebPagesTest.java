package com.lorvalix.app.g2tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.home.HomeActivity;
import com.lorvalix.app.common.ui.AdWebViewAcitivity;
import com.lorvalix.app.common.ui.WebViewAcitivity;
import com.lorvalix.app.web.WebOtherActivity;
import com.lorvalix.app.web.ui.CommonWebActivity;
import com.lorvalix.app.web.ui.NewsWebAcitivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The older web pages open the stand-in server's pages; the article page first asks the
 *  server for the article the push names and shows its title over its page. */
public class WebPagesTest extends HostTest {

    static String server() {
        return System.getProperty("lorvalix.server");
    }

    /** The older home opened from an article push hands the article id on to the article page. */
    static NewsWebAcitivity openPushedArticle(String aid) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent push = new Intent(app, HomeActivity.class).putExtra("notification_reward", 4)
                .putExtra("Aid", aid).putExtra("tabindex", R.id.rlTool);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, push).setup().get();
        Intent next;
        while ((next = shadowOf(home).getNextStartedActivity()) != null
                && !NewsWebAcitivity.class.getName().equals(next.getComponent().getClassName())) {
            // other pages the home opens on its own
        }
        return Robolectric.buildActivity(NewsWebAcitivity.class, next).setup().get();
    }

    @Test
    public void pushedArticleShowsServerTitleOverItsPage() throws Exception {
        NewsWebAcitivity page = openPushedArticle("9003");
        TextView title = page.findViewById(R.id.base_tv_center);
        await(() -> "过户要带哪些证件".contentEquals(title.getText()));
        WebView web = page.findViewById(R.id.wv_content);
        assertEquals(server() + "/h5/article?aid=9003", shadowOf(web).getLastLoadedUrl());
    }

    /** A change-car news item (its id from the change-car list) opens as an article too, its page served. */
    @Test
    public void changeCarNewsOpensAsAnArticle() throws Exception {
        NewsWebAcitivity page = openPushedArticle("7103");
        TextView title = page.findViewById(R.id.base_tv_center);
        await(() -> "卡罗拉置换享免费评估".contentEquals(title.getText()));
        String url = shadowOf((WebView) page.findViewById(R.id.wv_content)).getLastLoadedUrl();
        String html = read(url);
        assertTrue(html, html.contains("卡罗拉车主到店置换，旧车由门店免费评估，当天出价。"));
    }

    @Test
    public void unknownArticleSaysWhatTheServerSays() throws Exception {
        openPushedArticle("1");
        await(() -> "文章不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A pushed article can be collected, and shows collected when opened again. */
    @Test
    public void collectedArticleShowsCollectedWhenOpenedAgain() throws Exception {
        NewsWebAcitivity page = openPushedArticle("9004");
        TextView title = page.findViewById(R.id.base_tv_center);
        await(() -> "里程表怎么看".contentEquals(title.getText()));
        CheckBox collect = page.findViewById(R.id.base_cbx_collect__right);
        assertEquals(View.VISIBLE, collect.getVisibility());
        tap(collect);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        NewsWebAcitivity again = openPushedArticle("9004");
        await(() -> "里程表怎么看".contentEquals(((TextView) again.findViewById(R.id.base_tv_center)).getText()));
        assertTrue(((CheckBox) again.findViewById(R.id.base_cbx_collect__right)).isChecked());
    }

    /** An article's page that asks for the phone's location gets it only when the user allows it. */
    @Test
    public void articlePageAsksBeforeItGetsTheLocation() throws Exception {
        NewsWebAcitivity page = openPushedArticle("9003");
        await(() -> "过户要带哪些证件".contentEquals(((TextView) page.findViewById(R.id.base_tv_center)).getText()));
        Boolean[] allowed = new Boolean[1];
        shadowOf((WebView) page.findViewById(R.id.wv_content)).getWebChromeClient()
                .onGeolocationPermissionsShowPrompt(server(), (origin, allow, retain) -> allowed[0] = allow);
        assertNull(allowed[0]);
        touch(withText(topWindow(), "拒绝"));
        assertEquals(Boolean.FALSE, allowed[0]);
    }

    @Test
    public void otherContainersLoadThePageTheirOpenerNames() {
        Application app = RuntimeEnvironment.getApplication();
        String about = server() + "/h5/about.html";

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommonWebActivity.startActivity(host, about, "https://referer.example/");
        CommonWebActivity common = Robolectric.buildActivity(CommonWebActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        WebView inner = (WebView) ((ViewGroup) common.findViewById(R.id.webSale)).getChildAt(0);
        assertEquals(about, shadowOf(inner).getLastLoadedUrl());
        assertEquals("https://referer.example/", shadowOf(inner).getLastAdditionalHttpHeaders().get("Referer"));
        assertFalse(common.findViewById(R.id.base_layout_center_search).isShown());   // a page's title bar holds no search box

        Activity ad = Robolectric.buildActivity(AdWebViewAcitivity.class,
                new Intent(app, AdWebViewAcitivity.class).putExtra(AdWebViewAcitivity.URL, about)).setup().get();
        assertEquals("详细信息", ((TextView) ad.findViewById(R.id.action_bar_center_title_txtview)).getText().toString());
        assertEquals(about, shadowOf((WebView) ad.findViewById(R.id.contentView)).getLastLoadedUrl());

        Activity dealer = Robolectric.buildActivity(WebViewAcitivity.class, new Intent(app, WebViewAcitivity.class)
                .putExtra(WebViewAcitivity.URL, about).putExtra(WebViewAcitivity.NAME, "关于我们")).setup().get();
        assertEquals("关于我们", ((TextView) dealer.findViewById(R.id.action_bar_center_title_txtview)).getText().toString());
        assertEquals(about, shadowOf((WebView) dealer.findViewById(R.id.contentView)).getLastLoadedUrl());
    }

    /** A phone link or a download on the ad page and the G1 page, on a phone with no app for tel: or the file, leaves
     *  the page open. */
    @Test
    public void aPhoneLinkOrDownloadWithNoAppLeavesThePageOpen() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).checkActivities(true);   // nothing on this phone answers tel: or views the file
        String about = server() + "/h5/about.html";
        Activity ad = Robolectric.buildActivity(AdWebViewAcitivity.class,
                new Intent(app, AdWebViewAcitivity.class).putExtra(AdWebViewAcitivity.URL, about)).setup().get();
        Activity dealer = Robolectric.buildActivity(WebViewAcitivity.class, new Intent(app, WebViewAcitivity.class)
                .putExtra(WebViewAcitivity.URL, about).putExtra(WebViewAcitivity.NAME, "关于我们")).setup().get();
        for (Activity page : new Activity[]{ad, dealer}) {
            WebView web = page.findViewById(R.id.contentView);
            assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:4000000002"));
            shadowOf(web).getDownloadListener().onDownloadStart(server() + "/files/report.pdf", "", "", "application/pdf", 1024);
            assertFalse(page.isFinishing());
        }
    }

    /** The G1 page and the web container: a title bar (返回 at its start, the title) above the page, which fills the
     *  rest; 返回 closes the page. */
    @Test
    public void webPagesShowATitleBarAboveThePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String about = server() + "/h5/about.html";
        Activity dealer = Robolectric.buildActivity(WebViewAcitivity.class, new Intent(app, WebViewAcitivity.class)
                .putExtra(WebViewAcitivity.URL, about).putExtra(WebViewAcitivity.NAME, "关于我们")).setup().get();
        Activity other = Robolectric.buildActivity(WebOtherActivity.class, new Intent(app, WebOtherActivity.class)
                .putExtra("url", about).putExtra("title", "关于我们")).setup().get();
        idle();
        for (Activity page : new Activity[]{dealer, other}) {
            boolean g1 = page == dealer;
            View back = page.findViewById(g1 ? R.id.action_bar_left_btn_01 : R.id.base_iv_left);
            TextView title = page.findViewById(g1 ? R.id.action_bar_center_title_txtview : R.id.tv_title);
            View web = page.findViewById(g1 ? R.id.contentView : R.id.web_view);
            View content = decor(page).findViewById(android.R.id.content);
            assertEquals("返回", ((TextView) back).getText().toString());
            // the bar at the top, 返回 at its start, the title centred after it
            assertTrue(box(back).top == box(content).top && box(title).top == box(content).top && box(title).height() > 0);
            assertTrue(title.getLayout().getLineLeft(0) > 0 && box(title).left >= box(back).right);
            // the page under it takes the rest (a web view gets its measure here, not its frame)
            assertEquals(content.getHeight() - box(title).height(), web.getMeasuredHeight());
            touch(back);
            assertTrue(page.isFinishing());
        }
    }
}
