/*
 * Lists viewing states, each tied to an integer code from NONE at 0 to OFF at 4, which getValue
 * returns.
 */
package com.lorvalix.app.ui.livekit;

import com.meituan.robust.ChangeQuickRedirect;

public enum WatchCarStatus {
    NONE(0),
    ONLINE(1),
    APPOINTMENT(2),
    LIVING(3),
    OFF(4);
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    WatchCarStatus(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}
