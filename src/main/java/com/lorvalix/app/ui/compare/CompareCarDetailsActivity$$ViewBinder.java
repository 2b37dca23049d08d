/*
 * Wires the comparison activity's views into its public fields and clears them again. bind looks
 * up each required view by id in the source through the finder, casts it where the field has a
 * specific type, and stores it on the target. unbind nulls the same five fields, so the activity
 * stops holding those views.
 */
package com.lorvalix.app.ui.compare;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.widget.tablayout.CommonTabLayout;

public class CompareCarDetailsActivity$$ViewBinder<T extends CompareCarDetailsActivity> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public CompareCarDetailsActivity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // When the Robust patch proxy reports that an installed patch handles this call, bind
        // returns before any view is looked up, leaving the fields as they were.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6323, new Class[]{ButterKnife.Finder.class, CompareCarDetailsActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // findRequiredView fails instead of returning null when the id is absent, and the quoted
        // text names the field in that error.
        View view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'iv_back'");
        target.iv_back = (ImageView) finder.castView(view, R.id.iv_back, "field 'iv_back'");
        view = (View) finder.findRequiredView(source, R.id.tab_compare, "field 'tab_compare'");
        target.tab_compare = (CommonTabLayout) finder.castView(view, R.id.tab_compare, "field 'tab_compare'");
        view = (View) finder.findRequiredView(source, R.id.vp_content, "field 'vp_content'");
        target.vp_content = (ViewPager) finder.castView(view, R.id.vp_content, "field 'vp_content'");
        // The loading and error views are stored as plain View, so no cast step is needed for
        // them.
        view = (View) finder.findRequiredView(source, R.id.compare_car_details_activity_id_0c0d, "field 'vLoading'");
        target.vLoading = view;
        view = (View) finder.findRequiredView(source, R.id.compare_car_details_activity_id_0c0c, "field 'vError'");
        target.vError = view;
    }

    @Override
    public void unbind(T target) {
        target.iv_back = null;
        target.tab_compare = null;
        target.vp_content = null;
        target.vLoading = null;
        target.vError = null;
    }
}
