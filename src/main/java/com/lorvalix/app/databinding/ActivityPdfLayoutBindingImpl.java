/*
 * Concrete binding for activity_pdf_layout that has no variables and no observed fields, so its
 * binding work reduces to one dirty flag. The public constructor lets mapBindings walk the root
 * into a three-slot array, and the private constructor casts those slots into the parent's fields.
 * invalidateAll sets mDirtyFlags to 1, hasPendingBindings reports it, and executeBindings clears
 * it, each under the object's lock.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class ActivityPdfLayoutBindingImpl extends ActivityPdfLayoutBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.pdf_pager, 1);
    sViewsWithIds.put(R.id.pdf_page_count, 2);
  }

  public ActivityPdfLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 3 covers slot 0 for the root plus the two mapped ids; a new id at slot 3 would need
    // this count raised.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  /**
   * There is nothing to apply, so it only clears the flag, which makes hasPendingBindings return
   * false.
   */
  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1202, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private ActivityPdfLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // The root at bindings[0] is also the public pdfRoot field, so no separate private root field
    // is kept.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[2], (com.github.barteksc.pdfviewer.PDFView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);

    this.pdfRoot.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and schedules a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  /**
   * Starts at -1, every bit set. The initializer runs after super returns and before the
   * constructor body, so invalidateAll then narrows it to 1.
   */
  private long mDirtyFlags = -1L;
}
