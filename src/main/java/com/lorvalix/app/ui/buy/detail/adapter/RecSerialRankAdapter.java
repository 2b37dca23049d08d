/*
 * Fills the same item_rv_rec_serial layout with a different field. The series image and name are
 * bound as usual, but tv_sell_count shows the bean's PriceRange instead of a car count, and is
 * recoloured to color_FF6622 on every bind.
 */
package com.lorvalix.app.ui.buy.detail.adapter;

import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.ContextCompat;

import app.ext.ImageLoaderKt;

import com.ralvadex.netlib.model.RecSerialBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class RecSerialRankAdapter extends BaseQuickAdapter<RecSerialBean, BaseViewHolder> {
    public static final int $stable = 0;
    public static ChangeQuickRedirect changeQuickRedirect;

    public RecSerialRankAdapter() {
        super(R.layout.item_rv_rec_serial, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull RecSerialBean recSerialBean) {
        // If PatchProxy reports a patch for this method, that patch has already handled the row
        // and nothing below runs.
        if (PatchProxy.proxy(new Object[]{baseViewHolder, recSerialBean}, this, changeQuickRedirect, false, 4851, new Class[]{BaseViewHolder.class, RecSerialBean.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(recSerialBean, "item");
        ImageLoaderKt.loadUrl((ImageView) baseViewHolder.getView(R.id.iv_br), recSerialBean.SerialImage);
        // The name and price-range calls chain on one holder; PriceRange is passed to the view
        // exactly as the bean holds it.
        baseViewHolder.setText(R.id.tv_name, recSerialBean.SerialName).setText(R.id.tv_sell_count, recSerialBean.PriceRange);
        // The colour is applied on every bind rather than left to the layout, so every row bound
        // here shows the price in color_FF6622.
        baseViewHolder.setTextColor(R.id.tv_sell_count, ContextCompat.getColor(getContext(), R.color.color_FF6622));
    }
}
