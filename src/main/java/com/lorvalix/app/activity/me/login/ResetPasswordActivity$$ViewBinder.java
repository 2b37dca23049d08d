/*
 * Wires the password-reset screen's views into a ResetPasswordActivity. bind looks up each
 * required view by id through the Finder and casts it into the matching activity field. For the
 * two show-password checkboxes and the OK button, it also attaches a click listener that calls the
 * activity's handler. unbind nulls the same five fields so the activity no longer holds the views.
 * The fields stay null until bind runs, which the activity triggers by calling ButterKnife.bind
 * after setting its layout.
 */
package com.lorvalix.app.activity.me.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvalix.app.R;

public class ResetPasswordActivity$$ViewBinder<T extends com.lorvalix.app.activity.me.login.ResetPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field, and any method, in the error ButterKnife raises when
    // the id is not in the layout.
    view = finder.findRequiredView(source, R.id.password, "field 'passwordEditText'");
    target.passwordEditText = finder.castView(view, R.id.password, "field 'passwordEditText'");
    view = finder.findRequiredView(source, R.id.password_again, "field 'passwordAgainEditText'");
    target.passwordAgainEditText = finder.castView(view, R.id.password_again, "field 'passwordAgainEditText'");
    view = finder.findRequiredView(source, R.id.password_show, "field 'passwordShow' and method 'showPasswordOnCick'");
    target.passwordShow = finder.castView(view, R.id.password_show, "field 'passwordShow'");
    // DebouncingOnClickListener ignores a second click that arrives before the first has finished
    // dispatching, so a fast double tap fires the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.showPasswordOnCick();
      }
    });
    view = finder.findRequiredView(source, R.id.password_again_show, "field 'passwordAgainShow' and method 'showPasswordAgainOnCick'");
    target.passwordAgainShow = finder.castView(view, R.id.password_again_show, "field 'passwordAgainShow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.showPasswordAgainOnCick();
      }
    });
    view = finder.findRequiredView(source, R.id.ok, "field 'ok' and method 'OKOnCick'");
    target.ok = finder.castView(view, R.id.ok, "field 'ok'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.OKOnCick();
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.passwordEditText = null;
    target.passwordAgainEditText = null;
    target.passwordShow = null;
    target.passwordAgainShow = null;
    target.ok = null;
  }
}
