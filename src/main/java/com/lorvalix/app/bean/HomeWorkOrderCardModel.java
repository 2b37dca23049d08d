/*
 * Holds a list of WorkOrderProgressInfo entries as one card item, while HomeWorkOrderCardItemModel
 * holds just one. The reference is final and set once, but it may be null.
 * getWorkOrderProgressInfos returns that same reference, not a copy.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;

import model.ListFooterModel;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class HomeWorkOrderCardModel extends ListFooterModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int $stable = 8;
    @Nullable
    private final List<WorkOrderProgressInfo> workOrderProgressInfos;

    public HomeWorkOrderCardModel(@Nullable List<WorkOrderProgressInfo> workOrderProgressInfos) {
        super(0, 1, null);
        this.workOrderProgressInfos = workOrderProgressInfos;
    }

    @Nullable
    public final List<WorkOrderProgressInfo> getWorkOrderProgressInfos() {
        return this.workOrderProgressInfos;
    }
}
