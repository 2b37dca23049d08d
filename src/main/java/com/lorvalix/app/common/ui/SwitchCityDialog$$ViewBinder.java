/*
 * Connects a SwitchCityDialog to its cancel, ok and title views for ButterKnife. bind stores each
 * view in the dialog's public fields and wires cancel and ok to the same onViewClicked(View),
 * passing the clicked view so the dialog can tell the two apart by id; unbind clears all three
 * fields. bind and each click handler first ask Robust's PatchProxy whether a patch handles the
 * call, and return at once if it does.
 */
package com.lorvalix.app.common.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class SwitchCityDialog$$ViewBinder<T extends SwitchCityDialog> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public SwitchCityDialog$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 1141, new Class[]{ButterKnife.Finder.class, SwitchCityDialog.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The view is looked up once and used both as the field value and as the click target; a
        // missing id throws, and the message names the field and the method.
        View view = (View) finder.findRequiredView(source, R.id.switch_city_cancel, "field 'mCancel' and method 'onViewClicked'");
        target.mCancel = (TextView) finder.castView(view, R.id.switch_city_cancel, "field 'mCancel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 1142, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clickedView);
            }
        });
        View view1 = (View) finder.findRequiredView(source, R.id.switch_city_ok, "field 'mOk' and method 'onViewClicked'");
        target.mOk = (TextView) finder.castView(view1, R.id.switch_city_ok, "field 'mOk'");
        // Same debounced wiring as cancel, so both buttons reach one handler.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 1143, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clickedView);
            }
        });
        // The title gets no listener; only showDialog writes to it.
        target.mSwitchCityTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.switch_city_title, "field 'mSwitchCityTitle'"), R.id.switch_city_title, "field 'mSwitchCityTitle'");
    }

    @Override
    public void unbind(T target) {
        target.mCancel = null;
        target.mOk = null;
        target.mSwitchCityTitle = null;
    }
}
