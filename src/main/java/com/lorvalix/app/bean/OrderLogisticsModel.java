/*
 * Wraps a possibly null list of delivery progress items from an order's details as one list item.
 * The list is set in the constructor and can be swapped through setList. getList returns the
 * stored reference itself, not a copy.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;

import model.ListFooterModel;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class OrderLogisticsModel extends ListFooterModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int $stable = 8;
    @Nullable
    private List<OrderDetailInfo.DeliveryProgressItem> list;

    public OrderLogisticsModel(@Nullable List<OrderDetailInfo.DeliveryProgressItem> list) {
        super(0, 1, null);
        this.list = list;
    }

    @Nullable
    public final List<OrderDetailInfo.DeliveryProgressItem> getList() {
        return this.list;
    }

    public final void setList(@Nullable List<OrderDetailInfo.DeliveryProgressItem> list) {
        this.list = list;
    }
}
