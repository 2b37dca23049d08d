/*
 * Binds BookedDateInfo entries to live_online_day_item rows. Each booked date name is shown in the
 * checkbox view, and the selected date is marked by text color alone.
 */
package com.lorvalix.app.ui.livekit.view;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.BookedDateInfo;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class DialogOnlineDayAdapter extends BaseQuickAdapter<BookedDateInfo, BaseViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public DialogOnlineDayAdapter() {
        super(R.layout.live_online_day_item, null);
    }
    /**
     * First asks PatchProxy whether a patch replaces this method and returns early if so.
     * Otherwise it rebinds the text and color on every call, because rows are reused.
     */
    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull BookedDateInfo item) {
        if (PatchProxy.proxy(new Object[]{holder, item}, this, changeQuickRedirect, false, 7673, new Class[]{BaseViewHolder.class, BookedDateInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.checkbox, item.getBookedDateName());
        // isSelect is compared with Boolean.TRUE, so both false and null count as unselected and
        // get color_gray_aaa text.
        if (Intrinsics.areEqual(item.isSelect(), Boolean.TRUE)) {
            holder.setTextColor(R.id.checkbox, ContextCompat.getColor(getContext(), R.color.black));
        } else {
            holder.setTextColor(R.id.checkbox, ContextCompat.getColor(getContext(), R.color.color_gray_aaa));
        }
    }
}
