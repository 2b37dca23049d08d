/*
 * Concrete binding for item_rv_similar_car_loading: mapBindings fills a two-slot array with the
 * root FrameLayout and the loading ImageView, and the constructor casts them into place and tags
 * the root. A dirty flag, set by invalidateAll and cleared by executeBindings, is the only state,
 * since the layout binds no data.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public class ItemRvSimilarCarLoadingBindingImpl extends ItemRvSimilarCarLoadingBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 of the two passed to mapBindings; slot 0 is the root.
        sViewsWithIds.put(R.id.iv_loading, 1);
    }

    @NonNull
    private final FrameLayout mboundView0;

    /**
     * -1L keeps hasPendingBindings true until the first executeBindings; later access is under the
     * instance lock.
     */
    private long mDirtyFlags = -1L;

    public ItemRvSimilarCarLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No data is bound, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        PatchProxyResult proxy =
                PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1794,
                        new Class[0], Void.TYPE);
        if (!proxy.isSupported) {
            synchronized (this) {
                mDirtyFlags = 1L;
            }
            requestRebind();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed up, so nothing observed can request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing anything.
        return true;
    }

    private ItemRvSimilarCarLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivLoading is read from slot 1, the slot mapped to id R.id.iv_loading above.
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it to place the root in slot 0.
        mboundView0.setTag(null);
        // Lets the binding be looked up from its root view later.
        setRootTag(root);
        // Marks the binding dirty and requests its first rebind.
        invalidateAll();
    }
}
