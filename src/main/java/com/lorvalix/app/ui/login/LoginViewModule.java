/*
 * View model for the login screen that adds nothing of its own. It only hands the Application to
 * TaoToolbarViewModel and inherits that class's behavior unchanged.
 */
package com.lorvalix.app.ui.login;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;

import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class LoginViewModule extends TaoToolbarViewModel {
    public LoginViewModule(@NotNull Application application) {
        super(application);
    }
}
