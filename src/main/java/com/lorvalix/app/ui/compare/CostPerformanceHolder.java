/*
 * Shows the cost performance rows of a comparison in a ListLinearLayout. initView builds the
 * params list and a CostPerformanceAdapter over it. bindData copies this.data into params and then
 * gives the adapter a filtered copy without the CostPerformanceValue row.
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
import java.util.Objects;

import app.util3.CollectionUtils;

public class CostPerformanceHolder extends BaseItemView<List<CompareCarModel.CompareParam>>{

	public static ChangeQuickRedirect changeQuickRedirect;

	@Bind(R.id.lll_cost_performance)
	public ListLinearLayout lll_cost_performance;
	public CostPerformanceAdapter adapter;
	public List<CompareCarModel.CompareParam> params;

	public CostPerformanceHolder(Context context) {
		super(context);
	}

	@Override
	public int getLayoutId() {
		return R.layout.holder_cost_performance;
	}

	@Override
	public void initView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6424, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		this.params = new ArrayList();
		this.adapter = new CostPerformanceAdapter(this.params, this.context);
		this.lll_cost_performance.setAdapter(this.adapter);
	}

	@Override
	public void bindData() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6425, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// params is cleared each time, so rebinding replaces the old rows instead of appending to
		// them.
		this.params.clear();
		if (!CollectionUtils.isCollectionEmpty(this.data)) {
			this.params.addAll(this.data);
		}

		// The cost performance value row itself is not shown in the list.
		List<CompareCarModel.CompareParam> filterParams = new ArrayList<>();
		// For example, rows [CostPerformanceValue, Price, Fuel] become [Price, Fuel].
		// Objects.equals lets a row with a null Key pass through.
		for (int i = 0; i < this.params.size(); i++) {
			if (!Objects.equals(this.params.get(i).Key, CostPerformanceAdapter.KEY)) {
				filterParams.add(this.params.get(i));
			}
		}

		// The adapter receives filterParams, a new list, not params.
		this.adapter.setData(filterParams);
	}
}
