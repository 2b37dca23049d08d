/*
 * Binds iv_back, tv_title and vp_content of a ComparePictureDetailsActivity to views found in
 * source, and releases them in unbind. Each lookup goes through findRequiredView, so a layout
 * lacking one of these ids fails during bind instead of leaving a null field. castView then turns
 * the found view into the field's declared type.
 */
package com.lorvalix.app.ui.compare;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class ComparePictureDetailsActivity$$ViewBinder<T extends ComparePictureDetailsActivity> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override // butterknife.ButterKnife.ViewBinder
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // A supported PatchProxy result means a patch handled the binding, so none of the three
        // fields are set here.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6388, new Class[]{ButterKnife.Finder.class, ComparePictureDetailsActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        target.iv_back = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_back, "field 'iv_back'"), R.id.iv_back, "field 'iv_back'");
        target.tv_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        target.vp_content = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.vp_content, "field 'vp_content'"), R.id.vp_content, "field 'vp_content'");
    }

    @Override // butterknife.ButterKnife.ViewBinder
    public void unbind(T target) {
        target.iv_back = null;
        target.tv_title = null;
        target.vp_content = null;
    }
}
