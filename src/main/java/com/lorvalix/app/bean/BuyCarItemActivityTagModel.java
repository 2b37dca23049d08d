/*
 * Wraps one UCarLabel as a ListFooterModel item. The label is required at construction, kept final
 * and returned as the same reference.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ralvadex.netlib.model.UCarLabel;
import com.meituan.robust.ChangeQuickRedirect;

import model.ListFooterModel;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class BuyCarItemActivityTagModel extends ListFooterModel {
    public static final int $stable = 8;
    public static ChangeQuickRedirect changeQuickRedirect;
    @NotNull
    private final UCarLabel item;

    /**
     * Passes the fixed arguments 0, 1 and null to the superclass, so the caller supplies only the
     * label and no item type.
     */
    public BuyCarItemActivityTagModel(@NotNull UCarLabel item) {
        super(0, 1, null);
        this.item = item;
    }

    @NotNull
    public final UCarLabel getItem() {
        return this.item;
    }
}
