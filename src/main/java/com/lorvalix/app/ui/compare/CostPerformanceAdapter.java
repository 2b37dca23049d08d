/*
 * Adapter for the cost performance rows. It reports two view types: the row whose Key is
 * CostPerformanceValue is TYPE_TITLE, and every other row, including null entries, is
 * TYPE_CONTENT. getItemHolder returns a new CompareTextHolder for either type unless PatchProxy
 * supplies one.
 */
package com.lorvalix.app.ui.compare;

import app.view.base.BaseItemView;

import android.content.Context;

import com.ralvadex.netlib.model.CompareCarModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class CostPerformanceAdapter extends SimpleContextAdapter<CompareCarModel.CompareParam>{

	public static ChangeQuickRedirect changeQuickRedirect;
	private static final int TYPE_TITLE = 0;
	private static final int TYPE_CONTENT = 1;
	/**
	 * Key of the title row; CostPerformanceHolder also uses it to filter that row out.
	 */
	public static final String KEY = "CostPerformanceValue";
	
	public CostPerformanceAdapter(List<CompareCarModel.CompareParam> data, Context context) {
		super(data, context);
	}

	@Override
	public BaseItemView<CompareCarModel.CompareParam> getItemHolder(int type) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 6423, new Class[]{Integer.TYPE}, BaseItemView.class);
		if (result.isSupported) {
			return (BaseItemView) result.result;
		} else {
			return new CompareTextHolder(this.mContext);
		}
	}
	
	@Override public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 6422, new Class[]{Integer.TYPE}, Integer.TYPE);
		if (result.isSupported) {
			return ((Integer) result.result).intValue();
		} else {
			// A row with Key CostPerformanceValue yields 0, and a row with any other Key, or a
			// null entry, yields 1.
			CompareCarModel.CompareParam model = (CompareCarModel.CompareParam)this.mData.get(position);
			if (null != model && KEY.equals(model.Key)) {
				return TYPE_TITLE;
			}

			return TYPE_CONTENT;
		}
	}
	

}
