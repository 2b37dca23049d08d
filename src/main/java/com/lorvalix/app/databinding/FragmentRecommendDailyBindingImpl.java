/*
 * Binds the daily recommendation layout with the same dirty-bit scheme: 0x1 for a change from the
 * included toolbar, 0x2 for a new view model and 0x4 for a full invalidation. Setters and
 * invalidation only record bits and request a rebind. executeBindings takes and clears the bits
 * under the lock and forwards the view model's toolbarViewModel to the toolbar when 0x2 or 0x4 is
 * set. It then runs the toolbar's pending bindings. Nothing in this binding writes to the
 * RecyclerView.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.home.daily.RecommendDailyViewModel;
import com.lorvalix.app.ui.viewmodel.ToolbarViewModel;

public class FragmentRecommendDailyBindingImpl extends FragmentRecommendDailyBinding {

  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: 0 is the root ConstraintLayout, 1 the included toolbar and 2 the RecyclerView
    // from the id map; the constructor casts by these same indexes.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recommend_daily_recycler, 2);
  }

  /**
   * Every bit is set at first; invalidateAll in the constructor narrows this to 4.
   */
  private long mDirtyFlags = -1L;

  public FragmentRecommendDailyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentRecommendDailyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Here the root ConstraintLayout in bindings[0] is also exposed publicly as
    // recommendDailyRoot.
    super(bindingComponent, root, 1
      , (LayoutToolbarBinding) bindings[1]
      , (RecyclerView) bindings[2]
      , (ConstraintLayout) bindings[0]
      );
    setContainedBinding(this.includeToolbar);
    // Clears the root's plain tag; setRootTag then stores this binding on the root view.
    this.recommendDailyRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1640, new Class[0], void.class);
    if (proxyResult.isSupported) {
      return;
    }
    synchronized(this) {
        // Overwrites rather than ORs, since bit 0x4 alone covers every update executeBindings
        // makes.
        mDirtyFlags = 4L;
    }
    includeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1641, new Class[0], boolean.class);
    if (proxyResult.isSupported) {
      return (boolean) proxyResult.result;
    }
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Even with no bits of its own, the binding still reports pending work if the toolbar has any.
    if (includeToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId,variable}, this, changeQuickRedirect, false, 1642, new Class[]{int.class, Object.class}, boolean.class);
    if (proxyResult.isSupported) {
      return (boolean) proxyResult.result;
    }
      boolean variableSet = true;
    // Id 3 matches the id setViewModel passes to notifyPropertyChanged. A null variable is
    // accepted and clears the view model; any other id returns false.
    if (3 == variableId) {
      setViewModel((RecommendDailyViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RecommendDailyViewModel ViewModel) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 1643, new Class[]{RecommendDailyViewModel.class}, void.class);
    if (proxyResult.isSupported) {
      return;
    }
    this.mViewModel = ViewModel;
    synchronized(this) {
        // ORing keeps a pending 0x4: flags of 4 become 6, and 6 & 6 is non-zero on the next pass.
        mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 1644, new Class[]{LifecycleOwner.class}, void.class);
    if (proxyResult.isSupported) {
      return;
    }
    super.setLifecycleOwner(lifecycleOwner);
    // The included toolbar binding is given the same lifecycle owner as this binding.
    this.includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{localFieldId,object,fieldId}, this, changeQuickRedirect, false, 1645, new Class[]{int.class, Object.class, int.class}, boolean.class);
    if (proxyResult.isSupported) {
      return (boolean) proxyResult.result;
    }
    switch (localFieldId) {
        case 0 :
            return onChangeIncludeToolbar((LayoutToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeToolbar(LayoutToolbarBinding IncludeToolbar, int fieldId) {
    // Only field id 0 marks bit 0x1 and reports the change as handled; other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1646, new Class[0], void.class);
    if (proxyResult.isSupported) {
      return;
    }
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Clearing inside the lock means bits set during this pass survive for the next one.
        mDirtyFlags = 0;
    }
        RecommendDailyViewModel viewModel = mViewModel;
        ToolbarViewModel viewModelToolbarViewModel = null;

        // 0x2: view model changed, 0x4: everything invalidated
        if ((dirtyFlags & 0x6L) != 0) {

            // With no view model, null is still passed on to setToolbarViewModel.
            if (viewModel != null) {
                // read viewModel.toolbarViewModel
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
            }
        }
        // With only 0x1 set, 1 & 6 = 0, so the toolbar keeps its current model while the call
        // below still runs its own bindings.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeToolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        executeBindingsOn(includeToolbar);
  }
}
