/*
 * Concrete binding for fragment_valuate_car_new, a layout with no variables, no included layouts
 * and no observed fields. The constructor has mapBindings collect 38 views into an array, passes
 * 37 of them to the parent's fields and keeps the root FrameLayout itself. Because nothing is
 * bound, mDirtyFlags only records whether a pass is pending, and executeBindings just clears it.
 */
package com.lorvalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class FragmentValuateCarNewBindingImpl extends FragmentValuateCarNewBinding  {

    /**
     * Only invalidateAll consults this hook; the other overrides here run without a PatchProxy
     * check.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids are mapped to slots 2 to 37; slot 0, the root, and slot 1, llValuateCarTitle, have
        // no entry here and are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.valuate_car_scroll, 2);
        sViewsWithIds.put(R.id.iv_valuate_top_bg, 3);
        sViewsWithIds.put(R.id.tv_label, 4);
        sViewsWithIds.put(R.id.tv_car_t, 5);
        sViewsWithIds.put(R.id.ll_car_plate, 6);
        sViewsWithIds.put(R.id.tv_plate_content, 7);
        sViewsWithIds.put(R.id.iv_right_plate, 8);
        sViewsWithIds.put(R.id.rl_brand, 9);
        sViewsWithIds.put(R.id.iv_add, 10);
        sViewsWithIds.put(R.id.tv_brand_title, 11);
        sViewsWithIds.put(R.id.cl_car_model, 12);
        sViewsWithIds.put(R.id.iv_serial_pic, 13);
        sViewsWithIds.put(R.id.tv_serial_name, 14);
        sViewsWithIds.put(R.id.tv_car_model_name, 15);
        sViewsWithIds.put(R.id.sell_car_model_arrow, 16);
        sViewsWithIds.put(R.id.rl_last_time, 17);
        sViewsWithIds.put(R.id.tv_last_time, 18);
        sViewsWithIds.put(R.id.rl_drive_mileage, 19);
        sViewsWithIds.put(R.id.tv_kilometer, 20);
        sViewsWithIds.put(R.id.rl_location_city, 21);
        sViewsWithIds.put(R.id.tv_location_city_title, 22);
        sViewsWithIds.put(R.id.tv_location_city, 23);
        sViewsWithIds.put(R.id.tv_valuation, 24);
        sViewsWithIds.put(R.id.fl_c1_sell_content, 25);
        sViewsWithIds.put(R.id.fl_replacement_subsidy, 26);
        sViewsWithIds.put(R.id.sell_car_flow1_img, 27);
        sViewsWithIds.put(R.id.sell_car_flow1_arrow, 28);
        sViewsWithIds.put(R.id.sell_car_flow2_img, 29);
        sViewsWithIds.put(R.id.sell_car_flow2_arrow, 30);
        sViewsWithIds.put(R.id.sell_car_flow3_img, 31);
        sViewsWithIds.put(R.id.sell_car_flow3_arrow, 32);
        sViewsWithIds.put(R.id.sell_car_flow4_img, 33);
        sViewsWithIds.put(R.id.iv_title_back, 34);
        sViewsWithIds.put(R.id.iv_share, 35);
        sViewsWithIds.put(R.id.iv_share_wechat, 36);
        sViewsWithIds.put(R.id.tv_share_toast, 37);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starting at -1L marks a pass as pending from construction.
     */
    private long mDirtyFlags = -1L;

    public FragmentValuateCarNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 调用 mapBindings 
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Passes a local field count of 0 and the views in the parent's parameter order, each cast
     * from its slot, for example clCarModel from slot 12 and valuateCarScroll from slot 2.
     */
    private FragmentValuateCarNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 找到布局资源中的可复用组件
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[37]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (com.lorvalix.app.ui.compare.ObserverYNestScrollView) bindings[2]
            );
        // Clears the binding tag on the two tag-located views once they have been found.
        this.llValuateCarTitle.setTag(null);
        // initialize views
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // 运行绑定
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,1714,new Class[0],Void.TYPE).isSupported){
            return;
        }
        synchronized(this) {
            // Any non-zero value here only means a pass is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction or invalidateAll until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set while nothing is stored, since this layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can ever request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the same lock used by invalidateAll keeps hasPendingBindings consistent,
        // and no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
