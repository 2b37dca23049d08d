/*
 * Wraps one WorkOrderProgressInfo, which may be null, as a list item. It is fixed at construction
 * and readable only through getInfo, so callers must handle a null info.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;

import model.ListFooterModel;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class HomeWorkOrderCardItemModel extends ListFooterModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int $stable = 8;
    @Nullable
    private final WorkOrderProgressInfo info;

    public HomeWorkOrderCardItemModel(@Nullable WorkOrderProgressInfo info) {
        super(0, 1, null);
        this.info = info;
    }

    @Nullable
    public final WorkOrderProgressInfo getInfo() {
        return this.info;
    }
}
