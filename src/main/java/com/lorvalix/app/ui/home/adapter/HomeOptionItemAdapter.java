/*
 * Renders each menu option of item_home_option_layout as an icon and a label. An optional corner
 * image appears only when the item carries a non-empty corner URL.
 */
package com.lorvalix.app.ui.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.PageLabelList;

import app.ext.ImageLoaderKt;

import org.jetbrains.annotations.NotNull;

/**
 * description ：菜单项的适配器
 */
public final class HomeOptionItemAdapter extends BaseQuickAdapter<PageLabelList, BaseViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public HomeOptionItemAdapter() {
        super(R.layout.item_home_option_layout, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull PageLabelList item) {
        if (PatchProxy.proxy(new Object[]{holder, item}, this, changeQuickRedirect, false, 6871, new Class[]{BaseViewHolder.class, PageLabelList.class}, Void.TYPE).isSupported) {
            return;
        }
        ImageLoaderKt.loadUrl((ImageView) holder.getView(R.id.iv_option_image), item.getImage());
        holder.setText(R.id.tv_option_name, item.getText());
        // An empty or null corner hides the corner view. Holders are reused, so hiding it
        // explicitly keeps a row without a corner from showing an earlier item's image.
        boolean isEmpty = TextUtils.isEmpty(item.getCorner());
        if (isEmpty) {
            holder.setVisible(R.id.tv_option_icon_name, false);
            return;
        }
        // Visibility is restored before loading because a reused holder may have been hidden by an
        // item without a corner.
        holder.setVisible(R.id.tv_option_icon_name, true);
        ImageLoaderKt.loadUrl((ImageView) holder.getView(R.id.tv_option_icon_name), item.getCorner());
    }
}
