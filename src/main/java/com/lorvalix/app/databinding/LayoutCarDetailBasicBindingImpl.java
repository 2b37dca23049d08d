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
import com.lorvalix.app.widget.CarLabelLayout;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Concrete binding with no variables and no expressions. It only resolves views by id and tracks a
 * dirty flag.
 */
public class LayoutCarDetailBasicBindingImpl extends LayoutCarDetailBasicBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so hasPendingBindings is true from construction until the first
   * executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is not listed because it holds
    // the root, so ids cover slots 1 to 48. For example, the id put at 8 is what
    // basicCarBasicLabelLayoutGroup is cast from.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362273, 1);
    sViewsWithIds.put(2131362338, 2);
    sViewsWithIds.put(2131362311, 3);
    sViewsWithIds.put(2131362274, 4);
    sViewsWithIds.put(2131362275, 5);
    sViewsWithIds.put(2131362277, 6);
    sViewsWithIds.put(2131362276, 7);
    sViewsWithIds.put(2131362027, 8);
    sViewsWithIds.put(2131362301, 9);
    sViewsWithIds.put(2131362302, 10);
    sViewsWithIds.put(2131362305, 11);
    sViewsWithIds.put(2131362300, 12);
    sViewsWithIds.put(2131362306, 13);
    sViewsWithIds.put(2131362293, 14);
    sViewsWithIds.put(2131362295, 15);
    sViewsWithIds.put(2131362289, 16);
    sViewsWithIds.put(2131362294, 17);
    sViewsWithIds.put(2131362031, 18);
    sViewsWithIds.put(2131362033, 19);
    sViewsWithIds.put(2131362307, 20);
    sViewsWithIds.put(2131362308, 21);
    sViewsWithIds.put(2131362309, 22);
    sViewsWithIds.put(2131362030, 23);
    sViewsWithIds.put(2131362303, 24);
    sViewsWithIds.put(2131362304, 25);
    sViewsWithIds.put(2131362288, 26);
    sViewsWithIds.put(2131362279, 27);
    sViewsWithIds.put(2131362278, 28);
    sViewsWithIds.put(2131362280, 29);
    sViewsWithIds.put(2131362290, 30);
    sViewsWithIds.put(2131362292, 31);
    sViewsWithIds.put(2131362291, 32);
    sViewsWithIds.put(2131362285, 33);
    sViewsWithIds.put(2131362032, 34);
    sViewsWithIds.put(2131362365, 35);
    sViewsWithIds.put(2131362287, 36);
    sViewsWithIds.put(2131362286, 37);
    sViewsWithIds.put(2131362297, 38);
    sViewsWithIds.put(2131362029, 39);
    sViewsWithIds.put(2131362028, 40);
    sViewsWithIds.put(2131362298, 41);
    sViewsWithIds.put(2131363276, 42);
    sViewsWithIds.put(2131362282, 43);
    sViewsWithIds.put(2131362283, 44);
    sViewsWithIds.put(2131362281, 45);
    sViewsWithIds.put(2131362299, 46);
    sViewsWithIds.put(2131362284, 47);
    sViewsWithIds.put(2131362296, 48);
  }

  public LayoutCarDetailBasicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count 49 must be one more than the highest index in the table (48). A larger index
    // would fall outside the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
  }

  private LayoutCarDetailBasicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the parent constructor's parameter order, not slot order. For example, the
    // second argument is slot 40, and the root ConstraintLayout is slot 0 near the end.
    super(bindingComponent, root, 0, (Group) bindings[8], (View) bindings[40], (ImageView) bindings[39], (Group) bindings[23], (TextView) bindings[18], (ImageView) bindings[34], (Group) bindings[19], (BannerViewPager) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[6], (View) bindings[28], (Group) bindings[27], (Space) bindings[29], (View) bindings[45], (ImageView) bindings[43], (TextView) bindings[44], (CarLabelLayout) bindings[47], (TextView) bindings[33], (TextView) bindings[37], (View) bindings[36], (TextView) bindings[26], (TextView) bindings[16], (TextView) bindings[30], (TextView) bindings[32], (View) bindings[31], (TextView) bindings[14], (TextView) bindings[17], (TextView) bindings[15], (TextView) bindings[48], (TextView) bindings[38], (TextView) bindings[41], (View) bindings[46], (TextView) bindings[12], (View) bindings[9], (TextView) bindings[10], (View) bindings[24], (ImageView) bindings[25], (TextView) bindings[11], (TextView) bindings[13], (CarLabelLayout) bindings[20], (View) bindings[21], (ImageView) bindings[22], (ConstraintLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2], (View) bindings[35], (View) bindings[42]);
    // Clears the tag read during view mapping before setRootTag stores this binding on the root.
    this.carDetailBasicRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1930, new Class[0], void.class).isSupported) {
      return;
    }

    synchronized (this) {
      this.mDirtyFlags = 1L;
    }

    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0L;
    }
  }

  /**
   * No variable is held, so every id is reported as accepted and the value is dropped.
   */
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  /**
   * There are no expressions to evaluate, so running bindings only clears the pending state.
   */
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  /**
   * No observed fields exist, so a change never triggers a rebind.
   */
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
