/*
 * Connects a PleaseSelectCityDialog to its views for ButterKnife: bind looks up the title and ok
 * views in source, stores them in the dialog's public fields, and sends ok clicks to
 * onViewClicked; unbind clears both fields so the dialog no longer holds the views. bind and the
 * click handler first ask Robust's PatchProxy whether a patch handles the call, and return at once
 * if it does.
 */
package com.lorvalix.app.common.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class PleaseSelectCityDialog$$ViewBinder<T extends PleaseSelectCityDialog> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public PleaseSelectCityDialog$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 1136, new Class[]{ButterKnife.Finder.class, PleaseSelectCityDialog.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // findRequiredView throws when the id is absent, using the quoted text to name the field
        // in the message.
        target.mTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_2, "field 'mTitle'"), R.id.title_2, "field 'mTitle'");
        View view = (View) finder.findRequiredView(source, R.id.ok, "field 'mOk' and method 'onViewClicked'");
        target.mOk = (TextView) finder.castView(view, R.id.ok, "field 'mOk'");
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so onViewClicked is not run twice for one quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 1137, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mTitle = null;
        target.mOk = null;
    }
}
