/*
 * Wires the appointment card layout's views into the parent binding's fields. The constructor has
 * mapBindings fill a fourteen-slot array, with the root in slot 0 and thirteen id-tagged views in
 * slots 1 to 13, and passes them in the parent's parameter order. The root ConstraintLayout is
 * kept in a private field. invalidateAll sets the dirty flag and requests a rebind;
 * executeBindings only clears it because no variables are bound.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.view.roundedimageview.RoundedImageView;
import com.lorvalix.app.widget.ratingbar.AndRatingBar;

public class LayoutHomeAppointmentItemCardBindingImpl extends LayoutHomeAppointmentItemCardBinding {

  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * The root has no public field in the parent, so it is kept here.
   */
  @NonNull
  private final ConstraintLayout mboundView0;
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot example: R.id.g_phone maps to 13, so bindings[13] is cast to Group and becomes gPhone,
   * the first view argument below.
   */
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_sale, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_address, 3);
    sViewsWithIds.put(R.id.v_divider, 4);
    sViewsWithIds.put(R.id.iv_rate, 5);
    sViewsWithIds.put(R.id.tv_rate_content, 6);
    sViewsWithIds.put(R.id.rb, 7);
    sViewsWithIds.put(R.id.g_rb, 8);
    sViewsWithIds.put(R.id.iv_phone, 9);
    sViewsWithIds.put(R.id.tv_phone_content, 10);
    sViewsWithIds.put(R.id.tv_phone_call, 11);
    sViewsWithIds.put(R.id.iv_right, 12);
    sViewsWithIds.put(R.id.g_phone, 13);
  }

  /**
   * Nonzero at construction, so hasPendingBindings reports true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public LayoutHomeAppointmentItemCardBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private LayoutHomeAppointmentItemCardBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow field order, not slot order. For example, the three ImageViews come from
    // slots 9, 5 and 12, and the five TextViews from slots 3, 2, 11, 10 and 6. Since these slots
    // share types, a swapped index would pass the cast and silently bind the wrong view.
    super(bindingComponent,
        root, 0, (Group) bindings[13],
        (Group) bindings[8],
        (ImageView) bindings[9],
        (ImageView) bindings[5],
        (ImageView) bindings[12],
        (RoundedImageView) bindings[1],
        (AndRatingBar) bindings[7],
        (TextView) bindings[3],
        (TextView) bindings[2],
        (TextView) bindings[11],
        (TextView) bindings[10],
        (TextView) bindings[6],
        (View) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag records this binding on root.
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // When the patch proxy reports support, the patched code replaces this body and no rebind is
    // requested here.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2058, new Class[0],
        Void.TYPE).isSupported) {
      return;
    }
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every variableId without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag is the whole rebind here, so hasPendingBindings becomes false until
    // invalidateAll is called again.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
