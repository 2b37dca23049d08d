/*
 * Holds data for an online home page: a banner picture, a store info picture with its size, and a
 * possibly null list of new cars. All four fields start null and are changed only through setters.
 * The cars list is stored with a wildcard element type. getNewCars casts it to List<CarListModel>
 * and returns the same reference.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ralvadex.netlib.model.CarListModel;
import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class OnlineHomePage {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int $stable = 8;
    @Nullable
    private String bannerPic;
    @Nullable
    private List<? extends CarListModel> newCars;
    @Nullable
    private String storeInfoPic;
    /**
     * Kept as a string, and nothing here parses it.
     */
    @Nullable
    private String storeInfoPicSize;

    @Nullable
    public final String getBannerPic() {
        return this.bannerPic;
    }

    @Nullable
    public final List<CarListModel> getNewCars() {
        return (List<CarListModel>) this.newCars;
    }

    @Nullable
    public final String getStoreInfoPic() {
        return this.storeInfoPic;
    }

    @Nullable
    public final String getStoreInfoPicSize() {
        return this.storeInfoPicSize;
    }

    public final void setBannerPic(@Nullable String bannerPic) {
        this.bannerPic = bannerPic;
    }

    public final void setNewCars(@Nullable List<? extends CarListModel> newCars) {
        this.newCars = newCars;
    }

    public final void setStoreInfoPic(@Nullable String storeInfoPic) {
        this.storeInfoPic = storeInfoPic;
    }

    public final void setStoreInfoPicSize(@Nullable String storeInfoPicSize) {
        this.storeInfoPicSize = storeInfoPicSize;
    }
}
