/*
 * Concrete binding for the description label row: it maps the layout's three views, observes one
 * field on the view model, and copies the current label's name, price, centring flag and left text
 * colour into tvTitle and rightTv. Changes come in through setViewModel, invalidateAll and
 * onFieldChange, and each of them sets bits in mDirtyFlags; the first two also request a rebind.
 * executeBindings later snapshots and clears those bits under the lock and then rewrites the
 * views. Its updateRegistration call keeps the listener on whichever ObservableField the current
 * model holds, so that field's updates come back through onFieldChange.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.bean.OrderDetailInfo;

import app.order.OrderLabelItemViewModel;

import textstyle.TextStyleBindingAdapter;

import viewadapter.ViewBindingAdapters;

public class OrderDetailDesLabelBindingImpl extends OrderDetailDesLabelBinding {
    /**
     * Both this and sViewsWithIds are null, so mapBindings gets no included layouts and no extra
     * id map.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Read and written only inside synchronized(this); zero means the views already reflect the
     * model.
     */
    private long mDirtyFlags;
    public static ChangeQuickRedirect changeQuickRedirect;

    public OrderDetailDesLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of view slots filled: index 0 the root ConstraintLayout, 1 the title, 2
        // the right text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OrderDetailDesLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] goes to rightTv and bindings[1] to tvTitle; swapping them would put the
        // price and the name on the wrong views.
        super(bindingComponent, root, 1, (TextView)bindings[2], (TextView)bindings[1]);
        // Starts with every bit set, then invalidateAll below narrows it to bit 2 and schedules
        // the first rebind.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout)bindings[0];
        // The layout's binding tags, which locate the views, are cleared once the views are
        // captured.
        this.mboundView0.setTag((Object)null);
        this.rightTv.setTag((Object)null);
        this.tvTitle.setTag((Object)null);
        // Stores this binding on the root, so a later lookup on the same view can find it.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including from construction until the first
            // executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2333, new Class[0], Void.TYPE).isSupported) {
            synchronized(this) {
                // Assigns rather than ORs bit 2; executeBindings handles any of bits 0 to 2 the
                // same way, so dropping the others loses nothing.
                this.mDirtyFlags = 4L;
            }

            this.requestRebind();
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxyResult;
        if ((proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 2334, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE)).isSupported) {
            return (Boolean)proxyResult.result;
        } else {
            boolean variableSet = true;
            // Only the view model's variable id is accepted; any other id returns false so the
            // caller knows this binding has no such variable.
            if (3 == variableId) {
                this.setViewModel((OrderLabelItemViewModel)variable);
            } else {
                variableSet = false;
            }

            return variableSet;
        }
    }

    public void setViewModel(@Nullable OrderLabelItemViewModel ViewModel) {
        if (!PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 2335, new Class[]{OrderLabelItemViewModel.class}, Void.TYPE).isSupported) {
            // The field is written before the dirty bit and the rebind request, so the pass that
            // follows reads the new model.
            this.mViewModel = ViewModel;
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            this.notifyPropertyChanged(3);
            super.requestRebind();
        }
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxyResult;
        if ((proxyResult = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect, false, 2336, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE)).isSupported) {
            return (Boolean)proxyResult.result;
        } else {
            // Slot 0 is the view model's observableValue, registered in executeBindings; the
            // constructor passed a field count of 1, so no other slot exists.
            switch(localFieldId) {
                case 0:
                    return this.onChangeViewModelItemDataEvent((ObservableField)object, fieldId);
                default:
                    return false;
            }
        }
    }

    private boolean onChangeViewModelItemDataEvent(ObservableField<OrderDetailInfo.OrderLabel> ItemData, int fieldId) {
        // fieldId 0 signals a change to the observable as a whole. Returning true lets the base
        // class schedule a rebind; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    public void executeBindings() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2337, new Class[0], Void.TYPE).isSupported) {
            long dirtyFlags;
            synchronized(this) {
                // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits
                // and triggers another pass instead of being lost.
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0L;
            }

            String viewModelItemDataName = null;
            OrderDetailInfo.OrderLabel viewModelItemDataValue = null;
            String viewModelItemDataPrice = null;
            int viewModelItemDataTextLeftColor = 0;
            boolean viewModelItemDataIsCenter = false;
            boolean viewModelItemCenterCenterWithViewModelIsCenterTrue = false;
            OrderLabelItemViewModel ViewModel = this.mViewModel;
            // Bit 0: item data changed, bit 1: view model replaced, bit 2: full invalidate.
            long dirtyMask = 7L & dirtyFlags;
            if (dirtyMask != 0L) {
                ObservableField<OrderDetailInfo.OrderLabel> viewModelItemData = null;
                // With a null model every value keeps its default: null texts, colour 0, isCenter
                // false.
                if (ViewModel != null) {
                    viewModelItemData = ViewModel.observableValue;
                }

                // Registering null drops the listener from a previous model's field, and
                // registering a new field moves it there, so a replaced model's updates stop
                // reaching this binding.
                this.updateRegistration(0, viewModelItemData);
                if (viewModelItemData != null) {
                    viewModelItemDataValue = (OrderDetailInfo.OrderLabel)viewModelItemData.get();
                }

                if (viewModelItemDataValue != null) {
                    viewModelItemDataName = viewModelItemDataValue.getName();
                    viewModelItemDataIsCenter = viewModelItemDataValue.isCenter();
                    viewModelItemDataPrice = viewModelItemDataValue.getPrice();
                    viewModelItemDataTextLeftColor = viewModelItemDataValue.getTextLeftColor();
                }

                // The title's visibility flag is the negation of isCenter. With no label data
                // isCenter stays false, so the flag is true.
                viewModelItemCenterCenterWithViewModelIsCenterTrue = !viewModelItemDataIsCenter;
            }

            // Same mask as the block above, so the views are rewritten in the same pass that
            // recomputed the values.
            if (dirtyMask != 0L) {
                TextViewBindingAdapter.setText(this.rightTv, viewModelItemDataPrice);
                ViewBindingAdapters.setVisible(this.tvTitle, viewModelItemCenterCenterWithViewModelIsCenterTrue);
                TextViewBindingAdapter.setText(this.tvTitle, viewModelItemDataName);
                TextStyleBindingAdapter.setTextStyle(this.tvTitle, viewModelItemDataTextLeftColor, false, 0);
            }

        }
    }
}
