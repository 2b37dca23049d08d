/*
 * Shows DeliverCityEntity results in search_city_item rows, with the city name as the only bound
 * field; it uses the same entity type as CityItemAdapter with a different layout and view id.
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
public final class SearchCityAdapter extends BaseQuickAdapter<DeliverCityEntity, BaseViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int $stable = 0;

    public SearchCityAdapter() {
        // No initial list is passed; items are supplied later.
        super(R.layout.search_city_item, null);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(@NotNull BaseViewHolder holder, @NotNull DeliverCityEntity item) {
        // If a patch registered through changeQuickRedirect handles this call, the city name is
        // not set here.
        if (PatchProxy.proxy(new Object[]{holder, item}, this, changeQuickRedirect, false, 6077, new Class[]{BaseViewHolder.class, DeliverCityEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // The city name goes into the view with this resource id.
        holder.setText(R.id.search_city_adapter_id_0932, item.getCityName());
    }
}
