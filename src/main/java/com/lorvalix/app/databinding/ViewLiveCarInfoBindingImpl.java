/*
 * Implements the car info binding by looking up its views once, when it is constructed. It
 * declares no variables and no expressions, so a binding pass only clears a dirty flag. The public
 * constructor maps the view tree into an array. The private constructor casts the array slots into
 * the parent's fields, tags the root, then calls invalidateAll. That call sets the flag to 1 and
 * requests a rebind, and executeBindings later resets the flag to 0.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.view.roundedimageview.RoundedImageView;

public class ViewLiveCarInfoBindingImpl extends ViewLiveCarInfoBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * A nonzero value means a rebind is pending. It is read and written only inside
     * synchronized(this).
     */
    private long mDirtyFlags;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each child id to its slot in the bindings array. Slot 0 is left for the root
        // LinearLayout, which has no entry here. For example, R.id.tv_buy goes to slot 5, which
        // the private constructor casts to TextView and passes as tvBuy.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_car, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_label, 4);
        sViewsWithIds.put(R.id.tv_buy, 5);
    }

    public ViewLiveCarInfoBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Six slots: the root plus the five ids registered above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2406, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change ever reports a need to
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is reported as handled and the value is
        // dropped.
        return true;
    }

    private ViewLiveCarInfoBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order: slot 5 becomes
        // tvBuy, 4 tvLabel, 2 tvName and 3 tvPrice.
        super(dataBindingComponent, view, 0, (LinearLayout) bindings[0], (RoundedImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.clRoot.setTag(null);
        setRootTag(view);
        // Runs after all fields are set. It turns the initial -1 flag into 1 and schedules the
        // first rebind.
        invalidateAll();
    }
}
