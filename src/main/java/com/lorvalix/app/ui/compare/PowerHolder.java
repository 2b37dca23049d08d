/*
 * Item view that shows a list of comparison parameters as rows inside a ListLinearLayout. initView
 * creates one backing list and a PowerAdapter over it, then attaches the adapter. bindData later
 * copies the holder's data into that same list and tells the adapter to refresh. initView must
 * therefore run before bindData, or items and adapter are null.
 */
package com.lorvalix.app.ui.compare;

import app.view.base.BaseItemView;

import android.content.Context;

import butterknife.Bind;

import com.ralvadex.netlib.model.CompareCarModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.view.linearlayout.ListLinearLayout;

import java.util.ArrayList;
import java.util.List;

import app.util3.CollectionUtils;

public class PowerHolder extends BaseItemView<List<CompareCarModel.CompareParam>> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public List<CompareCarModel.CompareParam> items;
    public PowerAdapter adapter;

    @Bind(R.id.lll_power)
    public ListLinearLayout lll_power;


    public PowerHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_compare_power;
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6440, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        items = new ArrayList<>();
        adapter = new PowerAdapter(items, context);
        lll_power.setAdapter(adapter);
    }

    @Override
    public void bindData() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6441, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // items is the same list the adapter holds, so clearing it changes the adapter's rows
        // before setData notifies. Null or empty data leaves zero rows.
        items.clear();
        if (!CollectionUtils.isCollectionEmpty(data)) {
            items.addAll(data);
        }
        adapter.setData(items);
    }
}
