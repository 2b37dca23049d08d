// Stand-in for X5's WebView (com.tencent.tbs:tbssdk). X5's own browser core is native code that this host cannot
// load; like X5's view this is a FrameLayout around the browser view, here android.webkit's WebView: calls go to
// it, and its page and browser events go to the app's X5 WebViewClient, WebChromeClient and DownloadListener.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

public class WebView extends FrameLayout {
    private final android.webkit.WebView system;
    private WebSettings settings;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        system = new android.webkit.WebView(context);
        addView(system, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The android.webkit WebView that shows the pages. */
    public android.webkit.WebView getView() {
        // Unlike X5's getView, which returns a plain View, this always returns the android.webkit
        // WebView.
        return system;
    }

    public WebSettings getSettings() {
        if (settings == null) {
            settings = new WebSettings(system.getSettings());
        }
        return settings;
    }

    public void loadUrl(String url) {
        system.loadUrl(url);
    }

    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        system.loadUrl(url, additionalHttpHeaders);
    }

    public String getUrl() {
        return system.getUrl();
    }

    public String getTitle() {
        return system.getTitle();
    }

    public boolean canGoBack() {
        return system.canGoBack();
    }

    public void goBack() {
        system.goBack();
    }

    public void setInitialScale(int scaleInPercent) {
        system.setInitialScale(scaleInPercent);
    }

    public void setDownloadListener(DownloadListener listener) {
        system.setDownloadListener(listener == null ? null : listener::onDownloadStart);
    }

    public void setWebViewClient(final WebViewClient client) {
        if (client == null) {
            system.setWebViewClient(new android.webkit.WebViewClient());
            return;
        }
        final WebView x5 = this;
        // Only these five page events reach the X5 client; the adapter overrides nothing else of
        // android.webkit's WebViewClient.
        system.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
                return client.shouldOverrideUrlLoading(x5, url);
            }

            @Override
            public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
                client.onPageStarted(x5, url, favicon);
            }

            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                client.onPageFinished(x5, url);
            }

            @Override
            public void onReceivedError(android.webkit.WebView view, int errorCode, String description, String failingUrl) {
                client.onReceivedError(x5, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedSslError(android.webkit.WebView view, final android.webkit.SslErrorHandler handler,
                                           android.net.http.SslError error) {
                // The SslError passed on is empty. X5's SslError offers the certificate and
                // primary error, so a client here cannot read why the certificate failed.
                client.onReceivedSslError(x5, new com.tencent.smtt.export.external.interfaces.SslErrorHandler() {
                    @Override
                    public void proceed() {
                        handler.proceed();
                    }

                    @Override
                    public void cancel() {
                        handler.cancel();
                    }
                }, new com.tencent.smtt.export.external.interfaces.SslError() {
                });
            }
        });
    }

    public void setWebChromeClient(final WebChromeClient client) {
        if (client == null) {
            system.setWebChromeClient(null);
            return;
        }
        final WebView x5 = this;
        // Only progress, title, alert, geolocation prompt and onShowFileChooser are passed on, so
        // a client's openFileChooser override is never called by this view.
        system.setWebChromeClient(new android.webkit.WebChromeClient() {
            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                client.onProgressChanged(x5, newProgress);
            }

            @Override
            public void onReceivedTitle(android.webkit.WebView view, String title) {
                client.onReceivedTitle(x5, title);
            }

            @Override
            public boolean onJsAlert(android.webkit.WebView view, String url, String message, final android.webkit.JsResult result) {
                return client.onJsAlert(x5, url, message, new com.tencent.smtt.export.external.interfaces.JsResult() {
                    @Override
                    public void confirm() {
                        result.confirm();
                    }

                    @Override
                    public void cancel() {
                        result.cancel();
                    }
                });
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, android.webkit.GeolocationPermissions.Callback callback) {
                client.onGeolocationPermissionsShowPrompt(origin, callback::invoke);
            }

            @Override
            public boolean onShowFileChooser(android.webkit.WebView webView, android.webkit.ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // The wrapped params expose none of android.webkit's getters, unlike X5's
                // FileChooserParams, so a client cannot read the accepted types or mode.
                return client.onShowFileChooser(x5, filePathCallback::onReceiveValue,
                        new WebChromeClient.FileChooserParams(fileChooserParams));
            }
        });
    }
}
