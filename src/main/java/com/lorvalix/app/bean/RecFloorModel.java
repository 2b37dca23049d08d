/*
 * Mutable holder for five lists: four of CarListModel (recNearVehicles, recVehicles,
 * dynamicFloors, priceUnlimitedVehicles) and one of CarFloorTab (floorTabs). Every field starts
 * null until its setter runs. Two fields use wildcard element types so that their setters accept
 * lists of subtypes, and their getters cast back to the plain element type.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ralvadex.netlib.model.CarFloorTab;
import com.ralvadex.netlib.model.CarListModel;
import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class RecFloorModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int $stable = 8;
    @Nullable
    private List<CarListModel> recNearVehicles;
    @Nullable
    private List<CarListModel> recVehicles;
    @Nullable
    private List<? extends CarFloorTab> floorTabs;
    @Nullable
    private List<? extends CarListModel> dynamicFloors;
    @Nullable
    private List<CarListModel> priceUnlimitedVehicles;

    @Nullable
    public final List<CarListModel> getDynamicFloors() {
        // An unchecked cast: the same list object comes back typed as List<CarListModel>, with no
        // element check at runtime.
        return (List<CarListModel>) this.dynamicFloors;
    }

    @Nullable
    public final List<CarFloorTab> getFloorTabs() {
        return (List<CarFloorTab>) this.floorTabs;
    }

    @Nullable
    public final List<CarListModel> getPriceUnlimitedVehicles() {
        return this.priceUnlimitedVehicles;
    }

    @Nullable
    public final List<CarListModel> getRecNearVehicles() {
        return this.recNearVehicles;
    }

    @Nullable
    public final List<CarListModel> getRecVehicles() {
        return this.recVehicles;
    }

    public final void setDynamicFloors(@Nullable List<? extends CarListModel> list) {
        this.dynamicFloors = list;
    }

    public final void setFloorTabs(@Nullable List<? extends CarFloorTab> list) {
        this.floorTabs = list;
    }

    public final void setPriceUnlimitedVehicles(@Nullable List<CarListModel> list) {
        this.priceUnlimitedVehicles = list;
    }

    public final void setRecNearVehicles(@Nullable List<CarListModel> list) {
        this.recNearVehicles = list;
    }

    public final void setRecVehicles(@Nullable List<CarListModel> list) {
        this.recVehicles = list;
    }
}
