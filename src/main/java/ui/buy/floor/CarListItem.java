/*
 * Carries one car-list row's data: a CarListModel and its image groups. Both are nullable and set
 * through plain setters after construction.
 */
package ui.buy.floor;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ralvadex.netlib.model.CarListModel;
import com.ralvadex.netlib.model.ImgGroupItem;
import com.meituan.robust.ChangeQuickRedirect;

import model.ListFooterModel;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class CarListItem extends ListFooterModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public CarListModel carList;

    public CarListItem() {
        // Passes fixed arguments to ListFooterModel and sets nothing else, so both fields start
        // null.
        super(0, 1, null);
    }

    @Nullable
    public final CarListModel getCarList() {
        return carList;
    }


    @Nullable
    public final List<ImgGroupItem> getImgGroups() {
        // Returns the stored list under a narrower element type; it is the same list setImgGroups
        // stored, not a copy.
        return (List<ImgGroupItem>) imgGroups;
    }


    public final void setCarList(@Nullable CarListModel carListModel) {
        carList = carListModel;
    }

    public final void setImgGroups(@Nullable List<? extends ImgGroupItem> imgGroups) {
        this.imgGroups = imgGroups;
    }

    @Nullable
    public List<? extends ImgGroupItem> imgGroups;
}
