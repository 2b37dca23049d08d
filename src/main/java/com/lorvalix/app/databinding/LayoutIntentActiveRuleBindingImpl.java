/*
 * Shows the item String in the layout's root TextView. setItem, or setVariable with id 1, stores
 * the value, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the flags under the lock. It then copies the item into the text
 * view when either bit was set.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class LayoutIntentActiveRuleBindingImpl extends LayoutIntentActiveRuleBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final TextView mboundView0;

  public LayoutIntentActiveRuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private LayoutIntentActiveRuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    mboundView0 = (TextView) bindings[0];
    mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2118, new Class[0], Void.TYPE).isSupported){
      return;
    }
    synchronized(this) {
        // This replaces any pending bits with 0x2 only. executeBindings still updates the text
        // because its mask 0x3 includes that bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    Object[] args = new Object[2];
    args[0] = new Integer(variableId);
    args[1] = variable;
    // The id is boxed as an Integer since the argument array holds objects; Integer.TYPE keeps the
    // declared int type.
    PatchProxyResult result = PatchProxy.proxy(args, this, changeQuickRedirect, false, 2119, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
    if (result.isSupported) {
      return (Boolean) result.result;
    }

        boolean variableSet = true;
        // Only id 1 is recognized; any other id returns false, so the caller knows the variable
        // was not taken. A non-null value that is not a String makes the cast throw
        // ClassCastException.
        if (1 == variableId) {
            setItem((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
  }

  @Override
  public void setItem(@Nullable String Item) {
    if(PatchProxy.proxy(new Object[]{Item}, this, changeQuickRedirect, false, 2120, new Class[]{String.class}, Void.TYPE).isSupported){
      return;
    }
    this.mItem = Item;
    synchronized(this) {
        // The OR keeps a pending 0x2 from invalidateAll; for example, 0x2 | 0x1 gives 0x3.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2121, new Class[0], Void.TYPE).isSupported){
      return;
    }
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared in one locked step, so a setItem arriving after this point
      // sets a fresh bit and schedules its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String item = mItem;

    // Example: after setItem alone the flags are 0x1, and 0x1 & 0x3 is 1, so the text is set; with
    // flags at 0 nothing is written.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView0, item);
    }
  }

  // bit 0x1: item changed, bit 0x2: full rebind requested
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
