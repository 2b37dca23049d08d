/*
 * Concrete binding for the sell-car layout. It looks up every view once through
 * ViewDataBinding.mapBindings and hands them to the abstract parent's constructor. A static table
 * maps view IDs to slots in the bindings array; slot 0 is the root FrameLayout, and slot 1 has no
 * ID entry and holds the title LinearLayout. The binding stores no variables and observes no
 * fields, so mDirtyFlags is set only by invalidateAll and cleared only by executeBindings, and no
 * view content is ever written.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.compare.ObserverYNestScrollView;

public class FragmentSellCarLayoutBindingImpl extends FragmentSellCarLayoutBinding {
    /**
     * Set to null because the layout has no included layouts for mapBindings to handle.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes   = null;
    /**
     * Maps each view ID to its slot in the bindings array. The slots run from 2 to 42 with no
     * gaps; adding slots 0 and 1 gives the 43 entries passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray                 sViewsWithIds;

    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Starts at -1, so it is already non-zero before the constructor calls invalidateAll. Any
     * non-zero value means a rebind is pending.
     */
    private       long        mDirtyFlags =  -1L;

    /**
     * Hides the parent's static field of the same name; invalidateAll here reads this field, not
     * the parent's.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sell_car_scroll, 2);
        sViewsWithIds.put(R.id.sell_car_content, 3);
        sViewsWithIds.put(R.id.sell_car_img, 4);
        sViewsWithIds.put(R.id.iv_label1, 5);
        sViewsWithIds.put(R.id.iv_label2, 6);
        sViewsWithIds.put(R.id.sell_car_info_layout, 7);
        sViewsWithIds.put(R.id.sell_car_label, 8);
        sViewsWithIds.put(R.id.sell_car_brand, 9);
        sViewsWithIds.put(R.id.iv_add, 10);
        sViewsWithIds.put(R.id.tv_brand_title, 11);
        sViewsWithIds.put(R.id.cl_car_model, 12);
        sViewsWithIds.put(R.id.iv_serial_pic, 13);
        sViewsWithIds.put(R.id.tv_serial_name, 14);
        sViewsWithIds.put(R.id.tv_car_model_name, 15);
        sViewsWithIds.put(R.id.sell_car_model_arrow, 16);
        sViewsWithIds.put(R.id.barrier_car_model, 17);
        sViewsWithIds.put(R.id.sell_car_time_label, 18);
        sViewsWithIds.put(R.id.sell_car_time_txt, 19);
        sViewsWithIds.put(R.id.sell_car_mile_label, 20);
        sViewsWithIds.put(R.id.sell_car_mile_txt, 21);
        sViewsWithIds.put(R.id.sell_car_region_label, 22);
        sViewsWithIds.put(R.id.sell_car_region_txt, 23);
        sViewsWithIds.put(R.id.sell_car_accident_label, 24);
        sViewsWithIds.put(R.id.rg_sell_car_accident, 25);
        sViewsWithIds.put(R.id.rb_sell_car_accident_yes, 26);
        sViewsWithIds.put(R.id.rb_sell_car_accident_no, 27);
        sViewsWithIds.put(R.id.group_info, 28);
        sViewsWithIds.put(R.id.sell_car_gujia_btn, 29);
        sViewsWithIds.put(R.id.sell_car_sell_btn, 30);
        sViewsWithIds.put(R.id.fl_c1_sell_content, 31);
        sViewsWithIds.put(R.id.fl_c1_sell_free_service, 32);
        sViewsWithIds.put(R.id.fl_c1_sell_guide, 33);
        sViewsWithIds.put(R.id.fl_c1_sell_security, 34);
        sViewsWithIds.put(R.id.fl_c1_sell_faq, 35);
        sViewsWithIds.put(R.id.cv_share, 36);
        sViewsWithIds.put(R.id.iv_share, 37);
        sViewsWithIds.put(R.id.iv_share_wechat, 38);
        sViewsWithIds.put(R.id.tv_share_toast, 39);
        sViewsWithIds.put(R.id.sell_car_bottom, 40);
        sViewsWithIds.put(R.id.sell_car_bottom_btn, 41);
        sViewsWithIds.put(R.id.fl_checker, 42);
    }

    public FragmentSellCarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                            @NonNull View              root) {
        // mapBindings walks the view tree under root and fills a 43-slot array by ID lookup and by
        // binding tag. The private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    private FragmentSellCarLayoutBindingImpl(DataBindingComponent bindingComponent,
                                             View view, Object[] bindings) {
        // Each cast index must match sViewsWithIds. For example, barrierCarModel gets
        // bindings[17], the slot recorded for R.id.barrier_car_model, and sellCarScroll gets
        // bindings[2]. A wrong index throws ClassCastException when the types differ, or silently
        // binds the wrong view when the types match.
        super(bindingComponent, view, 0, (Barrier) bindings[17],
                (ConstraintLayout) bindings[12], (CardView) bindings[36], (FrameLayout) bindings[31],
                (FrameLayout) bindings[35], (FrameLayout) bindings[32], (FrameLayout) bindings[33],
                (FrameLayout) bindings[34], (FrameLayout) bindings[42], (Group) bindings[28],
                (ImageView) bindings[10], (ImageView) bindings[5], (ImageView) bindings[6],
                (ImageView) bindings[13], (ImageView) bindings[37], (ImageView) bindings[38],
                (LinearLayout) bindings[1], (RadioButton) bindings[27], (RadioButton) bindings[26],
                (RadioGroup) bindings[25], (TextView) bindings[24], (FrameLayout) bindings[40],
                (MaterialButton) bindings[41], (ConstraintLayout) bindings[9], (LinearLayout) bindings[3],
                (MaterialButton) bindings[29], (LottieAnimationView) bindings[4],
                (ConstraintLayout) bindings[7], (TextView) bindings[8], (TextView) bindings[20],
                (TextView) bindings[21], (ImageView) bindings[16], (TextView) bindings[22],
                (TextView) bindings[23], (ObserverYNestScrollView) bindings[2],
                (MaterialButton) bindings[30], (TextView) bindings[18], (TextView) bindings[19],
                (TextView) bindings[11], (TextView) bindings[15], (TextView) bindings[14],
                (TextView) bindings[39]);
        // llSellCarTitle sits in slot 1, which has no ID entry, so it was found by its binding
        // tag. Clearing the tag removes that marker now that the lookup is done.
        this.llSellCarTitle.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view, so a later bind or DataBindingUtil.getBinding
        // on the same root returns this instance.
        setRootTag(view);
        // Marks the binding dirty and schedules a rebind. It moves mDirtyFlags from -1 to 1 unless
        // the proxy takes over the call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1664, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            // Written under the same lock that hasPendingBindings and executeBindings take, so
            // those methods read either the old value or the new one.
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and value, stores nothing and returns true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, because the constructor registered no observable fields
        // (localFieldCount is 0).
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the dirty flag and updates no view. After this call, hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

}
