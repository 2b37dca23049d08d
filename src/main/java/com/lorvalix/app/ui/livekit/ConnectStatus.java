/*
 * Lists link-up states, each paired with a fixed integer code that getValue returns, from
 * NOTCONNECTED at 0 to CONNECTED at 5.
 */
package com.lorvalix.app.ui.livekit;

import com.meituan.robust.ChangeQuickRedirect;

public enum ConnectStatus {
    NOTCONNECTED(0),
    GIVEUP(1),
    TIMEOUT(2),
    REJECT(3),
    WAITGIVEUP(4),
    CONNECTED(5);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    ConnectStatus(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}
