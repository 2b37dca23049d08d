/*
 * Concrete binding for the gift-info layout that watches no observables and binds no data. It
 * finds fourteen views by resource id, plus the root, and passes them to the parent constructor.
 * Its binding pass only clears the dirty flag.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class LayoutOrderGiftInfoBindingImpl extends LayoutOrderGiftInfoBinding  {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every non-root view is found by id into slots 1 to 14 of a 15-slot array; slot 0 is the
     * root. The constructor reads slots by these numbers (slot 12 becomes gAddress, slot 4
     * ivArrow), so the two places must change together.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        viewIds.put(R.id.iv_bg_top, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.tv_des_title, 3);
        viewIds.put(R.id.feed_des_bottom_adapter_id_05c2, 4);
        viewIds.put(R.id.tv_address_tag, 5);
        viewIds.put(R.id.layout_order_gift_info_binding_impl_id_0c1f, 6);
        viewIds.put(R.id.rv_list, 7);
        viewIds.put(R.id.layout_order_gift_info_binding_impl_id_05ff, 8);
        viewIds.put(R.id.layout_order_gift_info_binding_impl_id_0b66, 9);
        viewIds.put(R.id.tv_delivery_tag, 10);
        viewIds.put(R.id.tv_address, 11);
        viewIds.put(R.id.layout_order_gift_info_binding_impl_id_04fb, 12);
        viewIds.put(R.id.iv_ps, 13);
        viewIds.put(R.id.tv_tip, 14);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags;

    public LayoutOrderGiftInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, LayoutOrderGiftInfoBindingImpl.sIncludes, LayoutOrderGiftInfoBindingImpl.sViewsWithIds));
    }

    private LayoutOrderGiftInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observables to watch, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0, ((Group)bindings[12]), ((ImageView)bindings[4]), ((ImageView)bindings[1]), ((ImageView)bindings[8]), ((ImageView)bindings[13]), ((RecyclerView)bindings[7]), ((TextView)bindings[11]), ((TextView)bindings[5]), ((TextView)bindings[10]), ((TextView)bindings[3]), ((TextView)bindings[9]), ((TextView)bindings[14]), ((TextView)bindings[2]), ((View)bindings[6]));
        // -1 marks everything pending until invalidateAll, just below, sets it to 1.
        this.mDirtyFlags = -1L;
        ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
        this.mboundView0 = rootLayout;
        // Only the root's tag is cleared before the root is tagged with this binding.
        rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is read from a model here; clearing the flag is all a pass does, so
        // hasPendingBindings turns false.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        if(PatchProxy.proxy(new Object[0], this, LayoutOrderGiftInfoBindingImpl.changeQuickRedirect, false, 2169, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            // Bit 1 is the only flag this binding uses; requestRebind schedules a pass that clears
            // it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
