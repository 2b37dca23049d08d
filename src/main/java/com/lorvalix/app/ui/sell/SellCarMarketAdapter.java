/*
 * RecyclerView adapter that fills one market row for each C1SellSerialInfo. Each row shows the
 * serial image, a rank icon, the name, a price range with the unit character removed, the sell
 * count with a unit suffix, the high average price with an icon, and a sell-days span.
 */
package com.lorvalix.app.ui.sell;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.C1SellSerialInfo;

import kotlin.text.StringsKt;

import app.ext.ImageLoaderKt;

import org.jetbrains.annotations.NotNull;

import sell.view.PriceTextKt;

import kotlin.jvm.internal.Intrinsics;

public final class SellCarMarketAdapter extends BaseQuickAdapter<C1SellSerialInfo, BaseViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public SellCarMarketAdapter() {
        // Every row uses this single layout, whose ids the convert method looks up.
        super(R.layout.use_car_item_sell_car_market);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull C1SellSerialInfo item) {
        // A supported patch replaces row binding entirely.
        if (PatchProxy.proxy(new Object[]{holder, item}, this, changeQuickRedirect, false, 9266,
                        new Class[]{BaseViewHolder.class, C1SellSerialInfo.class}, Void.TYPE)
                .isSupported) {
            return;
        }

        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ImageView serialImageView = (ImageView) holder.getView(R.id.image_car_serial);
        // The serial image is loaded with bg_place_holder_car_serial as the fallback image.
        ImageLoaderKt
                .loadUrl(serialImageView, item.getSerialImage(), 4, false, false, R.drawable.bg_place_holder_car_serial);
        ImageView rankIconView = (ImageView) holder.getView(R.id.image_car_rank);
        // The rank icon is given 0 where the serial image gets a placeholder drawable.
        ImageLoaderKt.loadUrl(rankIconView, item.getRankIcon(), 0, false, false, 0);
        String text = item.getSerialName();
        // A null name is shown as an empty string.
        holder.setText(R.id.tv_car_serial_name, text == null ? "" : text);
        text = item.getPriceRange();
        // Every occurrence of the unit character is removed, so "10-15万" displays as "10-15"; a
        // null range is passed to setText as null.
        holder.setText(R.id.tv_car_price_range, text != null ? StringsKt
                .replace(text, "万", "", false) : null);
        // The sell count and unit are passed to PriceTextKt.appendIfMissing, and its result is
        // shown.
        holder.setText(R.id.tv_car_sell_count, PriceTextKt.appendIfMissing(item.getSellCount(), "辆"));
        text = item.getHighAvgPrice();
        // A null high average price is shown as an empty string.
        holder.setText(R.id.tv_car_high_price, text != null ? text : "");
        String highAvgPrice = item.getHighAvgPrice();
        // The icon's visibility depends only on highAvgPrice: it is gone when that value is null
        // or blank.
        holder.getView(R.id.image_car_ev_icon).setVisibility(highAvgPrice == null || StringsKt.isBlank(highAvgPrice) ? View.GONE
                : View.VISIBLE);
        // The average sell days are passed to PriceTextKt.buildSellDaysSpan, and the resulting
        // text is set on tv_car_sell_days.
        holder.setText(R.id.tv_car_sell_days, PriceTextKt.buildSellDaysSpan(item.getAvgSellDay()));
    }
}
