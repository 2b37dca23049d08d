/*
 * Watches connectivity-change broadcasts and tells registered observers when the network comes up
 * with a new type or goes away. register and unregister attach this receiver to a Context and
 * swallow any exception, while observers added with addObserver are called in insertion order from
 * onReceive. networkType holds the last type reported as connected, which suppresses repeat
 * onNetConnect calls for the same type.
 */
package com.lorvalix.app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.lorvalix.base_cyderix.utils.NetChangeStateObserver;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util4.NetworkUtils2;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class NetWorkStateChangeReceiver extends BroadcastReceiver {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * A plain ArrayList, so duplicate checks and removal rely on the observer's equals.
     */
    @NotNull
    public final ArrayList<NetChangeStateObserver> observers = new ArrayList<>();
    /**
     * -1 means no connected type is recorded; the first available broadcast whose type differs
     * from it notifies onNetConnect.
     */
    public int networkType = -1;

    public final void register(@NotNull Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 10438, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }

        Intrinsics.checkNotNullParameter(context, "context");
        // Any exception from registering is swallowed, so a failed register leaves the receiver
        // silently inactive.
        try {
            // Listens only for the connectivity-change action string that onReceive checks again.
            IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            // From API 33 the call passes RECEIVER_NOT_EXPORTED, so other apps cannot send to this
            // receiver while system broadcasts still arrive.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(this, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(this, intentFilter);
            }
        } catch (Exception unused) {
        }
    }

    public final void unregister(@NotNull Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 10439, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }

        Intrinsics.checkNotNullParameter(context, "context");
        try {
            // Unregistering a receiver that is not registered throws, which the empty catch
            // absorbs, so a second unregister has no effect.
            context.unregisterReceiver(this);
        } catch (Exception unused) {
        }
    }

    public final void addObserver(@NotNull NetChangeStateObserver netChangeStateObserver) {
        if (PatchProxy.proxy(new Object[]{netChangeStateObserver}, this, changeQuickRedirect, false, 10440, new Class[]{NetChangeStateObserver.class}, Void.TYPE).isSupported) {
            return;
        }

        Intrinsics.checkNotNullParameter(netChangeStateObserver, "netChangeStateObserver");
        // The contains check makes a second add of the same observer a no-op.
        if (!this.observers.contains(netChangeStateObserver)) {
            this.observers.add(netChangeStateObserver);
        }
    }

    public final void removeObserver(@NotNull NetChangeStateObserver netChangeStateObserver) {
        if (PatchProxy.proxy(new Object[]{netChangeStateObserver}, this, changeQuickRedirect, false, 10441, new Class[]{NetChangeStateObserver.class}, Void.TYPE).isSupported) {
            return;
        }

        Intrinsics.checkNotNullParameter(netChangeStateObserver, "netChangeStateObserver");
        // Removes one matching entry; an absent observer leaves the list unchanged.
        this.observers.remove(netChangeStateObserver);
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(@Nullable Context context, @Nullable Intent intent) {
        if (PatchProxy.proxy(new Object[]{context, intent}, this, changeQuickRedirect, false, 10442, new Class[]{Context.class, Intent.class}, Void.TYPE).isSupported) {
            return;
        }

        // A null intent or any other action does nothing.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.net.conn.CONNECTIVITY_CHANGE")) {
            if (NetworkUtils2.isNetworkAvailable(context)) {
                // With a network available, observers hear onNetConnect only when the current type
                // differs from the stored one, so several broadcasts for the same type produce one
                // notification.
                if (this.networkType != NetworkUtils.getNetWorkType(context)) {
                    this.networkType = NetworkUtils.getNetWorkType(context);
                    Iterator<NetChangeStateObserver> it = this.observers.iterator();
                    while (it.hasNext()) {
                        it.next().onNetConnect();
                    }
                    return;
                }
                // Same type as before, so nothing is sent.
                return;
            }
            // No network available: every observer gets onNetDisConnect, and each call is followed
            // by setting networkType to -1, so a later available broadcast compares against -1.
            Iterator<NetChangeStateObserver> it2 = this.observers.iterator();
            while (it2.hasNext()) {
                it2.next().onNetDisConnect();
                this.networkType = -1;
            }
        }
    }
}
