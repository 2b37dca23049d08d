/*
 * Wraps each new callback passed to requestNetwork so that the caller sees at most one
 * onAvailable, and stores the delay from the request to that first availability in
 * NetworkMonitor.preLoginCostMs. When NetworkMonitor already reports a connected network, the
 * caller can be told at once instead of waiting for the platform. callbackMap links the caller's
 * callback to its wrapper: requestNetwork fills it, notifyAllAvailable replays availability
 * through the wrappers, and unregisterNetworkCallback uses it to unregister the wrapper the
 * platform actually holds.
 */
package com.g.gysdk.network;

import android.annotation.SuppressLint;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressLint("NewApi")
public class CallbackTrackingConnectivityManager extends ConnectivityManagerWrapper {

    /**
     * Key is the caller's callback and value is the wrapper registered with the platform, so the
     * wrapper can be found again on unregister.
     */
    private final Map<ConnectivityManager.NetworkCallback, ConnectivityManager.NetworkCallback> callbackMap = new ConcurrentHashMap<>();

    public CallbackTrackingConnectivityManager(ConnectivityManager instance) {
        super(instance);
    }

    private ConnectivityManager.NetworkCallback wrapCallback(final ConnectivityManager.NetworkCallback originCallback) {
        // Captured when the wrapper is built, which is just before registration, so the measured
        // cost covers the whole wait for a network.
        final long requestLoactionStartTime = System.currentTimeMillis();
        return new ConnectivityManager.NetworkCallback() {
            private final AtomicBoolean preLoginOnAvailabled = new AtomicBoolean(false);

            @Override
            public void onAvailable(Network network) {
                // getAndSet lets only the first onAvailable through, whether it comes from
                // notifyIfAvailable or from the platform; later ones are dropped.
                if (!this.preLoginOnAvailabled.getAndSet(true)) {
                    long requestLocationCostTime = System.currentTimeMillis() - requestLoactionStartTime;
                    // Clamped so a stored cost is never below 1; for example, an elapsed 0 ms is
                    // stored as 1.
                    NetworkMonitor.preLoginCostMs = requestLocationCostTime > 0 ? requestLocationCostTime : 1;
                    SdkLogger.log(".preLogin onAvailable cost:" + requestLocationCostTime);
                    originCallback.onAvailable(network);
                }
            }

            @Override
            public void onBlockedStatusChanged(Network network, boolean blocked) {
                originCallback.onBlockedStatusChanged(network, blocked);
            }

            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                originCallback.onCapabilitiesChanged(network, networkCapabilities);
            }

            @Override
            public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
                originCallback.onLinkPropertiesChanged(network, linkProperties);
            }

            @Override
            public void onLosing(Network network, int maxMsToLive) {
                originCallback.onLosing(network, maxMsToLive);
            }

            @Override
            public void onLost(Network network) {
                originCallback.onLost(network);
            }

            @Override
            public void onUnavailable() {
                originCallback.onUnavailable();
            }
        };
    }

    private void notifyIfAvailable(ConnectivityManager.NetworkCallback callback, boolean requireNetworkInfo) {
        try {
            // A wrapper no longer in the map has been unregistered, so it is not notified.
            if (!this.callbackMap.containsValue(callback)) return;
            NetworkMonitor monitor = NetworkMonitor.getInstance();
            Network network = monitor.getNetwork();
            // state 2: the monitored network is connected
            if (monitor.getState() == 2 && network != null) {
                // On a new request the network info must also report available; notifyAllAvailable
                // skips that check. Anything thrown here is logged and not rethrown.
                if (!requireNetworkInfo || this.getNetworkInfo(network).isAvailable()) {
                    callback.onAvailable(network);
                }
            }
        } catch (Throwable e) {
            SdkLogger.e(e);
        }
    }

    public void notifyAllAvailable() {
        // Iterates the wrappers, so each caller still gets its onAvailable at most once.
        for (ConnectivityManager.NetworkCallback originCallback : this.callbackMap.values()) {
            this.notifyIfAvailable(originCallback, false);
        }
    }

    @Override
    public void requestNetwork(NetworkRequest request, ConnectivityManager.NetworkCallback callback) {
        this.requestNetwork(request, callback, 0);
    }

    @Override
    public void requestNetwork(NetworkRequest request, ConnectivityManager.NetworkCallback callback, int timeout) {
        if (callback != null && !this.callbackMap.containsKey(callback)) {
            ConnectivityManager.NetworkCallback wrappedCallback = this.wrapCallback(callback);
            this.callbackMap.put(callback, wrappedCallback);
            // Runs before platform registration, so a network that is already connected reaches
            // the caller without waiting for a platform callback.
            this.notifyIfAvailable(wrappedCallback, true);
            callback = wrappedCallback;
        }
        // The timeout overload is used only on API 26 and above; otherwise the timeout is ignored.
        if (timeout > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            super.requestNetwork(request, callback, timeout);
        } else {
            super.requestNetwork(request, callback);
        }
    }

    @Override
    public void unregisterNetworkCallback(ConnectivityManager.NetworkCallback callback) {
        if (callback != null) {
            // remove returns the wrapper for the caller's callback. An untracked callback is
            // passed on unchanged.
            ConnectivityManager.NetworkCallback originCallback = this.callbackMap.remove(callback);
            if (originCallback != null) {
                callback = originCallback;
            }
        }
        super.unregisterNetworkCallback(callback);
    }
}
