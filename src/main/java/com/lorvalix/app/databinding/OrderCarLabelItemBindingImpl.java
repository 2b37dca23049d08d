/*
 * Copies fields of the OrderLabel held in the view model's observableValue into five views.
 * setViewModel stores the model, sets dirty bit 0x2 and requests a rebind. A change reported by
 * the observed field sets bit 0x1, and invalidateAll sets bit 0x4. executeBindings takes and
 * clears the flags under the lock. It then moves the slot 0 listener to the model's observable,
 * reads the label, and pushes visibility, text and text style to the views. Any of the three bits
 * selects the same work, so each pass rewrites all views together.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.order.OrderLabelItemViewModel;

import textstyle.TextStyleBindingAdapter;

import viewadapter.ViewBindingAdapters;

public class OrderCarLabelItemBindingImpl extends OrderCarLabelItemBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;

    public OrderCarLabelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrderCarLabelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the ObservableField registered in
        // executeBindings. Slots 3 and 2 become rightLabel and tvTitle.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rightLabel.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2325, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // 0x4 is the full-invalidate bit. It lies inside the 0x7 mask, so the next pass
                // rebinds every view even when the model is unchanged.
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
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 2326, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean variableSet = true;
        // Only id 3 is accepted, and it is routed to setViewModel. Any other id returns false and
        // leaves the binding untouched.
        if (3 == variableId) {
            setViewModel((OrderLabelItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderLabelItemViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 2327, new Class[]{OrderLabelItemViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // The field is written before the flag is raised, so the pass requested below reads the
        // new model. A null model is accepted and binds the empty defaults.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 2328, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Slot 0 is the only registered observable, matching updateRegistration(0, ...) in
        // executeBindings, so any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemDataEvent((androidx.databinding.ObservableField<com.lorvalix.app.bean.OrderDetailInfo.OrderLabel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemDataEvent(androidx.databinding.ObservableField<com.lorvalix.app.bean.OrderDetailInfo.OrderLabel> ViewModelItemDataEvent
, int fieldId) {
        // ObservableField reports a set through field id 0, so only that id marks the row dirty.
        // Returning true tells the caller that a rebind is needed.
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
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2329, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change that arrives during
            // the pass therefore sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderLabelItemViewModel viewModel = mViewModel;
        // The views receive these defaults, false, null and 0, when the model, its observable or
        // the label is null.
        boolean viewModelShowLine = false;
        java.lang.String viewModelItemDataName = null;
        java.lang.String viewModelItemDataPrice = null;
        boolean viewModelItemDataShowTip = false;
        boolean viewModelItemDataBold = false;
        int viewModelItemDataTextLeftColor = 0;
        int viewModelItemDataRightTextColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                androidx.databinding.ObservableField<com.lorvalix.app.bean.OrderDetailInfo.OrderLabel> viewModelItemData = null;
                if (viewModel != null) {
                    viewModelItemData = viewModel.observableValue;
                }
                // This moves the slot 0 listener to the current model's observable and drops the
                // one on any previous model; a null observable just leaves the slot unregistered.
                updateRegistration(0, viewModelItemData);


                com.lorvalix.app.bean.OrderDetailInfo.OrderLabel viewModelItemDataGet = null;
                if (viewModelItemData != null) {
                    viewModelItemDataGet = viewModelItemData.get();
                }
                if (viewModelItemDataGet != null) {
                    viewModelShowLine = viewModelItemDataGet.getShowLine();
                    viewModelItemDataName = viewModelItemDataGet.getName();
                    viewModelItemDataPrice = viewModelItemDataGet.getPrice();
                    viewModelItemDataShowTip = viewModelItemDataGet.getShowTip();
                    viewModelItemDataBold = viewModelItemDataGet.isBold();
                    viewModelItemDataTextLeftColor = viewModelItemDataGet.getTextLeftColor();
                    viewModelItemDataRightTextColor = viewModelItemDataGet.getRightTextColor();
                }
        }
        // For example, after setViewModel the flags are 0x2, and 0x2 & 0x7 is nonzero, so all six
        // adapter calls run. With flags at 0, the pass changes nothing.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapters.setVisible(this.mboundView1, viewModelShowLine);
            ViewBindingAdapters.setVisible(this.mboundView4, viewModelItemDataShowTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightLabel, viewModelItemDataPrice);
            TextStyleBindingAdapter.setTextStyle(this.rightLabel, viewModelItemDataRightTextColor, false, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelItemDataName);
            // The title takes the left color and the label's bold setting, while the price label
            // always passes false for bold.
            TextStyleBindingAdapter.setTextStyle(this.tvTitle, viewModelItemDataTextLeftColor, viewModelItemDataBold, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
