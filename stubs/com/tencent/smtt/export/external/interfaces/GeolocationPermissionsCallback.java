// Stand-in for X5's GeolocationPermissionsCallback (com.tencent.tbs:tbssdk): the page's answer to a location
// request, passed on to android.webkit's GeolocationPermissions.Callback by the stand-in WebView.
package com.tencent.smtt.export.external.interfaces;

public interface GeolocationPermissionsCallback {
    void invoke(String origin, boolean allow, boolean retain);
}
