/*
 * Binds one address entry. The view model's observable field yields an AddressInfo, whose left
 * text, city name, address, store name and title are copied into text views. Whether the city name
 * and tip have text decides the visibility of three views. The background view receives the view
 * model's click command. Work is driven by dirty bits: 0x1 when the observed field reports a
 * change, 0x2 when a new view model is set, and 0x4 for a full invalidation. setViewModel or a
 * field change requests a rebind, and executeBindings then reads and clears the bits, re-registers
 * the observed field and pushes values into the views.
 */
package com.lorvalix.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.AddressInfo;

import app.lifecycle.ObservableValueModel;

import app.command.BindingCommand;

import address.AddressViewModel;

import viewadapter.ViewBindingAdapters;

public class AddressItemLayoutBindingImpl extends AddressItemLayoutBinding {

  public static ChangeQuickRedirect changeQuickRedirect;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView7;

  static {
    // No included layouts; only the location image is placed by id, and the other bound views are
    // found by their binding tags.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appoint_item_location_img, 8);
  }

  /**
   * Every bit set until invalidateAll in the constructor replaces it with 0x4.
   */
  private long mDirtyFlags = -1L;

  public AddressItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private AddressItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot numbers follow the layout, e.g. slot 4 is the background view, slot 1 the title,
    // and slot 8 the image mapped in sViewsWithIds.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[8]
        );
    // The tags were only needed while mapBindings found the views, so they are cleared once the
    // views are held.
    this.addressItemInfoBg.setTag(null);
    this.addressItemLeft.setTag(null);
    this.addressItemRight.setTag(null);
    this.addressItemStoreAddress.setTag(null);
    this.addressItemStoreName.setTag(null);
    this.addressItemTitle.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1234, new Class[0], void.class).isSupported)
      return;
    synchronized(this) {
      // 0x4 alone makes executeBindings take every branch, because both its masks, 0x7 and 0x6,
      // include that bit.
      mDirtyFlags = 0x4L;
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
    // variableId is boxed so it can travel in PatchProxy's Object array.
    Object[] args = new Object[] {new Integer(variableId), variable};
    PatchProxyResult proxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 1235, new Class[]{int.class, Object.class}, boolean.class);
    if (proxyResult.isSupported) {
      return (boolean) proxyResult.result;
    }
      boolean variableSet = true;
    // Id 3 is the one this binding accepts for the view model, the same id setViewModel notifies;
    // any other id stores nothing and returns false.
    if (3 == variableId) {
      setViewModel((AddressViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AddressViewModel ViewModel) {
    if(PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 1236, new Class[]{AddressViewModel.class}, void.class).isSupported)
      return;
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 reruns the click-command binding as well as the text and visibility bindings.
      mDirtyFlags |= 0x2L;
    }
    // Listeners of property 3 are notified before the rebind is requested.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    Object[] args = new Object[] {new Integer(localFieldId), object, new Integer(fieldId)};
    PatchProxyResult proxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 1237, new Class[]{int.class, Object.class, int.class}, boolean.class);
    if (proxyResult.isSupported) {
      return (boolean) proxyResult.result;
    }
      // Local field 0 is the view model's ObservableField of AddressInfo, registered during
      // executeBindings.
      switch (localFieldId) {
      case 0 :
        return onChangeViewModelItemDataEvent((androidx.databinding.ObservableField<com.lorvalix.app.bean.AddressInfo>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelItemDataEvent(ObservableField<AddressInfo> ViewModelItemDataEvent, int fieldId) {
    // Only field id 0, the whole-value change an ObservableField reports when set, marks bit 0x1.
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
    if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1238, new Class[0], void.class).isSupported)
      return;
    long dirtyFlags = 0;
    // Copying and clearing under the lock means changes that arrive during this pass set fresh
    // bits and trigger another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local, so a model set while this pass runs is handled by the next pass.
    ObservableValueModel viewModel = mViewModel;
    java.lang.String aItemsgetStoreCityName = null;
    BindingCommand clickCommand = null;
    java.lang.String aItemsText = null;
    java.lang.String aItemsgetLeftText = null;
    java.lang.String aItemsgetTip = null;
    java.lang.String aItemsgetStoreAddr = null;
    androidx.databinding.ObservableField<com.lorvalix.app.bean.AddressInfo> viewModelItemData = null;
    boolean aItemsgetStoreCityNameIsEmpty = false;
    java.lang.String aItemsgetStoreName = null;
    boolean aItemsgetTipIsEmpty = false;
    com.lorvalix.app.bean.AddressInfo aItems = null;

    // flag 0x1: item data, 0x2: view model, 0x4: full rebind
    if ((dirtyFlags & 0x7L) != 0) {
      // The click command is fetched only for bits 0x2 or 0x4; a change of item data alone (0x1)
      // leaves the listener untouched.
      if ((dirtyFlags & 0x6L) != 0) {
        if (viewModel != null) {
          clickCommand = viewModel.clickCommand;
        }
      }
      if (viewModel != null) {
        viewModelItemData = viewModel.observableValue;
      }
      // Re-registering slot 0 on every pass moves the listener to the current model's field; with
      // a null field the old listener is dropped, so a replaced model's field no longer triggers
      // rebinds.
      updateRegistration(0, viewModelItemData);

      if (viewModelItemData != null) {
        aItems = viewModelItemData.get();
      }

      // With no model, no field or no AddressInfo, every string stays null and both flags below
      // become false.
      if (aItems != null) {
        aItemsgetStoreCityName = aItems.getStoreCityName();
        aItemsgetLeftText = aItems.getLeftText();
        aItemsgetTip = aItems.getTip();
        aItemsgetStoreAddr = aItems.getStoreAddr();
        aItemsText = aItems.getTitleText();
        aItemsgetStoreName = aItems.getStoreName();
      }

      // read !TextUtils.isEmpty(mViewModel.viewModelItemData.get().storeCityName)
      aItemsgetStoreCityNameIsEmpty = !TextUtils.isEmpty(aItemsgetStoreCityName);
      // read !TextUtils.isEmpty(mViewModel.viewModelItemData.get().tip)
      aItemsgetTipIsEmpty = !TextUtils.isEmpty(aItemsgetTip);
    }
    // Uses mask 0x6 to match the fetch above, so a null clickCommand is never pushed on a 0x1-only
    // pass.
    if ((dirtyFlags & 0x6L) != 0) {
      ViewBindingAdapters.onClickCommand(this.addressItemInfoBg, clickCommand, false);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // The left and right labels share the city-name flag, so they always show or hide together.
      ViewBindingAdapters.setVisible(this.addressItemLeft, aItemsgetStoreCityNameIsEmpty);
      TextViewBindingAdapter.setText(this.addressItemLeft, aItemsgetLeftText);
      ViewBindingAdapters.setVisible(this.addressItemRight, aItemsgetStoreCityNameIsEmpty);
      TextViewBindingAdapter.setText(this.addressItemRight, aItemsgetStoreCityName);
      TextViewBindingAdapter.setText(this.addressItemStoreAddress, aItemsgetStoreAddr);
      TextViewBindingAdapter.setText(this.addressItemStoreName, aItemsgetStoreName);
      TextViewBindingAdapter.setText(this.addressItemTitle, aItemsText);
      // Only visibility is bound on this view, driven by whether the tip has text.
      ViewBindingAdapters.setVisible(this.mboundView7, aItemsgetTipIsEmpty);
    }
  }
}
