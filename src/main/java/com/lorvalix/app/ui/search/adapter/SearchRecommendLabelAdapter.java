/*
 * Binds each SearchPageItem to a label row that shows only the item's image, loaded through
 * ImageUtils or cleared when the item has none.
 */
package com.lorvalix.app.ui.search.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.SearchPageItem;

import java.util.List;

import app.util3.ImageUtils;

public class SearchRecommendLabelAdapter extends BaseQuickAdapter<SearchPageItem, BaseViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public SearchRecommendLabelAdapter(@Nullable List<SearchPageItem> data) {
        super(R.layout.search_recommend_label_item_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SearchPageItem item) {
        if(PatchProxy.proxy(new Object[]{helper, item}, this, changeQuickRedirect, false, 9044, new Class[]{BaseViewHolder.class,SearchPageItem.class}, Void.TYPE).isSupported){
            return;
        }
        // A null item leaves the row untouched, so a recycled row keeps whatever image it last
        // showed.
        if(item==null){
            return;
        }
        // No image is loaded for a null or empty value, so the view is cleared instead.
        ImageView ivLabel = helper.getView(R.id.search_recommend_label_adapter_id_0935);
        // Both branches write to the view because rows are recycled; without clearing, an item
        // with no image would keep the previous item's label.
        if (item.getImage() != null && !item.getImage().isEmpty()) {
            ImageUtils.loadImage(getContext(),ivLabel,item.getImage());
        } else {
            ivLabel.setImageDrawable(null);
        }
    }
}
