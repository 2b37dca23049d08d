/*
 * Shows each DynamicFloorInfo's text in a single TextView, using one fixed item layout. The list
 * passed to the constructor may be null, in which case the adapter starts empty.
 */
package com.lorvalix.app.ui.buy.adapter;

import com.ralvadex.netlib.netModel.DynamicFloorModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BuyCarItemLabelAdapter extends BaseQuickAdapter<DynamicFloorModel.DynamicFloorInfo, BaseViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public BuyCarItemLabelAdapter(@Nullable List<DynamicFloorModel.DynamicFloorInfo> list) {
        super(R.layout.buy_car_list_item_label_item, list);

    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull DynamicFloorModel.DynamicFloorInfo item) {
        // When the redirect reports isSupported, binding is skipped entirely and the text is not
        // set.
        if (PatchProxy.proxy(new Object[]{holder, item}, this, BuyCarItemLabelAdapter.changeQuickRedirect, false, 4452, new Class[]{BaseViewHolder.class,
                DynamicFloorModel.DynamicFloorInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        holder.setText(R.id.tv, item.text);
    }


}
