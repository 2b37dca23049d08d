/*
 * Implements the fragment_vr_inside binding, which has no variables and no observed fields, so its
 * only state is one dirty-flag long. Construction maps the single view, clears its tag, stores
 * this binding on the root and marks it dirty; executeBindings then just clears the flags.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class FragmentVrInsideBindingImpl extends FragmentVrInsideBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  
  /**
   * Starts at -1, every bit set, until the constructor's invalidateAll sets it to 1; zero means no
   * pending work.
   */
  private long mDirtyFlags = -1L;

  public FragmentVrInsideBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 1-slot array; with no includes and no extra ids, only index 0, the root
    // WebView, is collected.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
        
        return true;
    }


  
  public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

  
  public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

  
  public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1736, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

  
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private FragmentVrInsideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (WebView) bindings[0]
        );
    // Clears the tag that mapBindings used to locate the view before setRootTag records this
    // binding on root.
    this.vrWeb.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
