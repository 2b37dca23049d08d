/*
 * Supplies the concrete binding for fragmnet_sell_order_detail. It maps the inflated tree into a
 * 36-slot array, passes the views to the parent constructor, and keeps a dirty flag that drives
 * the library's rebind cycle. The layout has no observable fields, so a rebind only clears that
 * flag. mDirtyFlags is shared by invalidateAll, hasPendingBindings and executeBindings, and each
 * of them touches it under the instance lock. The constructor ends with invalidateAll, which
 * leaves one rebind queued right after creation.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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
import com.lorvalix.app.view.roundedimageview.RoundedImageView;

public class FragmnetSellOrderDetailBindingImpl extends FragmnetSellOrderDetailBinding {

    /**
     * Read only by the PatchProxy.proxy call in invalidateAll.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the 35 ids fill slots 1 to 35 and the array needs 36 slots. For example, R.id.v_top maps
        // to 33, so bindings[33] is what the constructor passes as vTop.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sell_order_detail_status_tv, 1);
        sViewsWithIds.put(R.id.iv_share, 2);
        sViewsWithIds.put(R.id.sell_order_detail_car_img, 3);
        sViewsWithIds.put(R.id.sell_order_detail_car_title, 4);
        sViewsWithIds.put(R.id.sell_order_detail_line, 5);
        sViewsWithIds.put(R.id.sell_order_detail_city, 6);
        sViewsWithIds.put(R.id.sell_order_detail_city_label, 7);
        sViewsWithIds.put(R.id.sell_order_detail_license_date_label, 8);
        sViewsWithIds.put(R.id.sell_order_detail_license_date, 9);
        sViewsWithIds.put(R.id.sell_order_detail_mile_label, 10);
        sViewsWithIds.put(R.id.sell_order_detail_mile, 11);
        sViewsWithIds.put(R.id.sell_order_detail_space, 12);
        sViewsWithIds.put(R.id.fl_sign, 13);
        sViewsWithIds.put(R.id.sell_order_detail_store_title, 14);
        sViewsWithIds.put(R.id.sell_order_detail_store_bg, 15);
        sViewsWithIds.put(R.id.sell_order_detail_store_name, 16);
        sViewsWithIds.put(R.id.sell_order_detail_store_address, 17);
        sViewsWithIds.put(R.id.sell_order_detail_waiter_label, 18);
        sViewsWithIds.put(R.id.sell_order_detail_waiter_phone_btn, 19);
        sViewsWithIds.put(R.id.sell_order_detail_waiter_name, 20);
        sViewsWithIds.put(R.id.sell_order_detail_money_label, 21);
        sViewsWithIds.put(R.id.sell_order_detail_money, 22);
        sViewsWithIds.put(R.id.sell_order_detail_space2, 23);
        sViewsWithIds.put(R.id.sell_order_detail_id_label, 24);
        sViewsWithIds.put(R.id.sell_order_detail_id, 25);
        sViewsWithIds.put(R.id.sell_order_detail_creat_time_label, 26);
        sViewsWithIds.put(R.id.sell_order_detail_creat_time, 27);
        sViewsWithIds.put(R.id.sell_order_detail_pay_time_label, 28);
        sViewsWithIds.put(R.id.sell_order_detail_pay_time, 29);
        sViewsWithIds.put(R.id.sell_order_detail_trade_sucess_time_label, 30);
        sViewsWithIds.put(R.id.sell_order_detail_trade_sucess_time, 31);
        sViewsWithIds.put(R.id.sell_order_detail_phone_btn, 32);
        sViewsWithIds.put(R.id.v_top, 33);
        sViewsWithIds.put(R.id.base_iv_left, 34);
        sViewsWithIds.put(R.id.base_tv_center, 35);
    }

    /**
     * Starts at -1, all bits set, so hasPendingBindings is already true before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public FragmnetSellOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root, putting root at index 0 and each view whose id is in
        // sViewsWithIds at its mapped index; 36 must equal the highest index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmnetSellOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. Each cast index must agree with
        // sViewsWithIds, for example bindings[1] is the status TextView because
        // sell_order_detail_status_tv maps to 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[34]
            , (TextView) bindings[35]
            , (FrameLayout) bindings[13]
            , (ImageView) bindings[2]
            , (RoundedImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[27]
            , (TextView) bindings[26]
            , (TextView) bindings[25]
            , (TextView) bindings[24]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (View) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (TextView) bindings[29]
            , (TextView) bindings[28]
            , (TextView) bindings[32]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[12]
            , (View) bindings[23]
            , (TextView) bindings[1]
            , (TextView) bindings[17]
            , (View) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (TextView) bindings[31]
            , (TextView) bindings[30]
            , (TextView) bindings[18]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (View) bindings[33]
            );
        // Clears the tag the layout put on its root, which mapBindings has already read.
        this.sellOrderDetailRoot.setTag(null);
        // Stores this binding on root so it can later be found from that view.
        setRootTag(root);
        // Queues the first pass, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1754, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Taking the lock keeps this write from interleaving with the reads and clears in
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock; it schedules the pass that ends in executeBindings rather than
        // running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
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
        // With no observable fields registered, no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so the pass only clears the dirty bits, and
            // hasPendingBindings is false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
