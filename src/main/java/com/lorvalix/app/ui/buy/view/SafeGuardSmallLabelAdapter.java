/*
 * Shows each Label's name in text_content of an item_detail_small_label row; it binds exactly like
 * SafeGuardLabelAdapter, and only the layout differs.
 */
package com.lorvalix.app.ui.buy.view;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ralvadex.netlib.model.Label;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SafeGuardSmallLabelAdapter extends BaseQuickAdapter<Label, BaseViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int $stable = 0;

    public SafeGuardSmallLabelAdapter() {
        super(R.layout.item_detail_small_label, null);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(@NotNull BaseViewHolder holder, @NotNull Label item) {
        // If a patch registered through changeQuickRedirect handles this call, the text is not set
        // here.
        if (PatchProxy.proxy(new Object[]{holder, item}, this, changeQuickRedirect, false, 5967, new Class[]{BaseViewHolder.class, Label.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the name is bound, so any other Label field has no effect on the row.
        holder.setText(R.id.text_content, item.name);
    }
}
