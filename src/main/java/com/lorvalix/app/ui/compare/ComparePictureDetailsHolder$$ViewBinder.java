/*
 * Connects the two images and two name labels of a ComparePictureDetailsHolder to the views in its
 * inflated page, and clears them in unbind. bind finds each id as a required view in source and
 * casts it to the field's type, so all four ids must be present in the layout. unbind nulls the
 * same four fields in the same order.
 */
package com.lorvalix.app.ui.compare;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class ComparePictureDetailsHolder$$ViewBinder<T extends ComparePictureDetailsHolder> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override // butterknife.ButterKnife.ViewBinder
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // When a patch reports the call as supported, it replaces this method and no field is
        // bound here.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6393, new Class[]{ButterKnife.Finder.class, ComparePictureDetailsHolder.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        target.sdv_car1 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.sdv_car1, "field 'sdv_car1'"), R.id.sdv_car1, "field 'sdv_car1'");
        target.tv_car_name1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_car_name1, "field 'tv_car_name1'"), R.id.tv_car_name1, "field 'tv_car_name1'");
        target.sdv_car2 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.sdv_car2, "field 'sdv_car2'"), R.id.sdv_car2, "field 'sdv_car2'");
        target.tv_car_name2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_car_name2, "field 'tv_car_name2'"), R.id.tv_car_name2, "field 'tv_car_name2'");
    }

    @Override // butterknife.ButterKnife.ViewBinder
    public void unbind(T target) {
        target.sdv_car1 = null;
        target.tv_car_name1 = null;
        target.sdv_car2 = null;
        target.tv_car_name2 = null;
    }
}
