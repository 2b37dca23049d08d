/*
 * ButterKnife binder for ServiceHolder. bind looks up the lll_service view in source and assigns
 * it to the holder's field, and unbind sets that field back to null.
 */
package com.lorvalix.app.ui.compare;

import android.view.View;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

/**
 * 服务区域
 */
public class ServiceHolder$$ViewBinder<T extends ServiceHolder> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6447, new Class[]{ButterKnife.Finder.class, ServiceHolder.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        View view;
        // A layout without lll_service makes findRequiredView fail, naming the quoted field,
        // instead of leaving the field null.
        view = finder.findRequiredView(source, R.id.lll_service, "field 'lll_service'");
        target.lll_service = finder.castView(view, R.id.lll_service, "field 'lll_service'");
    }

    @Override
    public void unbind(T target) {
        target.lll_service = null;
    }
}
