package com.lorvalix.app.g2tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.more.ui.RecommentActivity;
import com.lorvalix.app.webview.CommonWebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The older "me" tab's recommended apps: the apps the server recommends, in its order. */
public class RecommendedAppsTest extends HostTest {

    @Test
    public void listsTheServersAppsInTheirOrder() throws Exception {
        RecommentActivity page = Robolectric.buildActivity(RecommentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecommentActivity.class)).setup().get();
        ListView list = page.findViewById(R.id.hot_car_list);
        int header = list.getHeaderViewsCount();
        await(() -> list.getAdapter().getCount() >= header + 3);
        StringBuilder shown = new StringBuilder();
        for (int i = header; i < header + 3; i++) {
            View row = list.getAdapter().getView(i, null, list);
            shown.append(((TextView) row.findViewById(R.id.hotapp_name)).getText()).append(':')
                    .append(((TextView) row.findViewById(R.id.hotapp_desc)).getText()).append('\n');
        }
        assertEquals("车主服务:违章、年检、保养一站查\n新车报价:全国新车底价实时查\n估价助手:拍照识车，三秒出价\n", shown.toString());
        // loaded, the page is its bar and the list: the rows show, with no spinner or second 返回 left below them
        frame(page.getWindow().getDecorView(), 100);
        String onScreen = texts(page.getWindow().getDecorView());
        assertTrue(onScreen, onScreen.contains("车主服务") && !onScreen.contains(page.getString(R.string.back)));
        assertNull(GuidePagesTest.find(page.getWindow().getDecorView(), v -> v instanceof ProgressBar && v.isShown() && v.getHeight() > 0));
        assertFalse(page.findViewById(R.id.base_iv_right).isShown());   // the page asks for no 分享 mark
        // a touch on an app's row opens its page, titled with the app's name
        CommonWebViewActivity web = start(opens(withText(decor(page), "车主服务")));
        WebView view = web.findViewById(R.id.pageLayout);
        assertEquals(System.getProperty("lorvalix.server") + "/h5/about.html", shadowOf(view).getLastLoadedUrl());
        shadowOf(view).getWebChromeClient().onReceivedTitle(view, "关于我们");
        assertEquals("车主服务", text(web, R.id.tv_base_center));
        touch(page.findViewById(R.id.base_iv_left));
        assertTrue(page.isFinishing());
    }
}
