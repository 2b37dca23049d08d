/*
 * Bridge message carrying a boolean actionParams beside the inherited actionType.
 */
package com.lorvalix.app.webview.bean;

public class AuthorizationModel extends BridgeCommonModel {

    public boolean actionParams;

}
