/*
 * Concrete binding for the check report layout. The constructor walks the inflated views once,
 * collecting them into an array indexed by a fixed id table, and passes them to the superclass
 * fields; the root is kept in a private field. The binding has no variables or expressions, so
 * invalidateAll only marks it dirty and asks for a rebind, and executeBindings only clears that
 * mark.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class LayoutCarDetailCheckReportBindingImpl extends LayoutCarDetailCheckReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.check_report_title, 1);
        sViewsWithIds.put(R.id.check_report_consult_btn, 2);
        sViewsWithIds.put(R.id.check_report_count_bg, 3);
        sViewsWithIds.put(R.id.check_report_count, 4);
        sViewsWithIds.put(R.id.check_report_sub_title, 5);
        sViewsWithIds.put(R.id.check_report_watch_btn, 6);
        sViewsWithIds.put(R.id.check_report_accident_bg, 7);
        sViewsWithIds.put(R.id.check_report_new_degree_bg, 8);
        sViewsWithIds.put(R.id.check_report_new_degree_txt, 9);
        sViewsWithIds.put(R.id.check_report_new_degree_txt_label, 10);
        sViewsWithIds.put(R.id.check_report_line1, 11);
        sViewsWithIds.put(R.id.check_report_car_info_label, 12);
        sViewsWithIds.put(R.id.check_report_car_info_progress_bg, 13);
        sViewsWithIds.put(R.id.check_report_car_info_progress, 14);
        sViewsWithIds.put(R.id.check_report_car_info_score, 15);
        sViewsWithIds.put(R.id.check_report_car_exterior_label, 16);
        sViewsWithIds.put(R.id.check_report_car_exterior_progress_bg, 17);
        sViewsWithIds.put(R.id.check_report_car_exterior_progress, 18);
        sViewsWithIds.put(R.id.check_report_car_exterior_score, 19);
        sViewsWithIds.put(R.id.check_report_car_inner_label, 20);
        sViewsWithIds.put(R.id.check_report_car_inner_progress_bg, 21);
        sViewsWithIds.put(R.id.check_report_car_inner_progress, 22);
        sViewsWithIds.put(R.id.check_report_car_inner_score, 23);
        sViewsWithIds.put(R.id.check_report_recycler, 24);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutCarDetailCheckReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches root and its descendants and stores each view whose id appears in
        // sViewsWithIds at its slot. For example, check_report_title maps to 1, and bindings[1] is
        // passed as checkReportTitle, the second-to-last argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private LayoutCarDetailCheckReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the library used on the root, then setRootTag records this binding on the
        // root view so the binding can be found from it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the binding marked dirty, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No view reads a bound value, so clearing the flags completes the rebind.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // A supporting redirect makes this return before the flags change; right after
        // construction they are still all ones, which counts as pending.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1938, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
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

    /**
     * This static hides the superclass field of the same name, and invalidateAll uses this one.
     * The dirty flags below start with every bit set, so the binding counts as pending as soon as
     * it exists.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
