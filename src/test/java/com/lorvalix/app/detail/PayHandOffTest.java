/*
 * Drives one payment hand-off across two activities, each picked up with startNext from the page
 * before it. Each WebView's own client is called directly to see whether it intercepts a URL. The
 * main looper has to run before the last assertion can find the dialog.
 */
package com.lorvalix.app.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.lorvalix.app.R;
import com.lorvalix.app.ui.pay.PayWebActivity;
import com.lorvalix.app.webview.CommonWebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** An order's pay page hands a WeChat cashier URL to PayWebActivity, which loads it; the
 *  cashier's weixin:// pay link without WeChat on the phone asks the user to install it. */
public class PayHandOffTest extends DetailHost {

    @Test
    public void cashierUrlIsHandedToThePayPageWhichAsksForWeChat() throws Exception {
        Activity from = host();
        // The page address is built from the lorvalix.server system property, so the order page
        // loads from the test's server.
        CommonWebViewActivity.startActivityByOrder(from, System.getProperty("lorvalix.server") + "/h5/store.html", "O1", null);
        CommonWebViewActivity orderPage = startNext(from);
        WebView orderWeb = orderPage.findViewById(R.id.pageLayout);
        String cashier = "https://wx.tenpay.com/cgi-bin/mmpayweb-bin/checkmweb?prepay_id=wx1";
        // A true result means the order page's client takes the cashier URL itself rather than
        // loading it; that hand-off is what starts the PayWebActivity read next.
        assertTrue(shadowOf(orderWeb).getWebViewClient().shouldOverrideUrlLoading(orderWeb, cashier));

        PayWebActivity pay = startNext(orderPage);
        WebView payWeb = pay.findViewById(R.id.pay_web);
        assertEquals(cashier, shadowOf(payWeb).getLastLoadedUrl());

        assertTrue(shadowOf(payWeb).getWebViewClient().shouldOverrideUrlLoading(payWeb, "weixin://wap/pay?prepayid=wx1"));
        // The alert is shown by queued main-thread work, so without this idle getLatestAlertDialog
        // would not yet return it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("未检测到微信客户端，请安装后重试。",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
