/*
 * Holds the city select layout, whose root TextView is its only bound view, and declares no
 * binding variables. Construction maps the root into a one-slot array and clears its tag. It then
 * attaches the binding with setRootTag and calls invalidateAll, which sets the dirty flag and
 * requests a rebind. executeBindings only clears the flag, so hasPendingBindings turns false after
 * the first pass.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class LayoutCitySelectOnlineBindingImpl extends LayoutCitySelectOnlineBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.TextView mboundView0;
  // dirty flag
  private  long mDirtyFlags = -1L;
  public LayoutCitySelectOnlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // With no id table, mapBindings yields a one-slot array whose slot 0 is the root view itself.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  @Override
  public void executeBindings() {
    // The flag is written under the instance lock that hasPendingBindings also takes, so a reader
    // on another thread sees the cleared value.
    synchronized(this) {
        // reset, set the condition that we meet all the conditions
        mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    // Unlike the static factories, this passes this and false to the proxy; a supported result
    // skips both setting the flag and requestRebind.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2002, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable id as handled without storing anything.
    return true;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private LayoutCitySelectOnlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          );
    this.mboundView0 = (android.widget.TextView) bindings[0];
    // Clears the layout tag that mapBindings read, before setRootTag attaches this binding to the
    // same root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Setting the flag here makes the first executeBindings pass run once the rebind happens.
    invalidateAll();
  }

}
