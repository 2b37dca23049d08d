/*
 * Binds CostPerformanceHolder's row list: bind finds the required lll_cost_performance view in the
 * source and stores it on the target, and unbind sets the field back to null.
 */
package com.lorvalix.app.ui.compare;

import android.view.View;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class CostPerformanceHolder$$ViewBinder<T extends CostPerformanceHolder> implements ButterKnife.ViewBinder<T> {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // A call that PatchProxy handles returns before any view lookup, leaving the field
        // unbound.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6426, new Class[]{ButterKnife.Finder.class, CostPerformanceHolder.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The layout must contain this id.
        target.lll_cost_performance = finder.castView((View) finder.findRequiredView(source, R.id.lll_cost_performance, "field 'lll_cost_performance'"), R.id.lll_cost_performance, "field 'lll_cost_performance'");
    }

    @Override
    public void unbind(T target) {
        target.lll_cost_performance = null;
    }
}
