/*
 * Wraps a list of OrderDetailInfo.ContractListItem entries as a ListFooterModel list item. The
 * list given to the constructor is stored as is and can be replaced or cleared with setList.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;

import model.ListFooterModel;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class OrderSignModel extends ListFooterModel {
    public static final int $stable = 8;
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private List<OrderDetailInfo.ContractListItem> list;

    public OrderSignModel(@Nullable List<OrderDetailInfo.ContractListItem> list) {
        super(0, 1, null);
        // Keeps the caller's list reference, so later changes to that list show through getList.
        this.list = list;
    }

    @Nullable
    public final List<OrderDetailInfo.ContractListItem> getList() {
        return this.list;
    }

    public final void setList(@Nullable List<OrderDetailInfo.ContractListItem> list) {
        this.list = list;
    }
}
