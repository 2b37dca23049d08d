/*
 * Binds the user's appointment list. Each row shows time, status text, store name, distance and
 * address, plus an optional salesperson block and label, and the divider under the last row is
 * hidden. Taps on the layoutCancel and layoutCxbc views are reported as child clicks to whichever
 * listener the screen sets.
 */
package com.lorvalix.app.ui.mine.appoint.adapter;

import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.AppointListInfo;

import app.ext.ImageLoaderKt;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * @Describe 预约列表
 */
@StabilityInferred(parameters = 0)
public final class AppointListAdapter extends BaseQuickAdapter<AppointListInfo.AppointItem, BaseViewHolder> {
    public static final int $stable = 0;
    public static ChangeQuickRedirect changeQuickRedirect;

    public AppointListAdapter() {
        super(R.layout.tc_item_appoint_2);
        // Registering these ids is what makes the base adapter forward clicks on them to its
        // item-child-click listener. A view not listed here sends no such click.
        addChildClickViewIds(R.id.layoutCancel, R.id.layoutCxbc);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull AppointListInfo.AppointItem appointItem) {
        if (PatchProxy.proxy(new Object[]{baseViewHolder, appointItem}, this, changeQuickRedirect, false, 8066, new Class[]{BaseViewHolder.class, AppointListInfo.AppointItem.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(appointItem, "item");
        baseViewHolder.setText(R.id.appoint_list_adapter_id_009a, appointItem.getAppointmentTimeV2()).setText(R.id.appoint_list_adapter_id_0099, appointItem.getReservationStatusText()).setText(R.id.tvStoreName, appointItem.getStoreName()).setText(R.id.tvAddress, appointItem.getDisance()).setText(R.id.tvAddressDes, appointItem.getStoreAddress());
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.ivImage);
        // A null or empty sale id counts as no salesperson. Any other id shows the service block,
        // even if the name or icon is empty.
        boolean hasSale = true;
        if (appointItem.getSaleId() == null || appointItem.getSaleId().length() == 0) {
            hasSale = false;
        }
        if (hasSale) {
            baseViewHolder.setVisible(R.id.layoutService, true).setText(R.id.tvServiceName, appointItem.getSaleName());
            ImageLoaderKt.loadUrl(imageView, appointItem.getSaleIcon(), 0, false, false, R.drawable.tc_head);
        } else {
            baseViewHolder.setGone(R.id.layoutService, true);
        }
        // the last item hides its divider
        if (getItemPosition(appointItem) == CollectionsKt.getLastIndex(getData())) {
            // With three items the last index is 2, so only the item at position 2 hides its line.
            // setVisible with false makes the line invisible, so it still keeps its space.
            baseViewHolder.setVisible(R.id.line, false);
        } else {
            baseViewHolder.setVisible(R.id.line, true);
        }
        // The label view is gone for a null or empty label and otherwise shown with the label
        // text, so a recycled row is reset either way.
        if (appointItem.getSaleLabel() == null || appointItem.getSaleLabel().length() == 0) {
            baseViewHolder.setGone(R.id.rvContent, true);
        } else {
            baseViewHolder.setVisible(R.id.rvContent, true).setText(R.id.rvContent, appointItem.getSaleLabel());
        }
    }
}
