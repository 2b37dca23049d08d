/*
 * Binds HotCityItem entries into common_item_hot_city rows, setting the text view to the city's
 * name.
 */
package com.lorvalix.app.ui.city.adatper;

import androidx.compose.runtime.internal.StabilityInferred;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvalix.app.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.common.ui.HotCityItem;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CityHeaderAdapter extends BaseQuickAdapter<HotCityItem, BaseViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int $stable = 0;

    public CityHeaderAdapter() {
        // The layout is named through com.lorvalix.app.R, the R imported here.
        super(com.lorvalix.app.R.layout.common_item_hot_city, null);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull HotCityItem hotCityItem) {
        // When a patch registered through changeQuickRedirect handles this call, the name is not
        // set here.
        if (PatchProxy.proxy(new Object[]{baseViewHolder, hotCityItem}, this, changeQuickRedirect, false, 6075, new Class[]{BaseViewHolder.class, HotCityItem.class}, Void.TYPE).isSupported) {
            return;
        }
        // This view id is taken from the app's own R class.
        baseViewHolder.setText(R.id.text, hotCityItem.getName());
    }
}
