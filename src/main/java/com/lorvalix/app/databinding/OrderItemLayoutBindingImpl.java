/*
 * Binds an OrderItemViewModel to an order item row. The car image and title come from the
 * OrderInfo held by itemDataEvent, the price text comes from carPriceEvent, and carCommand becomes
 * the root layout's click command. setViewModel, invalidateAll and the LiveData change callbacks
 * each set a bit in mDirtyFlags: 0x1 for carPriceEvent, 0x2 for itemDataEvent, 0x4 for the view
 * model and 0x8 for a full invalidation. executeBindings later takes and clears those bits and
 * updates only the views whose masks match. It also re-registers both LiveData observers on each
 * pass that reads them, so a new model's events replace the old ones.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.cyderix.mvvm.bus.event.SingleLiveEvent;
import com.lorvalix.app.BR;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.OrderInfo;

import viewmodel.OrderItemViewModel;

import app.command.BindingCommand;

import image.ImageBindingAdapter;

import viewadapter.ViewBindingAdapters;

public class OrderItemLayoutBindingImpl extends OrderItemLayoutBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 4 and 5 are located by id; the root and slots 1 to 3 are the views whose tags
        // the constructor clears after mapBindings returns.
        sViewsWithIds.put(R.id.carItemLabel, 4);
        sViewsWithIds.put(R.id.carPayPrice, 5);
    }

    /**
     * Root ConstraintLayout taken from bindings[0]; executeBindings sets carCommand as its click
     * command.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public OrderItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses six slots: the root at index 0, the three data-bound views at 1 to 3, and the two
        // id-mapped views at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OrderItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: field 0 is carPriceEvent and field 1 is itemDataEvent,
        // matching the ids used with updateLiveDataRegistration and handled in onFieldChange.
        super(bindingComponent, root, 2, (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[3], (TextView) bindings[2]);
        this.carImage.setTag(null);
        this.carPrice.setTag(null);
        this.carTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a first full pass, so every branch runs once and clears the views if no model has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,2353,
                new Class[0],Void.TYPE).isSupported){
            return;
        }
        synchronized (this) {
            // 0x8 lies inside each mask tested in executeBindings (0xd, 0xc and 0xe), so a full
            // invalidation refreshes price, command, image and title.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this,
                changeQuickRedirect, false, 2354, new Class[]{int.class, Object.class}, boolean.class);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        boolean variableSet = true;
        // Only the variable id that setViewModel also passes to notifyPropertyChanged is accepted;
        // any other id returns false and leaves the binding unchanged.
        if (3 == variableId) {
            setViewModel((OrderItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderItemViewModel ViewModel) {
        if(PatchProxy.proxy(new Object[]{ViewModel},this,changeQuickRedirect,false,2355,
                new Class[]{OrderItemViewModel.class},Void.TYPE).isSupported){
            return;
        }
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 lies in masks 0xd, 0xc and 0xe, so a new model rebinds price, command, image
            // and title together.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object,
                new Integer(fieldId)}, this, changeQuickRedirect, false, 2356,
                new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        } else {
            // Dispatches on the local field id under which executeBindings registered each
            // LiveData; any other id reports no change.
            switch (localFieldId) {
                case 0:
                    return onChangeViewModelCarPriceEvent((SingleLiveEvent<CharSequence>) object,
                            fieldId);
                case 1:
                    return onChangeViewModelItemDataEvent((SingleLiveEvent<OrderInfo>) object,
                            fieldId);
            }
            return false;
        }
    }

    private boolean onChangeViewModelCarPriceEvent(SingleLiveEvent<CharSequence> ViewModelCarPriceEvent, int fieldId) {
        // Only a whole-object change sets the price bit; returning true makes the base class
        // request a rebind, and false leaves it idle.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItemDataEvent(SingleLiveEvent<OrderInfo> ViewModelItemDataEvent, int fieldId) {
        // Same rule for the item data, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if(PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,2357,
                new Class[0],Void.TYPE).isSupported){
            return;
        }
        long dirtyFlags = 0;
        // Pending bits are read and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence carPriceGetValue = null;
        // The model is read once into a local, so the whole pass uses one object even if
        // setViewModel runs meanwhile.
        OrderItemViewModel ViewModel = mViewModel;
        BindingCommand carCommand = null;
        LiveData<CharSequence> carPriceEvent = null;
        LiveData<OrderInfo> itemDataEvent = null;
        String itemDataGetValueCarTitle = null;
        String itemDataGetValueCarImgUrl = null;
        OrderInfo itemDataGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Worked case: when only carPriceEvent changes, dirtyFlags is 0x1. Because 0x1 & 0xd
            // is nonzero, the price is read; because 0x1 & 0xc and 0x1 & 0xe are zero, the
            // command, image and title are left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.carPriceEvent
                        carPriceEvent = ViewModel.getCarPriceEvent();
                    }
                // Runs even when carPriceEvent is null, which drops any field-0 observer left from
                // an earlier model.
                updateLiveDataRegistration(0, carPriceEvent);

                if (carPriceEvent != null) {
                    // read ViewModel.carPriceEvent.getValue()
                    carPriceGetValue = carPriceEvent.getValue();
                }
            }
            // carCommand is a plain field with no observer, so it is only reread on a new model
            // (0x4) or a full invalidation (0x8).
            if ((dirtyFlags & 0xcL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.carCommand
                        carCommand = ViewModel.carCommand;
                    }
            }
            // Mask 0xe covers itemDataEvent changes, a new model and a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.itemDataEvent
                        itemDataEvent = ViewModel.itemDataEvent;
                    }
                updateLiveDataRegistration(1, itemDataEvent);

                if (itemDataEvent != null) {
                    // read ViewModel.itemDataEvent.getValue()
                    itemDataGetValue = itemDataEvent.getValue();
                }
                // With no OrderInfo value, the title and image URL stay null, and the views below
                // are set from those nulls.
                if (itemDataGetValue != null) {
                    // read ViewModel.itemDataEvent.getValue().carTitle
                    itemDataGetValueCarTitle = itemDataGetValue.getCarTitle();
                    // read ViewModel.itemDataEvent.getValue().carImgUrl
                    itemDataGetValueCarImgUrl = itemDataGetValue.getCarImgUrl();
                }
            }
        }
        // Uses the same mask as the read block above, so the views are written only when their
        // values were recomputed in this pass.
        if ((dirtyFlags & 0xeL) != 0) {
            ImageBindingAdapter.loadImage(this.carImage,
                    itemDataGetValueCarImgUrl,
                    null,
                    0, false);
            TextViewBindingAdapter.setText(this.carTitle, itemDataGetValueCarTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null price, as when the model or its event is missing, is passed straight to
            // setText.
            TextViewBindingAdapter.setText(this.carPrice, carPriceGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs under mask 0xc, so the root's click command is replaced only on a new model or
            // a full invalidation.
            ViewBindingAdapters.onClickCommand(this.mboundView0, carCommand, false);
        }
    }
}
