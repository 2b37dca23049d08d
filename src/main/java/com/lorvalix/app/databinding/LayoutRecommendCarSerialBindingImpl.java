/*
 * Binds the recommended car series layout. The static table maps the five view ids to slots 1 to
 * 5, and mapBindings fills a six-slot array with the root at slot 0. The private constructor then
 * casts those slots into the parent's fields in the same order. The layout has no variables and no
 * observable fields, so invalidateAll sets the only tracked dirty bit and executeBindings clears
 * it.
 */
package com.lorvalix.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvalix.app.R;

public class LayoutRecommendCarSerialBindingImpl extends LayoutRecommendCarSerialBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must line up with the cast positions in the private constructor. Swapping two
    // entries would put a view in the wrong field or fail the cast.
    sViewsWithIds.put(R.id.recommend_serial_new_banner, 1);
    sViewsWithIds.put(R.id.recommend_serial_special_bg, 2);
    sViewsWithIds.put(R.id.recommend_serial_special_car_img, 3);
    sViewsWithIds.put(R.id.recommend_serial_special_price_label, 4);
    sViewsWithIds.put(R.id.recommend_serial_special_serial_name, 5);
  }
  private long mDirtyFlags = -1;

  public LayoutRecommendCarSerialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: one root plus five mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LayoutRecommendCarSerialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zhpan.bannerview.BannerViewPager) bindings[1]
        , (View) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
    ((View) bindings[0]).setTag(null);
    // setRootTag stores this binding on the root view, so a later bind on that view finds this
    // instance.
    setRootTag(root);
    // Starting fully dirty makes the first scheduled pass run executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returning false means the variable id is not recognized, because the layout declares no
    // variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
