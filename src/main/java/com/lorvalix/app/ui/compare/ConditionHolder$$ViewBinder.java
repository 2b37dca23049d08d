/*
 * Binds and unbinds the single list view of ConditionHolder: bind looks up the required view by id
 * in the source and stores it in lll_condition, and unbind clears that reference.
 */
package com.lorvalix.app.ui.compare;

import android.view.View;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class ConditionHolder$$ViewBinder<T extends ConditionHolder> implements ButterKnife.ViewBinder<T> {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // If PatchProxy reports that a patch handled this call, the lookup is skipped and
        // lll_condition stays unset.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6415, new Class[]{ButterKnife.Finder.class, ConditionHolder.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        target.lll_condition = finder.castView((View) finder.findRequiredView(source, R.id.lll_condition, "field 'lll_condition'"), R.id.lll_condition, "field 'lll_condition'");
    }

    @Override
    public void unbind(T target) {
        target.lll_condition = null;
    }
}
