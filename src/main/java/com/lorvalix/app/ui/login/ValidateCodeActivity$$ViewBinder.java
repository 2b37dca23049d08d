/*
 * Connects a ValidateCodeActivity to its inflated views. bind looks up each required view by
 * resource id in the source, casts it into the matching public field of the target, and attaches
 * click and focus listeners that forward to the activity's handler methods. unbind sets the same
 * ten fields back to null. Every entry point, including each listener callback, first asks
 * PatchProxy whether a patch handles the call and returns early if so; each anonymous listener
 * carries its own static changeQuickRedirect for this. bind must run before any handler touches
 * the fields, because this is the only place they are assigned.
 */
package com.lorvalix.app.ui.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class ValidateCodeActivity$$ViewBinder<T extends ValidateCodeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Static redirect hook handed to PatchProxy.proxy; the generated body runs only when the proxy
   * result is not isSupported.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The argument array and the parameter types describe the exact call to the patch layer; if it
    // reports support, no view is bound at all.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 7902, new Class[]{ButterKnife.Finder.class, ValidateCodeActivity.class, Object.class}, void.class).isSupported) {
      return;
    }
    View view;
    target.countdown = finder.castView((View)finder.findRequiredView(source, R.id.tv_countdown, "field 'countdown'"), R.id.tv_countdown, "field 'countdown'");
    // One lookup serves both the field and the click listener, so the same View is reused; the
    // description names both uses, so the failure raised for a missing id mentions them.
    view = (View)finder.findRequiredView(source, R.id.tv_validate_code, "field 'validateCode' and method 'getValidateCode'");
    target.validateCode = finder.castView(view, R.id.tv_validate_code, "field 'validateCode'");
    // DebouncingOnClickListener drops rapid repeat clicks before doClick, so a double tap does not
    // run getValidateCode twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7903, new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.getValidateCode();
      }
    });
    view = (View)finder.findRequiredView(source, R.id.et_tel, "field 'telEditText' and method 'telNumFocusChange'");
    target.telEditText = finder.castView(view, R.id.et_tel, "field 'telEditText'");
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        // The boolean is boxed as a Byte of 1 or 0 to fit the Object array, while the Class array
        // still declares boolean.class.
        if (PatchProxy.proxy(new Object[]{v, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7904, new Class[]{View.class, boolean.class}, void.class).isSupported) {
          return;
        }
        target.telNumFocusChange(hasFocus);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.et_verification_code, "field 'verificationCodeEditText' and method 'VerificationCodeFocusChange'");
    target.verificationCodeEditText = finder.castView(view, R.id.et_verification_code, "field 'verificationCodeEditText'");
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        if (PatchProxy.proxy(new Object[]{v, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7905, new Class[]{View.class, boolean.class}, void.class).isSupported) {
          return;
        }
        target.VerificationCodeFocusChange(hasFocus);
      }
    });
    target.telLayout = finder.castView((View)finder.findRequiredView(source, R.id.ll_tel, "field 'telLayout'"), R.id.ll_tel, "field 'telLayout'");
    target.verificationCodeLayout = finder.castView((View)finder.findRequiredView(source, R.id.ll_verification_code, "field 'verificationCodeLayout'"), R.id.ll_verification_code, "field 'verificationCodeLayout'");
    target.telErrImage = finder.castView((View)finder.findRequiredView(source, R.id.iv_tel_err, "field 'telErrImage'"), R.id.iv_tel_err, "field 'telErrImage'");
    target.verificationCodeErrImage = finder.castView((View)finder.findRequiredView(source, R.id.iv_verification_code_err, "field 'verificationCodeErrImage'"), R.id.iv_verification_code_err, "field 'verificationCodeErrImage'");
    // As with the other views that have handlers, the button is fetched once, then stored in the
    // field and given its debounced click listener.
    view = (View)finder.findRequiredView(source, R.id.btn_ok, "field 'ok' and method 'OKOnClick'");
    target.ok = finder.castView(view, R.id.btn_ok, "field 'ok'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7906, new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.OKOnClick();
      }
    });
    target.bindPhoneTips = finder.castView((View)finder.findRequiredView(source, R.id.tips, "field 'bindPhoneTips'"), R.id.tips, "field 'bindPhoneTips'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same ten fields that bind assigned; the listeners set in bind stay on the views.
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
