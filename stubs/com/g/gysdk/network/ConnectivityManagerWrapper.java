// Stand-in for the Getui one-key login SDK's connectivity manager wrapper (com.g.gysdk.network, not served;
// CallbackTrackingConnectivityManager is in the app's tree): passes each call to the wrapped manager.
package com.g.gysdk.network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;

public class ConnectivityManagerWrapper {
    private final ConnectivityManager instance;

    public ConnectivityManagerWrapper(ConnectivityManager instance) {
        this.instance = instance;
    }

    public NetworkInfo getNetworkInfo(Network network) {
        return instance.getNetworkInfo(network);
    }

    public void requestNetwork(NetworkRequest request, ConnectivityManager.NetworkCallback callback) {
        instance.requestNetwork(request, callback);
    }

    public void requestNetwork(NetworkRequest request, ConnectivityManager.NetworkCallback callback, int timeout) {
        instance.requestNetwork(request, callback, timeout);
    }

    public void unregisterNetworkCallback(ConnectivityManager.NetworkCallback callback) {
        instance.unregisterNetworkCallback(callback);
    }
}
