/*
 * Names four microphone states, NONE, DENIED, OPENING and CLOSING, with no attached values.
 */
package com.lorvalix.app.ui.livekit;

import com.meituan.robust.ChangeQuickRedirect;

public enum MicPhoneStatus {
    NONE,
    DENIED,
    OPENING,
    CLOSING;
    public static ChangeQuickRedirect changeQuickRedirect;
    MicPhoneStatus() {
    }
}
