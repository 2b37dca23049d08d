/*
 * Toolbar view model holding one piece of state, the selected tab index, read and written through
 * a getter and setter.
 */
package com.lorvalix.app.ui.mine.order;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class MyOrderViewModel extends TaoToolbarViewModel {
    public static final int $stable = 8;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Starts at 0 as an int field default, and the setter stores any value without a range check.
     */
    private int mTabIndex;

    public MyOrderViewModel(@NotNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    public final int getMTabIndex() {
        return this.mTabIndex;
    }

    public final void setMTabIndex(int tabIndex) {
        this.mTabIndex = tabIndex;
    }
}
