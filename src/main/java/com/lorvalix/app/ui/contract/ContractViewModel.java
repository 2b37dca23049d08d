/*
 * A view model that adds nothing to TaoToolbarViewModel; it passes the Application up and then
 * throws if that Application was null.
 */
package com.lorvalix.app.ui.contract;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;

import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class ContractViewModel extends TaoToolbarViewModel {
    public static final int $stable = 0;

    public ContractViewModel(@NotNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
