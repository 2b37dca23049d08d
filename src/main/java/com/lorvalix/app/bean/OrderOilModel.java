/*
 * Holds one optional OrderOilCard as a ListFooterModel list item. The card starts null and is
 * filled later through setOilCard, so readers must handle a null card.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;

import model.ListFooterModel;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class OrderOilModel extends ListFooterModel {
    public static final int $stable = 8;
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private OrderOilCard oilCard;

    public OrderOilModel() {
        super(0, 1, null);
    }

    @Nullable
    public final OrderOilCard getOilCard() {
        return this.oilCard;
    }

    public final void setOilCard(@Nullable OrderOilCard orderOilCard) {
        this.oilCard = orderOilCard;
    }
}
