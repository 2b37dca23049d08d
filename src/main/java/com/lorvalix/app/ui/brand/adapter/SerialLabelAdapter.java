/*
 * Shows series labels as tags whose look follows each label's selected flag. Selected tags get a
 * tc2 background with white text; unselected ones get a gray_tag_bg background with tc1 text.
 */
package com.lorvalix.app.ui.brand.adapter;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.ContextCompat;

import com.ralvadex.netlib.model.SerialLabel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SerialLabelAdapter extends BaseQuickAdapter<SerialLabel, BaseViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final int $stable = 0;

    public SerialLabelAdapter() {
        super(R.layout.brand_item_serial_label, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull SerialLabel item) {
        // When PatchProxy reports the call as supported, the patched code does the binding and
        // this body is skipped.
        if (PatchProxy.proxy(new Object[]{holder, item}, this, changeQuickRedirect, false, 4122, new Class[]{BaseViewHolder.class, SerialLabel.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null holder or item throws here, before any view is changed.
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        holder.setText(R.id.car_model_name, item.getLabelName());

        // Each branch sets both the background and the text colour, so a recycled tag that changes
        // state never keeps the other state's colours. Nothing here toggles the flag, so changing
        // the look needs the caller to update the item and refresh that row.
        if (item.isSelect()) {
            holder.setBackgroundColor(R.id.car_model_name, ContextCompat.getColor(getContext(), R.color.tc2));
            holder.setTextColor(R.id.car_model_name, ContextCompat.getColor(getContext(), R.color.white));
        } else {
            holder.setBackgroundColor(R.id.car_model_name, ContextCompat.getColor(getContext(), R.color.gray_tag_bg));
            holder.setTextColor(R.id.car_model_name, ContextCompat.getColor(getContext(), R.color.tc1));
        }
    }
}
