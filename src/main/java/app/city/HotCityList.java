/*
 * Wraps a nullable list of HotCityItem as a ListFooterModel.
 */
package app.city;

import com.lorvalix.app.common.ui.HotCityItem;

import model.ListFooterModel;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class HotCityList extends ListFooterModel {

    @Nullable
    public final List<HotCityItem> list;

    public HotCityList(@Nullable List<? extends HotCityItem> list) {
        // The unchecked cast keeps the caller's own list object, so later changes to that list
        // show through getList.
        this.list = (List<HotCityItem>) list;
    }

    @Nullable
    public final List<HotCityItem> getList() {
        return list;
    }
}
