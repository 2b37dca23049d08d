/*
 * Concrete binding for layout_feedback_buy_car_item. A 5-slot array from mapBindings supplies the
 * four typed fields and the root ConstraintLayout in slot 0. A dirty flag, read and written under
 * the instance lock, is set at construction and by invalidateAll, which also requests a rebind.
 * executeBindings only clears the flag, because no variable or observed field drives any view.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.widget.ratingbar.AndRatingBar;

public class LayoutFeedbackBuyCarItemBindingImpl extends LayoutFeedbackBuyCarItemBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending; only executeBindings resets it to 0.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rb, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.v_close, 4);
    }

    public LayoutFeedbackBuyCarItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private LayoutFeedbackBuyCarItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The constructor wants ivClose first, which sits in bindings[3], so argument order does
        // not follow slot order. Keep the two in step when editing sViewsWithIds.
        super(dataBindingComponent, view, 0, (ImageView) bindings[3], (AndRatingBar) bindings[2], (TextView) bindings[1], (View) bindings[4]);
        // Begins fully dirty, so hasPendingBindings returns true even if invalidateAll is
        // redirected.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Drops the root's tag; setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // When the patch supports this call, the flag stays as it was and no rebind is requested.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2038, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Under the lock so that concurrent hasPendingBindings calls see a consistent value.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every id without keeping the value or marking anything dirty.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, the only effect is that hasPendingBindings turns
            // false.
            this.mDirtyFlags = 0;
        }
    }
}
