/*
 * Binds each brand item into a header row: it sets the name and logo and, only when the adapter's
 * brand type is a car-list type, shows a selection marker and switches the name colour for
 * selected items. The type is fixed at construction, so every row of one adapter follows the same
 * branch.
 */
package com.lorvalix.app.ui.buy.filter.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ralvadex.netlib.model.UcarMakeItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.brand.model.BrandType;

import app.util3.ImageUtils;

/**
 * Description: 品牌头adapter
 */
public class BrandHeaderAdapter extends BaseQuickAdapter<UcarMakeItem, BaseViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Final and set once, so the name colour is either set on every bind or never set, and
     * recycled rows cannot mix the two styles.
     */
    private final int brandType;

    public BrandHeaderAdapter(int brandType) {
        super(R.layout.item_brand_header);
        this.brandType = brandType;
    }

    @Override
    public void convert(@NonNull BaseViewHolder viewHolder, UcarMakeItem item) {
        // When the proxy reports the call as supported, it has already handled it and the body
        // below is skipped.
        if (PatchProxy.proxy(new Object[]{viewHolder, item}, this, changeQuickRedirect, false, 5727,
                new Class[]{BaseViewHolder.class, UcarMakeItem.class}, void.class).isSupported) {
            return;
        }
        viewHolder.setText(R.id.tv_brand_name, item.getName());
        if (BrandType.Companion.isCarListType(brandType)) {
            if (item.isSelect()) {
                viewHolder
                        .setVisible(R.id.tv_brand_select, true)
                        .setTextColor(R.id.tv_brand_name, ContextCompat.getColor(getContext(), R.color.color_FF7016));
            } else {
                viewHolder
                        .setGone(R.id.tv_brand_select, true)
                        .setTextColor(R.id.tv_brand_name, ContextCompat.getColor(getContext(), R.color.color_FF333333));
            }
        } else {
            // Outside car-list types the name colour is never touched, so it stays as the layout
            // defines it.
            viewHolder.setGone(R.id.tv_brand_select, true);
        }

        ImageUtils.loadImage(getContext(), (ImageView) viewHolder.getView(R.id.iv_logo), item.getImage());
    }
}
