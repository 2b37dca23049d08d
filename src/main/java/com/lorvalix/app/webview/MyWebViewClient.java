/*
 * Connects WebView page events to an optional WebContainerActivity. Page start and finish show and
 * hide its loading indicator, and a disconnected-network error shows its empty view. Every
 * navigation URL is handed to StcVelvelix and then to UrlRouter, which may take the navigation
 * away from the WebView. The history is cleared each time an entry is recorded. Every callback
 * first lets PatchProxy return a patched result.
 */
package com.lorvalix.app.webview;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.velvelix.stc.StcVelvelix;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.webview.bridge.BridgeWebViewClient;

import kotlin.text.StringsKt;

import app.util3.UrlRouter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MyWebViewClient extends BridgeWebViewClient {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The activity may be null, in which case each UI callback below returns after the bridge's
     * own handling and shows nothing.
     */
    @Nullable
    private final WebContainerActivity activity;

    public MyWebViewClient(@NotNull CommonWebView webView, @Nullable WebContainerActivity activity) {
        super(webView);
        this.activity = activity;
    }

    @Override
    public void onPageFinished(@NotNull WebView view,
                               @Nullable String url) {
        if (PatchProxy.proxy(new Object[]{view, url}, this, changeQuickRedirect, false, 11468, new Class[]{WebView.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The parent handler runs first, before the loading indicator is hidden.
        super.onPageFinished(view, url);
        WebContainerActivity webContainerActivity = this.activity;
        if (webContainerActivity == null) {
            return;
        }
        webContainerActivity.hideLoading();
    }

    @Override
    public void onPageStarted(@NotNull WebView view,
                              @Nullable String url,
                              @Nullable Bitmap favicon) {
        if (PatchProxy.proxy(new Object[]{view, url, favicon}, this, changeQuickRedirect, false, 11467, new Class[]{WebView.class, String.class, Bitmap.class}, Void.TYPE).isSupported) {
            return;
        }
        // showLoading here pairs with hideLoading in onPageFinished.
        super.onPageStarted(view, url, favicon);
        WebContainerActivity webContainerActivity = this.activity;
        if (webContainerActivity == null) {
            return;
        }
        webContainerActivity.showLoading();
    }

    @Override
    public void onReceivedError(@Nullable WebView view, @Nullable WebResourceRequest request, @Nullable WebResourceError error) {
        // The flag is declared before the patch check, but it is only read inside the error branch
        // below.
        boolean disconnected = false;
        if (PatchProxy.proxy(new Object[]{view, request, error}, this, changeQuickRedirect, false, 11471, new Class[]{WebView.class, WebResourceRequest.class, WebResourceError.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onReceivedError(view, request, error);
        if (error != null) {
            CharSequence description = error.getDescription();
            // The match is case sensitive: a description of "net::ERR_INTERNET_DISCONNECTED" shows
            // the empty view, while other errors such as a DNS failure do not.
            if (description != null && StringsKt.contains(description, "ERR_INTERNET_DISCONNECTED", false)) {
                disconnected = true;
            }
            if (disconnected) {
                WebContainerActivity webContainerActivity = this.activity;
                if (webContainerActivity == null) {
                    return;
                }
                webContainerActivity.showEmptyView();
            }
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(@NotNull WebView view, @Nullable WebResourceRequest request) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view, request}, this, changeQuickRedirect, false, 11469, new Class[]{WebView.class, WebResourceRequest.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        // With a null request, String.valueOf yields the four-letter string "null", which still
        // goes to both calls below.
        String url = String.valueOf(request == null ? null : request.getUrl());
        // interceptUrl runs on every navigation, before routing and whatever the router decides.
        StcVelvelix.interceptUrl(activity, url, view);

        // Returning true tells the WebView not to load the URL because the router handled it;
        // otherwise the bridge client decides.
        if (UrlRouter.handleUrl(url, activity)) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void doUpdateVisitedHistory(@Nullable WebView view, @Nullable String url, boolean isReload) {
        // The boolean is boxed as a Byte of 1 or 0 for the patch argument array, while the
        // signature entry stays Boolean.TYPE.
        if (PatchProxy.proxy(new Object[]{view, url, new Byte(isReload ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 11470, new Class[]{WebView.class, String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (view == null) {
            return;
        }
        // Clearing on every history update leaves the WebView's back list empty, so canGoBack
        // stays false after each page.
        view.clearHistory();
    }
}
