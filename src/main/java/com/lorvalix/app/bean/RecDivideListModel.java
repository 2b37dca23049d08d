/*
 * Holds two CarListModel lists, recNearList and recRecList, each starting as an empty ArrayList,
 * so the getters return a list even before any setter runs. Both setters first ask the Robust
 * PatchProxy whether an installed patch handles the call, and they skip the assignment if it does.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ralvadex.netlib.model.CarListModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class RecDivideListModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int $stable = 8;
    @NotNull
    private List<CarListModel> recNearList = new ArrayList();
    @NotNull
    private List<CarListModel> recRecList = new ArrayList();

    @NotNull
    public final List<CarListModel> getRecNearList() {
        return this.recNearList;
    }

    @NotNull
    public final List<CarListModel> getRecRecList() {
        return this.recRecList;
    }

    public final void setRecNearList(@NotNull List<CarListModel> list) {
        // When isSupported is true, the patch has run in place of this method, so the field is
        // left as the patch leaves it.
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 849, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.recNearList = list;
    }

    public final void setRecRecList(@NotNull List<CarListModel> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 850, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.recRecList = list;
    }
}
