/*
 * Binds the login screen's views to NewLoginActivity fields and wires their click and focus events
 * to the activity's handler methods. bind looks up each id in source through the finder, casts it
 * to the field's type, and for event ids attaches a listener that forwards to a method on target.
 * The four third-party ids get only a click listener and no field. unbind clears the same sixteen
 * fields so the activity stops holding the views, and bind must have run before the activity reads
 * any of them.
 */
package com.lorvalix.app.activity.me.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvalix.app.R;

/**
 * Generic over T so one binder serves NewLoginActivity and its subclasses; the fields it writes
 * must stay non-private because it assigns them directly on target.
 */
public class NewLoginActivity$$ViewBinder<T extends com.lorvalix.app.activity.me.login.NewLoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The single local view is reused for every lookup, so each listener is attached right after its
   * own lookup and before view is reassigned to the next id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every id listed
    // here must exist in the layout set before binding.
    view = finder.findRequiredView(source, R.id.countdown, "field 'countdown'");
    target.countdown = finder.castView(view, R.id.countdown, "field 'countdown'");
    // The description names both the field and the method because this one view feeds both, so a
    // missing id is reported against both.
    view = finder.findRequiredView(source, R.id.validate_code, "field 'validateCode' and method 'getValidateCode'");
    target.validateCode = finder.castView(view, R.id.validate_code, "field 'validateCode'");
    // DebouncingOnClickListener ignores clicks that arrive before it re-arms, so a quick repeat
    // tap does not call getValidateCode twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.getValidateCode();
      }
    });
    view = finder.findRequiredView(source, R.id.tel, "field 'telEditText' and method 'telNumFocusChange'");
    target.telEditText = finder.castView(view, R.id.tel, "field 'telEditText'");
    // Focus listeners forward only the has-focus flag; the activity uses true to clear error marks
    // and false to validate the field.
    view.setOnFocusChangeListener(
      new android.view.View.OnFocusChangeListener() {
        @Override public void onFocusChange(View p0, boolean p1) {
          target.telNumFocusChange(p1);
        }
      });
    view = finder.findRequiredView(source, R.id.verification_code, "field 'verificationCodeEditText' and method 'VerificationCodeFocusChange'");
    target.verificationCodeEditText = finder.castView(view, R.id.verification_code, "field 'verificationCodeEditText'");
    view.setOnFocusChangeListener(
      new android.view.View.OnFocusChangeListener() {
        @Override public void onFocusChange(View p0, boolean p1) {
          target.VerificationCodeFocusChange(p1);
        }
      });
    // Layout containers and error icons are bound as plain fields with no listener; the activity
    // toggles their visibility to switch between code and password login.
    view = finder.findRequiredView(source, R.id.tel_layout, "field 'telLayout'");
    target.telLayout = finder.castView(view, R.id.tel_layout, "field 'telLayout'");
    view = finder.findRequiredView(source, R.id.layout_validate_code, "field 'verificationCodeLayout'");
    target.verificationCodeLayout = finder.castView(view, R.id.layout_validate_code, "field 'verificationCodeLayout'");
    view = finder.findRequiredView(source, R.id.layout_login_password, "field 'loginPasswordLayout'");
    target.loginPasswordLayout = finder.castView(view, R.id.layout_login_password, "field 'loginPasswordLayout'");
    view = finder.findRequiredView(source, R.id.tel_err, "field 'telErrImage'");
    target.telErrImage = finder.castView(view, R.id.tel_err, "field 'telErrImage'");
    view = finder.findRequiredView(source, R.id.verification_code_err, "field 'verificationCodeErrImage'");
    target.verificationCodeErrImage = finder.castView(view, R.id.verification_code_err, "field 'verificationCodeErrImage'");
    view = finder.findRequiredView(source, R.id.password, "field 'password' and method 'OnLoginPasswordClick'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnLoginPasswordClick();
      }
    });
    view = finder.findRequiredView(source, R.id.forget_password, "field 'forgetPassword' and method 'forgetPasswordOnClick'");
    target.forgetPassword = finder.castView(view, R.id.forget_password, "field 'forgetPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.forgetPasswordOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.password_tel, "field 'passwordTelEditText' and method 'passwordTelNumFocusChange'");
    target.passwordTelEditText = finder.castView(view, R.id.password_tel, "field 'passwordTelEditText'");
    view.setOnFocusChangeListener(
      new android.view.View.OnFocusChangeListener() {
        @Override public void onFocusChange(View p0, boolean p1) {
          target.passwordTelNumFocusChange(p1);
        }
      });
    view = finder.findRequiredView(source, R.id.new_password, "field 'newPasswordEditText' and method 'passwordNumFocusChange'");
    target.newPasswordEditText = finder.castView(view, R.id.new_password, "field 'newPasswordEditText'");
    view.setOnFocusChangeListener(
      new android.view.View.OnFocusChangeListener() {
        @Override public void onFocusChange(View p0, boolean p1) {
          target.passwordNumFocusChange(p1);
        }
      });
    view = finder.findRequiredView(source, R.id.password_tel_err, "field 'passwordTelErrImage'");
    target.passwordTelErrImage = finder.castView(view, R.id.password_tel_err, "field 'passwordTelErrImage'");
    view = finder.findRequiredView(source, R.id.new_password_show, "field 'newPasswordShow' and method 'showPasswordOnClick'");
    target.newPasswordShow = finder.castView(view, R.id.new_password_show, "field 'newPasswordShow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showPasswordOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ok, "field 'ok' and method 'OKOnClick'");
    target.ok = finder.castView(view, R.id.ok, "field 'ok'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OKOnClick();
      }
    });
    // The four third-party ids share thirdLoginClick and pass the clicked view, so the handler
    // tells them apart by view id; having no field, they have nothing to clear in unbind.
    view = finder.findRequiredView(source, R.id.weixin, "method 'thirdLoginClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.thirdLoginClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.qq, "method 'thirdLoginClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.thirdLoginClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.weibo, "method 'thirdLoginClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.thirdLoginClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.drarono, "method 'thirdLoginClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.thirdLoginClick(p0);
      }
    });
  }

  /**
   * Nulls exactly the sixteen fields set in bind; the listeners attached above are not removed
   * here.
   */
  @Override public void unbind(T target) {
    target.countdown = null;
    target.validateCode = null;
    target.telEditText = null;
    target.verificationCodeEditText = null;
    target.telLayout = null;
    target.verificationCodeLayout = null;
    target.loginPasswordLayout = null;
    target.telErrImage = null;
    target.verificationCodeErrImage = null;
    target.password = null;
    target.forgetPassword = null;
    target.passwordTelEditText = null;
    target.newPasswordEditText = null;
    target.passwordTelErrImage = null;
    target.newPasswordShow = null;
    target.ok = null;
  }
}
