/*
 * Lists DeliverCityEntity items in item_city_name_info rows, each showing only its city name in
 * city_name.
 */
package com.lorvalix.app.ui.city.adatper;

import androidx.compose.runtime.internal.StabilityInferred;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.DeliverCityEntity;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CityItemAdapter extends BaseQuickAdapter<DeliverCityEntity, BaseViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int $stable = 0;

    public CityItemAdapter() {
        super(R.layout.item_city_name_info, null);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(@NotNull BaseViewHolder holder, @NotNull DeliverCityEntity item) {
        // A patch registered through changeQuickRedirect can handle this call, and then the row is
        // left as it is.
        if (PatchProxy.proxy(new Object[]{holder, item}, this, changeQuickRedirect, false, 6076, new Class[]{BaseViewHolder.class, DeliverCityEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Setting the text on every bind overwrites whatever name a recycled row held.
        holder.setText(R.id.city_name, item.getCityName());
    }
}
