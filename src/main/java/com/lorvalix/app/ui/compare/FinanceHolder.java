/*
 * Shows the finance rows of a comparison in a ListLinearLayout through a FinanceAdapter, which
 * picks a button or text row view for each item. initView creates the params list and the adapter
 * over it, and it must run before bindData. bindData empties params, copies in this.data when it
 * has items, and passes params to the adapter.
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

public class FinanceHolder extends BaseItemView<List<CompareCarModel.CompareParam>>{

	public static ChangeQuickRedirect changeQuickRedirect;

	@Bind(R.id.lll_finance)
	public ListLinearLayout lll_finance;
	public FinanceAdapter adapter;
	public List<CompareCarModel.CompareParam> params;

	public FinanceHolder(Context context) {
		super(context);
	}

	@Override
	public int getLayoutId() {
		return R.layout.holder_finance;
	}

	@Override
	public void initView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6429, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		this.params = new ArrayList();
		this.adapter = new FinanceAdapter(this.params, this.context);
		this.lll_finance.setAdapter(this.adapter);
	}

	@Override
	public void bindData() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6430, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		this.params.clear();
		if (!CollectionUtils.isCollectionEmpty(this.data)) {
			this.params.addAll(this.data);
		}

		// An empty data set still reaches the adapter as an empty list, which clears earlier rows.
		this.adapter.setData(this.params);
	}
}
