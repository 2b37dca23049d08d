/*
 * Connects the activity's car list and error view to its fields. bind looks up each view by id in
 * the source and assigns it. unbind sets the same two fields back to null.
 */
package com.lorvalix.app.ui.mine.subcribe;

import android.view.View;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.widget.XListView;

public class SubscribeCarDetailsActivity$$ViewBinder<T extends SubscribeCarDetailsActivity> implements ButterKnife.ViewBinder<T>
{
	public static ChangeQuickRedirect changeQuickRedirect;

	@SuppressWarnings("unchecked")
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// When changeQuickRedirect reports the call as supported, the lookups are skipped and both
		// fields keep their previous values.
		if (PatchProxy.proxy(new Object[] { finder, target, source }, this, changeQuickRedirect, false, 8859, new Class[] { ButterKnife.Finder.class, SubscribeCarDetailsActivity.class, Object.class }, Void.TYPE).isSupported) {
			return;
		}

		target.xlv_subscribe_details = (XListView)finder.castView((View)finder.findRequiredView(source, R.id.xlv_subscribe_details, "field 'xlv_subscribe_details'"), R.id.xlv_subscribe_details, "field 'xlv_subscribe_details'");
		target.vError = (View)finder.findRequiredView(source, R.id.v_error, "field 'vError'");
	}

	@Override
	public void unbind(T target) {
		target.xlv_subscribe_details = null;
		target.vError = null;
	}
}
