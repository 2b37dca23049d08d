/*
 * Wraps one page of a typed list result: the list, page and total counts, and a refresh flag.
 * pageIndex and pageSize are final at 1 and 20 with no setters, so every instance reports page 1
 * and size 20. The list, pageCount and totalCount have no setters here either, and they start as
 * null, 0 and 0. The refresh flag is the only value callers can change through a setter.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class BaseListInfo<T> {
    public static final int $stable = 8;
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private List<T> list;
    /**
     * Starts true, so isRefresh() reads true until setRefresh(false) is called.
     */
    private boolean isRefresh = true;
    private final int pageIndex = 1;
    private final int pageSize = 20;
    private int pageCount;
    private int totalCount;

    public BaseListInfo() {

    }

    @Nullable
    public final List<T> getList() {
        return this.list;
    }

    public final int getPageCount() {
        return this.pageCount;
    }

    public final int getPageIndex() {
        return this.pageIndex;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }

    public final boolean isRefresh() {
        return this.isRefresh;
    }

    public final void setRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
