/*
 * Binds each SaleListItem to an item_projects row: an icon with a car placeholder, a name, a tag
 * image and a recommendation text, plus a background that marks whether the item is checked.
 */
package com.lorvalix.app.widget;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.SaleListItem;

import app.ext.ImageLoaderKt;

import org.jetbrains.annotations.NotNull;

/**
 * 金牌项目：列表适配器
 */
public final class GoldMedalAdapter extends BaseQuickAdapter<SaleListItem, BaseViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public GoldMedalAdapter() {
        // Passes null as initial data, so the list starts with no items until data is set.
        super(R.layout.item_projects, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull SaleListItem item) {
        if (PatchProxy.proxy(new Object[]{holder, item}, this, changeQuickRedirect, false, 12185, new Class[]{BaseViewHolder.class, SaleListItem.class}, void.class).isSupported) {
            return;
        }
        ImageLoaderKt.loadUrl((ImageView) holder.getView(R.id.iv_project_icon), item.getSaleIcon(), 0, false, false, R.drawable.default_car);
        holder.setText(R.id.tv_project_name, item.getSaleName());
        ImageLoaderKt.loadUrl((ImageView) holder.getView(R.id.iv_project_tag), item.getSaleLabel());
        holder.setText(R.id.tv_project_des, item.getRecommendReason());
        // Both branches set the background because rows are recycled; setting only the selected
        // shape would leave it on reused rows.
        if (!item.isChecked()) {
            holder.itemView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_item_projects));
        } else {
            holder.itemView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_item_projects_select));
        }
    }
}
