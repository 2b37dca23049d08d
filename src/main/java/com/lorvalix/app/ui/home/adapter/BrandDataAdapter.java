/*
 * Fills each brand row of item_brand_car with the brand's text and loads the brand image into the
 * car image view through ImageUtils, using the adapter's context.
 */
package com.lorvalix.app.ui.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.HomeBrandList;

import app.util3.ImageUtils;

import org.jetbrains.annotations.NotNull;

/**
 * 品牌list的适配器
 */
public final class BrandDataAdapter extends BaseQuickAdapter<HomeBrandList, BaseViewHolder> {
    /**
     * Static hook checked by the patch proxy in convert.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public BrandDataAdapter() {
        super(R.layout.item_brand_car, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull HomeBrandList item) {
        // When the proxy reports a patched implementation as supported, that implementation
        // replaces this binding entirely.
        if (PatchProxy.proxy(new Object[]{holder, item}, this, changeQuickRedirect, false, 6860, new Class[]{BaseViewHolder.class, HomeBrandList.class}, Void.TYPE).isSupported) {
            return;
        }
        holder.setText(R.id.tv_car_name, item.getText());
        ImageUtils.loadImage(getContext(), (ImageView) holder.getView(R.id.iv_car_image), item.getImage());
    }
}
