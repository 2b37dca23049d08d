// Stand-in for the Baidu Map SDK's internal state check (com.baidu.mapsdkplatform.comapi, not served):
// whether the map SDK has been initialised.
package com.baidu.mapsdkplatform.comapi;

import com.baidu.mapapi.SDKInitializer;

public final class MapSdkState {
    private MapSdkState() {
    }

    public static boolean isAvailable() {
        return SDKInitializer.isInitialized();
    }
}
