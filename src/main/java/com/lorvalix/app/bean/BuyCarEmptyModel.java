/*
 * A ListFooterModel item whose only data is an optional kw string. The string is null until setKw
 * is called and can change after construction. The superclass constructor gets the fixed arguments
 * 0, 1 and null.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;

import model.ListFooterModel;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class BuyCarEmptyModel extends ListFooterModel {
    public static final int $stable = 8;
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private String kw;

    public BuyCarEmptyModel() {
        super(0, 1, null);
    }

    @Nullable
    public final String getKw() {
        return this.kw;
    }

    public final void setKw(@Nullable String kw) {
        this.kw = kw;
    }
}
