/*
 * Binds each string in the list to one row of a RecyclerView, writing it into tv_insure and giving
 * the final row a different text colour from the others.
 */
package com.lorvalix.app.widget;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class InsureChooseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public static final int $stable = 0;
    public static ChangeQuickRedirect changeQuickRedirect;
    public InsureChooseAdapter() {
        // Rows inflate item_choose_insure_layout, and the null initial data leaves the list empty
        // until data is supplied.
        super(R.layout.item_choose_insure_layout, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull String item) {
        if (PatchProxy.proxy(new Object[]{baseViewHolder, item}, this, changeQuickRedirect, false, 12214, new Class[]{BaseViewHolder.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        baseViewHolder.setText(R.id.tv_insure, item);
        // the last row gets its own text colour
        boolean isLast = baseViewHolder.getLayoutPosition() == getData().size() - 1;
        // Both branches set a colour because holders are recycled, so a holder that once showed
        // the last row must be reset when it shows another. With three items, only position 2
        // equals size minus one.
        baseViewHolder.setTextColor(R.id.tv_insure, ContextCompat.getColor(getContext(), isLast ? R.color.insure_choose_adapter_color_00a2 : R.color.car_series_year_holder_color_006b));
    }
}
