/*
 * Carries a required store count string and an optional list of same-city stores for one card
 * entry. Both are set in the constructor and can be replaced later. setStoreCount first asks the
 * Robust PatchProxy whether a patch handles the call and returns early if so. setSameCityStoreList
 * has no such check and always assigns.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import model.ListFooterModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class HomeStoreCardModel extends ListFooterModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int $stable = 8;
    @Nullable
    private List<StoreEntry> sameCityStoreList;
    @NotNull
    private String storeCount;

    public HomeStoreCardModel(@NotNull String storeCount, @Nullable List<StoreEntry> sameCityStoreList) {
        super(0, 1, null);
        this.storeCount = storeCount;
        this.sameCityStoreList = sameCityStoreList;
    }

    @Nullable
    public final List<StoreEntry> getSameCityStoreList() {
        return this.sameCityStoreList;
    }

    @NotNull
    public final String getStoreCount() {
        return this.storeCount;
    }

    public final void setSameCityStoreList(@Nullable List<StoreEntry> sameCityStoreList) {
        this.sameCityStoreList = sameCityStoreList;
    }

    public final void setStoreCount(@NotNull String storeCount) {
        // When an installed patch reports it supports this call, the patch's behaviour stands in
        // for the body, and the field keeps its old value.
        if (PatchProxy.proxy(new Object[]{storeCount}, this, changeQuickRedirect, false, 569, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.storeCount = storeCount;
    }
}
