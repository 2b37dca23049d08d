/*
 * Concrete binding for the brand search layout: it places the layout's views and the included
 * toolbar binding into the parent's fields and pushes the view model's toolbarViewModel into that
 * toolbar. mDirtyFlags is a bit mask; setViewModel, invalidateAll and toolbar field changes set
 * bits and request a rebind, and executeBindings later takes and clears the mask and does only the
 * affected work. Invalidation, pending checks, the lifecycle owner and execution are forwarded to
 * the toolbar binding. Each overridden method first lets PatchProxy substitute a result.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.brand.BrandSearchViewModel;
import com.lorvalix.app.ui.viewmodel.ToolbarViewModel;

public class ActivityBrandSearchBindingImpl extends ActivityBrandSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  public static ChangeQuickRedirect changeQuickRedirect;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine binding slots; slot 0, the root, includes layout_toolbar, whose binding lands in slot
    // 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[]{"layout_toolbar"},new int[]{1},new int[]{R.layout.layout_toolbar});
    // Maps view ids to slots 2 to 8 for mapBindings; the private constructor's casts must use the
    // same indices.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_search, 2);
    sViewsWithIds.put(R.id.search_bg, 3);
    sViewsWithIds.put(R.id.act_search, 4);
    sViewsWithIds.put(R.id.search_clear_group, 5);
    sViewsWithIds.put(R.id.search_clear_bg, 6);
    sViewsWithIds.put(R.id.clear_key, 7);
    sViewsWithIds.put(R.id.rv_suggest, 8);
  }
  // 0x1: includeToolbar, 0x2: viewModel, 0x4: invalidate all
  private long mDirtyFlags = -1L;

  public ActivityBrandSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a nine-element array from the view tree using sIncludes and sViewsWithIds
    // before the private constructor casts it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityBrandSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is observed, the toolbar binding at local id 0, matching the only case in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (AutoCompleteTextView) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[2]
        , (ImageView) bindings[7]
        , (LayoutToolbarBinding) bindings[1]
        , (RecyclerView) bindings[8]
        , (View) bindings[3]
        , (View) bindings[6]
        , (Group) bindings[5]
        );
	// initialize components
    this.clRoot.setTag(null);
    // Registers the toolbar as a contained binding so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.includeToolbar);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1152, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
        // Replaces rather than ORs the mask with 0x4; since 0x4 & 0x6 is nonzero, the next pass
        // rebinds the toolbar view model.
        mDirtyFlags = 0x4L;
    }
    includeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1153, new Class[0], Boolean.TYPE);
    if (proxyResult.isSupported) {
      return ((Boolean) proxyResult.result).booleanValue();
    }
    synchronized(this) {
        // Pending if any own bit is set or the toolbar binding still has work of its own.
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
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 1154, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
    if (proxyResult.isSupported) {
      return ((Boolean) proxyResult.result).booleanValue();
    }
    boolean variableSet = true;
    // Id 3 is the only variable routed to setViewModel; any other id leaves state untouched and
    // returns false.
    if (3 == variableId) {
      setViewModel((com.lorvalix.app.ui.brand.BrandSearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lorvalix.app.ui.brand.BrandSearchViewModel ViewModel) {
    if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 1155, new Class[]{BrandSearchViewModel.class}, Void.TYPE).isSupported) {
      return;
    }
    // The field is written before the lock; OR-ing 0x2 keeps bits already pending, e.g. 0x1
    // becomes 0x3.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 1156, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported) {
      return;
    }
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included toolbar binding uses the same lifecycle owner as this one.
    this.includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    Object[] objArr = {new Integer(localFieldId), object, new Integer(fieldId)};
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    Class[] clsArr = new Class[3];
    clsArr[0] = Integer.TYPE;
    clsArr[1] = Object.class;
    clsArr[2] = Integer.TYPE;
    PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 1157, clsArr, Boolean.TYPE);
    if (proxyResult.isSupported) {
      return ((Boolean) proxyResult.result).booleanValue();
    }
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeToolbar((com.lorvalix.app.databinding.LayoutToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeToolbar(LayoutToolbarBinding IncludeToolbar, int fieldId) {
    // Only field id 0 from the toolbar sets bit 0x1 and reports a change; other ids return false
    // and leave the mask alone.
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
      long dirtyFlags = 0;
      if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1158, new Class[0], Void.TYPE).isSupported) {
        return;
      }
      synchronized (this) {
          // Taking and clearing the mask under the lock means a change arriving during binding
          // sets fresh bits for the next pass instead of being lost.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      BrandSearchViewModel viewModel = mViewModel;
      ToolbarViewModel viewModelToolbarViewModel = null;

      // Mask 0x6 covers viewModel and invalidate-all; a toolbar-only change (0x1) skips this and
      // the setter below, and a null view model sends null to the toolbar.
      if ((dirtyFlags & 0x6L) != 0) {


            if (viewModel != null) {
                // read viewModel.toolbarViewModel
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
            }
      }
      if ((dirtyFlags & 0x6L) != 0) {

          this.includeToolbar.setToolbarViewModel(viewModelToolbarViewModel);
      }
      // Runs the toolbar's own pending bindings on every pass, whatever bits were set here.
      executeBindingsOn(includeToolbar);
  }
}
