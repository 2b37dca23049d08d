// Stand-in for X5's WebSettings (com.tencent.tbs:tbssdk): the same settings on the android.webkit WebView inside
// the stand-in WebView.
package com.tencent.smtt.sdk;

/**
 * Each setter passes its argument unchanged to the wrapped android.webkit settings and stores
 * nothing itself.
 */
public class WebSettings {
    private final android.webkit.WebSettings system;

    WebSettings(android.webkit.WebSettings system) {
        this.system = system;
    }

    public void setMediaPlaybackRequiresUserGesture(boolean require) {
        system.setMediaPlaybackRequiresUserGesture(require);
    }

    public void setUseWideViewPort(boolean use) {
        system.setUseWideViewPort(use);
    }

    public void setAllowFileAccess(boolean allow) {
        system.setAllowFileAccess(allow);
    }

    public void setJavaScriptEnabled(boolean enabled) {
        system.setJavaScriptEnabled(enabled);
    }

    public void setBuiltInZoomControls(boolean enabled) {
        system.setBuiltInZoomControls(enabled);
    }

    public void setDomStorageEnabled(boolean enabled) {
        system.setDomStorageEnabled(enabled);
    }

    public void setDefaultTextEncodingName(String encoding) {
        system.setDefaultTextEncodingName(encoding);
    }
}
