/*
 * Renders a plain list of strings as item_bottom_all rows. Each string is written into both
 * tv_all_value and tv_des2 of its row.
 */
package com.lorvalix.app.ui.mine.order.detail.refund;

import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class PromotionBottomAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public static final int $stable = 0;
    public static ChangeQuickRedirect changeQuickRedirect;

    public PromotionBottomAdapter() {
        super(R.layout.item_bottom_all);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull String str) {
        // When a Robust patch is installed in changeQuickRedirect and reports support for this
        // method, the patch does the binding and the body below is skipped.
        if (PatchProxy.proxy(new Object[]{baseViewHolder, str}, this, changeQuickRedirect, false, 8563, new Class[]{BaseViewHolder.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Both checks throw on a null argument before any view is touched.
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(str, "item");
        ((TextView) baseViewHolder.getView(R.id.tv_all_value)).setText(str);
        ((TextView) baseViewHolder.getView(R.id.tv_des2)).setText(str);
    }
}
