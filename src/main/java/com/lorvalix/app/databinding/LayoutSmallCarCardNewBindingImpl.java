/*
 * Binds the small car card layout. A single scan of the inflated view tree fills 44 slots: slot 0
 * is the root ConstraintLayout and slots 1 to 43 are the views listed in sViewsWithIds. The
 * private constructor then hands those slots to the parent as typed view fields. The layout binds
 * no variables, so the dirty-flag cycle is minimal: invalidateAll sets one bit and schedules a
 * rebind, hasPendingBindings reports whether any bit is set, and executeBindings only clears the
 * bits. invalidateAll first asks PatchProxy whether a patch handles the call and, if so, returns
 * without doing anything else.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class LayoutSmallCarCardNewBindingImpl extends LayoutSmallCarCardNewBinding  {
    /**
     * Patch hook passed to PatchProxy; in this class only invalidateAll routes through it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * No included sub-layouts, so mapBindings has nothing to nest.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Every slot must be unique, below the 44
     * passed to mapBindings, and match the cast used for it in the private constructor. For
     * example, car_price is put in slot 23, so bindings[23] is the view cast to TextView for the
     * price field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.car_item_select_img, 1);
        sViewsWithIds.put(R.id.iv_car_remind_bg, 2);
        sViewsWithIds.put(R.id.iv_car_remind_icon, 3);
        sViewsWithIds.put(R.id.tv_remind_name, 4);
        sViewsWithIds.put(R.id.g_remind_car, 5);
        sViewsWithIds.put(R.id.car_card_content, 6);
        sViewsWithIds.put(R.id.car_card_img, 7);
        sViewsWithIds.put(R.id.car_action_live_tip, 8);
        sViewsWithIds.put(R.id.car_video_play, 9);
        sViewsWithIds.put(R.id.car_vr_flag, 10);
        sViewsWithIds.put(R.id.tv_online_status, 11);
        sViewsWithIds.put(R.id.fl_car_condition, 12);
        sViewsWithIds.put(R.id.car_status_parent, 13);
        sViewsWithIds.put(R.id.car_status, 14);
        sViewsWithIds.put(R.id.fl_item_tag, 15);
        sViewsWithIds.put(R.id.fl_img, 16);
        sViewsWithIds.put(R.id.tv_car_name, 17);
        sViewsWithIds.put(R.id.car_year_mile, 18);
        sViewsWithIds.put(R.id.car_location_city, 19);
        sViewsWithIds.put(R.id.car_label_container, 20);
        sViewsWithIds.put(R.id.car_rank_label_container, 21);
        sViewsWithIds.put(R.id.iv_car_activity_label, 22);
        sViewsWithIds.put(R.id.car_price, 23);
        sViewsWithIds.put(R.id.car_price_unit, 24);
        sViewsWithIds.put(R.id.car_first_pay, 25);
        sViewsWithIds.put(R.id.car_price_right_side, 26);
        sViewsWithIds.put(R.id.barrier_buy_bottom1, 27);
        sViewsWithIds.put(R.id.buy_car_item_collect, 28);
        sViewsWithIds.put(R.id.buy_car_item_collect_view, 29);
        sViewsWithIds.put(R.id.buy_car_item_appoint_btn, 30);
        sViewsWithIds.put(R.id.buy_car_item_chat, 31);
        sViewsWithIds.put(R.id.tv_view_time, 32);
        sViewsWithIds.put(R.id.buy_car_item_pk, 33);
        sViewsWithIds.put(R.id.buy_car_item_pk_btn, 34);
        sViewsWithIds.put(R.id.buy_car_pk_flag, 35);
        sViewsWithIds.put(R.id.collect_item_buy_btn, 36);
        sViewsWithIds.put(R.id.collect_item_similar_parent, 37);
        sViewsWithIds.put(R.id.collect_item_similar_btn, 38);
        sViewsWithIds.put(R.id.collect_item_similar_icon, 39);
        sViewsWithIds.put(R.id.collect_item_similar_cars_parent, 40);
        sViewsWithIds.put(R.id.collect_item_similar_cars, 41);
        sViewsWithIds.put(R.id.barrier_buy_bottom, 42);
        sViewsWithIds.put(R.id.v_divider, 43);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root once and returns 44 slots, the root plus 43 ids. The count must stay
     * above the largest slot in sViewsWithIds, here 43, when views are added.
     */
    public LayoutSmallCarCardNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private LayoutSmallCarCardNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says the binding observes no local fields. The slots are passed in the parent
        // constructor's parameter order, not slot order, so bindings[42] (barrier_buy_bottom)
        // comes first and bindings[43] (v_divider) last. A cast that disagrees with the real view
        // type fails here with a ClassCastException.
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
        // Slot 0 is the root, held privately because the parent has no field for it. Its tag is
        // cleared before setRootTag reuses the tag for this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup for the same view returns this
        // instance instead of mapping again.
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass is due.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // When a patch handles the call, the method returns at once and neither the flags nor the
        // rebind request change.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2261, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The lock guards mDirtyFlags, which executeBindings clears under the same monitor. 0x1 is
        // the only bit used, since the layout has no variables.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock so a flag set on another thread is seen. Any non-zero value counts
        // as pending, including the initial all-ones.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted while storing nothing, as no variables exist here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the bits: with no expressions there is nothing to write to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
