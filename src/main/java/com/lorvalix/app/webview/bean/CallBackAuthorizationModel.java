/*
 * Bridge message whose actionParams wraps a single result string; the nested class is
 * Serializable, so the whole message serializes.
 */
package com.lorvalix.app.webview.bean;

import java.io.Serializable;

public class CallBackAuthorizationModel extends BridgeCommonModel {

    public CallBackAuthorizationInfo actionParams;

    public static class CallBackAuthorizationInfo implements Serializable {

        private static final long serialVersionUID = 1L;

        public String result;
    }
}
