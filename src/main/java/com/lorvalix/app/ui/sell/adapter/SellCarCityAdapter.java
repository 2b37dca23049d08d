/*
 * Renders CityData rows with the city name, highlighting the row whose city code matches
 * mSelectId. refreshData is the path that both changes the selection and redraws: it stores the id
 * and calls notifyDataSetChanged, after which convert runs again for the rows and recolours them.
 * setMSelectId stores the id without any redraw.
 */
package com.lorvalix.app.ui.sell.adapter;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.CityData;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class SellCarCityAdapter extends BaseQuickAdapter<CityData, BaseViewHolder> {
    public static final int $stable = 8;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private String mSelectId;

    public SellCarCityAdapter() {
        super(R.layout.item_rv_sell_city);
    }

    /**
     * Pass null to clear the selection, leaving every row in the default colour unless an item's
     * city code is itself null.
     */
    public final void refreshData(@Nullable String str) {
        if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 9274, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mSelectId = str;
        // Rebinding every row lets both the previously selected row and the newly selected one
        // change colour.
        notifyDataSetChanged();
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(@NotNull BaseViewHolder holder, @NotNull CityData item) {
        if (PatchProxy.proxy(new Object[]{holder, item}, this, changeQuickRedirect, false, 9273, new Class[]{BaseViewHolder.class, CityData.class}, Void.TYPE).isSupported) {
            return;
        }
        holder.setText(R.id.tvContent, item.getCityName());
        // Null-safe comparison; both branches set a colour so a reused row never keeps the
        // previous highlight.
        if (Intrinsics.areEqual(item.getCityCode(), this.mSelectId)) {
            holder.setTextColor(R.id.tvContent, ContextCompat.getColor(getContext(), R.color.color_5e72bd));
        } else {
            holder.setTextColor(R.id.tvContent, ContextCompat.getColor(getContext(), R.color.color_404040));
        }
    }

    @Nullable
    public final String getMSelectId() {
        return this.mSelectId;
    }

    /**
     * Unlike refreshData, this setter does not notify the adapter, so on-screen rows are not
     * recoloured.
     */
    public final void setMSelectId(@Nullable String str) {
        this.mSelectId = str;
    }
}
