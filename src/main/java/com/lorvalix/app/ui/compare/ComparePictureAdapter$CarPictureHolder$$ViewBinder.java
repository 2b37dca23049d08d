/*
 * Connects the three views of a CarPictureHolder to its inflated row and releases them again. bind
 * looks up each id in source through the Finder as a required view and casts it to the field's
 * declared type, so the layout must contain all three ids. unbind sets the same three fields back
 * to null so the holder stops referencing them.
 */
package com.lorvalix.app.ui.compare;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class ComparePictureAdapter$CarPictureHolder$$ViewBinder<T extends ComparePictureAdapter.CarPictureHolder> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override // butterknife.ButterKnife.ViewBinder
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // When PatchProxy reports the call as supported, a patch has handled it and none of the
        // lookups below run.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6381, new Class[]{ButterKnife.Finder.class, ComparePictureAdapter.CarPictureHolder.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        target.tv_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        target.sdv_car1 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.sdv_car1, "field 'sdv_car1'"), R.id.sdv_car1, "field 'sdv_car1'");
        target.sdv_car2 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.sdv_car2, "field 'sdv_car2'"), R.id.sdv_car2, "field 'sdv_car2'");
    }

    @Override // butterknife.ButterKnife.ViewBinder
    public void unbind(T target) {
        target.tv_title = null;
        target.sdv_car1 = null;
        target.sdv_car2 = null;
    }
}
