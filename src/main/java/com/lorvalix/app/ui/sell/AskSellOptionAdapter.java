/*
 * RecyclerView adapter that renders each AskSellOption as a row from one layout and shows only its
 * title.
 */
package com.lorvalix.app.ui.sell;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class AskSellOptionAdapter extends BaseQuickAdapter<AskSellOption, BaseViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public AskSellOptionAdapter() {
        // Every row uses this single layout, which must contain the tv_content text view.
        super(R.layout.use_car_item_ask_sell_option);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull AskSellOption item) {
        // A supported patch replaces row binding entirely.
        if (PatchProxy.proxy(new Object[]{holder, item}, this, changeQuickRedirect, false, 9053,
                        new Class[]{BaseViewHolder.class, AskSellOption.class}, Void.TYPE)
                .isSupported) {
            return;
        }

        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the title is shown; type and eventId are used only by the dialog's click handler.
        holder.setText(R.id.tv_content, item.getTitle());
    }
}
