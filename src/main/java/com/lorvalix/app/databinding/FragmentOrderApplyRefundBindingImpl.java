/*
 * Binds the apply-refund fragment layout to an ApplyOrderRefundViewModel. The toolbar and car card
 * includes receive models from the view model, and one text view gets the view model's confirm
 * click command. The constructor maps views into a 7-slot array, keeps the unnamed views, links
 * both child bindings and calls invalidateAll. Setters and the toolbar listener only raise bits in
 * mDirtyFlags; executeBindings takes and clears them under the lock, pushes the models and click
 * command, then runs the children's pending bindings. PatchProxy may take over any overridden
 * method before its body runs.
 */
package com.lorvalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

import app.order.OrderDetailViewModel;

import app.command.BindingCommand;

import viewadapter.ViewBindingAdapters;

public class FragmentOrderApplyRefundBindingImpl extends FragmentOrderApplyRefundBinding  {
    /**
     * Consulted by PatchProxy at the start of each overridden method; when a redirect supports the
     * call, its result is returned instead of running the body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the constraint layout, 2 the confirm text view, 3 and 4
        // the includes, and 5 and 6 the labelled text views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Slot 0 includes layout_toolbar into slot 3, which is later cast to includeToolbar.
        sIncludes.setIncludes(0
            , new String[] {"layout_toolbar"}
            , new int[] {3}
            , new int[] {R.layout.layout_toolbar});
        // Slot 1 includes layout_car_card into slot 4, which is kept as mboundView11.
        sIncludes.setIncludes(1
            , new String[] {"layout_car_card"}
            , new int[] {4}
            , new int[] {R.layout.layout_car_card});
        // Only the two labelled views are listed by id. Slot 2 is not listed here; like the other
        // unnamed views, its tag is cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.apply_refund_label, 5);
        sViewsWithIds.put(R.id.apply_refund_way, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final com.lorvalix.app.databinding.LayoutCarCardBinding mboundView11;
    /**
     * Target of the confirm click command that is set in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentOrderApplyRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOrderApplyRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the toolbar binding at index 0, as handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.lorvalix.app.databinding.LayoutToolbarBinding) bindings[3]
            );
        // Links the toolbar binding to this one, as is done for the car card further down.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.lorvalix.app.databinding.LayoutCarCardBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Flags everything dirty so that the first pass binds, even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1586, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Overwrites the flags with bit 2, which meets the 0x6 test on the next pass; both
                // children are invalidated too, so their own views rebind.
                mDirtyFlags = 0x4L;
        }
        includeToolbar.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1587, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        synchronized(this) {
            // Returns true if this binding has any flag set, or if either child still has pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 1588, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // Accepts only variable id 3, the id that setViewModel reports through
        // notifyPropertyChanged; any other id returns false.
        if (3 == variableId) {
            setViewModel((com.lorvalix.app.ui.mine.order.detail.refund.ApplyOrderRefundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorvalix.app.ui.mine.order.detail.refund.ApplyOrderRefundViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 1589, new Class[]{com.lorvalix.app.ui.mine.order.detail.refund.ApplyOrderRefundViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 marks the view model as changed: 0x2 & 0x6 = 0x2, so the next executeBindings
            // re-reads every value from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 1590, new Class[]{androidx.lifecycle.LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setLifecycleOwner(lifecycleOwner);
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)}, this, changeQuickRedirect, false, 1591, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Local field 0 is the toolbar binding; no other field is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.lorvalix.app.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.lorvalix.app.databinding.LayoutToolbarBinding IncludeToolbar, int fieldId) {
        // Field id 0 sets only bit 0. Since 0x1 & 0x6 = 0, the next pass skips the setters and
        // just re-runs the children.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1592, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Taking and clearing the flags in one locked step keeps any bits set by other threads
        // during this pass for the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.getOnConfirmClick()
        BindingCommand<java.lang.Object> viewModelOnConfirmClick = null;
        // viewModel.toolbarViewModel
        com.lorvalix.app.ui.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        // viewModel.carCardViewModel
        OrderDetailViewModel viewModelCarCardViewModel = null;
        com.lorvalix.app.ui.mine.order.detail.refund.ApplyOrderRefundViewModel viewModel = mViewModel;

        // With a null view model all three values stay null, so the children lose their models and
        // the confirm view receives a null command.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                viewModelOnConfirmClick = viewModel.getOnConfirmClick();
                viewModelCarCardViewModel = viewModel.getCarCardViewModel();
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeToolbar.setToolbarViewModel(viewModelToolbarViewModel);
            this.mboundView11.setVm(viewModelCarCardViewModel);
            // Installs the confirm command as the click command of mboundView2 through
            // ViewBindingAdapters; a later pass with a new view model replaces it.
            ViewBindingAdapters.onClickCommand(this.mboundView2, viewModelOnConfirmClick, false);
        }
        // The children run their pending bindings on every pass, after any new models have been
        // set above.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
