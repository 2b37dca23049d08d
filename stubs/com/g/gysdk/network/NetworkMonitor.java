// Stand-in for the Getui one-key login SDK's network monitor (com.g.gysdk.network, not served). The SDK's
// cellular monitoring is not here: the monitor holds no network and state 0 (not connected; 2 means
// connected), and keeps the pre-login cost its callers record.
package com.g.gysdk.network;

import android.net.Network;

public class NetworkMonitor {
    public static volatile long preLoginCostMs;

    private static final NetworkMonitor INSTANCE = new NetworkMonitor();

    private Network network;

    private int state;

    public static NetworkMonitor getInstance() {
        return INSTANCE;
    }

    public Network getNetwork() {
        return network;
    }

    public int getState() {
        return state;
    }
}
