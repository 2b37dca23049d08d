/*
 * Provides the concrete binding for layout_car_detail_basic, whose job is to locate each view and
 * hand it to the superclass. The public constructor runs ViewDataBinding.mapBindings over the
 * root, using sViewsWithIds to place each view with an id into a 49-slot array. The private
 * constructor then casts those slots into the order the superclass expects. The only per-instance
 * state is mDirtyFlags, guarded by synchronized(this): invalidateAll sets it, hasPendingBindings
 * reads it, and executeBindings clears it without touching any view.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.widget.CarLabelLayout;
import com.zhpan.bannerview.BannerViewPager;

public class LayoutCarDetailBasicBindingImpl extends LayoutCarDetailBasicBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1 with all bits set, so the binding reports pending work even before invalidateAll;
   * the constructor then narrows it to 1.
   */
  private long mDirtyFlags = -1L;

  static {
    // No included layouts, so mapBindings has no nested binding to resolve.
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is left out because it holds the
    // root, and 48 is the highest slot used. A new view needs an unused slot here and a matching
    // cast in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.car_detail_basic_banner, 1);
    sViewsWithIds.put(R.id.car_detail_test_ucar_id, 2);
    sViewsWithIds.put(R.id.car_detail_basic_status, 3);
    sViewsWithIds.put(R.id.car_detail_basic_banner_img_txt, 4);
    sViewsWithIds.put(R.id.car_detail_basic_banner_video_txt, 5);
    sViewsWithIds.put(R.id.car_detail_basic_banner_vr_txt, 6);
    sViewsWithIds.put(R.id.car_detail_basic_banner_vr_inside_txt, 7);
    sViewsWithIds.put(R.id.basic_car_basic_label_layout_group, 8);
    sViewsWithIds.put(R.id.car_detail_basic_label_layout, 9);
    sViewsWithIds.put(R.id.car_detail_basic_label_line_store, 10);
    sViewsWithIds.put(R.id.car_detail_basic_label_one_price, 11);
    sViewsWithIds.put(R.id.car_detail_basic_label_good_status, 12);
    sViewsWithIds.put(R.id.car_detail_basic_label_real, 13);
    sViewsWithIds.put(R.id.car_detail_basic_car_price, 14);
    sViewsWithIds.put(R.id.car_detail_basic_car_price_unit, 15);
    sViewsWithIds.put(R.id.car_detail_basic_car_old_price, 16);
    sViewsWithIds.put(R.id.car_detail_basic_car_price_tax, 17);
    sViewsWithIds.put(R.id.basic_car_look_pay_btn, 18);
    sViewsWithIds.put(R.id.basic_car_promotion_group, 19);
    sViewsWithIds.put(R.id.car_detail_basic_promotion_layout, 20);
    sViewsWithIds.put(R.id.car_detail_basic_promotion_more, 21);
    sViewsWithIds.put(R.id.car_detail_basic_promotion_more_img, 22);
    sViewsWithIds.put(R.id.basic_car_label_group, 23);
    sViewsWithIds.put(R.id.car_detail_basic_label_more, 24);
    sViewsWithIds.put(R.id.car_detail_basic_label_more_img, 25);
    sViewsWithIds.put(R.id.car_detail_basic_car_name, 26);
    sViewsWithIds.put(R.id.car_detail_basic_car_info_group, 27);
    sViewsWithIds.put(R.id.car_detail_basic_car_info_bg, 28);
    sViewsWithIds.put(R.id.car_detail_basic_car_info_space, 29);
    sViewsWithIds.put(R.id.car_detail_basic_car_plate_time, 30);
    sViewsWithIds.put(R.id.car_detail_basic_car_plate_time_line, 31);
    sViewsWithIds.put(R.id.car_detail_basic_car_plate_time_label, 32);
    sViewsWithIds.put(R.id.car_detail_basic_car_mile, 33);
    sViewsWithIds.put(R.id.basic_car_mile_tip, 34);
    sViewsWithIds.put(R.id.car_mile_iv_bg, 35);
    sViewsWithIds.put(R.id.car_detail_basic_car_mile_line, 36);
    sViewsWithIds.put(R.id.car_detail_basic_car_mile_label, 37);
    sViewsWithIds.put(R.id.car_detail_basic_effluent_standard, 38);
    sViewsWithIds.put(R.id.basic_car_effluent_tip, 39);
    sViewsWithIds.put(R.id.basic_car_effluent_line, 40);
    sViewsWithIds.put(R.id.car_detail_basic_effluent_standard_label, 41);
    sViewsWithIds.put(R.id.iv_bg, 42);
    sViewsWithIds.put(R.id.car_detail_basic_car_insurance_img, 43);
    sViewsWithIds.put(R.id.car_detail_basic_car_insurance_txt, 44);
    sViewsWithIds.put(R.id.car_detail_basic_car_insurance_bg, 45);
    sViewsWithIds.put(R.id.car_detail_basic_h_line, 46);
    sViewsWithIds.put(R.id.car_detail_basic_car_label_layout, 47);
    sViewsWithIds.put(R.id.car_detail_basic_car_rank_label, 48);
  }

  public LayoutCarDetailBasicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 49 is the array size: slot 0 for the root plus the 48 ids registered above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
  }

  private LayoutCarDetailBasicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each bindings[n] must match the slot given in sViewsWithIds; for example,
    // basic_car_basic_label_layout_group is put at 8 and read as bindings[8]. A mismatch either
    // throws ClassCastException or hands the wrong view to a field of the same type.
    super(bindingComponent, root, 0, (Group) bindings[8], (View) bindings[40], (ImageView) bindings[39], (Group) bindings[23], (TextView) bindings[18], (ImageView) bindings[34], (Group) bindings[19], (BannerViewPager) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[6], (View) bindings[28], (Group) bindings[27], (Space) bindings[29], (View) bindings[45], (ImageView) bindings[43], (TextView) bindings[44], (CarLabelLayout) bindings[47], (TextView) bindings[33], (TextView) bindings[37], (View) bindings[36], (TextView) bindings[26], (TextView) bindings[16], (TextView) bindings[30], (TextView) bindings[32], (View) bindings[31], (TextView) bindings[14], (TextView) bindings[17], (TextView) bindings[15], (TextView) bindings[48], (TextView) bindings[38], (TextView) bindings[41], (View) bindings[46], (TextView) bindings[12], (View) bindings[9], (TextView) bindings[10], (View) bindings[24], (ImageView) bindings[25], (TextView) bindings[11], (TextView) bindings[13], (CarLabelLayout) bindings[20], (View) bindings[21], (ImageView) bindings[22], (ConstraintLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2], (View) bindings[35], (View) bindings[42]);
    // Clears the root's tag now that mapBindings has used it, and setRootTag then attaches this
    // binding to the root view.
    this.carDetailBasicRoot.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind. executeBindings writes no views, so that
    // rebind only resets mDirtyFlags.
    invalidateAll();
  }

  /**
   * Overwrites the flags rather than ORing them. Apart from 0 and the initial -1, 1 is the only
   * value any method here stores.
   */
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1930, new Class[0], void.class).isSupported) {
      return;
    }

    synchronized (this) {
      this.mDirtyFlags = 1L;
    }

    requestRebind();
  }

  /**
   * True from construction until executeBindings runs, and again after each invalidateAll.
   */
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0L;
    }
  }

  /**
   * Stores nothing and sets no flag, so calling it never triggers a rebind.
   */
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  /**
   * Only clears the dirty flags. No view is written, so every view's content is set by callers
   * through the public fields.
   */
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  /**
   * Always false: with a local field count of 0 nothing observable is registered, so no field
   * change ever marks this binding dirty.
   */
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
