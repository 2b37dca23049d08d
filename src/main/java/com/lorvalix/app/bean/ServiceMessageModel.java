/*
 * Carries an optional appointment item and an optional order together as one ListFooterModel list
 * entry. Both are fixed at construction and exposed only through getters, and either or both may
 * be null, so readers must check each one before use.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;

import model.ListFooterModel;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class ServiceMessageModel extends ListFooterModel {
    public static final int $stable = 8;
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private final AppointListInfo.AppointItem appointItem;
    @Nullable
    private final OrderInfo orderInfo;

    /**
     * The parent receives 0, 1 and null, as in SerialAnalysisModel.
     */
    public ServiceMessageModel(@Nullable AppointListInfo.AppointItem appointItem, @Nullable OrderInfo orderInfo) {
        super(0, 1, null);
        this.appointItem = appointItem;
        this.orderInfo = orderInfo;
    }

    @Nullable
    public final AppointListInfo.AppointItem getAppointItem() {
        return this.appointItem;
    }

    @Nullable
    public final OrderInfo getOrderInfo() {
        return this.orderInfo;
    }
}
