/*
 * Binds the activity_web_contaner layout: mapBindings places its views into nine slots, which are
 * cast and passed to the parent constructor, and pending work is tracked in mDirtyFlags. The
 * layout has no variables, so the only source of change is the included empty-view binding watched
 * in local field 0. A change report sets bit 0x1. invalidateAll sets bit 0x2 and cascades to the
 * included binding. executeBindings clears the bits and runs the included binding's pending work.
 * Every overriding method except setVariable first offers the call to PatchProxy.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public class ActivityWebContanerBindingImpl extends ActivityWebContanerBinding {

  public static ChangeQuickRedirect changeQuickRedirect;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots in all; slot 0, the root, includes layout_buy_car_list_empty, whose binding lands
    // in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[]{"layout_buy_car_list_empty"}, new int[]{2}, new int[]{R.layout.layout_buy_car_list_empty});
    // Maps view ids to slots so mapBindings can also place views found by id; slot 1 and slots 3
    // to 8 come from here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading_view, 1);
    sViewsWithIds.put(R.id.fl_web_container_title_stub, 3);
    sViewsWithIds.put(R.id.tv_web_back, 4);
    sViewsWithIds.put(R.id.tv_web_title, 5);
    sViewsWithIds.put(R.id.fl_web_container, 6);
    sViewsWithIds.put(R.id.fl_web_container_float_btn_stub, 7);
    sViewsWithIds.put(R.id.fl_clue, 8);
  }

  /**
   * Starts with every bit set, so the binding counts as pending until invalidateAll in the
   * constructor replaces the value.
   */
  private long mDirtyFlags = -1L;

  public ActivityWebContanerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityWebContanerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The array indexes match the slots from the static block, e.g. bindings[0] is the
    // ConstraintLayout root and bindings[2] the included binding.
    super(bindingComponent, root, 1
        , (com.lorvalix.app.databinding.LayoutBuyCarListEmptyBinding) bindings[2]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[3]
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // Links emptyView to this binding as its container, so the included layout is handled as part
    // of this one.
    setContainedBinding(this.emptyView);
    this.flWebContainerRoot.setTag(null);
    // Stores this binding on the root view so the view can later be mapped back to it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1226, new Class[0], void.class).isSupported)
      return;
    synchronized(this) {
      // Assigns rather than ORs, so an earlier 0x1 bit is dropped; the full rebind already covers
      // it.
      mDirtyFlags = 0x2L;
    }
    // The included binding is invalidated as well, so its views refresh in the same pass.
    emptyView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1227, new Class[0], boolean.class);
    if (proxyResult.isSupported) { return (boolean) proxyResult.result;}
    synchronized(this) {
      // Pending if this binding has any dirty bit or the included binding still has work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (emptyView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing, since this layout declares no variables.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    if(PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 1228, new Class[]{LifecycleOwner.class}, void.class).isSupported)
      return;
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same lifecycle owner as this one.
    emptyView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect, false, 1229, new Class[]{int.class, Object.class, int.class}, boolean.class);
    if (proxyResult.isSupported) { return (boolean) proxyResult.result;}
    // Only local field 0, the included emptyView, is watched; any other id returns false and
    // requests no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeEmptyView((com.lorvalix.app.databinding.LayoutBuyCarListEmptyBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEmptyView(LayoutBuyCarListEmptyBinding EmptyView, int fieldId) {
    // Field id 0 is the id the library reports for a whole-object change; only that id sets bit
    // 0x1 and returns true.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1230, new Class[0], void.class).isSupported)
      return;
    synchronized(this) {
      // No views here are bound from expressions, so after the flags are cleared the only work
      // left is the included binding's pending updates.
      mDirtyFlags = 0;
    }
    executeBindingsOn(emptyView);
  }
}
