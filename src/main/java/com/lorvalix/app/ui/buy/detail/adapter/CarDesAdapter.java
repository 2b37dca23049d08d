/*
 * Shows each description string as a label by writing it into the single text view of
 * layout_car_desc_label.
 */
package com.lorvalix.app.ui.buy.detail.adapter;

import androidx.compose.runtime.internal.StabilityInferred;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CarDesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public static final int $stable = 0;
    public static ChangeQuickRedirect changeQuickRedirect;

    public CarDesAdapter() {
        super(R.layout.layout_car_desc_label);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull String str) {
        if (!PatchProxy.proxy(new Object[]{baseViewHolder, str}, this, changeQuickRedirect, false, 4783, new Class[]{BaseViewHolder.class, String.class}, Void.TYPE).isSupported) {
            // The text is replaced on every bind, so a recycled label always shows its current
            // string, written unchanged.
            baseViewHolder.setText(R.id.car_des_adapter_id_064d, str);
        }
    }
}
