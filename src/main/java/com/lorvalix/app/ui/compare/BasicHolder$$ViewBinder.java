/*
 * Binds the item layout's twelve views for the two-car comparison row to the matching public
 * fields of a BasicHolder, and clears them again on unbind. bind first asks the patch proxy
 * whether to skip its body. It then finds each required view by id and narrows image and text
 * views to their widget types. The first car's views come before the second car's.
 */
package com.lorvalix.app.ui.compare;

import android.view.View;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

/**
 * The type parameter lets the same binder fill any BasicHolder subclass, since it only touches
 * fields declared on BasicHolder.
 */
public class BasicHolder$$ViewBinder<T extends BasicHolder> implements ButterKnife.ViewBinder<T> {
	/**
	 * Passed to PatchProxy on each bind call as the redirect handle.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// When the proxy result reports isSupported, bind returns at once and assigns no fields.
		if (PatchProxy.proxy(new Object[] { finder, target, source }, this, changeQuickRedirect, false, 6291, new Class[] { ButterKnife.Finder.class, BasicHolder.class, Object.class }, Void.TYPE).isSupported) {
			return;
		}
		View view;
		// findRequiredView fails with the quoted field description if the id is not in source. The
		// two container fields are typed View, so they are assigned without a cast.
		view = finder.findRequiredView(source, R.id.ll_car1, "field 'll_car1'");
		target.ll_car1 = view;
		view = finder.findRequiredView(source, R.id.sdv_car, "field 'sdv_car'");
		// castView narrows the found view to ImageView and uses the same description if the cast
		// fails.
		target.sdv_car = (android.widget.ImageView) finder.castView(view, R.id.sdv_car, "field 'sdv_car'");
		view = finder.findRequiredView(source, R.id.tv_car_name, "field 'tv_car_name'");
		target.tv_car_name = (android.widget.TextView) finder.castView(view, R.id.tv_car_name, "field 'tv_car_name'");
		view = finder.findRequiredView(source, R.id.tv_car_price, "field 'tv_car_price'");
		target.tv_car_price = (android.widget.TextView) finder.castView(view, R.id.tv_car_price, "field 'tv_car_price'");
		view = finder.findRequiredView(source, R.id.tv_follow, "field 'tv_follow'");
		target.tv_follow = (android.widget.TextView) finder.castView(view, R.id.tv_follow, "field 'tv_follow'");
		view = finder.findRequiredView(source, R.id.tv_floor_price, "field 'tv_floor_price'");
		target.tv_floor_price = (android.widget.TextView) finder.castView(view, R.id.tv_floor_price, "field 'tv_floor_price'");
		// The second car's block mirrors the first, using the same ids with a trailing 1.
		view = finder.findRequiredView(source, R.id.ll_car2, "field 'll_car2'");
		target.ll_car2 = view;
		view = finder.findRequiredView(source, R.id.sdv_car1, "field 'sdv_car1'");
		target.sdv_car1 = (android.widget.ImageView) finder.castView(view, R.id.sdv_car1, "field 'sdv_car1'");
		view = finder.findRequiredView(source, R.id.tv_car_name1, "field 'tv_car_name1'");
		target.tv_car_name1 = (android.widget.TextView) finder.castView(view, R.id.tv_car_name1, "field 'tv_car_name1'");
		view = finder.findRequiredView(source, R.id.tv_car_price1, "field 'tv_car_price1'");
		target.tv_car_price1 = (android.widget.TextView) finder.castView(view, R.id.tv_car_price1, "field 'tv_car_price1'");
		view = finder.findRequiredView(source, R.id.tv_follow1, "field 'tv_follow1'");
		target.tv_follow1 = (android.widget.TextView) finder.castView(view, R.id.tv_follow1, "field 'tv_follow1'");
		view = finder.findRequiredView(source, R.id.tv_floor_price1, "field 'tv_floor_price1'");
		target.tv_floor_price1 = (android.widget.TextView) finder.castView(view, R.id.tv_floor_price1, "field 'tv_floor_price1'");
	}

	/**
	 * Sets all twelve bound fields to null so the holder stops referencing the layout's views. A
	 * later bind fills them again.
	 */
	public void unbind(T target) {
		target.ll_car1 = null;
		target.sdv_car = null;
		target.tv_car_name = null;
		target.tv_car_price = null;
		target.tv_follow = null;
		target.tv_floor_price = null;
		target.ll_car2 = null;
		target.sdv_car1 = null;
		target.tv_car_name1 = null;
		target.tv_car_price1 = null;
		target.tv_follow1 = null;
		target.tv_floor_price1 = null;
	}
}
