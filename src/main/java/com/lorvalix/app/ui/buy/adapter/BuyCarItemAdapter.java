/*
 * Binds PictureBean items in a multi-type RecyclerView adapter. Item type 1 inflates the VR layout
 * and type 0 inflates an image cell. The view type comes from each item's item type, as
 * BaseMultiItemQuickAdapter requires. convert only binds type 0: it loads the picture URL, falling
 * back to an error drawable, and sets a corner badge that reflects VR or video.
 */
package com.lorvalix.app.ui.buy.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.PictureBean;

import app.ext.ImageLoaderKt;

import org.jetbrains.annotations.NotNull;

public final class BuyCarItemAdapter extends BaseMultiItemQuickAdapter<PictureBean, BaseViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public BuyCarItemAdapter() {
        // Passing null starts the adapter with no data, so the items are supplied later through
        // the base adapter's data methods.
        super(null);
        this.addItemType(1, R.layout.buy_car_detail_vr_layout);
        this.addItemType(0, R.layout.layout_self_check_item1);

    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull PictureBean item) {
        if (PatchProxy.proxy(new Object[]{holder, item}, this, BuyCarItemAdapter.changeQuickRedirect, false, 4451, new Class[]{BaseViewHolder.class,
                PictureBean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Type 1 cells receive no per-item binding here, so their layout shows whatever it
        // inflates with.
        if (holder.getItemViewType() == 0) {
            ImageLoaderKt.loadUrl(holder.<ImageView>getView(R.id.iv), item.getUrl(), 0,
                    false, false, R.drawable.error_loading_car);
            // VR takes priority over video, so an item that has both shows the 360 icon rather
            // than the play icon.
            if (item.getHasVr()) {
                holder.setVisible(R.id.iv_vr, true).setImageResource(R.id.iv_vr, R.drawable.ic_360_avtivity_ic);
            } else if (item.getHasVideo()) {
                holder.setVisible(R.id.iv_vr, true).setImageResource(R.id.iv_vr, R.drawable.ic_play_new);
            } else {
                // Hiding the badge explicitly stops a recycled holder from keeping the icon of the
                // item it showed before.
                holder.setGone(R.id.iv_vr, true);
            }
        }
    }


}
