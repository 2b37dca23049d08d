// Stand-in for the Baidu Location SDK (com.baidu.location, not served): the old location listener.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);

    /** Point-of-interest results of the older SDK (G1 MainUiModel); this stand-in sends none. */
    default void onReceivePoi(BDLocation poiLocation) {
    }
}
