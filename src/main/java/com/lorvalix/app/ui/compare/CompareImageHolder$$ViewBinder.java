/*
 * ButterKnife view binder for CompareImageHolder: bind looks up the two icon views and the label
 * in the inflated layout and assigns them to the holder's public fields, and unbind sets them back
 * to null.
 */
package com.lorvalix.app.ui.compare;

import com.lorvalix.app.R;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class CompareImageHolder$$ViewBinder<T extends CompareImageHolder> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6340, new Class[]{ButterKnife.Finder.class, CompareImageHolder.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // findRequiredView fails with an exception naming the field if the id is missing from the
        // layout, and castView fails if the view is not of the expected type.
        target.iv_value1 = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_value1, "field 'iv_value1'"), R.id.iv_value1, "field 'iv_value1'");
        target.iv_value2 = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_value2, "field 'iv_value2'"), R.id.iv_value2, "field 'iv_value2'");
        target.tv_compare = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_compare, "field 'tv_compare'"), R.id.tv_compare, "field 'tv_compare'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields stops the holder from keeping references to the views once it is
        // unbound.
        target.iv_value1 = null;
        target.iv_value2 = null;
        target.tv_compare = null;
    }
}
