/*
 * Keeps the toolbar views in step with a ToolbarViewModel: the title text, the visibility of the
 * back and right icons, and the click commands on both icons. Changes arrive by two paths, and
 * both set bits in mDirtyFlags. setToolbarViewModel handles a new model, and onFieldChange handles
 * the three observables registered in the last pass. Each path leads to requestRebind.
 * executeBindings then reads a snapshot of the bits and updates only the views whose inputs
 * changed. Every access to the flags happens under the instance lock.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.BR;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.viewmodel.ToolbarViewModel;

import viewadapter.ViewBindingAdapters;
import app.command.BindingCommand;

public class LayoutToolbarBindingImpl extends LayoutToolbarBinding {

  public static ChangeQuickRedirect changeQuickRedirect = null;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only tvRightText is found by id, at slot 4. The other views carry binding expressions and
    // are placed at slots 0 to 3 through the layout's tags.
    sViewsWithIds.put(R.id.tv_right_text, 4);
  }

  public LayoutToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 gives the parent three listener slots, one for each local field id 0 to 2 used by
    // updateRegistration and onFieldChange.
    super(bindingComponent, root, 3
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (Toolbar) bindings[0]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    // Clears the tags that mapBindings used to find the bound views.
    this.ivBack.setTag(null);
    this.ivRightIcon.setTag(null);
    this.toolbar.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // mDirtyFlags starts with every bit set. This call replaces that with 0x10, which still
    // matches every mask in executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2281, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
      // Assigns bit 4 (0x10) rather than ORing it. Every mask in executeBindings includes this
      // bit, so the next pass rereads all model values.
      mDirtyFlags = 0x10L;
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
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(variableId), variable}, this, changeQuickRedirect, false, 2282, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
    if (proxy.isSupported) {
      return (Boolean) proxy.result;
    }
      boolean variableSet = true;
    // Any other id returns false, which tells the caller that this layout has no such variable.
    if (2 == variableId) {
      setToolbarViewModel((ToolbarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setToolbarViewModel(@Nullable ToolbarViewModel ToolbarViewModel) {
    if (PatchProxy.proxy(new Object[]{ToolbarViewModel}, this, changeQuickRedirect, false, 2283, new Class[]{ToolbarViewModel.class}, Void.TYPE).isSupported) {
      return;
    }
    this.mToolbarViewModel = ToolbarViewModel;
    synchronized(this) {
      // Bit 3 (0x8) is also in every mask. A new model, including null, therefore refreshes all
      // views and re-registers all three observables.
      mDirtyFlags |= 0x8L;
    }
    // Announces the change under the same variable id that setVariable accepts.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)}, this, changeQuickRedirect, false, 2284, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
    if (proxy.isSupported) {
      return (Boolean) proxy.result;
    }
    // localFieldId is the slot passed to updateRegistration: 0 is the title text, 1 the right icon
    // visibility and 2 the left icon visibility. An unknown id returns false, so no rebind is
    // requested.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarViewModelTitleText((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeToolbarViewModelRightIconVisibleObservable((ObservableInt) object, fieldId);
      case 2 :
        return onChangeToolbarViewModelLeftIconVisibleObservable((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarViewModelTitleText(ObservableField<String> ToolbarViewModelTitleText, int fieldId) {
    // Only a whole-object change (BR._all, which ObservableField and ObservableInt report from
    // set) marks the title dirty. Returning true lets ViewDataBinding schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarViewModelRightIconVisibleObservable(ObservableInt ToolbarViewModelRightIconVisibleObservable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarViewModelLeftIconVisibleObservable(ObservableInt ToolbarViewModelLeftIconVisibleObservable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2285, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot and clears the flags under the lock. A change that arrives during the
      // pass sets fresh bits and triggers another pass, so it is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String toolbarViewModelTitleTextGet = null;
    int toolbarViewModelRightIconVisibleObservableGet = 0;
    int toolbarViewModelLeftIconVisibleObservableGet = 0;
    ToolbarViewModel toolbarViewModel = mToolbarViewModel;
    BindingCommand toolbarViewModelBackOnClick = null;
    ObservableField<String> toolbarViewModelTitleText = null;
    ObservableInt toolbarViewModelRightIconVisibleObservable = null;
    BindingCommand toolbarViewModelRightIconOnClick = null;
    ObservableInt toolbarViewModelLeftIconVisibleObservable = null;

    // 0x1f covers all five flags. If none is set, no model value is read and no view is touched.
    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x18 means a new model or a full invalidation. The click commands are plain fields, not
      // observables, so only these two bits can change them.
      if ((dirtyFlags & 0x18L) != 0) {

          if (toolbarViewModel != null) {
              // read toolbarViewModel.backOnClick
              toolbarViewModelBackOnClick = toolbarViewModel.backOnClick;
              // read toolbarViewModel.rightIconOnClick
              toolbarViewModelRightIconOnClick = toolbarViewModel.rightIconOnClick;
          }
      }
      // Example: after titleText.set, dirtyFlags is 0x1. That matches only this mask, 0x19, so
      // later only tvTitle is updated.
      if ((dirtyFlags & 0x19L) != 0) {

          if (toolbarViewModel != null) {
              // read toolbarViewModel.titleText
              toolbarViewModelTitleText = toolbarViewModel.titleText;
          }
          // Moves listener slot 0 to the current titleText, dropping any listener on a previous
          // model's field. Passing null just unregisters the slot.
          updateRegistration(0, toolbarViewModelTitleText);


          if (toolbarViewModelTitleText != null) {
              // read toolbarViewModel.titleText.get()
              toolbarViewModelTitleTextGet = toolbarViewModelTitleText.get();
          }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

          if (toolbarViewModel != null) {
              // read toolbarViewModel.rightIconVisibleObservable
              toolbarViewModelRightIconVisibleObservable = toolbarViewModel.rightIconVisibleObservable;
          }
          updateRegistration(1, toolbarViewModelRightIconVisibleObservable);


          if (toolbarViewModelRightIconVisibleObservable != null) {
              // read toolbarViewModel.rightIconVisibleObservable.get()
              toolbarViewModelRightIconVisibleObservableGet = toolbarViewModelRightIconVisibleObservable.get();
          }
      }
      if ((dirtyFlags & 0x1cL) != 0) {

          if (toolbarViewModel != null) {
              // read toolbarViewModel.leftIconVisibleObservable
              toolbarViewModelLeftIconVisibleObservable = toolbarViewModel.leftIconVisibleObservable;
          }
          updateRegistration(2, toolbarViewModelLeftIconVisibleObservable);


          if (toolbarViewModelLeftIconVisibleObservable != null) {
              // read toolbarViewModel.leftIconVisibleObservable.get()
              toolbarViewModelLeftIconVisibleObservableGet = toolbarViewModelLeftIconVisibleObservable.get();
          }
      }
    }
    // With a null model or null observable, the value stays 0, which is View.VISIBLE, so the back
    // icon is shown.
    if ((dirtyFlags & 0x1cL) != 0) {

        this.ivBack.setVisibility(toolbarViewModelLeftIconVisibleObservableGet);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        ViewBindingAdapters.onClickCommand(this.ivBack, toolbarViewModelBackOnClick, false);
        ViewBindingAdapters.onClickCommand(this.ivRightIcon, toolbarViewModelRightIconOnClick, false);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        this.ivRightIcon.setVisibility(toolbarViewModelRightIconVisibleObservableGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // A null model leaves toolbarViewModelTitleTextGet null, and that null is passed on to
        // TextViewBindingAdapter.setText.
        TextViewBindingAdapter.setText(this.tvTitle, toolbarViewModelTitleTextGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbarViewModel.titleText
      flag 1 (0x2L): toolbarViewModel.rightIconVisibleObservable
      flag 2 (0x4L): toolbarViewModel.leftIconVisibleObservable
      flag 3 (0x8L): toolbarViewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
