/*
 * Concrete binding for the price info layout. A static table gives each of 35 view ids a slot from
 * 1 to 35, mapBindings fills a 36-slot array from the inflated tree, and the constructor casts
 * those slots into the parent's fields, keeping slot 0 for the root. A single long flag tracks
 * whether a rebind is pending: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it. No variable or observed field feeds the views, so a rebind writes nothing to them.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.view.roundedimageview.RoundedImageView;

public class LayoutBuyPlanPriceInfoBindingImpl extends LayoutBuyPlanPriceInfoBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from 1 to 35 with no gaps. A skipped number leaves its array slot null, and a
     * repeated number leaves two fields sharing one view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending. The initial -1 becomes 1 when the constructor calls
     * invalidateAll, and executeBindings returns it to 0.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.buy_plan_price_title, 1);
        sViewsWithIds.put(R.id.buy_plan_price_appoint_btn, 2);
        sViewsWithIds.put(R.id.buy_plan_car_img, 3);
        sViewsWithIds.put(R.id.buy_plan_car_name, 4);
        sViewsWithIds.put(R.id.v_line, 5);
        sViewsWithIds.put(R.id.buy_plan_buy_way_title, 6);
        sViewsWithIds.put(R.id.buy_way_all_money_tab, 7);
        sViewsWithIds.put(R.id.buy_way_fenqi_tab, 8);
        sViewsWithIds.put(R.id.buy_plan_price_list, 9);
        sViewsWithIds.put(R.id.v_line_feed, 10);
        sViewsWithIds.put(R.id.tv_all_price, 11);
        sViewsWithIds.put(R.id.tv_all_price_des, 12);
        sViewsWithIds.put(R.id.tv_yuan, 13);
        sViewsWithIds.put(R.id.group_feed_des, 14);
        sViewsWithIds.put(R.id.v_bg_feed, 15);
        sViewsWithIds.put(R.id.iv_arrow_up, 16);
        sViewsWithIds.put(R.id.tv_title1, 17);
        sViewsWithIds.put(R.id.ll_price_online, 18);
        sViewsWithIds.put(R.id.tv_price_online, 19);
        sViewsWithIds.put(R.id.iv_arrow_d, 20);
        sViewsWithIds.put(R.id.tv_title2, 21);
        sViewsWithIds.put(R.id.ll_price_end, 22);
        sViewsWithIds.put(R.id.tv_price_end, 23);
        sViewsWithIds.put(R.id.tv_lock_car, 24);
        sViewsWithIds.put(R.id.v_line2, 25);
        sViewsWithIds.put(R.id.group_fenqi, 26);
        sViewsWithIds.put(R.id.v_bg_way, 27);
        sViewsWithIds.put(R.id.buy_plan_fenqi_tag, 28);
        sViewsWithIds.put(R.id.ll_financial, 29);
        sViewsWithIds.put(R.id.tv_first_pay, 30);
        sViewsWithIds.put(R.id.tv_wan, 31);
        sViewsWithIds.put(R.id.tv_month_pay, 32);
        sViewsWithIds.put(R.id.tv_num, 33);
        sViewsWithIds.put(R.id.tv_test, 34);
        sViewsWithIds.put(R.id.tv_tip, 35);
    }

    public LayoutBuyPlanPriceInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the table's 35 slots plus the root in slot 0. For example, the view with
        // R.id.tv_num is stored in bindings[33], which the next constructor passes in the tvNum
        // position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private LayoutBuyPlanPriceInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match a slot in sViewsWithIds. For example, buyPlanBuyWayTitle takes
        // bindings[6], which is filled for id R.id.buy_plan_buy_way_title. Adding a view means updating the table,
        // the array size and this call together.
        super(bindingComponent, root, 0, (TextView) bindings[6], (RoundedImageView) bindings[3], (TextView) bindings[4], (RecyclerView) bindings[28], (TextView) bindings[2], (RecyclerView) bindings[9], (TextView) bindings[1], (TextView) bindings[7], (TextView) bindings[8], (Group) bindings[14], (Group) bindings[26], (ImageView) bindings[20], (ImageView) bindings[16], (LinearLayout) bindings[29], (LinearLayout) bindings[22], (LinearLayout) bindings[18], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[30], (TextView) bindings[24], (TextView) bindings[32], (TextView) bindings[33], (TextView) bindings[23], (TextView) bindings[19], (TextView) bindings[34], (TextView) bindings[35], (TextView) bindings[17], (TextView) bindings[21], (TextView) bindings[31], (TextView) bindings[13], (View) bindings[15], (View) bindings[27], (View) bindings[5], (View) bindings[25], (View) bindings[10]);
        // Slot 0 is the root ConstraintLayout; it is kept here because the parent class exposes no
        // field for it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root already sits in its slot, so its tag is cleared; setRootTag then stores this
        // binding on the root so the binding can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first rebind pass is requested.
        invalidateAll();
    }

    public void invalidateAll() {
        // When PatchProxy handles the call, the flag is left unchanged and no rebind is requested.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1890, new Class[0], Void.TYPE).isSupported) {
            // Shares this monitor with hasPendingBindings and executeBindings; without it, a write
            // to the long flag is not atomic.
            synchronized (this) {
                this.mDirtyFlags = 1;
            }
            // Runs after the lock is released, so the requested rebind never waits on this monitor
            // from inside this method.
            requestRebind();
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id.
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field change triggers a rebind.
        return false;
    }

    public void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole rebind; no view is written, so values set on the
            // views by other code persist.
            this.mDirtyFlags = 0;
        }
    }
}
