/*
 * Pairs one StoreEntry with two count strings, a total store count and a same-city store count, as
 * one list item. All three are required at construction and declared non-null. Each of the three
 * setters first hands its argument to PatchProxy.proxy. When a patch reports it handled the call,
 * the setter returns early. Only otherwise is the field replaced.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import model.ListFooterModel;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class HomeStoreModel extends ListFooterModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int $stable = 8;
    @NotNull
    private String sameCityStoreCount;
    @NotNull
    private StoreEntry storeEntry;
    @NotNull
    private String storeCount;

    public HomeStoreModel(@NotNull String storeCount, @NotNull String sameCityStoreCount, @NotNull StoreEntry storeEntry) {
        super(0, 1, null);
        this.storeCount = storeCount;
        this.sameCityStoreCount = sameCityStoreCount;
        this.storeEntry = storeEntry;
    }

    @NotNull
    public final String getSameCityStoreCount() {
        return this.sameCityStoreCount;
    }

    @NotNull
    public final String getStoreCount() {
        return this.storeCount;
    }

    @NotNull
    public final StoreEntry getStoreEntry() {
        return this.storeEntry;
    }

    public final void setSameCityStoreCount(@NotNull String sameCityStoreCount) {
        // A supported patch replaces this assignment entirely, so after the call the field may
        // still hold its previous value.
        if (PatchProxy.proxy(new Object[]{sameCityStoreCount}, this, changeQuickRedirect, false, 571, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.sameCityStoreCount = sameCityStoreCount;
    }

    public final void setStoreCount(@NotNull String storeCount) {
        if (PatchProxy.proxy(new Object[]{storeCount}, this, changeQuickRedirect, false, 570, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.storeCount = storeCount;
    }

    public final void setStoreEntry(@NotNull StoreEntry storeEntry) {
        // This uses the same early-return guard as the other setters, with StoreEntry given as the
        // declared parameter type in the Class array passed to the proxy.
        if (PatchProxy.proxy(new Object[]{storeEntry}, this, changeQuickRedirect, false, 572, new Class[]{StoreEntry.class}, Void.TYPE).isSupported) {
            return;
        }
        this.storeEntry = storeEntry;
    }
}
