/*
 * Item view that lists service comparison parameters in a ListLinearLayout through a
 * ServiceAdapter, which mixes title rows and image rows. initView builds the backing list and
 * adapter and attaches the adapter to the layout. bindData refills that list from the holder's
 * data and refreshes the adapter, so it depends on initView having run first.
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

public class ServiceHolder extends BaseItemView<List<CompareCarModel.CompareParam>> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public List<CompareCarModel.CompareParam> items;
    public ServiceAdapter adapter;
    @Bind(R.id.lll_service)
    public ListLinearLayout lll_service;

    @Override
    public int getLayoutId() {
        return R.layout.item_compare_service;
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6445, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        items = new ArrayList<>();
        adapter = new ServiceAdapter(items, context);
        lll_service.setAdapter(adapter);
    }

    @Override
    public void bindData() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6446, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // The adapter holds this same list object, so the rows change as soon as it is cleared and
        // refilled. setData then triggers the redraw, and null or empty data gives no rows.
        items.clear();
        if (!CollectionUtils.isCollectionEmpty(data)) {
            items.addAll(data);
        }
        adapter.setData(items);
    }

    protected ServiceHolder(Context context) {
        super(context);
    }
}
