/*
 * Wires a SelectDialog's views to its fields and click handler for ButterKnife. bind finds each
 * view by id in source, casts it into the target's field, and gives the sure and cancel views a
 * DebouncingOnClickListener that forwards to onViewClicked; unbind clears the three fields. bind
 * has to run before the dialog reads tv_title or the buttons, which SelectDialog's constructor
 * ensures.
 */
package com.lorvalix.app.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class SelectDialog$$ViewBinder<T extends SelectDialog> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public SelectDialog$$ViewBinder() {
    }

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 12557, new Class[]{ButterKnife.Finder.class, SelectDialog.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }

        // findRequiredView throws with the given description when the id is missing from source,
        // so a layout lacking any of the three views fails at bind time.
        target.tv_title = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'"));
        View view2131364785 = (View)finder.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
        target.tv_sure = (TextView)finder.castView(view2131364785, R.id.tv_sure, "field 'tv_sure'");
        // DebouncingOnClickListener ignores repeat clicks that come in quick succession, so a
        // double tap does not run onViewClicked twice.
        view2131364785.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 12558, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clickedView);
            }
        });
        View view2131364536 = (View)finder.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onViewClicked'");
        target.tv_cancel = (TextView)finder.castView(view2131364536, R.id.tv_cancel, "field 'tv_cancel'");
        view2131364536.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 12559, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clickedView);            }
        });
    }

    @Override
    public void unbind(T target) {

        target.tv_title = null;
        // Only the fields are cleared; the click listeners set in bind stay on the views.
        target.tv_sure = null;
        target.tv_cancel = null;
    }
}
