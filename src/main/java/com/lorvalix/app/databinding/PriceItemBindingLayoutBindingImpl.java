/*
 * Connects the price item layout's three child views to the fields of
 * PriceItemBindingLayoutBinding. It accepts a PriceBean through setVariable or setVm and keeps it
 * in mVm. A rebind only clears the dirty flags.
 */
package com.lorvalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public class PriceItemBindingLayoutBindingImpl extends PriceItemBindingLayoutBinding  {
    /**
     * Proxy key for this class's own instance methods, separate from the one declared on the
     * superclass.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three ids plus the root at slot 0 make the 4 slots that mapBindings is asked to fill.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.price_line, 1);
        sViewsWithIds.put(R.id.price_label, 2);
        sViewsWithIds.put(R.id.price_txt, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PriceItemBindingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PriceItemBindingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is label, line, text. That reads slots 2, 1 and 3, so the line view
        // from slot 1 goes in second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts with a pending rebind, so the first executeBindings runs even before
        // a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,2365,new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        // variableId is boxed as an Integer so it fits in the proxy's Object array. A supported
        // result hands back the patch's Boolean instead.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId),variable},this,changeQuickRedirect,false,2366,new Class[]{Integer.TYPE,Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported){
            return (Boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // 4 is the binding variable id of vm
        if (4 == variableId) {
            // A null variable passes the cast and sets mVm to null. A non-null object that is not
            // a PriceBean throws ClassCastException here.
            setVm((pricing.PriceBean) variable);
        }
        else {
            // Returning false tells the caller that this layout does not declare the variable id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable pricing.PriceBean Vm) {
        // Only stores the reference; getVm returns the same object.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Reset under the same lock that hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
