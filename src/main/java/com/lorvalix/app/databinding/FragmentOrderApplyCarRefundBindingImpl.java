/*
 * Binds the apply-car-refund fragment layout to an ApplyOrderViewModel using Android data binding,
 * with an included toolbar and an included car card as child bindings. The constructor maps the
 * inflated views into an 11-slot array, keeps the unnamed views, links both children and calls
 * invalidateAll. setViewModel and onFieldChange only raise bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock, pushes the view
 * model's toolbar and car card models into the children, and then runs the children's own pending
 * bindings. Each overridden method first offers the call to PatchProxy and returns early if a
 * redirect handles it.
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

public class FragmentOrderApplyCarRefundBindingImpl extends FragmentOrderApplyCarRefundBinding  {
    /**
     * Redirect consulted by PatchProxy at the top of every overridden method; when it reports a
     * call as supported, the method body is skipped and the redirect's result is used.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 the inner layout, 2 and 3 the two includes, and 4 to 10
        // the views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The view in slot 0 includes layout_toolbar, whose binding lands in slot 2 and becomes
        // includeToolbar.
        sIncludes.setIncludes(0
            , new String[] {"layout_toolbar"}
            , new int[] {2}
            , new int[] {R.layout.layout_toolbar});
        // The view in slot 1 includes layout_car_card, whose binding lands in slot 3 and becomes
        // mboundView11.
        sIncludes.setIncludes(1
            , new String[] {"layout_car_card"}
            , new int[] {3}
            , new int[] {R.layout.layout_car_card});
        // Maps each view id to its slot in the bindings array; these slot numbers must match the
        // casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.apply_return_car_rule_name, 4);
        sViewsWithIds.put(R.id.apply_return_rule_desc, 5);
        sViewsWithIds.put(R.id.apply_return_car_rele_detail_title, 6);
        sViewsWithIds.put(R.id.apply_return_car_rule_detail_recycler, 7);
        sViewsWithIds.put(R.id.apply_return_car_rele_remark_title, 8);
        sViewsWithIds.put(R.id.apply_return_car_rule_remark, 9);
        sViewsWithIds.put(R.id.apply_return_car_btn, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.lorvalix.app.databinding.LayoutCarCardBinding mboundView11;

    public FragmentOrderApplyCarRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOrderApplyCarRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; local field 0 is includeToolbar, matching
        // the only case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.lorvalix.app.databinding.LayoutToolbarBinding) bindings[2]
            );
        // Links the toolbar's binding to this one; the same is done for the car card further down.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.lorvalix.app.databinding.LayoutCarCardBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pushes the view model's values,
        // even if the model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1576, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Replaces the flags with bit 2 rather than ORing it in; that bit alone passes the
                // 0x6 test in executeBindings. Both children are invalidated as well, so they
                // rebind fully.
                mDirtyFlags = 0x4L;
        }
        includeToolbar.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1577, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        synchronized(this) {
            // Reports pending work if any of this binding's own flags is set; otherwise it asks
            // each child in turn.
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
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 1578, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // Accepts only variable id 3, the same id that setViewModel announces with
        // notifyPropertyChanged. Any other id returns false, so the caller knows the variable was
        // not handled.
        if (3 == variableId) {
            setViewModel((com.lorvalix.app.ui.mine.order.detail.refund.ApplyOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorvalix.app.ui.mine.order.detail.refund.ApplyOrderViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 1579, new Class[]{com.lorvalix.app.ui.mine.order.detail.refund.ApplyOrderViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 marks the view model as changed. For example, flags of 0x0 become 0x2, and 0x2
            // & 0x6 is non-zero, so the next executeBindings re-reads the model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 1580, new Class[]{androidx.lifecycle.LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setLifecycleOwner(lifecycleOwner);
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)}, this, changeQuickRedirect, false, 1581, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Only local field 0, the toolbar binding, is observed; changes from any other field are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.lorvalix.app.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.lorvalix.app.databinding.LayoutToolbarBinding IncludeToolbar, int fieldId) {
        // Field id 0 covers any change of the toolbar binding and sets bit 0. Because 0x1 & 0x6 =
        // 0, the next pass skips the setters and only re-runs the child bindings.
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
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1582, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Snapshots and clears the flags in one locked step, so changes that arrive during this
        // pass set fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.lorvalix.app.ui.mine.order.detail.refund.ApplyOrderViewModel viewModel = mViewModel;
        // viewModel.carCardViewModel
        OrderDetailViewModel viewModelCarCardViewModel = null;
        // viewModel.toolbarViewModel
        com.lorvalix.app.ui.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;

        // Bits 1 or 2 mean the view model was swapped or everything was invalidated. With a null
        // view model, both child models stay null and the children are cleared.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                viewModelCarCardViewModel = viewModel.getCarCardViewModel();
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeToolbar.setToolbarViewModel(viewModelToolbarViewModel);
            this.mboundView11.setVm(viewModelCarCardViewModel);
        }
        // Runs each child's pending bindings after it has received its new model; this happens on
        // every pass, whether or not anything changed here.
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
