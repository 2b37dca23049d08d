/*
 * Resolves the fifteen named views of the question header layout, under its ConstraintLayout root,
 * and hands them to the fields of QuestionHeadLayoutBinding. Once constructed, the binding is
 * marked dirty. The layout has no variables, so executeBindings only clears the dirty flags, and
 * setVariable keeps nothing.
 */
package com.lorvalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class QuestionHeadLayoutBindingImpl extends QuestionHeadLayoutBinding  {
    /**
     * Proxy key for this class's instance methods. It is separate from the static field of the
     * same name in the superclass.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen child ids plus the root at slot 0 make the 16 slots requested from mapBindings.
        // The slot numbers follow this table, not the field order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.question_indicator1, 1);
        sViewsWithIds.put(R.id.question_indicator2, 2);
        sViewsWithIds.put(R.id.question_indicator3, 3);
        sViewsWithIds.put(R.id.question_circle1, 4);
        sViewsWithIds.put(R.id.question_circle1_tip, 5);
        sViewsWithIds.put(R.id.question_circle2, 6);
        sViewsWithIds.put(R.id.question_circle2_tip, 7);
        sViewsWithIds.put(R.id.question_circle3, 8);
        sViewsWithIds.put(R.id.question_circle3_tip, 9);
        sViewsWithIds.put(R.id.question_circle4, 10);
        sViewsWithIds.put(R.id.question_circle4_tip, 11);
        sViewsWithIds.put(R.id.question_step_total_num, 12);
        sViewsWithIds.put(R.id.question_step_num, 13);
        sViewsWithIds.put(R.id.question_title, 14);
        sViewsWithIds.put(R.id.question_desc, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public QuestionHeadLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private QuestionHeadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in superclass parameter order, so slots are read out of sequence. For
        // example, questionDesc takes slot 15 in ninth position, and the step number and step
        // total read slots 13 then 12.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag. setRootTag then links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,2374,new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true. requestRebind schedules the
                // pass that clears it.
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
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view values are computed, so the pass only zeroes the flags under the same lock
            // that hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
