/*
 * Concrete binding for fragment_brand_layout. It maps the inflated tree into eight slots, keeps
 * the root ConstraintLayout, and forwards the BrandViewModel's toolbarViewModel into the included
 * toolbar binding. setViewModel, invalidateAll and toolbar field changes record bits in
 * mDirtyFlags under a lock on this object, and setViewModel and invalidateAll then request a
 * rebind. executeBindings snapshots and clears those bits, pushes the toolbar model only when a
 * model change or a full rebind is pending, and then always runs the included binding. Every
 * overridden method first asks PatchProxy and returns early when that call reports support.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.ui.brand.BrandViewModel;

public class FragmentBrandLayoutBindingImpl extends FragmentBrandLayoutBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are eight slots in total: slot 0 is the root, slot 1 receives the layout_toolbar
    // include found under the root, and slots 2 to 7 come from the view ids listed below. The
    // constructor reads the views back by these indexes.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"layout_toolbar"},
        new int[] {1},
        new int[] {com.lorvalix.app.R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.lorvalix.app.R.id.fl_search, 2);
    sViewsWithIds.put(com.lorvalix.app.R.id.brand_recycler, 3);
    sViewsWithIds.put(com.lorvalix.app.R.id.bar_brand_index, 4);
    sViewsWithIds.put(com.lorvalix.app.R.id.ll_bottomLayout, 5);
    sViewsWithIds.put(com.lorvalix.app.R.id.tv_reset, 6);
    sViewsWithIds.put(com.lorvalix.app.R.id.tv_confirm, 7);
  }

  // bit 0: includeToolbar changed, bit 1: viewModel changed, bit 2: full rebind
  private long mDirtyFlags = -1L;

  /**
   * The root view from slot 0, kept so the constructor can clear its tag.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentBrandLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root once and fills an 8-element array using sIncludes and sViewsWithIds.
    // The private constructor then casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentBrandLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 covers the toolbar include, which onFieldChange sees as local field
    // 0. Slots 7 and 6 are passed in the order the superclass expects, with tvConfirm before
    // tvReset.
    super(bindingComponent, root, 1
        , (com.lorvalix.app.ui.buy.filter.SideIndexBar) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.FrameLayout) bindings[2]
        , (com.lorvalix.app.databinding.LayoutToolbarBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        );
    // Links the included toolbar binding to this one before the first invalidateAll, which
    // invalidates the include as well.
    setContainedBinding(this.includeToolbar);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag left on the root during mapping, after which setRootTag associates root with
    // this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with 0x4, so the first pass sets the toolbar model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[]{

    }, this, changeQuickRedirect, false, 1452, new Class[]{}, void.class).isSupported) {
      return;
    } else {
      synchronized(this) {
          // This is an assignment, not an OR. Any pending bits are replaced by the full-rebind
          // bit, which the 0x6 mask in executeBindings already covers.
          mDirtyFlags = 0x4L;
      }
      // The include is invalidated too, so its own bindings are pending on the same pass.
      includeToolbar.invalidateAll();
      requestRebind();
    }
  }

  @Override
  public boolean hasPendingBindings() {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{

    }, this, changeQuickRedirect, false, 1453, new Class[]{}, boolean.class);
    if (result.isSupported) {
      return (Boolean) result.result;
    } else {
      synchronized(this) {
          // Returns true while any bit is set here or while the included toolbar has work. For
          // example, right after construction mDirtyFlags is 0x4, so this returns true until
          // executeBindings clears it.
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      if (includeToolbar.hasPendingBindings()) {
          return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{
        variableId, variable
    }, this, changeQuickRedirect, false, 1454, new Class[]{int.class, Object.class}, boolean.class);
    if (result.isSupported) {
      return (Boolean) result.result;
    } else {
      boolean variableSet = true;
      // 3 is the same id that setViewModel passes to notifyPropertyChanged. Any other id leaves
      // state untouched and returns false. A value that is not a BrandViewModel fails the cast.
      if (3 == variableId) {
        {
          setViewModel((com.lorvalix.app.ui.brand.BrandViewModel) variable);
        }
      } else {
        variableSet = false;
      }
      return variableSet;
    }
  }

  @Override
  public void setViewModel(@Nullable BrandViewModel ViewModel) {
    if (PatchProxy.proxy(new Object[]{
        ViewModel
    }, this, changeQuickRedirect, false, 1455, new Class[]{BrandViewModel.class}, void.class).isSupported) {
      return;
    } else {
      // The field is written before the bit is set, so a pass triggered by the rebind request
      // reads the new model.
      this.mViewModel = ViewModel;
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(3);
      super.requestRebind();
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{
        localFieldId, object, fieldId
    }, this, changeQuickRedirect, false, 1457, new Class[]{int.class, Object.class, int.class}, boolean.class);
    if (result.isSupported) {
      return (Boolean) result.result;
    } else {
      // Only local field 0, the toolbar include, is observed; any other id reports no change.
      switch (localFieldId) {
        case 0 :
        return onChangeIncludeToolbar((com.lorvalix.app.databinding.LayoutToolbarBinding) object, fieldId);
      }
      return false;
    }
  }
  private boolean onChangeIncludeToolbar(LayoutToolbarBinding IncludeToolbar, int fieldId) {
    // Only the _all notification counts: it sets bit 0 and returns true. Notifications for a
    // single field are ignored.
    if (fieldId == com.lorvalix.app.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[]{

    }, this, changeQuickRedirect, false, 1458, new Class[]{}, void.class).isSupported) {
      return;
    } else {
      long dirtyFlags = 0;
      // Copies and zeroes the bits under the lock, so changes that arrive during this pass set
      // fresh bits for the next one.
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      com.lorvalix.app.ui.viewmodel.ToolbarViewModel toolbarViewModel1 = null;
      com.lorvalix.app.ui.brand.BrandViewModel viewModel = mViewModel;
      // Masks bits 1 and 2. For example, flags of 0x1 from a toolbar change give 0 and skip
      // setToolbarViewModel, while 0x4 after invalidateAll gives 0x4 and pushes the model.
      long dirtyFlagsLocal = dirtyFlags & 0x6L;
      if (dirtyFlagsLocal != 0) {
        // A null model sends null to the toolbar rather than skipping the call.
        if (viewModel != null) {
          toolbarViewModel1 = viewModel.toolbarViewModel;
        }
      }
      if (dirtyFlagsLocal != 0) {
        this.includeToolbar.setToolbarViewModel(toolbarViewModel1);
      }
      // Runs even when no bit was set, so pending work inside the include is still executed.
      executeBindingsOn(includeToolbar);
    }
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    if (PatchProxy.proxy(new Object[]{
        lifecycleOwner
    }, this, changeQuickRedirect, false, 1456, new Class[]{LifecycleOwner.class}, void.class).isSupported) {
      return;
    } else {
      // The include gets the same owner, so both bindings follow one lifecycle.
      super.setLifecycleOwner(lifecycleOwner);
      includeToolbar.setLifecycleOwner(lifecycleOwner);
    }
  }
}
