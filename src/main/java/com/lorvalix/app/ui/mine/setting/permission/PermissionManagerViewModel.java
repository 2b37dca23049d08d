/*
 * Adds no state or behavior of its own; it only forwards the Application to TaoToolbarViewModel's
 * constructor.
 */
package com.lorvalix.app.ui.mine.setting.permission;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;

import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PermissionManagerViewModel extends TaoToolbarViewModel {
    public static final int $stable = 0;

    public PermissionManagerViewModel(@NotNull Application application) {
        super(application);
    }
}
