/*
 * Adds no state or behavior of its own; it only passes the Application up to TaoToolbarViewModel.
 */
package com.lorvalix.app.ui.mine.report;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;

import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class EmptyReportViewModel extends TaoToolbarViewModel {
    public static final int $stable = 0;

    public EmptyReportViewModel(@NotNull Application application) {
        super(application);
    }
}
