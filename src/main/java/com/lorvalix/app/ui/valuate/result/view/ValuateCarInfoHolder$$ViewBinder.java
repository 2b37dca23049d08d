/*
 * Wires the two TextViews of ValuateCarInfoHolder to views found in source, and clears them again
 * on unbind.
 */
package com.lorvalix.app.ui.valuate.result.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class ValuateCarInfoHolder$$ViewBinder<T extends ValuateCarInfoHolder> implements ButterKnife.ViewBinder<T> {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 9689, new Class[]{ButterKnife.Finder.class, ValuateCarInfoHolder.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        View view;
        // findRequiredView throws, naming the field, if R.id.tv_car_name is absent from the
        // layout, so the layout and the @Bind ids must stay in step.
        view = (View) finder.findRequiredView(source, R.id.tv_car_name, "field 'mTvCarName'");
        // castView checks that the found view is a TextView and uses the same field description in
        // its error.
        target.mTvCarName = (TextView) finder.castView(view, R.id.tv_car_name, "field 'mTvCarName'");
        view = (View) finder.findRequiredView(source, R.id.tv_car_info, "field 'mTvCarInfo'");
        target.mTvCarInfo = (TextView) finder.castView(view, R.id.tv_car_info, "field 'mTvCarInfo'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields lets the holder stop referencing the views, so bindData must not run
        // again after unbind.
        target.mTvCarName = null;
        target.mTvCarInfo = null;
    }
}
