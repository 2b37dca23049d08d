/*
 * Concrete binding for a store-list row that embeds the map-item layout through an include.
 * mapBindings fills six slots, with slot 1 receiving the child binding for the include. The
 * constructor registers that child so it shares this binding's lifecycle owner and rebind cycle.
 * Dirty bit 0x1 is raised when the child reports a change through onFieldChange, and bit 0x2 marks
 * a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to the child, and every overriding method except setVariable first asks PatchProxy
 * whether a patch handles the call.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public class LayoutStoreListItemBindingImpl extends LayoutStoreListItemBinding  {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 6 to match the slot count given to mapBindings. The include under the root (index
        // 0), named layout_store_map_item, goes to slot 1 and is inflated from
        // R.layout.layout_store_map_item, so bindings[1] holds a LayoutStoreMapItemBinding rather
        // than a view.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_store_map_item"},
            new int[] {1},
            new int[] {R.layout.layout_store_map_item});
        // Slots 2 to 5 follow the include slot, and each must match its cast in the private
        // constructor. For example, tv_location_city in slot 4 becomes tvLocationCity.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_store_list_empty_tip, 2);
        sViewsWithIds.put(R.id.tv_store_list_near_title, 3);
        sViewsWithIds.put(R.id.tv_location_city, 4);
        sViewsWithIds.put(R.id.view_bottom_divider, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutStoreListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the included binding and four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutStoreListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, id 0, which onFieldChange maps to subItem.
        super(bindingComponent, root, 1
            , (com.lorvalix.app.databinding.LayoutStoreMapItemBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the child binding to this one so its changes and pending work reach this row. It
        // must come after super, which assigns subItem.
        setContainedBinding(this.subItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2269, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // 0x2 is the full-invalidation bit. Assigning rather than OR-ing drops bit 0x1,
                // because the child is invalidated directly just below.
                mDirtyFlags = 0x2L;
        }
        subItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2270, new Class[0], boolean.class);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts even when this binding's own flags are clear, so
        // callers do not skip a needed rebind.
        if (subItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as set without storing anything; the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 2271, new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        // The child gets the same owner, so both bindings observe on one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        subItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 2272, new Class[]{int.class, Object.class, int.class}, boolean.class);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        } else {
        // Only local field 0, the subItem binding, is tracked; any other id falls through to
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeSubItem((com.lorvalix.app.databinding.LayoutStoreMapItemBinding) object, fieldId);
        }
        }
        return false;
    }
    /**
     * Field id 0 raises bit 0x1 and returns true so a rebind is requested; any other field id is
     * ignored and returns false.
     */
    private boolean onChangeSubItem(com.lorvalix.app.databinding.LayoutStoreMapItemBinding SubItem, int fieldId) {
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
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2273, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Flags are cleared before the work runs, so a change arriving during the pass sets fresh
        // bits instead of being wiped afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now, so the included map item is updated in the same
        // pass as this row.
        executeBindingsOn(subItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subItem
    flag mapping end*/
}
