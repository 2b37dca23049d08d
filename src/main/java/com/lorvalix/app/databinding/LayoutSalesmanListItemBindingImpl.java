/*
 * Binds the salesman list item layout. Eleven ids map to slots 1 to 11, and mapBindings fills a
 * twelve-slot array with the root at slot 0. The private constructor casts slots 1 to 5 as image
 * views and 6 to 11 as text views, in the parent's parameter order. No variables or observable
 * fields exist, so a rebind only clears the dirty bit set by invalidateAll.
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

public class LayoutSalesmanListItemBindingImpl extends LayoutSalesmanListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Image view ids take slots 1 to 5 and text view ids take 6 to 11. The constructor's casts
    // depend on this split.
    sViewsWithIds.put(R.id.iv_phone, 1);
    sViewsWithIds.put(R.id.iv_salesman_head_pic, 2);
    sViewsWithIds.put(R.id.iv_salesman_service, 3);
    sViewsWithIds.put(R.id.iv_wechat, 4);
    sViewsWithIds.put(R.id.iv_zan, 5);
    sViewsWithIds.put(R.id.tv_phone, 6);
    sViewsWithIds.put(R.id.tv_salesman_desc, 7);
    sViewsWithIds.put(R.id.tv_salesman_label, 8);
    sViewsWithIds.put(R.id.tv_salesman_name, 9);
    sViewsWithIds.put(R.id.tv_salesman_position, 10);
    sViewsWithIds.put(R.id.tv_wechat, 11);
  }
  private long mDirtyFlags = -1;

  public LayoutSalesmanListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the root plus eleven mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private LayoutSalesmanListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        );
    ((View) bindings[0]).setTag(null);
    // setRootTag stores this binding on the root view, so a later bind on the same view returns
    // this instance.
    setRootTag(root);
    // Marks everything dirty so the first scheduled pass runs executeBindings once.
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
    // Returns false for any id, because the layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, resetting the flag ends the rebind.
      mDirtyFlags = 0;
    }
  }
}
