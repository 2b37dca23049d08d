/*
 * Binds ValidateCodeActivity's ten view fields by id and attaches its handlers. The get-code text
 * and the ok button get debounced clicks. The phone and code fields get focus listeners that
 * forward only the new focus flag. unbind nulls every field but leaves the listeners on the views.
 */
package com.lorvalix.app.activity.me.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvalix.app.R;

public class ValidateCodeActivity$$ViewBinder<T extends ValidateCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.countdown, "field 'countdown'");
    target.countdown = finder.castView(view, R.id.countdown, "field 'countdown'");
    // validate_code is both a field and a click source. Its click calls getValidateCode, which
    // starts the countdown and the SMS request.
    view = finder.findRequiredView(source, R.id.validate_code, "field 'validateCode' and method 'getValidateCode'");
    target.validateCode = finder.castView(view, R.id.validate_code, "field 'validateCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getValidateCode();
      }
    });
    view = finder.findRequiredView(source, R.id.tel, "field 'telEditText' and method 'telNumFocusChange'");
    target.telEditText = finder.castView(view, R.id.tel, "field 'telEditText'");
    // Focus listeners are not debounced, so every gain and loss reaches telNumFocusChange. On a
    // loss it validates the number.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.telNumFocusChange(p1);
      }
    });
    view = finder.findRequiredView(source, R.id.verification_code, "field 'verificationCodeEditText' and method 'VerificationCodeFocusChange'");
    target.verificationCodeEditText = finder.castView(view, R.id.verification_code, "field 'verificationCodeEditText'");
    // The same pattern applies to the code field, whose focus loss runs the verification-code
    // check.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.VerificationCodeFocusChange(p1);
      }
    });
    view = finder.findRequiredView(source, R.id.tel_layout, "field 'telLayout'");
    target.telLayout = finder.castView(view, R.id.tel_layout, "field 'telLayout'");
    view = finder.findRequiredView(source, R.id.verification_code_layout, "field 'verificationCodeLayout'");
    target.verificationCodeLayout = finder.castView(view, R.id.verification_code_layout, "field 'verificationCodeLayout'");
    view = finder.findRequiredView(source, R.id.tel_err, "field 'telErrImage'");
    target.telErrImage = finder.castView(view, R.id.tel_err, "field 'telErrImage'");
    view = finder.findRequiredView(source, R.id.verification_code_err, "field 'verificationCodeErrImage'");
    target.verificationCodeErrImage = finder.castView(view, R.id.verification_code_err, "field 'verificationCodeErrImage'");
    // DebouncingOnClickListener drops a second click that arrives before it re-enables. A quick
    // double tap on ok therefore sends one request.
    view = finder.findRequiredView(source, R.id.ok, "field 'ok' and method 'OKOnClick'");
    target.ok = finder.castView(view, R.id.ok, "field 'ok'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OKOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.bind_phone_tips, "field 'bindPhoneTips'");
    target.bindPhoneTips = finder.castView(view, R.id.bind_phone_tips, "field 'bindPhoneTips'");
  }

  /**
   * After this runs, a CountdownTask tick finds countdown null and cancels the timer instead of
   * touching views.
   */
  @Override public void unbind(T target) {
    target.countdown = null;
    target.validateCode = null;
    target.telEditText = null;
    target.verificationCodeEditText = null;
    target.telLayout = null;
    target.verificationCodeLayout = null;
    target.telErrImage = null;
    target.verificationCodeErrImage = null;
    target.ok = null;
    target.bindPhoneTips = null;
  }
}
