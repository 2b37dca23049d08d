/*
 * Lists selectable appointment dates in a dialog's left column. Each row shows the date text with
 * its weekday in parentheses, and gets a highlight background when the date's status is 1.
 */
package com.lorvalix.app.ui.mine.appoint;

import android.widget.TextView;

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
public final class DialogAppointLeftAdapter extends BaseQuickAdapter<AppointDate, BaseViewHolder> {
    public static final int $stable = 0;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The given list becomes the adapter's initial data. The check afterwards throws, naming the
     * parameter dates, if the list was null.
     */
    public DialogAppointLeftAdapter(@NotNull ArrayList<AppointDate> arrayList) {
        super(R.layout.tc_item_appoint_date_left, arrayList);
        Intrinsics.checkNotNullParameter(arrayList, "dates");
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull AppointDate appointDate) {
        if (PatchProxy.proxy(new Object[]{baseViewHolder, appointDate}, this, changeQuickRedirect, false, 8064, new Class[]{BaseViewHolder.class, AppointDate.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(appointDate, "item");
        // Rows are recycled, so the else branch clears the background to null rather than leaving
        // a highlight from an earlier status-1 date.
        if (appointDate.getStatus() == 1) {
            baseViewHolder.setBackgroundColor(R.id.dialog_appoint_left_adapter_id_0384, getContext().getResources().getColor(R.color.home_activity_color_027f));
        } else {
            ((TextView) baseViewHolder.getView(R.id.dialog_appoint_left_adapter_id_0384)).setBackground(null);
        }
        // For a date text X and weekday Y, the row reads "X (Y)".
        baseViewHolder.setText(R.id.dialog_appoint_left_adapter_id_0384, appointDate.getDateTxt() + " (" + appointDate.getWeekDay() + ')');
    }
}
