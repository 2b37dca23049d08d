/*
 * Connects coupon_item_layout to typed fields. The constructor finds the root ConstraintLayout and
 * seven child views by id, hands the children to the parent in its parameter order, tags the root
 * and schedules a first rebind. A CouponViewModel can be supplied through setViewModel or the
 * generic setVariable. executeBindings reads nothing and only clears the dirty flag, so the view
 * model is stored without updating any view.
 */
package com.lorvalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

import com.lorvalix.app.ui.mine.coupon.CouponViewModel;

public class CouponItemLayoutBindingImpl extends CouponItemLayoutBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These ids map to bindings slots 1 to 7, and slot 0 is the root.
        sViewsWithIds.put(R.id.coupon_item_money, 1);
        sViewsWithIds.put(R.id.coupon_name, 2);
        sViewsWithIds.put(R.id.coupon_item_date, 3);
        sViewsWithIds.put(R.id.coupon_item_line, 4);
        sViewsWithIds.put(R.id.coupon_item_recycler, 5);
        sViewsWithIds.put(R.id.coupon_item_expand, 6);
        sViewsWithIds.put(R.id.coupon_item_btn, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1 keeps hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public CouponItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CouponItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameters. For example, coupon_item_btn is
        // slot 7 but the first view argument, and coupon_item_money is slot 1 but the fifth.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.lorvalix.base.widget.CommonTextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1270, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            // The value is 2 rather than 1, but hasPendingBindings only tests for nonzero, so
            // either value marks the binding pending.
            mDirtyFlags = 2L;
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
        Object[] objs = new Object[]{new Integer(variableId), variable};
        // The int id is boxed so a patch can receive both arguments, and a patch's boolean answer
        // replaces the code below.
        PatchProxyResult result = PatchProxy.proxy(objs, this, changeQuickRedirect, false, 1271, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean variableSet = true;
        // Only variable id 3 is accepted, and it is cast to CouponViewModel, so a value of another type throws
        // ClassCastException. Any other id returns false.
        if (3 == variableId) {
            setViewModel((CouponViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable CouponViewModel ViewModel) {
        // Only the field changes here: no dirty flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
