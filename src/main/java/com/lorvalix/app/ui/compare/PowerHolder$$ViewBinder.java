/*
 * ButterKnife binder for PowerHolder. bind finds the lll_power view in source and stores it in the
 * holder's field, and unbind clears that field again.
 */
package com.lorvalix.app.ui.compare;

import android.view.View;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

/**
 * 对比结果动力区域
 */
public class PowerHolder$$ViewBinder<T extends PowerHolder> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6442, new Class[]{ButterKnife.Finder.class, PowerHolder.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        View view;
        // If the layout has no lll_power view, findRequiredView fails with the quoted field
        // description rather than leaving the field null.
        view = finder.findRequiredView(source, R.id.lll_power, "field 'lll_power'");
        target.lll_power = finder.castView(view, R.id.lll_power, "field 'lll_power'");
    }

    @Override
    public void unbind(T target) {
        target.lll_power = null;
    }
}
