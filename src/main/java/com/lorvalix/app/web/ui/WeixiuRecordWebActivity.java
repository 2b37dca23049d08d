/*
 * Shows one URL, passed in the web_url extra, in a zoomable WebView titled as the full repair and
 * maintenance record. The page is loaded during setup, with a progress bar that follows the load.
 * mail, geo, tel and sms links open in other apps, and every other link loads inside the WebView.
 * Location requests use the shared dialog in NewsWebAcitivity. A failing URL that contains '#'
 * sends the WebView back one page.
 */
package com.lorvalix.app.web.ui;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.util.DeviceUtil;
import com.drarono.ycanalytics.YcAnalytics;

public class WeixiuRecordWebActivity extends BaseActivity {
    /**
     * Extra key for the URL to show. The starting intent must carry extras, because onCreate reads
     * them without a null check.
     */
    public static final String WEIXIU_WEB_URL = "web_url";
    private WebView webcommon;
    private ProgressBar mProgress;
    private String urlString = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.weixiu_record_web);
        urlString = getIntent().getExtras().getString(WEIXIU_WEB_URL);
        initUi();
        addCenter(R.id.left_title, "完整维修保养记录");
    }

    @Override
    protected void onPause() {
        super.onPause();
        YcAnalytics.onPause(WeixiuRecordWebActivity.this);
    }

    //初始化控件
    private void initUi() {
        webcommon = (WebView) findViewById(R.id.web_weixiu);
        mProgress = (ProgressBar) findViewById(R.id.wv_weixiu_progress);
        webcommon.setInitialScale(1);
        webcommon.setDownloadListener(new DownloadIntentListener());
        webcommon.requestFocusFromTouch();
        webcommon.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Unlike the article screen, this screen turns on zooming and built-in zoom controls.
        webcommon.getSettings().setSupportZoom(true);
        WebSettings mSettings = webcommon.getSettings();
        if (DeviceUtil.getSdkInt() > 16) {
            mSettings.setMediaPlaybackRequiresUserGesture(false);
        }
        mSettings.setUseWideViewPort(true);
        mSettings.setAllowFileAccess(false);
        // JavaScript and DOM storage are enabled so script-driven record pages can render.
        mSettings.setJavaScriptEnabled(true);
        mSettings.setBuiltInZoomControls(true);
        mSettings.setDomStorageEnabled(true);
        mSettings.setDefaultTextEncodingName("utf-8");

        loadUrl(urlString);

        // Progress updates drive the bar. Location requests are answered through the dialog shared
        // with NewsWebAcitivity.
        webcommon.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                mProgress.setProgress(newProgress);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                super.onGeolocationPermissionsShowPrompt(origin, callback);
                NewsWebAcitivity.askLocation(WeixiuRecordWebActivity.this, origin, callback);
            }

        });

        webcommon.setWebViewClient(new WebViewClient() {
            @Override
            @SuppressLint("DefaultLocale")
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                super.shouldOverrideUrlLoading(view, url);
                if (url.toLowerCase().startsWith("mailto:") || url.toLowerCase().startsWith("geo:") || url.toLowerCase().startsWith("tel:") || url.toLowerCase().startsWith("sms:")) {
                    if (url.contains("//")) {
                        url = url.replace("//", "");
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hideProgress();
                // The BaseActivity loading view is hidden both when a page starts and when it
                // finishes, so only the progress bar shows load state.
                hideLoading();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                YcAnalytics.onPageStart(url);
                showProgress();
                hideLoading();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                // Only failing URLs with '#' are handled. A mail, geo or tel link before the '#'
                // is opened outside the app, and after a 400 ms block the WebView goes back one
                // page.
                if (failingUrl.contains("#")) {
                    String[] strings = failingUrl.split("#");
                    if (strings[0].startsWith("mailto:") || strings[0].startsWith("geo:") || strings[0].startsWith("tel:")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(strings[0]));
                        startActivity(intent);
                    }
                    try {
                        Thread.sleep(400);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    view.goBack();
                }
            }
        });
    }

    /**
     * Hides any error layout left from an earlier load before loading the URL again.
     */
    private void loadUrl(String url) {
        if (webcommon != null) {
            hideErrorLayout();
            webcommon.loadUrl(url);
        }
    }

    private void hideProgress() {
        mProgress.setVisibility(View.GONE);
    }

    private void showProgress() {
        mProgress.setProgress(0);
        mProgress.setVisibility(View.VISIBLE);
    }

    /**
     * Hands download URLs to a viewing app. If no app can take the URL, it is only logged.
     */
    private class DownloadIntentListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype,
                                    long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }

        }
    }

}
