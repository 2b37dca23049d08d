package com.lorvalix.app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.webview.CommonWebViewActivity;
import com.lorvalix.app.webview.WebContainerActivity;
import com.lorvalix.app.webview.bridge.BridgeWebView;
import com.umeng.socialize.ShareAction;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A plain web container (the privacy statement's) opens the server's page with its title;
 *  back closes it when the page cannot go back. */
public class WebContainerTest extends HostTest {

    @Test
    public void privacyPageOpensInWebContainerWithItsTitle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String url = System.getProperty("lorvalix.server") + "/h5/privacy.html";
        WebOtherActivity.Companion.start(app, url, "隐私声明");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WebOtherActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<WebOtherActivity> controller = Robolectric.buildActivity(WebOtherActivity.class, started).setup();
        WebOtherActivity activity = controller.get();
        assertEquals("隐私声明", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        WebView webView = activity.findViewById(R.id.web_view);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        touch(activity.findViewById(R.id.base_iv_left));
        assertTrue(activity.isFinishing());
    }

    /** A titled web page, as WebNavigator opens a link: the page names its title and share payload over the
     *  bridge; the title bar shows both, and a touch on its share icon offers the WeChat share. */
    @Test
    public void pageSetsItsTitleAndShareOverTheBridge() throws Exception {
        String url = System.getProperty("lorvalix.server") + "/h5/about.html";
        CommonWebViewActivity page = open(url);
        WebView web = page.findViewById(R.id.pageLayout);
        fromPage(web, "setNavigation", new JSONObject().put("actionType", "setTitle")
                .put("actionParams", new JSONObject().put("title", "关于我们")));
        fromPage(web, "actionFromJs", new JSONObject().put("actionType", "setShareConfig")
                .put("actionParams", new JSONObject().put("title", "关于我们").put("shareUrl", url)));
        assertEquals("关于我们", text(page, R.id.tv_base_center));

        touch(page.findViewById(R.id.iv_base_rightshare));
        assertTrue(topWindow() != decor(page) && texts(topWindow()).contains("微信好友"));
    }

    /** A download the page starts, of a file no app on the phone opens, leaves the page open. */
    @Test
    public void downloadNoAppOpensLeavesThePageOpen() throws Exception {
        CommonWebViewActivity page = open(System.getProperty("lorvalix.server") + "/h5/about.html");
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);   // nothing on this phone views the file
        WebView web = page.findViewById(R.id.pageLayout);
        shadowOf(web).getDownloadListener().onDownloadStart(System.getProperty("lorvalix.server") + "/files/report.pdf",
                "", "", "application/pdf", 1024);
        assertTrue(!page.isFinishing());
    }

    /** A call to the page while its next page (here a reload) loads waits for that page's bridge, then reaches it. */
    @Test
    public void callToThePageWhileItReloadsReachesIt() throws Exception {
        String url = System.getProperty("lorvalix.server") + "/h5/about.html";
        CommonWebViewActivity page = open(url);
        WebView web = page.findViewById(R.id.pageLayout);
        android.webkit.WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageFinished(web, url);   // the first page, its bridge in
        client.onPageStarted(web, url, null);
        page.btnCallHandler("share");
        assertTrue(!String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains("NavigationBtnClick"));
        client.onPageFinished(web, url);
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("NavigationBtnClick"));
    }

    /** A page that fails to load (its main frame's error, then its finish, as the WebView reports them) shows
     *  the failure in its place; a touch on it loads the page again. */
    @Test
    public void failedPageOffersReload() throws Exception {
        String url = System.getProperty("lorvalix.server") + "/h5/gone.html";
        CommonWebViewActivity page = open(url);
        WebView web = page.findViewById(R.id.pageLayout);
        android.webkit.WebViewClient client = shadowOf(web).getWebViewClient();
        client.onReceivedError(web, new android.webkit.WebResourceRequest() {
            public android.net.Uri getUrl() { return android.net.Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        }, new android.webkit.WebResourceError() {
            public int getErrorCode() { return android.webkit.WebViewClient.ERROR_HOST_LOOKUP; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        });
        client.onPageFinished(web, url);
        later(100);
        android.view.View failed = page.findViewById(R.id.error_layout);
        assertTrue(failed.isShown() && failed.getHeight() > 0 && texts(failed).contains("加载失败"));

        touch(failed);   // loads again; the page shows once it has finished
        assertTrue(!failed.isShown());
        client.onPageFinished(web, url);
        assertTrue(web.isShown());
    }

    /** A page's WeChat share (bridge "wechatShare") that names its icon: the card a WeChat friend gets
     *  shows that icon. */
    @Test
    public void pageShareToWechatFriendShowsThePageIcon() throws Exception {
        String url = System.getProperty("lorvalix.server") + "/h5/about.html";
        String icon = System.getProperty("lorvalix.server") + "/img/sell_btn_valuate.png";
        WebContainerActivity page = container(url);
        page.dispatchBridgeAction(new JSONObject().put("actionType", "wechatShare").put("actionParams", new JSONObject()
                .put("title", "关于我们").put("desc", "关于星橙").put("link", url).put("icon", icon)
                .put("types", new JSONArray().put("shareAppMessage")).toString()).toString(), null);
        idle();

        touch(withText(topWindow(), "微信好友"));
        List<ShareAction.Record> shared = ShareAction.getSharedRecords();
        assertEquals(icon, shared.get(shared.size() - 1).media.getThumbImage().toUrl());
    }

    /** A page that asks for the user's sell-car data (bridge "getAISellCarData") without parameters gets its answer. */
    @Test
    public void pageAskingForSellCarDataWithoutParametersGetsAnAnswer() throws Exception {
        WebContainerActivity page = container(System.getProperty("lorvalix.server") + "/h5/about.html");
        String[] answer = new String[1];
        page.dispatchBridgeAction(new JSONObject().put("actionType", "getAISellCarData").put("actionParams", "").toString(),
                data -> answer[0] = data);
        await(() -> answer[0] != null);
    }

    /** A web page in the container the app opens for its own H5 pages (WebContainerActivity.start). */
    private static WebContainerActivity container(String url) throws Exception {
        android.app.Activity from = host();
        WebContainerActivity.start(from, url, 253);
        return startNext(from);
    }

    /** The titled web page the app opens for a link (WebNavigator). */
    private static CommonWebViewActivity open(String url) throws Exception {
        android.app.Activity from = host();
        app.util3.WebNavigator.openUrl(url, from);
        return startNext(from);
    }

    /** A message the page's script posts to the bridge's JS interface. */
    private static void fromPage(WebView web, String handler, JSONObject data) throws Exception {
        BridgeWebView.NativeReceiver page = (BridgeWebView.NativeReceiver) shadowOf(web).getJavascriptInterface(BridgeWebView.JS_INTERFACE);
        page.postMessage(new JSONObject().put("handlerName", handler).put("data", data.toString()).toString());
        idle();
    }
}
