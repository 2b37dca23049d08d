/*
 * Concrete binding for fragment_message_manager, which contains an included toolbar binding and
 * one variable, the view model. State lives in three bits of mDirtyFlags: 0x1 is set when the
 * toolbar binding reports a change, 0x2 by setViewModel and 0x4 by invalidateAll. executeBindings
 * takes and clears those bits under the lock, then works outside it. It pushes the model's
 * toolbarViewModel into the toolbar only when bit 0x2 or 0x4 is set, and always lets the toolbar
 * run its own pending bindings. Invalidation, pending checks and the lifecycle owner are all
 * forwarded to the toolbar.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.BR;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.mine.setting.message.MessageManagerViewModel;
import com.lorvalix.app.ui.viewmodel.ToolbarViewModel;

public class FragmentMessageManagerBindingImpl extends FragmentMessageManagerBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The bindings array has 10 slots: 0 for the root, 1 for the included toolbar and 2 to 9 for
    // the id-bearing views.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // Declares that the view in slot 0 includes layout_toolbar, whose binding is placed in slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indexes read in the private constructor, for example
        // message_manager_message in slot 2 becomes the messageManagerMessage argument.
        sViewsWithIds.put(R.id.message_manager_message, 2);
        sViewsWithIds.put(R.id.message_manager_line, 3);
        sViewsWithIds.put(R.id.message_manager_message_btn, 4);
        sViewsWithIds.put(R.id.message_manager_recommend_view, 5);
        sViewsWithIds.put(R.id.message_manager_recommend_title, 6);
        sViewsWithIds.put(R.id.message_manager_recommend_sub, 7);
        sViewsWithIds.put(R.id.message_manager_recommend_btn, 8);
        sViewsWithIds.put(R.id.group_info, 9);
      }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags;

  public FragmentMessageManagerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 matches the slot count given to IncludedLayouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentMessageManagerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed local field, index 0, which onFieldChange treats as the included toolbar
    // binding.
    super(bindingComponent, root, 1
        , (Group) bindings[9]
        , (LayoutToolbarBinding) bindings[1]
        , (View) bindings[3]
        , (TextView) bindings[2]
        , (ImageView) bindings[4]
        , (ImageView) bindings[8]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (View) bindings[5]
        );
    this.mDirtyFlags = -1L;
    // Registers the toolbar as a child of this binding.
    setContainedBinding(this.includeToolbar);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1558, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
          // Replaces any earlier bits with 0x4 alone; since 0x4 & 0x6 is nonzero, the next pass
          // re-pushes the toolbar model.
          mDirtyFlags = 0x4L;
        }
    // The child is invalidated as well, so a full refresh reaches the included layout too.
    includeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1559, new Class[0], Boolean.TYPE);
    if (patchProxyResult.isSupported) {
      return (Boolean) patchProxyResult.result;
    }
    synchronized(this) {
          if (mDirtyFlags != 0) {
            return true;
          }
        }
    // Pending work in the toolbar counts as pending work here, even when this binding's own flags
    // are 0.
    if (includeToolbar.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] {new Integer(variableId), variable}, this, changeQuickRedirect, false, 1560, new Class[] {Integer.TYPE, Object.class}, Boolean.TYPE);
    if (patchProxyResult.isSupported) {
      return (Boolean) patchProxyResult.result;
    }
        boolean variableSet = true;
        // 3 is the only variable id accepted; for any other id the value is ignored and false is
        // returned.
        if (3 == variableId) {
            setViewModel((MessageManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    if (PatchProxy.proxy(new Object[] {lifecycleOwner}, this, changeQuickRedirect, false, 1562, new Class[] {LifecycleOwner.class}, Void.TYPE).isSupported) {
      return;
    }
    // Forwarded to the included toolbar so both bindings follow the same lifecycle owner.
    super.setLifecycleOwner(lifecycleOwner);
    this.includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(@Nullable MessageManagerViewModel ViewModel) {
    if (PatchProxy.proxy(new Object[] {ViewModel}, this, changeQuickRedirect, false, 1561, new Class[] {MessageManagerViewModel.class}, Void.TYPE).isSupported) {
      return;
    }
        // Stored before the flag is set, so the next executeBindings reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any bits already pending; for example 0x1 becomes 0x3.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 3 that setVariable maps to this setter.
        notifyPropertyChanged(3);
        super.requestRebind();
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1564, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking a copy and zeroing under the lock means bits set during the work below are kept for
      // the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
      ToolbarViewModel viewModelToolbarViewModel = null;
    MessageManagerViewModel viewModel = mViewModel;

    // 0x6 covers the setViewModel bit 0x2 and the invalidateAll bit 0x4; a toolbar-only change,
    // flags 0x1, gives 0x1 & 0x6 = 0 and skips this read.
    if ((dirtyFlags & 0x6L) != 0) {
      if (viewModel != null) {
          // read viewModel.toolbarViewModel
          viewModelToolbarViewModel = viewModel.toolbarViewModel;
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // A null model leaves viewModelToolbarViewModel null, so the toolbar is given null.
      this.includeToolbar.setToolbarViewModel(viewModelToolbarViewModel);
    }
    // Runs on every pass, so toolbar changes flagged only by 0x1 are still applied through the
    // child.
    executeBindingsOn(includeToolbar);
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] {new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 1563, new Class[] {Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
    if (patchProxyResult.isSupported) {
      return (Boolean) patchProxyResult.result;
    }
    switch (localFieldId) {
      // Local field 0 is the included toolbar; any other id returns false and causes no rebind.
      case 0 :
        return onChangeIncludeToolbar((LayoutToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeToolbar(LayoutToolbarBinding IncludeToolbar, int fieldId) {
      // Only a whole-object change, BR._all, marks bit 0x1; other field ids return false and leave
      // the flags untouched.
      if (fieldId == BR._all) {
          synchronized(this) {
                  mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
}
