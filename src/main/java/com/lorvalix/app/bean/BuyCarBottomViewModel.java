/*
 * Bundles a link phone string, a car id, a BuyPlanEntity and an int pFromId into one
 * ListFooterModel item. All four fields are final and are set only by the constructor. The
 * constructor passes 0, 1 and null to the superclass instead of taking an item type.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;

import model.ListFooterModel;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class BuyCarBottomViewModel extends ListFooterModel {
    public static final int $stable = 8;
    public static ChangeQuickRedirect changeQuickRedirect;
    @NotNull
    private final String mLinkTel;
    @NotNull
    private final String mUcarId;
    private final int pFromId;
    @NotNull
    private final BuyPlanEntity payEntity;
    @NotNull
    public final String getMLinkTel() {
        return this.mLinkTel;
    }

    @NotNull
    public final String getMUcarId() {
        return this.mUcarId;
    }

    public final int getPFromId() {
        return this.pFromId;
    }

    @NotNull
    public final BuyPlanEntity getPayEntity() {
        return this.payEntity;
    }

    /**
     * The parameter order is not the field order: payEntity comes third and pFromId last. Because
     * the first two are both Strings, swapping mLinkTel and mUcarId still compiles, so callers
     * must keep that order.
     */
    public BuyCarBottomViewModel(@NotNull String mLinkTel, @NotNull String mUcarId, @NotNull BuyPlanEntity payEntity, int pFromId) {
        super(0, 1, null);
        this.mLinkTel = mLinkTel;
        this.mUcarId = mUcarId;
        this.payEntity = payEntity;
        this.pFromId = pFromId;
    }
}
