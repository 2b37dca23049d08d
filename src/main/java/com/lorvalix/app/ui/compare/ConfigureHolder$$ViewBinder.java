/*
 * Binds ConfigureHolder's two views by id: the hide-same toggle image into sh_hide_same and the
 * row list into lll_configure. Unbind clears both references.
 */
package com.lorvalix.app.ui.compare;

import android.view.View;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class ConfigureHolder$$ViewBinder<T extends ConfigureHolder> implements ButterKnife.ViewBinder<T> {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // When PatchProxy reports the call as handled, neither field is bound.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6420, new Class[]{ButterKnife.Finder.class, ConfigureHolder.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Both lookups use findRequiredView, so the layout must contain each id; the quoted field
        // name describes the field when a view is absent.
        target.sh_hide_same = finder.castView((View) finder.findRequiredView(source, R.id.sh_hide_same, "field 'sh_hide_same'"), R.id.sh_hide_same, "field 'sh_hide_same'");
        target.lll_configure = finder.castView((View) finder.findRequiredView(source, R.id.lll_configure, "field 'lll_configure'"), R.id.lll_configure, "field 'lll_configure'");
    }

    @Override
    public void unbind(T target) {
        target.sh_hide_same = null;
        target.lll_configure = null;
    }
}
