/*
 * ViewModel that adds nothing to TaoToolbarViewModel beyond a non-null check on its application.
 */
package com.lorvalix.app.ui.sell;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;

import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class CheckAddressViewModel extends TaoToolbarViewModel {
    public static final int $stable = 0;

    public CheckAddressViewModel(@NotNull Application application) {
        super(application);
        // The check runs after super(application), so the parent constructor receives the argument
        // first.
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
