/*
 * Binds RefundPolicies items into rows inflated from feed_des_bottom_item_layout. Each row gets a
 * title and a description text, and one extra view is hidden when the item has no detail link. The
 * adapter is created with null as its initial list.
 */
package com.lorvalix.app.widget;

import android.text.TextUtils;

import androidx.compose.runtime.internal.StabilityInferred;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.RefundPolicies;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class FeedDesBottomAdapter extends BaseQuickAdapter<RefundPolicies, BaseViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int $stable = 0;

    public FeedDesBottomAdapter() {
        super(R.layout.feed_des_bottom_item_layout, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull RefundPolicies item) {
        // When the PatchProxy call reports isSupported, binding is skipped for this row.
        if (PatchProxy.proxy(new Object[]{holder, item}, this, changeQuickRedirect, false, 12106, new Class[]{BaseViewHolder.class, RefundPolicies.class}, Void.TYPE).isSupported) {
            return;
        }

        holder.setText(R.id.tv_title, item.getName());
        holder.setText(R.id.tv_des, item.getDesc());
        // TextUtils.isEmpty is true for both null and empty links, so the view is shown only for a
        // non-empty link; both states are set on every bind because holders are reused between
        // items.
        holder.setGone(R.id.feed_des_bottom_adapter_id_05c2, TextUtils.isEmpty(item.getDetailLink()));
    }
}
