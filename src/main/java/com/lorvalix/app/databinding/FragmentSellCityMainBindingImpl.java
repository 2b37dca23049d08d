/*
 * Concrete binding for the sell-car city layout; its one binding step feeds the view model's
 * toolbarViewModel into the included toolbar binding. State lives in three dirty bits, guarded by
 * synchronizing on this. Bit 1 is set when the toolbar binding reports a change through
 * onFieldChange, bit 2 when setViewModel or setVariable stores a view model, and bit 4 by
 * invalidateAll. executeBindings snapshots and clears the bits, reassigns the toolbar's view model
 * only when bit 2 or 4 was set, then runs the toolbar binding's pending work. Lifecycle owner,
 * invalidation and pending checks are forwarded to the include, so both bindings stay in step.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.sell.city.SellCarCityViewModel;
import com.lorvalix.app.ui.viewmodel.ToolbarViewModel;

public class FragmentSellCityMainBindingImpl extends FragmentSellCityMainBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Eleven slots. The root in slot 0 includes layout_toolbar, whose binding lands in slot 1,
        // and the id map below fills slots 2 to 10.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ll_location, 2);
        sparseIntArray.put(R.id.tv_city_1, 3);
        sparseIntArray.put(R.id.tv_city_tag_1, 4);
        sparseIntArray.put(R.id.tv_city_name, 5);
        sparseIntArray.put(R.id.tv_area_1, 6);
        sparseIntArray.put(R.id.tv_area_tag_1, 7);
        sparseIntArray.put(R.id.tv_area_name, 8);
        sparseIntArray.put(R.id.tv_tip, 9);
        sparseIntArray.put(R.id.fl_container, 10);
    }

    public FragmentSellCityMainBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0 sets bit 1 and returns true. Any other id returns false, and the library then
     * requests no rebind for it.
     */
    private boolean onChangeIncludeToolbar(LayoutToolbarBinding layoutToolbarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1682, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing happen under one lock, so a flag set by another thread either
            // lands in this pass or stays for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SellCarCityViewModel sellCarCityViewModel = this.mViewModel;
        ToolbarViewModel toolbarViewModel = null;
        // Mask 6 selects bits 2 and 4. After construction the flags are 4, and 4 & 6 = 4, so the
        // toolbar gets the current toolbarViewModel, or null when mViewModel is null. After only a
        // toolbar change the flags are 1, and 1 & 6 = 0, so the assignment is skipped.
        long viewModelDirty = dirtyFlags & 6;
        if (viewModelDirty != 0 && sellCarCityViewModel != null) {
            toolbarViewModel = sellCarCityViewModel.toolbarViewModel;
        }
        if (viewModelDirty != 0) {
            this.includeToolbar.setToolbarViewModel(toolbarViewModel);
        }
        // Runs whatever the mask, so changes raised inside the toolbar binding are flushed even
        // when this binding's own view model did not change.
        ViewDataBinding.executeBindingsOn(this.includeToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1677, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are clear here, so any pending state can only come from the included toolbar.
        return this.includeToolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1676, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // Invalidating the include as well makes the next pass refresh the toolbar's own views,
        // not just reassign its view model.
        this.includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 1680, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData expressions inside the toolbar layout observe the same
        // lifecycle as this binding.
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable SellCarCityViewModel sellCarCityViewModel) {
        if (PatchProxy.proxy(new Object[]{sellCarCityViewModel}, this, changeQuickRedirect, false, 1679, new Class[]{SellCarCityViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = sellCarCityViewModel;
        synchronized (this) {
            // Bit 2 makes the next executeBindings push the new toolbarViewModel. Id 3 is the same
            // id setVariable accepts, so property observers hear of the change.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    private FragmentSellCityMainBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Local field count 1 covers the included toolbar, which onFieldChange receives as
        // localFieldId 0. Each cast must match the slot given in sViewsWithIds.
        super(dataBindingComponent, view, 1, (FrameLayout) boundViews[10], (LayoutToolbarBinding) boundViews[1], (LinearLayout) boundViews[2], (TextView) boundViews[6], (TextView) boundViews[8], (TextView) boundViews[7], (TextView) boundViews[3], (TextView) boundViews[5], (TextView) boundViews[4], (TextView) boundViews[9]);
        this.mDirtyFlags = -1L;
        // Makes this binding the container of the include, so rebinds the toolbar requests are
        // routed through this binding.
        setContainedBinding(this.includeToolbar);
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(localFieldId), obj, new Integer(fieldId)}, this, changeQuickRedirect, false, 1681, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        switch (localFieldId) {
            case 0:
                return onChangeIncludeToolbar((LayoutToolbarBinding) obj, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), obj}, this, changeQuickRedirect, false, 1678, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Variable id 3 is the only one handled. Any other id returns false and leaves mViewModel
        // untouched.
        if (3 != variableId) {
            return false;
        }
        setViewModel((SellCarCityViewModel) obj);
        return true;
    }
}
