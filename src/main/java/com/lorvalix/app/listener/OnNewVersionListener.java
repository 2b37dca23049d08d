package com.lorvalix.app.listener;

/**
 * <p> 新版本监听
 */
public interface OnNewVersionListener {

    //版本升级
    void onUpdateNewVersion();
}
