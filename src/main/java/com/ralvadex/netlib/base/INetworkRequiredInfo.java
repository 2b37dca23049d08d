/*
 * Contract an application implements to hand the network layer its version name, location, city
 * id, source, store id and debug flag.
 */
package com.ralvadex.netlib.base;

public interface INetworkRequiredInfo {
    /*
     * 获取App版本
     */
    String getAppVersionName();
    String getLatitude();
    String getLongitude();
    String getLocationCityId();
    String getSource();
    String getStoreId();

    /*
     * application 是否是debug模式
     */
    boolean isDebug();

}
