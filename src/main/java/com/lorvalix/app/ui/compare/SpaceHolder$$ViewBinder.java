/*
 * ButterKnife binder for SpaceHolder. bind finds the lll_space view in source and puts it into the
 * holder's field, and unbind nulls that field.
 */
package com.lorvalix.app.ui.compare;

import android.view.View;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

/**
 * 空间区域
 */
public class SpaceHolder$$ViewBinder<T extends SpaceHolder> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6456, new Class[]{ButterKnife.Finder.class, SpaceHolder.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        View view;
        // When the layout lacks lll_space, findRequiredView fails with the quoted field
        // description instead of leaving the field null.
        view = finder.findRequiredView(source, R.id.lll_space, "field 'lll_space'");
        target.lll_space = finder.castView(view, R.id.lll_space, "field 'lll_space'");
    }

    @Override
    public void unbind(T target) {
        target.lll_space = null;
    }
}
