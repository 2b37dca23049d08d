/*
 * Single-method contract taking a raw param string and a CallBackFunction.
 */
package com.lorvalix.app.webview.bridge;

public interface BridgeHandler {

  void handler(String param, CallBackFunction cbf);
}
