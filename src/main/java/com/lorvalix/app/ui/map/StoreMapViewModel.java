/*
 * Holds the store-map screen's state as a toolbar view model. Its only state of its own is a
 * single-shot live event carrying an AppointStoreResult, which this class exposes but never posts
 * itself.
 */
package com.lorvalix.app.ui.map;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.cyderix.mvvm.bus.event.SingleLiveEvent;
import com.lorvalix.app.bean.AppointStoreResult;
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * @Describe 到店门店地图
 */
@StabilityInferred(parameters = 0)
public final class StoreMapViewModel extends TaoToolbarViewModel {
    public static final int $stable = 8;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Final and created with the view model, so every observer that calls getDataEvent shares this
     * one event for the view model's lifetime.
     */
    @NotNull private final SingleLiveEvent<AppointStoreResult> dataEvent = new SingleLiveEvent<>();

    public StoreMapViewModel(@NotNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "context");
    }

    @NotNull
    public final SingleLiveEvent<AppointStoreResult> getDataEvent() {
        return this.dataEvent;
    }
}
