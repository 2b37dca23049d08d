/*
 * Binds FinanceHolder's row list: bind looks up the required lll_finance view in the source and
 * assigns it to the target, and unbind clears the field so the holder no longer keeps that view.
 */
package com.lorvalix.app.ui.compare;

import android.view.View;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class FinanceHolder$$ViewBinder<T extends FinanceHolder> implements ButterKnife.ViewBinder<T> {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // When PatchProxy reports the call as handled, no lookup happens.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6431, new Class[]{ButterKnife.Finder.class, FinanceHolder.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        target.lll_finance = finder.castView((View) finder.findRequiredView(source, R.id.lll_finance, "field 'lll_finance'"), R.id.lll_finance, "field 'lll_finance'");
    }

    @Override
    public void unbind(T target) {
        target.lll_finance = null;
    }
}
