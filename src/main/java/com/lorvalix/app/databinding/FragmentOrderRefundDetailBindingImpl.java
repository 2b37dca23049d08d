/*
 * Binds the refund detail screen's layout to an OrderRefundDetailViewModel. The refund amount,
 * status name and finish time text come from the entity held in the view model's detail
 * ObservableField. The view model's toolbar and car-card view models are passed to the two
 * included layouts. Setters and change callbacks only set bits in mDirtyFlags and request a
 * rebind; executeBindings later snapshots those bits, recomputes only the values whose masks
 * match, then runs both included bindings. Every overridden method first asks PatchProxy for a
 * replacement and, when the result is supported, returns it without running the body.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.BR;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.viewmodel.ToolbarViewModel;

import app.order.OrderDetailViewModel;

public class FragmentOrderRefundDetailBindingImpl extends FragmentOrderRefundDetailBinding  {
    /**
     * Redirect handed to every PatchProxy.proxy call below; a method body runs only when the
     * returned result is not supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots for mapBindings: 0 is the root ConstraintLayout, 1 to 3 the text views bound
        // to expressions, 4 and 5 the included toolbar and car card, 6 to 8 views found only by
        // id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Both includes sit under the root view at index 0, and their bindings are stored at
        // indices 4 and 5 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "layout_car_card"},
            new int[] {4, 5},
            new int[] {com.lorvalix.app.R.layout.layout_toolbar, com.lorvalix.app.R.layout.layout_car_card});
        // Views with ids but no bound expressions are mapped to slots 6, 7 and 8; the constructor
        // passes the phone view as a TextView and the two spacers as plain Views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_refund_detail_space, 6);
        sViewsWithIds.put(R.id.order_refund_detail_space2, 7);
        sViewsWithIds.put(R.id.order_refund_detail_phone, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentOrderRefundDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a nine-element array, which the
        // private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentOrderRefundDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observable slots: 0 the toolbar include, 1 the view model's
        // detail field, 2 the car card include, matching the onFieldChange switch.
        super(bindingComponent, root, 3
            , (com.lorvalix.app.databinding.LayoutToolbarBinding) bindings[4]
            , (com.lorvalix.app.databinding.LayoutCarCardBinding) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Marks each include as contained by this binding before any rebind touches it.
        setContainedBinding(this.includeToolbar);
        setContainedBinding(this.layoutCarCard);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Bound views have their tags cleared once mapBindings has used them to locate the views.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.orderRefundDetailStatus.setTag(null);
        this.orderRefundDetailTime.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings fills every text view and pushes
        // view models into both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1610, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Plain assignment, not OR: 0x10 is contained in both masks executeBindings tests
                // (0x1a and 0x18), so every branch runs no matter which other bits were set.
                mDirtyFlags = 0x10L;
        }
        // The includes keep their own flags, so they are invalidated here as well;
        // executeBindingsOn only runs their pending work.
        includeToolbar.invalidateAll();
        layoutCarCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1611, new Class[]{}, Boolean.TYPE);
        if (proxyResult.isSupported ) {
            return (boolean) proxyResult.result;
        }
        // Work is pending if any own dirty bit is set or either include still has work; the lock
        // guards only the read of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutCarCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 1612, new Class[]{int.class, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported ) {
            return (boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // 3 is the variable id this binding uses for viewModel, the same id later given to
        // notifyPropertyChanged; any other id returns false so the caller knows the variable was
        // not taken.
        if (3 == variableId) {
            setViewModel((com.lorvalix.app.ui.mine.order.detail.refund.detail.OrderRefundDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorvalix.app.ui.mine.order.detail.refund.detail.OrderRefundDetailViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 1613, new Class[]{com.lorvalix.app.ui.mine.order.detail.refund.detail.OrderRefundDetailViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both masks, so a new view model refreshes the text views and the
            // include view models alike.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 1614, new Class[]{androidx.lifecycle.LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so both includes observe with the same lifecycle as this
        // binding.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        layoutCarCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect, false, 1615, new Class[]{int.class, Object.class, int.class}, Boolean.TYPE);
        if (proxyResult.isSupported ) {
            return (boolean) proxyResult.result;
        }
        // localFieldId names the observed object that fired; ids outside 0 to 2 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.lorvalix.app.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelDetailField((androidx.databinding.ObservableField<com.lorvalix.app.bean.OrderRefundDetailEntity>) object, fieldId);
            case 2 :
                return onChangeLayoutCarCard((com.lorvalix.app.databinding.LayoutCarCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.lorvalix.app.databinding.LayoutToolbarBinding IncludeToolbar, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty, and returning true lets
        // the base class schedule a rebind; bit 0x1 is in neither mask, so that pass only reruns
        // the includes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailField(androidx.databinding.ObservableField<com.lorvalix.app.bean.OrderRefundDetailEntity> ViewModelDetailField, int fieldId) {
        // Bit 0x2 is only in mask 0x1a: a new detail entity refreshes the three text views but
        // leaves the include view models untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCarCard(com.lorvalix.app.databinding.LayoutCarCardBinding LayoutCarCard, int fieldId) {
        // Like 0x1, bit 0x4 matches neither mask and only causes a pass that runs the included
        // bindings.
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
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1616, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a change that arrives during binding sets fresh bits
        // and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDetailFieldRefundFinishTime = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        java.lang.String viewModelDetailFieldOrderStatusName = null;
        com.lorvalix.app.ui.mine.order.detail.refund.detail.OrderRefundDetailViewModel viewModel = mViewModel;
        com.lorvalix.app.bean.OrderRefundDetailEntity viewModelDetailFieldGet = null;
        java.lang.String viewModelDetailFieldRefundAmountStr = null;
        OrderDetailViewModel viewModelCarCardViewModel = null;
        androidx.databinding.ObservableField<com.lorvalix.app.bean.OrderRefundDetailEntity> viewModelDetailField = null;

        // Example: a detail-field change alone gives dirtyFlags 0x2; 0x2 & 0x1a is non-zero, so
        // this block runs, while 0x2 & 0x18 is zero, so the includes keep their view models.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.detail
                    viewModelDetailField = viewModel.getDetailField();
                }
                // Registers the current detail field in slot 1 so its later changes reach
                // onFieldChange; with no view model this passes null for that slot.
                updateRegistration(1, viewModelDetailField);


                if (viewModelDetailField != null) {
                    // read viewModel.detail.get()
                    viewModelDetailFieldGet = viewModelDetailField.get();
                }


                // A null view model, field or entity leaves all three strings null, and they are
                // still written below, so the views receive null.
                if (viewModelDetailFieldGet != null) {
                    // read viewModel.detail.get().refundFinishTime
                    viewModelDetailFieldRefundFinishTime = viewModelDetailFieldGet.getRefundFinishTime();
                    // read viewModel.detail.get().orderStatusName
                    viewModelDetailFieldOrderStatusName = viewModelDetailFieldGet.getOrderStatusName();
                    // read viewModel.detail.get().refundAmountStr
                    viewModelDetailFieldRefundAmountStr = viewModelDetailFieldGet.getRefundAmountStr();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // The toolbar and car-card view models are read only when a view model was set or
                // everything was invalidated.
                if (viewModel != null) {
                    // read viewModel.carCardViewModel
                    viewModelCarCardViewModel = viewModel.getCarCardViewModel();
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // When mViewModel is null, both includes receive null view models.
            this.includeToolbar.setToolbarViewModel(viewModelToolbarViewModel);
            this.layoutCarCard.setVm(viewModelCarCardViewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // mboundView3 has no public field and shows the refund amount string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDetailFieldRefundAmountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderRefundDetailStatus, viewModelDetailFieldOrderStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderRefundDetailTime, viewModelDetailFieldRefundFinishTime);
        }
        // The includes run on every pass, even when neither mask matched, so their own pending
        // changes are applied.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(layoutCarCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
