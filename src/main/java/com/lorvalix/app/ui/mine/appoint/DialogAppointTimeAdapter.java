/*
 * Colours appointment time slots in a dialog. Each row shows the slot's time and title, and the
 * slot's status picks one of three colour schemes applied to both texts and the row background.
 */
package com.lorvalix.app.ui.mine.appoint;

import androidx.compose.runtime.internal.StabilityInferred;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.AppointTime;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class DialogAppointTimeAdapter extends BaseQuickAdapter<AppointTime, BaseViewHolder> {
    public static final int $stable = 0;
    public static ChangeQuickRedirect changeQuickRedirect;

    public DialogAppointTimeAdapter() {
        super(R.layout.tc_item_appoint_time);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull AppointTime appointTime) {
        // With a Robust patch installed for this method, the patched code handles binding and this
        // method returns early.
        if (PatchProxy.proxy(new Object[]{baseViewHolder, appointTime}, this, changeQuickRedirect, false, 8065, new Class[]{BaseViewHolder.class, AppointTime.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(appointTime, "item");
        baseViewHolder.setText(R.id.tvStartTime, appointTime.getTimeTxt()).setText(R.id.dialog_appoint_time_adapter_id_0389, appointTime.getTitle());
        int status = appointTime.getStatus();
        // Status decides the scheme: 1 or 3 use text colour 0074 on background 0032, and 2 uses
        // 0165 on 0112. Any other value, such as 0 or 4, uses 0102 on background 0032. Tracing 2:
        // it fails this test, fails status != 2, and lands in the last branch.
        if (status == 1 || status == 3) {
            baseViewHolder.setTextColor(R.id.tvStartTime, getContext().getResources().getColor(R.color.label_formatter_color_0074)).setTextColor(R.id.dialog_appoint_time_adapter_id_0389, getContext().getResources().getColor(R.color.label_formatter_color_0074)).setBackgroundColor(R.id.rlBg, getContext().getResources().getColor(R.color.dialog_appoint_time_adapter_color_0032));
        } else if (status != 2) {
            // Every branch sets both text colours and the background, so a recycled row never
            // keeps the colours of the slot it showed before.
            baseViewHolder.setTextColor(R.id.tvStartTime, getContext().getResources().getColor(R.color.dialog_appoint_time_adapter_color_0102)).setTextColor(R.id.dialog_appoint_time_adapter_id_0389, getContext().getResources().getColor(R.color.dialog_appoint_time_adapter_color_0102)).setBackgroundColor(R.id.rlBg, getContext().getResources().getColor(R.color.dialog_appoint_time_adapter_color_0032));
        } else {
            baseViewHolder.setTextColor(R.id.tvStartTime, getContext().getResources().getColor(R.color.car_detail_analysis_compare_adapter_color_0165)).setTextColor(R.id.dialog_appoint_time_adapter_id_0389, getContext().getResources().getColor(R.color.car_detail_analysis_compare_adapter_color_0165)).setBackgroundColor(R.id.rlBg, getContext().getResources().getColor(R.color.dialog_appoint_time_adapter_color_0112));
        }
    }
}
