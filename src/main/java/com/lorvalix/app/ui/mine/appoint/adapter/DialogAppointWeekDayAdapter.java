/*
 * Shows a row of appointment dates as weekday cells, each labelled with the date text and coloured
 * by its status.
 */
package com.lorvalix.app.ui.mine.appoint.adapter;

import androidx.compose.runtime.internal.StabilityInferred;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.AppointDate;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class DialogAppointWeekDayAdapter extends BaseQuickAdapter<AppointDate, BaseViewHolder> {
    public static final int $stable = 0;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The list passed in becomes the adapter's initial data. A null list makes the check after
     * super throw, naming the parameter dates.
     */
    public DialogAppointWeekDayAdapter(@NotNull ArrayList<AppointDate> arrayList) {
        super(R.layout.tc_item_appoint_date_week_day, arrayList);
        Intrinsics.checkNotNullParameter(arrayList, "dates");
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull AppointDate appointDate) {
        if (PatchProxy.proxy(new Object[]{baseViewHolder, appointDate}, this, changeQuickRedirect, false, 8067, new Class[]{BaseViewHolder.class, AppointDate.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(appointDate, "item");
        // Status 1 gets car_detail_analysis_compare_adapter_color_0165, the colour the time dialog
        // uses for status 2. Every other status, including 0, falls to label_formatter_color_0074.
        // Setting a colour in both branches resets recycled cells.
        if (appointDate.getStatus() == 1) {
            baseViewHolder.setTextColor(R.id.tvWeekDay, getContext().getResources().getColor(R.color.car_detail_analysis_compare_adapter_color_0165));
        } else {
            baseViewHolder.setTextColor(R.id.tvWeekDay, getContext().getResources().getColor(R.color.label_formatter_color_0074));
        }
        // Only the date text is shown here, unlike the left-column adapter, which appends the
        // weekday.
        baseViewHolder.setText(R.id.tvWeekDay, appointDate.getDateTxt());
    }
}
