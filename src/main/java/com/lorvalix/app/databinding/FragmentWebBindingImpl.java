/*
 * Implements the fragment_web binding and feeds the CarReportViewModel's toolbarViewModel into the
 * included toolbar binding. Three dirty bits share mDirtyFlags: 0x1 when the toolbar binding
 * reports a change, 2 when setViewModel runs and 4 from invalidateAll. Setting the view model or
 * invalidating schedules a rebind. executeBindings then reads and clears the flags under the lock,
 * pushes the toolbar view model only when bit 2 or 4 is set, and always lets the toolbar run its
 * own pending bindings. Lifecycle owner, invalidation and pending checks are forwarded to the
 * toolbar so that both bindings stay in step.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.BR;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.mine.report.CarReportViewModel;
import com.lorvalix.app.ui.viewmodel.ToolbarViewModel;
import com.lorvalix.app.webview.CommonWebView;

public class FragmentWebBindingImpl extends FragmentWebBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // The layout has six binding slots in total; the toolbar layout is included inside slot 0, the
    // root, and lands in slot 1 as a LayoutToolbarBinding.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
      new String[] {"layout_toolbar"},
      new int[] {1},
      new int[] {R.layout.layout_toolbar});
  }

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // These ids map the remaining views to slots 2 through 5, matching the casts in the private
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.wv_progress, 2);
    sViewsWithIds.put(R.id.web_sale, 3);
    sViewsWithIds.put(R.id.bottom_layout, 4);
    sViewsWithIds.put(R.id.web_pay_content, 5);
  }

  
  /**
   * Starts at -1, every bit set, until the constructor's invalidateAll replaces it with 4.
   */
  private long mDirtyFlags = -1L;

  public FragmentWebBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 1746, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
            boolean variableSet = true;
        
            // 3 is the id of the viewModel variable
            if (3 == variableId) {
                setViewModel((CarReportViewModel) variable);
        }
        else {
            // An unknown id returns false, telling the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }


  
  public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1750, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared in one synchronized block, so a change that arrives
            // during the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CarReportViewModel viewModel = mViewModel;
        ToolbarViewModel viewModelToolbarViewModel = null;
        // The mask 6 covers bit 2 (view model set) and bit 4 (invalidateAll). After invalidateAll
        // the flags are 4 and 4 & 6 = 4, so the toolbar is updated; a toolbar-only change leaves
        // the flags at 1 and 1 & 6 = 0, which skips it.
        if ((dirtyFlags & 6) != 0) {
            if (viewModel != null) {
                // A null view model leaves this null, so the toolbar is handed null.
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
            }
        }

        if ((dirtyFlags & 6) != 0) {
            this.includeToolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs whether or not the mask matched, so changes the toolbar marked on itself are
        // applied in the same pass.
        executeBindingsOn(includeToolbar);

    }

  
  public boolean hasPendingBindings() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1745, new Class[0], Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as well, even when this binding's own flags
        // are clear.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

  
  public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1744, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
                // This assigns rather than ORs, so any bits already set are replaced by 4; bit 4
                // alone still makes executeBindings refresh the toolbar view model.
                mDirtyFlags = 4;
        }
        // The toolbar is invalidated as well so that its own bindings rerun.
        includeToolbar.invalidateAll();
        requestRebind();
    }

  
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 1748, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner ties the included binding's observation to the same lifecycle as
        // this binding.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

  
  private boolean onChangeIncludeToolbar(LayoutToolbarBinding IncludeToolbar, int fieldId) {
        // Only a whole-binding change (BR._all) is recorded, as bit 0x1; any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

  
  
  
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 1749, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included toolbar, the single field counted by the
                // constructor's localFieldCount of 1.
                return onChangeIncludeToolbar((LayoutToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

  
  public void setViewModel(@Nullable CarReportViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 1747, new Class[]{CarReportViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized (this) {
            // The field is assigned before the flag is set, so a rebind that sees bit 2 also reads
            // the new view model.
            this.mDirtyFlags |= 2;
        }
        // Notifies listeners of variable id 3, the same id that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

  private FragmentWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (LayoutToolbarBinding) bindings[1]
        , (FrameLayout) bindings[5]
        , (CommonWebView) bindings[3]
        , (ProgressBar) bindings[2]
        );
    this.commonWebRoot.setTag(null);
    // Registers the toolbar as contained in this binding before the first invalidateAll schedules
    // a rebind.
    setContainedBinding(this.includeToolbar);
    setRootTag(root);
    // Sets the flags to 4, so the first executeBindings pushes the view model into the toolbar;
    // that value is null until setViewModel is called.
    invalidateAll();
  }
}
