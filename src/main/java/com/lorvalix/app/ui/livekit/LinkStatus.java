/*
 * Names four link states, from APPLY through STOPLINK, carrying no extra data.
 */
package com.lorvalix.app.ui.livekit;

import com.meituan.robust.ChangeQuickRedirect;

public enum LinkStatus {
    APPLY,
    LINKING,
    STOPAPPLY,
    STOPLINK;
    public static ChangeQuickRedirect changeQuickRedirect;

    LinkStatus() {
    }
}
