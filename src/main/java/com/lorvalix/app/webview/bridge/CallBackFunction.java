/*
 * One-method callback interface that hands a String payload to its implementer.
 */
package com.lorvalix.app.webview.bridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
