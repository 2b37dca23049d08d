/*
 * Lists invitation outcomes from GIVEUP to REJECTED, each carrying a fixed Chinese label string
 * that getValue returns. No numeric code is stored, so the ordinal is the only number tied to a
 * constant.
 */
package com.lorvalix.app.ui.livekit;

import com.meituan.robust.ChangeQuickRedirect;

import org.jetbrains.annotations.NotNull;

public enum InvitationStatus {
    GIVEUP("已取消呼叫"),
    CALLING("呼叫中"),
    TIMEOUT("超时未接通"),
    ACCEPTED("呼叫成功"),
    REJECTED("销售未接通");


    @NotNull
    private final String value;
    public static ChangeQuickRedirect changeQuickRedirect;

    InvitationStatus(String str) {
        this.value = str;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
