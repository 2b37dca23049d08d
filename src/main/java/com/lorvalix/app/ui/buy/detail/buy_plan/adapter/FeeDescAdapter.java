/*
 * Binds each FeeDesc into one item_rv_fee_desc row. The title goes to tv_fee_desc_title and the
 * description to tv_fee_rate. There are no conditions or adapter state, so every row is filled the
 * same way from its own item.
 */
package com.lorvalix.app.ui.buy.detail.buy_plan.adapter;

import androidx.compose.runtime.internal.StabilityInferred;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.FeeDesc;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class FeeDescAdapter extends BaseQuickAdapter<FeeDesc, BaseViewHolder> {
    public static final int $stable = 0;
    public static ChangeQuickRedirect changeQuickRedirect;

    public FeeDescAdapter() {
        super(R.layout.item_rv_fee_desc, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull FeeDesc feeDesc) {
        // When PatchProxy reports a patch for this method, the patch binds the row and the two
        // setText calls below are skipped.
        if (PatchProxy.proxy(new Object[]{baseViewHolder, feeDesc}, this, changeQuickRedirect, false, 5014, new Class[]{BaseViewHolder.class, FeeDesc.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(feeDesc, "item");
        baseViewHolder.setText(R.id.tv_fee_desc_title, feeDesc.getTitle());
        baseViewHolder.setText(R.id.tv_fee_rate, feeDesc.getDesc());
    }
}
