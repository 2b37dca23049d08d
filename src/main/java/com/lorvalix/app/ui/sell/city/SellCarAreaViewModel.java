/*
 * View model for an area screen with no state of its own: its constructor passes the Application
 * to TaoToolbarViewModel, and it adds no fields or methods beyond that.
 */
package com.lorvalix.app.ui.sell.city;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;

import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SellCarAreaViewModel extends TaoToolbarViewModel {
    public static final int $stable = 0;

    public SellCarAreaViewModel(@NotNull Application application) {
        super(application);
    }
}
