/*
 * Concrete binding for fragment_home_vp_content, whose layout has no variables. The constructor
 * maps the root and two id-bearing views into an array, hands them to the parent and then marks
 * the binding dirty. The dirty flag acts only as a pending marker: executeBindings makes no view
 * updates and just clears it. As a result, hasPendingBindings turns false after the first binding
 * pass.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.widget.recycleview.MyFixRecyclerView;

public class FragmentHomeVpContentBindingImpl extends FragmentHomeVpContentBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
        // Values are slots in the array built by mapBindings: slot 1 receives the recycler and
        // slot 2 the loading image, while slot 0 holds the root.
        sViewsWithIds.put(R.id.fragment_home_vp_recyle, 1);
        sViewsWithIds.put(R.id.fragment_home_vp_loading, 2);
      }

  private long mDirtyFlags;

  public FragmentHomeVpContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A count of 3 sizes the bindings array to hold slots 0 to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentHomeVpContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange has no cases;
    // slot 2 fills the loading-image parameter and slot 1 the recycler parameter.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[2]
        , (MyFixRecyclerView) bindings[1]
        );
    // Starts with every bit set; the invalidateAll call below normally narrows this to 0x1.
    this.mDirtyFlags = -1L;
    // Clears the tag the root carried from inflation, before setRootTag stores this binding on the
    // root view.
    this.fragmentHomeVpContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1550, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
          // 0x1 is the only bit this class ever sets; it keeps hasPendingBindings true until
          // executeBindings runs.
          mDirtyFlags = 0x1L;
        }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is ignored and true is returned for every
        // variableId.
        boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Cleared under the same lock that invalidateAll uses to set the flag, so the two writes
      // never interleave.
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
        return false;
    }
  }
}
