/*
 * Adapter for the finance rows, with two view types. The row whose Key is InstalmentsUrl maps to
 * TYPE_BUTTON, and other rows, including null entries, map to TYPE_TEXT. getItemHolder builds a
 * CompareButtonHolder when getItemViewType returns 0 for the value it receives, and a
 * CompareTextHolder otherwise.
 */
package com.lorvalix.app.ui.compare;

import app.view.base.BaseItemView;

import android.content.Context;

import com.ralvadex.netlib.model.CompareCarModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class FinanceAdapter extends SimpleContextAdapter<CompareCarModel.CompareParam>{

	public static ChangeQuickRedirect changeQuickRedirect;
	private static final int TYPE_BUTTON = 0;
	private static final int TYPE_TEXT = 1;
	/**
	 * Key that marks the instalments row.
	 */
	public static final String KEY = "InstalmentsUrl";
	
	public FinanceAdapter(List<CompareCarModel.CompareParam> data, Context context) {
		super(data, context);
	}

	@Override
	public BaseItemView<CompareCarModel.CompareParam> getItemHolder(int type) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 6428, new Class[]{Integer.TYPE}, BaseItemView.class);
		if (result.isSupported) {
			return (BaseItemView) result.result;
		} else {
			return (BaseItemView) (this.getItemViewType(type) == 0 ? new CompareButtonHolder(this.mContext) : new CompareTextHolder(this.mContext));
		}
	}
	
	@Override public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// When the patch reports the call as supported, its result is unboxed and returned in
		// place of the key check.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 6427, new Class[]{Integer.TYPE}, Integer.TYPE);
		if (result.isSupported) {
			return ((Integer) result.result).intValue();
		} else {
			// A row with Key InstalmentsUrl gives 0 (button), and a price row or a null entry
			// gives 1 (text).
			CompareCarModel.CompareParam model = (CompareCarModel.CompareParam)this.mData.get(position);
			if (null != model && KEY.equals(model.Key)) {
				return TYPE_BUTTON;
			}

			return TYPE_TEXT;
		}
	}
	

}
