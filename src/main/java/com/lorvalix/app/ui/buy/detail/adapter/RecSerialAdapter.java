/*
 * Binds each recommended-series bean into one item_rv_rec_serial row. convert loads the series
 * image into iv_br, sets the series name, and builds a sell-count label from CarCount.
 * BaseQuickAdapter calls convert for every row it binds, and the adapter holds no per-row state of
 * its own.
 */
package com.lorvalix.app.ui.buy.detail.adapter;

import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;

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
public final class RecSerialAdapter extends BaseQuickAdapter<RecSerialBean, BaseViewHolder> {
    public static final int $stable = 0;
    public static ChangeQuickRedirect changeQuickRedirect;

    public RecSerialAdapter() {
        super(R.layout.item_rv_rec_serial, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull RecSerialBean recSerialBean) {
        // When a patch is installed for this method, PatchProxy runs it and reports isSupported,
        // and the normal binding below is skipped.
        if (PatchProxy.proxy(new Object[]{baseViewHolder, recSerialBean}, this, changeQuickRedirect, false, 4850, new Class[]{BaseViewHolder.class, RecSerialBean.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(recSerialBean, "item");
        ImageLoaderKt.loadUrl((ImageView) baseViewHolder.getView(R.id.iv_br), recSerialBean.SerialImage);
        // setText returns the same holder, so the count label below is written to the same row.
        BaseViewHolder textHolder = baseViewHolder.setText(R.id.tv_name, recSerialBean.SerialName);
        StringBuilder sb = new StringBuilder();
        // CarCount may be null, so it falls back to 0 and the label never shows "null". For
        // example, CarCount 12 gives a label that starts with "12", followed by one fixed
        // character and the suffix.
        Object obj = recSerialBean.CarCount;
        if (obj == null) {
            obj = 0;
        }
        textHolder.setText(R.id.tv_sell_count, sb.append(obj).append((char) 36742).append("在售").toString());
    }
}
