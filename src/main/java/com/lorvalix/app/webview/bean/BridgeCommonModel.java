/*
 * Serializable base for bridge messages; subclasses add actionParams beside actionType.
 */
package com.lorvalix.app.webview.bean;

import java.io.Serializable;

public class BridgeCommonModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public String actionType;
}
