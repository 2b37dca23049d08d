/*
 * Binds each activity car item to the item_activity_car layout with its cover image, model name
 * with year, activity price and a badge area, then registers the row for exposure tracking. The
 * ActivityTab given at construction is shared by every row: its tab type picks which badge view
 * shows, and its title prefixes the exposure event name.
 */
package com.lorvalix.app.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.ActivityCarItem;
import com.lorvalix.app.bean.ActivityTab;
import com.lorvalix.app.util.YCAnalysisManager;

import app.ext.ImageLoaderKt;

import org.jetbrains.annotations.NotNull;

/**
 * 活动车源列表的适配器
 */
public final class ActivityItemCarAdapter extends BaseQuickAdapter<ActivityCarItem, BaseViewHolder> {
    /**
     * Static patch hook read by the PatchProxy.proxy check at the top of convert.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Tab whose type and title drive the badge choice and the tracking label for all rows.
     */
    @NotNull
    private final ActivityTab activityTab;

    public ActivityItemCarAdapter(@NotNull ActivityTab activityTab) {
        super(R.layout.item_activity_car, null);
        this.activityTab = activityTab;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull ActivityCarItem item) {
        if (PatchProxy.proxy(new Object[]{holder, item}, this, changeQuickRedirect, false, 6859, new Class[]{BaseViewHolder.class, ActivityCarItem.class}, Void.TYPE).isSupported) {
            return;
        }
        ImageLoaderKt.loadUrl((ImageView) holder.getView(R.id.iv_activity_car_img), item.getImageURL());
        holder.setText(R.id.tv_model_name, item.getSerialName() + ' ' + item.getCarYear() + "款").setText(R.id.tv_money_price_new, item.getActivityPrice());
        ImageView imageView = (ImageView) holder.getView(R.id.val_label_01);
        // Tab type 2 hides both badge views. Type 3 shows the side-price image and hides the
        // reduction text. Any other type hides the image and shows the reduction amount unless it
        // is empty or "0", so type 1 with reduceMoneyInt "0" shows neither.
        int tabType = this.activityTab.getTabType();
        if (tabType == 2) {
            imageView.setVisibility(View.GONE);
            holder.setGone(R.id.iv_send_total_time, true);
        } else if (tabType != 3) {
            imageView.setVisibility(View.GONE);
            if (TextUtils.isEmpty(item.getReduceMoneyInt()) || "0".equals(item.getReduceMoneyInt())) {
                holder.setGone(R.id.iv_send_total_time, true);
            } else {
                holder.setVisible(R.id.iv_send_total_time, true).setText(R.id.iv_send_total_time, item.getReduceMoneyInt());
            }
        } else {
            imageView.setVisibility(View.VISIBLE);
            ImageLoaderKt.loadUrl(imageView, item.getPriceSidePic(), 0, false, false, 0);
            holder.setGone(R.id.iv_send_total_time, true);
        }
        // Exposure is keyed by the car id and its adapter position. A null activity price is sent
        // as an empty string.
        YCAnalysisManager.Companion companion = YCAnalysisManager.Companion;
        YCAnalysisManager.trackExposureWithDefaults(companion.getInstance(), holder.itemView, 43, null, this.activityTab.getTitle() + "模块-车源曝光", item.getUcarID(), getItemPosition(item), YCAnalysisManager.buildInfoJsonWithDefaults(companion.getInstance(), null, null, null, null, null, null, item.getActivityPrice() == null ? "" : item.getActivityPrice(), null, null, null, null, null, 4031, null), item.getStoreId(), null, 260, null);
    }
}
