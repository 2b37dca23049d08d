package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Binding for a layout with 43 id'd views and no variables, so its binding work is only dirty-flag
 * bookkeeping.
 */
public class LayoutSmallCarCardNewBindingImpl extends LayoutSmallCarCardNewBinding  {
    /**
     * The Robust patch library fills this in when a patch for the class is loaded. Each PatchProxy
     * call below checks it before running the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys go to mapBindings and values are slots in the bindings array, 1 through 43. Slot 0
        // is the root. The super call casts by slot, so changing a value here means moving the
        // matching cast too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362356, 1);
        sViewsWithIds.put(2131363289, 2);
        sViewsWithIds.put(2131363290, 3);
        sViewsWithIds.put(2131364711, 4);
        sViewsWithIds.put(2131363076, 5);
        sViewsWithIds.put(2131362240, 6);
        sViewsWithIds.put(2131362241, 7);
        sViewsWithIds.put(2131362216, 8);
        sViewsWithIds.put(2131362415, 9);
        sViewsWithIds.put(2131362416, 10);
        sViewsWithIds.put(2131364685, 11);
        sViewsWithIds.put(2131362978, 12);
        sViewsWithIds.put(2131362408, 13);
        sViewsWithIds.put(2131362407, 14);
        sViewsWithIds.put(2131362994, 15);
        sViewsWithIds.put(2131362993, 16);
        sViewsWithIds.put(2131364546, 17);
        sViewsWithIds.put(2131362418, 18);
        sViewsWithIds.put(2131362364, 19);
        sViewsWithIds.put(2131362357, 20);
        sViewsWithIds.put(2131362382, 21);
        sViewsWithIds.put(2131363286, 22);
        sViewsWithIds.put(2131362372, 23);
        sViewsWithIds.put(2131362380, 24);
        sViewsWithIds.put(2131362352, 25);
        sViewsWithIds.put(2131362378, 26);
        sViewsWithIds.put(2131361991, 27);
        sViewsWithIds.put(2131362137, 28);
        sViewsWithIds.put(2131362138, 29);
        sViewsWithIds.put(2131362130, 30);
        sViewsWithIds.put(2131362136, 31);
        sViewsWithIds.put(2131364820, 32);
        sViewsWithIds.put(2131362146, 33);
        sViewsWithIds.put(2131362147, 34);
        sViewsWithIds.put(2131362165, 35);
        sViewsWithIds.put(2131362561, 36);
        sViewsWithIds.put(2131362566, 37);
        sViewsWithIds.put(2131362562, 38);
        sViewsWithIds.put(2131362565, 39);
        sViewsWithIds.put(2131362564, 40);
        sViewsWithIds.put(2131362563, 41);
        sViewsWithIds.put(2131361990, 42);
        sViewsWithIds.put(2131364899, 43);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutSmallCarCardNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 44 slots: the root at 0 plus 43 id'd views at 1 to 43.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private LayoutSmallCarCardNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the super constructor's parameter order, not slot order (the first
        // argument is slot 42). The local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[42]
            , (androidx.constraintlayout.widget.Barrier) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[28]
            , (android.view.View) bindings[29]
            , (android.widget.ImageView) bindings[33]
            , (android.view.View) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[1]
            , (com.lorvalix.app.widget.CarLabelLayout) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (com.lorvalix.app.widget.CarLabelLayout) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.lorvalix.app.view.textview.TagTextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[43]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view that mapBindings matched on.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // If a patch handles this method, flags are left alone. From the constructor, that leaves
        // mDirtyFlags at its all-ones start, which still reads as pending.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2261, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // A single bit is enough with no variables; any nonzero value means pending.
                mDirtyFlags = 0x1L;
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no values to push into views. Clearing the flags is the whole job, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
