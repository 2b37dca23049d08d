/*
 * Shows a list of strings as item_value rows, one string per row in tv_des1.
 */
package com.lorvalix.app.ui.mine.order.detail.refund;

import androidx.compose.runtime.internal.StabilityInferred;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class RuleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public static final int $stable = 0;
    public static ChangeQuickRedirect changeQuickRedirect;

    public RuleAdapter() {
        super(R.layout.item_value);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull String str) {
        // The Robust check runs before the null checks, so an installed patch gets the arguments
        // unchecked. Without a patch, execution falls through to the default binding.
        if (PatchProxy.proxy(new Object[]{baseViewHolder, str}, this, changeQuickRedirect, false, 8564, new Class[]{BaseViewHolder.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(str, "item");
        // The holder's setText finds the view by id on each call, so no cast to TextView is needed
        // here.
        baseViewHolder.setText(R.id.tv_des1, str);
    }
}
