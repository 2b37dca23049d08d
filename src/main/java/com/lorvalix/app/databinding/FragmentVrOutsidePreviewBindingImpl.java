/*
 * Implements the fragment_vr_outside_preview binding, which declares no variables and observes no
 * fields. The constructor maps two views: the ConstraintLayout root at index 0 and the pager at
 * index 1, which it finds through sViewsWithIds. It then clears the root's tag, records the
 * binding on root and marks it dirty; executeBindings only resets the dirty flags.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.widget.vr.TouchScrollViewPager;

public class FragmentVrOutsidePreviewBindingImpl extends FragmentVrOutsidePreviewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Sends the view with this id to slot 1 of the bindings array, which the private constructor
    // casts to the pager.
    sViewsWithIds.put(R.id.vp_vr_outside_photo_display, 1);
  }

  
  private long mDirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentVrOutsidePreviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Array size 2 covers the root at index 0 and the pager at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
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
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1740, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets the
            // flags to 0.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

  
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private FragmentVrOutsidePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TouchScrollViewPager) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
