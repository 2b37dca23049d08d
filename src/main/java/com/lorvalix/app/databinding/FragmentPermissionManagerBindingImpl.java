/*
 * Binds the permission manager layout to its view model through a bit set of pending changes. Bit
 * 0x1 marks a change reported by the included toolbar, 0x2 a new view model and 0x4 a full
 * invalidation. setViewModel, invalidateAll and onFieldChange only set bits and ask for a rebind.
 * executeBindings later takes and clears the bits under the same lock and forwards the view
 * model's toolbarViewModel to the included toolbar. Each overridden method first gives PatchProxy
 * the chance to supply the result.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.mine.setting.permission.PermissionManagerViewModel;
import com.lorvalix.app.ui.viewmodel.ToolbarViewModel;

public class FragmentPermissionManagerBindingImpl extends FragmentPermissionManagerBinding {

  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots: index 0 is the root ConstraintLayout, 1 the included layout_toolbar binding,
    // and 2 to 7 the views keyed by id below. The constructor casts bindings[] by these same
    // indexes, so both must change together.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.permission_manager_message, 2);
    sViewsWithIds.put(R.id.permission_manager_message_btn, 3);
    sViewsWithIds.put(R.id.permission_manager_recommend_view, 4);
    sViewsWithIds.put(R.id.permission_manager_recommend_title, 5);
    sViewsWithIds.put(R.id.permission_manager_recommend_sub, 6);
    sViewsWithIds.put(R.id.permission_manager_recommend_btn, 7);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 4, so the
   * first executeBindings pushes the toolbar view model.
   */
  private long mDirtyFlags = -1L;

  public FragmentPermissionManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentPermissionManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observer slot 0, which onFieldChange maps to the toolbar.
    // bindings[7], [6], [5] and [4] are passed out of index order to match the superclass
    // parameters.
    super(bindingComponent, root, 1
      , (LayoutToolbarBinding) bindings[1]
      , (TextView) bindings[2]
      , (ImageView) bindings[3]
      , (ImageView) bindings[7]
      , (TextView) bindings[6]
      , (TextView) bindings[5]
      , (View) bindings[4]
      );
    // Links the toolbar binding to this one so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.includeToolbar);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the plain tag on the root layout; setRootTag next stores this binding on the root
    // view under its own tag key.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1630, new Class[0], void.class);
    if (proxyResult.isSupported) {
      return;
    }
    synchronized(this) {
        // Plain assignment rather than OR, since 4 alone already makes executeBindings push every
        // value it handles.
        mDirtyFlags = 4L;
    }
    // The included toolbar is invalidated as well, so its own bindings are redone on the next
    // pass.
    includeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1631, new Class[0], boolean.class);
    if (proxyResult.isSupported) {
      return (boolean) proxyResult.result;
    }
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId,variable}, this, changeQuickRedirect, false, 1632, new Class[]{int.class, Object.class}, boolean.class);
    if (proxyResult.isSupported) {
      return (boolean) proxyResult.result;
    }
      boolean variableSet = true;
    // 3 is the same id that setViewModel passes to notifyPropertyChanged. A null variable with id
    // 3 is accepted and clears the view model; any other id returns false without touching state.
    if (3 == variableId) {
      setViewModel((PermissionManagerViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PermissionManagerViewModel ViewModel) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 1633, new Class[]{PermissionManagerViewModel.class}, void.class);
    if (proxyResult.isSupported) {
      return;
    }
    this.mViewModel = ViewModel;
    synchronized(this) {
        // ORing keeps a pending 0x4: flags of 4 become 6.
        mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 1634, new Class[]{LifecycleOwner.class}, void.class);
    if (proxyResult.isSupported) {
      return;
    }
    super.setLifecycleOwner(lifecycleOwner);
    this.includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{localFieldId,object,fieldId}, this, changeQuickRedirect, false, 1635, new Class[]{int.class, Object.class, int.class}, boolean.class);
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
    // Only field id 0 from the toolbar sets bit 0x1 and returns true; any other id is ignored and
    // returns false.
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
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1636, new Class[0], void.class);
    if (proxyResult.isSupported) {
      return;
    }
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and clearing in one locked step means bits set while this pass runs are kept for
        // the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        PermissionManagerViewModel viewModel = mViewModel;
        ToolbarViewModel viewModelToolbarViewModel = null;

        // 0x2: view model changed, 0x4: everything invalidated
        if ((dirtyFlags & 0x6L) != 0) {

            // With no view model, viewModelToolbarViewModel stays null, and that null is still
            // passed to setToolbarViewModel.
            if (viewModel != null) {
                // read viewModel.toolbarViewModel
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
            }
        }
        // Example: after invalidateAll the flags are 4 and 4 & 6 = 4, so the setter runs. With
        // only the toolbar bit set, 1 & 6 = 0 and the setter is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeToolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs on every pass, whatever bits were set, so the toolbar's own pending work is
        // executed here.
        executeBindingsOn(includeToolbar);
  }
}
