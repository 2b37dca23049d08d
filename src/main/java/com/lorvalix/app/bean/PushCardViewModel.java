/*
 * ListFooterModel list item carrying one optional GTPushPayload, which can be given at
 * construction or replaced later through setPayload.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;

import model.ListFooterModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class PushCardViewModel extends ListFooterModel {
    public static final int $stable = 8;
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private GTPushPayload payload;

    public PushCardViewModel() {
        // Mask 1 makes the mask constructor ignore its payload argument and pass null, so a
        // no-argument instance starts without a payload.
        this(null, 1, null);
    }

    public PushCardViewModel(@Nullable GTPushPayload payload) {
        super(0, 1, null);
        this.payload = payload;
    }

    @Nullable
    public final GTPushPayload getPayload() {
        return this.payload;
    }

    public final void setPayload(@Nullable GTPushPayload payload) {
        this.payload = payload;
    }

    public PushCardViewModel(GTPushPayload payload, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of mask selects the default payload of null; when that bit is clear, the given
        // payload is kept.
        this((mask & 1) != 0 ? null : payload);
    }
}
