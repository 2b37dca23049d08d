/*
 * Binds TimeItem entries to live_online_time_item rows, showing each section name in the checkbox
 * view. The selected one is styled with black text on the bg_yellow_fab05e_mar8 background.
 */
package com.lorvalix.app.ui.livekit.view;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.TimeItem;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class DialogOnlineTimeAdapter extends BaseQuickAdapter<TimeItem, BaseViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public DialogOnlineTimeAdapter() {
        super(R.layout.live_online_time_item, null);
    }
    /**
     * Unless PatchProxy reports a patch, it sets both text color and background in each branch, so
     * a reused row never carries the selected style over to an unselected item.
     */
    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull TimeItem item) {
        if (PatchProxy.proxy(new Object[]{holder, item}, this, changeQuickRedirect, false, 7674, new Class[]{BaseViewHolder.class, TimeItem.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.checkbox, item.getSectionName());
        // Comparing with Boolean.TRUE treats a null isSelect the same as false, giving gray text
        // on the redius60_f8f8f8 background.
        if (Intrinsics.areEqual(item.isSelect(), Boolean.TRUE)) {
            holder.setTextColor(R.id.checkbox, ContextCompat.getColor(getContext(), R.color.black));
            holder.setBackgroundResource(R.id.checkbox, R.drawable.bg_yellow_fab05e_mar8);
        } else {
            holder.setTextColor(R.id.checkbox, ContextCompat.getColor(getContext(), R.color.color_gray_aaa));
            holder.setBackgroundResource(R.id.checkbox, R.drawable.redius60_f8f8f8);
        }
    }
}
