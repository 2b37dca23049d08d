/*
 * Shows a comparison section's condition rows in a ListLinearLayout and gives each row two report
 * links. initView must run first, because it creates the shared params list and the
 * ConditionAdapter over it. setReportUrlBases should be called before bindData. bindData copies
 * this.data into params, stamps each non-null row other than ConditionText with numbered anchors,
 * and hands params to the adapter.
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

public class ConditionHolder extends BaseItemView<List<CompareCarModel.CompareParam>>{

	public static ChangeQuickRedirect changeQuickRedirect;

	@Bind(R.id.lll_condition)
	public ListLinearLayout lll_condition;
	public ConditionAdapter adapter;
	public List<CompareCarModel.CompareParam> params;
	public String reportUrl1Base;
	public String reportUrl2Base;


	public ConditionHolder(Context context) {
		super(context);
	}

	@Override
	public int getLayoutId() {
		return R.layout.holder_condition;
	}

	@Override
	public void initView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6413, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// The adapter is built over this list, and bindData clears and refills it rather than
		// making a new one.
		this.params = new ArrayList();
		this.adapter = new ConditionAdapter(this.params, this.context);
		this.lll_condition.setAdapter(this.adapter);
	}

	@Override
	public void bindData() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6414, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		this.params.clear();
		if(!CollectionUtils.isCollectionEmpty(this.data)) {
			// Every row except the condition text gets its own numbered report anchor.
			int num = 0;
			for (CompareCarModel.CompareParam p : this.data) {
				if(p != null && !"ConditionText".equals(p.Key)) {
					p.reportUrl1 = reportUrl1Base + "#div" + num;
					p.reportUrl2 = reportUrl2Base + "#div" + num;
					num++;
				}
			}
			this.params.addAll(this.data);
		}

		this.adapter.setData(this.params);
	}

	public void setReportClickedListener(ReportClickedListener reportClickedListener) {
		if (PatchProxy.proxy(new Object[]{reportClickedListener}, this, changeQuickRedirect, false, 6412, new Class[]{ReportClickedListener.class}, Void.TYPE).isSupported) {
			return;
		}
		// adapter is null until initView runs, so a listener passed in before then is not kept.
		if (null != adapter) {
			adapter.setReportClickedListener(reportClickedListener);
		}
	}

	public void setReportUrlBases(String reportUrl1Base, String reportUrl2Base) {
		this.reportUrl1Base = reportUrl1Base;
		this.reportUrl2Base = reportUrl2Base;
	}
}
