/*
 * Implements the car card binding: it pulls the car name, image URL and two time strings from the
 * model's observed CarCardBean, feeds the label list to the RecyclerView adapter and wires the
 * refresh click command. Four dirty bits record what changed: one per observed field, one for the
 * model and one for a full invalidation. setVm and the observable callbacks set bits, and
 * executeBindings reads and clears them, then reapplies only the views whose mask overlaps. Both
 * observables are re-registered on slots 0 and 1 during each pass that reads them, so their change
 * callbacks arrive in onFieldChange.
 */
package com.lorvalix.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.BR;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.CarCardBean;

import kotlin.Unit;

import app.order.OrderDetailViewModel;
import app.order.OrderLabelItemViewModel;

import app.command.BindingCommand;

import image.ImageBindingAdapter;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import viewadapter.ViewBindingAdapters;

public class LayoutCarCardBindingImpl extends LayoutCarCardBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only vDivider is located by id, at slot 8; slots 0 to 7 are filled by mapBindings from the
    // layout itself, with slot 0 the root ConstraintLayout and slot 3 the view kept in
    // mboundView3.
    sViewsWithIds.put(R.id.vDivider, 8);
  }
  // views
  @NonNull
  private final View mboundView3;

  public LayoutCarCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private LayoutCarCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 2 reserves observable slots 0 (the item data field) and 1 (the label list)
    // used by updateRegistration below.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.lorvalix.app.view.roundedimageview.RoundedImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[8]
        );
    // Clearing the tags removes the markers mapBindings used to find these views.
    this.carBackCarTime.setTag(null);
    this.carCardRecycler.setTag(null);
    this.carImage.setTag(null);
    this.carLabelLayout.setTag(null);
    this.carSignTime.setTag(null);
    this.carTitle.setTag(null);
    this.commonLine.setTag(null);
    this.mboundView3 = (android.view.View) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Starts with only bit 0x8 set, which every mask in executeBindings includes, so the first
    // pass reads and applies everything.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1910, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 1911, new Class[]{int.class, Object.class}, boolean.class);
    if (proxy.isSupported) {
      return (Boolean) proxy.result;
    }
    boolean variableSet = true;
    // 4 is the same id setVm sends to notifyPropertyChanged; any other id returns false to report
    // that the variable is not part of this layout.
    if (4 == variableId) {
      setVm((OrderDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable OrderDetailViewModel vm) {
    if (PatchProxy.proxy(new Object[]{vm}, this, changeQuickRedirect, false, 1912, new Class[]{OrderDetailViewModel.class}, Void.TYPE).isSupported) {
      return;
    }
    // The field is assigned before the flag and the rebind request so the next executeBindings
    // reads the new model.
    this.mVm = vm;
    synchronized(this) {
        // Bit 0x4 lies in masks 0xe, 0xc and 0xd, so a new model refreshes the labels, the click
        // command and the car details.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 1913, new Class[]{int.class, Object.class, int.class}, boolean.class);
    if (proxy.isSupported) {
      return (Boolean) proxy.result;
    }
    switch (localFieldId) {
      case 0 :
        return onChangeVmItemDataEvent((ObservableField<CarCardBean>) object, fieldId);
      case 1 :
        return onChangeVmCarLabelList((ObservableList<OrderLabelItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmItemDataEvent(
      ObservableField<CarCardBean> vmItemDataEvent,
      int fieldId) {
    // Only notifications carrying BR._all set bit 0x1; returning true reports that the change
    // affects views, while any other fieldId is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmCarLabelList(
      ObservableList<OrderLabelItemViewModel> vmCarLabelList,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1914, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // Flags are copied and cleared under the lock, then applied outside it, so a change arriving
    // mid-pass sets fresh bits for a later pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean CarLabelListSizeNotZero = false;
    CharSequence itemDataEventRuleLimitTime = null;
    CarCardBean itemDataEvent = null;
    ObservableField<CarCardBean> vmItemDataEvent = null;
    OrderDetailViewModel vm = mVm;
    CharSequence itemDataEventCarSignTime = null;
    boolean isCarSignTime = false;
    boolean isCarbackTime = false;
    BindingCommand<Unit> vmRefreshCommand = null;
    String itemDataEventCarName = null;
    ItemBinding vmCarLabelListItemBinding = null;
    ObservableList<OrderLabelItemViewModel> vmCarLabelList = null;
    String itemDataEventCarUrl = null;
    int CarLabelListSize = 0;

    // 0xf is the union of all four bits; with none set, the locals keep their null, false and zero
    // defaults and no view is touched.
    if ((dirtyFlags & 0xfL) != 0) {

        // Example: a label list change sets only 0x2, so 0x2 & 0xe is nonzero while 0x2 & 0xd and
        // 0x2 & 0xc are zero, and only this section and its apply block run.
        if ((dirtyFlags & 0xeL) != 0) {

            if (vm != null) {
                vmCarLabelListItemBinding = vm.getItemBinding();
                vmCarLabelList = vm.getLabelItems();
            }
            // Runs even when vm or its list is null, so slot 1 always follows the list that the
            // current model holds.
            updateRegistration(1, vmCarLabelList);

            if (vmCarLabelList != null) {
                CarLabelListSize = vmCarLabelList.size();
            }

            // read vm.carLabelList.size() != 0
            CarLabelListSizeNotZero = (CarLabelListSize) != (0);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            if (vm != null) {
                vmRefreshCommand = vm.getRefreshCommand();
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            if (vm != null) {
                vmItemDataEvent = vm.observableValue;
            }
            updateRegistration(0, vmItemDataEvent);

            if (vmItemDataEvent != null) {
                itemDataEvent = vmItemDataEvent.get();
            }

            if (itemDataEvent != null) {
                itemDataEventRuleLimitTime = itemDataEvent.getRuleLimitTime();
                itemDataEventCarSignTime = itemDataEvent.getCarSignTime();
                itemDataEventCarUrl = itemDataEvent.getCarUrl();
                itemDataEventCarName = itemDataEvent.getCarName();
            }

            // read !TextUtils.isEmpty(vm.itemDataEvent.get().getRuleLimitTime())
            isCarbackTime = !TextUtils.isEmpty(itemDataEventRuleLimitTime);
            // read !TextUtils.isEmpty(vm.itemDataEvent.get().getCarSignTime())
            isCarSignTime = !TextUtils.isEmpty(itemDataEventCarSignTime);
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // With a null bean, the texts, URL and name are passed as null and both time views receive
        // false from setVisible.
        TextViewBindingAdapter.setText(this.carBackCarTime, itemDataEventRuleLimitTime);
        ViewBindingAdapters.setVisible(this.carBackCarTime, isCarbackTime);
        ImageBindingAdapter.setImageUrl(this.carImage, itemDataEventCarUrl, null, 0, false);
        TextViewBindingAdapter.setText(this.carSignTime, itemDataEventCarSignTime);
        ViewBindingAdapters.setVisible(this.carSignTime, isCarSignTime);
        TextViewBindingAdapter.setText(this.carTitle, itemDataEventCarName);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.carCardRecycler, vmCarLabelListItemBinding, vmCarLabelList, null, null, null, null);
        ViewBindingAdapters.setVisible(this.commonLine, CarLabelListSizeNotZero);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // Bit 0x2 is absent from mask 0xc, so label list changes never rewire this click command.
        ViewBindingAdapters.onClickCommand(this.mboundView3, vmRefreshCommand, false);
    }
  }
  // dirty flag: 0x1 vm.itemDataEvent, 0x2 vm.carLabelList, 0x4 vm, 0x8 invalidate all
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
