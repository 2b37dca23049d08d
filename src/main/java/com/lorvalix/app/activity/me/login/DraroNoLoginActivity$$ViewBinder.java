/*
 * Binds DraroNoLoginActivity's views and click handlers to a finder source. Each required view is
 * looked up by id and cast into the matching target field. The two clear icons and the login
 * button each get a debounced click listener. unbind nulls the four view fields and leaves the
 * listeners attached to the views.
 */
package com.lorvalix.app.activity.me.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvalix.app.R;

/**
 * ButterKnife binder for DraroNoLoginActivity. Both clear icons share DelOnClick, which switches on
 * the view id.
 */
public class DraroNoLoginActivity$$ViewBinder<T extends DraroNoLoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent, so the layout must hold all five ids. The quoted
   * descriptions only label that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edtUN, "field 'telEditText'");
    target.telEditText = finder.castView(view, R.id.edtUN, "field 'telEditText'");
    view = finder.findRequiredView(source, R.id.edtPwd, "field 'passwordEditText'");
    target.passwordEditText = finder.castView(view, R.id.edtPwd, "field 'passwordEditText'");
    view = finder.findRequiredView(source, R.id.imvDelUNIcon, "field 'imvDelUNIcon' and method 'DelOnClick'");
    target.imvDelUNIcon = finder.castView(view, R.id.imvDelUNIcon, "field 'imvDelUNIcon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.DelOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imvDelPwdIcon, "field 'imvDelPwdIcon' and method 'DelOnClick'");
    target.imvDelPwdIcon = finder.castView(view, R.id.imvDelPwdIcon, "field 'imvDelPwdIcon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.DelOnClick(p0);
      }
    });
    // The login button is bound only for its click. The activity has no field for it, so unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btnLogin, "method 'OKOnCick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OKOnCick();
      }
    });
  }

  /**
   * Only fields are cleared here. Any click arriving afterwards would still reach the target's
   * handlers.
   */
  @Override public void unbind(T target) {
    target.telEditText = null;
    target.passwordEditText = null;
    target.imvDelUNIcon = null;
    target.imvDelPwdIcon = null;
  }
}
