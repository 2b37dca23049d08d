/*
 * Lists CityData entries as rows showing each city name, colouring the one whose city code equals
 * selectId with the highlight colour and every other row with the default colour. selectId is read
 * in convert each time a row is bound, so a change shows only on rows bound afterwards.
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
public final class SellCarAreaAdapter extends BaseQuickAdapter<CityData, BaseViewHolder> {
    public static final int $stable = 8;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Compared with each item's city code; null until set.
     */
    @Nullable
    private String selectId;

    public SellCarAreaAdapter() {
        super(R.layout.item_rv_sell_city);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(@NotNull BaseViewHolder holder, @NotNull CityData item) {
        if (PatchProxy.proxy(new Object[]{holder, item}, this, changeQuickRedirect, false, 9272, new Class[]{BaseViewHolder.class, CityData.class}, Void.TYPE).isSupported) {
            return;
        }
        holder.setText(R.id.tvContent, item.getCityName());
        // Intrinsics.areEqual is null-safe, so with selectId null only an item whose city code is
        // also null is highlighted; both branches set a colour so a reused row never keeps a stale
        // one.
        if (Intrinsics.areEqual(item.getCityCode(), this.selectId)) {
            holder.setTextColor(R.id.tvContent, ContextCompat.getColor(getContext(), R.color.color_5e72bd));
        } else {
            holder.setTextColor(R.id.tvContent, ContextCompat.getColor(getContext(), R.color.color_404040));
        }
    }

    @Nullable
    public final String getSelectId() {
        return this.selectId;
    }

    /**
     * Only stores the id; rows already bound keep their colours until the adapter is refreshed or
     * they are rebound.
     */
    public final void setSelectId(@Nullable String str) {
        this.selectId = str;
    }
}
