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

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Job 41: a plain web container (the privacy statement's) opens the server's page with its title;
 *  back closes it when the page cannot go back. */
public class WebContainerTest extends HostTest {

    @Test
    public void privacyPageOpensInWebContainerWithItsTitle() {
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

        activity.findViewById(R.id.base_iv_left).performClick();
        assertTrue(activity.isFinishing());
    }
}
