/*
 * Carries the top logo section of a home list: a required store count string and an optional
 * MainBg background, both set in the constructor. setMainBg assigns directly. setStoreCount first
 * lets PatchProxy intercept the call and skips the assignment when a patch supports it.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import model.ListFooterModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class HomeTopLogoModel extends ListFooterModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int $stable = 8;
    @Nullable
    private MainBg mainBg;
    @NotNull
    private String storeCount;

    public HomeTopLogoModel(@NotNull String storeCount, @Nullable MainBg mainBg) {
        super(0, 1, null);
        this.storeCount = storeCount;
        this.mainBg = mainBg;
    }

    @Nullable
    public final MainBg getMainBg() {
        return this.mainBg;
    }

    @NotNull
    public final String getStoreCount() {
        return this.storeCount;
    }

    public final void setMainBg(@Nullable MainBg mainBg) {
        this.mainBg = mainBg;
    }

    public final void setStoreCount(@NotNull String storeCount) {
        // If a patch takes over this setter, the method returns here and storeCount is left
        // unchanged.
        if (PatchProxy.proxy(new Object[]{storeCount}, this, changeQuickRedirect, false, 573, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.storeCount = storeCount;
    }
}
