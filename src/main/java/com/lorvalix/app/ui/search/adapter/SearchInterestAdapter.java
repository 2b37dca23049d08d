/*
 * Binds each SearchPageItem to a row of search_interest_item_layout by putting the item's text
 * into a single TextView.
 */
package com.lorvalix.app.ui.search.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.SearchPageItem;

import java.util.List;

public class SearchInterestAdapter extends BaseQuickAdapter<SearchPageItem, BaseViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public SearchInterestAdapter(@Nullable List<SearchPageItem> data) {
        super(R.layout.search_interest_item_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SearchPageItem item) {
        // A Robust patch may take over binding; otherwise the text is read from item, which must
        // not be null here.
        if(PatchProxy.proxy(new Object[]{helper,item}, this, changeQuickRedirect, false, 9043, new Class[]{BaseViewHolder.class,SearchPageItem.class}, Void.TYPE).isSupported){
            return;
        }

        helper.setText(R.id.search_interest_adapter_id_0931, item.getText());
    }
}
