/*
 * Binds the views of the reset-password layout to a ResetPasswordActivity and wires its click
 * handlers. bind looks up each view by id in obj through the Finder, casts it to its widget type
 * and stores it on the target. For the two show-password check boxes and the OK button, it also
 * attaches a debouncing listener that calls the matching activity method. unbind clears the same
 * five fields, so fields are usable only between the two calls.
 */
package com.lorvalix.app.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class ResetPasswordActivity$$ViewBinder<T extends ResetPasswordActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Handed to every PatchProxy.proxy call in this binder; when a call reports itself supported,
     * the method returns before doing its own work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, final T t, Object obj) {
        if (PatchProxy.proxy(new Object[]{finder, t, obj}, this, changeQuickRedirect, false, 7875, new Class[]{ButterKnife.Finder.class, ResetPasswordActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The description string names the field in the error findRequiredView raises when the id
        // is absent from the layout, and castView checks that the view has the declared widget
        // type.
        t.passwordEditText = (EditText) finder.castView((View) finder.findRequiredView(obj, R.id.password_edit, "field 'passwordEditText'"), R.id.password_edit, "field 'passwordEditText'");
        t.passwordAgainEditText = (EditText) finder.castView((View) finder.findRequiredView(obj, R.id.password_again_edit, "field 'passwordAgainEditText'"), R.id.password_again_edit, "field 'passwordAgainEditText'");
        View view = (View) finder.findRequiredView(obj, R.id.password_show, "field 'passwordShow' and method 'showPasswordOnCick'");
        t.passwordShow = (CheckBox) finder.castView(view, R.id.password_show, "field 'passwordShow'");
        // The listener captures the final target t, so each click reaches the activity that was
        // bound; debouncing drops rapid repeat taps before they reach the handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view2) {
                if (PatchProxy.proxy(new Object[]{view2}, this, changeQuickRedirect, false, 7876, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                t.showPasswordOnCick();
            }
        });
        View view2 = (View) finder.findRequiredView(obj, R.id.password_again_show, "field 'passwordAgainShow' and method 'showPasswordAgainOnCick'");
        t.passwordAgainShow = (CheckBox) finder.castView(view2, R.id.password_again_show, "field 'passwordAgainShow'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view3) {
                if (PatchProxy.proxy(new Object[]{view3}, this, changeQuickRedirect, false, 7877, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                t.showPasswordAgainOnCick();
            }
        });
        View view3 = (View) finder.findRequiredView(obj, R.id.ok, "field 'ok' and method 'OKOnCick'");
        t.ok = (Button) finder.castView(view3, R.id.ok, "field 'ok'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view4) {
                if (PatchProxy.proxy(new Object[]{view4}, this, changeQuickRedirect, false, 7878, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                t.OKOnCick();
            }
        });
    }

    /**
     * Clears exactly the five fields bind set; it removes no click listeners, so the views keep
     * their references to t.
     */
    @Override
    public void unbind(T t) {
        t.passwordEditText = null;
        t.passwordAgainEditText = null;
        t.passwordShow = null;
        t.passwordAgainShow = null;
        t.ok = null;
    }
}
