/*
 * Binds the empty-report screen's layout. It maps the inflated views into six slots, nests the
 * toolbar layout as a child binding, and passes the EmptyReportViewModel's toolbarViewModel into
 * that child. Shared state is mDirtyFlags, a bit set guarded by synchronized(this). Setters and
 * change callbacks set bits and call requestRebind; executeBindings later snapshots and clears the
 * bits, then writes the toolbar view model and flushes the child binding. Each public method first
 * calls PatchProxy.proxy, and when the result is supported it returns that result and skips its
 * own body.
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
import com.lorvalix.app.BR;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.mine.report.EmptyReportViewModel;
import com.lorvalix.app.ui.viewmodel.ToolbarViewModel;

public class FragmentEmptyReportBindingImpl extends FragmentEmptyReportBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots in total: 0 is the root ConstraintLayout, 1 is the included toolbar, and 2 to 5
    // are the id-only views listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Slot 0 includes layout_toolbar, and that binding lands in slot 1, which the constructor
    // casts to LayoutToolbarBinding.
    sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.lorvalix.app.R.layout.layout_toolbar});
    // Views with ids but no expressions; each id fixes the slot the constructor reads, e.g.
    // empty_error_btn goes to bindings[5], which becomes emptyErrorBtn.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.empty_error_img, 2);
    sViewsWithIds.put(R.id.empty_error_tip, 3);
    sViewsWithIds.put(R.id.empty_error_txt, 4);
    sViewsWithIds.put(R.id.empty_error_btn, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bits: 0x1 means the included toolbar changed, 0x2 means viewModel was set, and 0x4 means full
   * invalidation. The field starts with every bit set, and the constructor's invalidateAll narrows
   * it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public FragmentEmptyReportBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentEmptyReportBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1, because the included toolbar binding is local field 0, the only id
    // onFieldChange handles.
    super(bindingComponent, root, 1
        , (TextView) bindings[5]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (LayoutToolbarBinding) bindings[1]
        );
    // Marks includeToolbar as contained in this binding, so rebind requests from the toolbar go
    // through this binding.
    setContainedBinding(this.includeToolbar);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so later bind calls on that view can find it.
    setRootTag(root);
    // Schedules the first pass, so the toolbar view model is applied even if setViewModel is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1536, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
        // This assigns rather than ORs, because 0x4 alone makes executeBindings do everything a
        // new viewModel would.
        mDirtyFlags = 0x4L;
    }
    // The child is invalidated too, so the same pass rebinds all of its own expressions.
    includeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1537, new Class[0], Boolean.TYPE);
    if (result.isSupported) {
      return (Boolean) result.result;
    }
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included toolbar also counts, because executeBindings flushes it.
    if (includeToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 1538, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
    if (result.isSupported) {
      return (Boolean) result.result;
    }
    boolean variableSet = true;
    // 3 is the variable id of viewModel
    if (3 == variableId) {
      setViewModel((EmptyReportViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable EmptyReportViewModel ViewModel) {
    if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 1539, new Class[]{EmptyReportViewModel.class}, Void.TYPE).isSupported) {
      return;
    }
    // Null is accepted; executeBindings then hands null to the toolbar binding.
    this.mViewModel = ViewModel;
    synchronized(this) {
        // The bit is ORed in so that a pending 0x1 or 0x4 is not lost.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 1540, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported) {
      return;
    }
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding uses the same lifecycle owner as this one.
    includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect, false, 1541, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
    if (result.isSupported) {
      return (Boolean) result.result;
    }
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeToolbar((LayoutToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeIncludeToolbar(LayoutToolbarBinding IncludeToolbar, int fieldId) {
    // Only a whole-object change (BR._all) sets 0x1; a single-field notification returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1542, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    long dirtyFlags = 0;
    // Snapshot and clear under the lock: changes that arrive while views are being written set new
    // bits for another pass instead of being erased.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once so both checks below use the same instance.
    EmptyReportViewModel viewModel = mViewModel;
    ToolbarViewModel viewModelToolbarViewModel = null;

    // 0x6 covers a new viewModel (0x2) and invalidation (0x4). After construction the flags are
    // 0x4, and 0x4 & 0x6 = 0x4, so the field is read. With only 0x1 set, 0x1 & 0x6 = 0, so this is
    // skipped.
    if ((dirtyFlags & 0x6L) != 0) {

        if (viewModel != null) {
            // read viewModel.toolbarViewModel
            viewModelToolbarViewModel = viewModel.toolbarViewModel;
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // Also runs when viewModel is null, which sets the toolbar's view model to null.
        this.includeToolbar.setToolbarViewModel(viewModelToolbarViewModel);
    }
    // Always runs, so the child's pending work executes in this pass even when only 0x1 was dirty.
    executeBindingsOn(includeToolbar);
  }
}
