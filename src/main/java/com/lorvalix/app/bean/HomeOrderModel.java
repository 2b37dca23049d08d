/*
 * Wraps a single HomeOrderInfo as a list item. The value is fixed at construction, declared
 * non-null and has no setter, so getOrderInfo returns the same object for the life of the model.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;

import model.ListFooterModel;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class HomeOrderModel extends ListFooterModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int $stable = 8;
    @NotNull
    private final HomeOrderInfo orderInfo;

    public HomeOrderModel(@NotNull HomeOrderInfo orderInfo) {
        super(0, 1, null);
        this.orderInfo = orderInfo;
    }

    @NotNull
    public final HomeOrderInfo getOrderInfo() {
        return this.orderInfo;
    }
}
