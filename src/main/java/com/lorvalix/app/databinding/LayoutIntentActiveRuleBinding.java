/*
 * Declares a binding for the layout_intent_active_rule layout that carries one String property,
 * item, and exposes no views. The field mItem holds the value. The setter is left to the subclass,
 * which also marks the binding dirty and notifies listeners, while getItem only reads the field.
 * Inflation and binding follow the usual path: PatchProxy.proxy is asked first. When it does not
 * report isSupported, the short overloads add DataBindingUtil's default component and delegate to
 * the deprecated ones, which give the layout id to ViewDataBinding.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class LayoutIntentActiveRuleBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The field is public and writable, but assigning it directly skips the dirty flag and
   * notification that setItem performs, so the view is not refreshed that way.
   */
  @Bindable
  public String mItem;

  /**
   * Only the base arguments are passed, because the layout exposes no view fields.
   */
  public LayoutIntentActiveRuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The one write path that marks the binding for a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  public static LayoutIntentActiveRuleBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2117, new Class[]{View.class}, LayoutIntentActiveRuleBinding.class);
    if (result.isSupported) {
      return (LayoutIntentActiveRuleBinding) result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutIntentActiveRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as a Byte, 1 or 0, because the argument array holds objects.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot? (byte)1:(byte)0)}, null, changeQuickRedirect, true, 2115, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutIntentActiveRuleBinding.class);
    if (result.isSupported) {
      return (LayoutIntentActiveRuleBinding) result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIntentActiveRuleBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutIntentActiveRuleBinding)ViewDataBinding.bind(component, view, R.layout.layout_intent_active_rule);
  }

  @Deprecated
  @NonNull
  public static LayoutIntentActiveRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutIntentActiveRuleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_intent_active_rule, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutIntentActiveRuleBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2116, new Class[]{LayoutInflater.class}, LayoutIntentActiveRuleBinding.class);
    if (result.isSupported) {
      return (LayoutIntentActiveRuleBinding) result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutIntentActiveRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached.
    return (LayoutIntentActiveRuleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_intent_active_rule, null, false, component);
  }
}
