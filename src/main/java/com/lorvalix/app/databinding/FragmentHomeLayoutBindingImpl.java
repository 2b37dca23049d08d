/*
 * Concrete binding for the home layout. It locates 25 views into an array and hands them to the
 * parent constructor. Nothing is observed or bound to data, so its binding cycle only sets and
 * clears a dirty flag. invalidateAll sets the flag to 0x1 and requests a rebind, and
 * executeBindings resets it to 0, after which hasPendingBindings reports false. Of its methods,
 * only invalidateAll consults PatchProxy first.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvalix.app.R;

public class FragmentHomeLayoutBindingImpl extends FragmentHomeLayoutBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so mapBindings works from the id table alone.
    sIncludes = null;
    // Maps 24 ids to slots 1 to 24. With slot 0 as the root, that makes 25 slots, the count passed
    // to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_white_bg, 1);
    sViewsWithIds.put(R.id.view_top_index, 2);
    sViewsWithIds.put(R.id.iv_top_index, 3);
    sViewsWithIds.put(R.id.iv_top_logo, 4);
    sViewsWithIds.put(R.id.ll_refresh_header, 5);
    sViewsWithIds.put(R.id.pull_to_refresh_text, 6);
    sViewsWithIds.put(R.id.pull_to_refresh_image, 7);
    sViewsWithIds.put(R.id.home_smart_refresh, 8);
    sViewsWithIds.put(R.id.fl_logo, 9);
    sViewsWithIds.put(R.id.fl_store_count, 10);
    sViewsWithIds.put(R.id.title_space, 11);
    sViewsWithIds.put(R.id.ab_bar, 12);
    sViewsWithIds.put(R.id.fl_store_space, 13);
    sViewsWithIds.put(R.id.fl_search, 14);
    sViewsWithIds.put(R.id.fl_head_content, 15);
    sViewsWithIds.put(R.id.home_vp_tab_cup, 16);
    sViewsWithIds.put(R.id.home_vp_tab, 17);
    sViewsWithIds.put(R.id.home_viewpager, 18);
    sViewsWithIds.put(R.id.fl_search_mirror_layout, 19);
    sViewsWithIds.put(R.id.fl_logo_mirror, 20);
    sViewsWithIds.put(R.id.fl_search_mirror, 21);
    sViewsWithIds.put(R.id.home_top, 22);
    sViewsWithIds.put(R.id.iv_home_im, 23);
    sViewsWithIds.put(R.id.fl_search_nav, 24);
  }

  /**
   * Starts with every bit set, so a fresh binding reports pending work; the constructor's
   * invalidateAll then replaces it with 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentHomeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private FragmentHomeLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0 matches onFieldChange always returning false. Slot order differs from
    // parameter order: abBar reads bindings[12] because ab_bar maps to 12 above.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[12]
        , (FrameLayout) bindings[15]
        , (FrameLayout) bindings[9]
        , (FrameLayout) bindings[20]
        , (FrameLayout) bindings[14]
        , (FrameLayout) bindings[21]
        , (ConstraintLayout) bindings[19]
        , (FrameLayout) bindings[24]
        , (FrameLayout) bindings[10]
        , (FrameLayout) bindings[13]
        , (FrameLayout) bindings[0]
        , (SmartRefreshLayout) bindings[8]
        , (ImageView) bindings[22]
        , (ViewPager2) bindings[18]
        , (TabLayout) bindings[17]
        , (FrameLayout) bindings[16]
        , (ImageView) bindings[23]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[5]
        , (LottieAnimationView) bindings[7]
        , (TextView) bindings[6]
        , (View) bindings[11]
        , (View) bindings[1]
        , (View) bindings[2]
        );
    // homeRoot is bindings[0]; its tag is cleared before setRootTag stores this binding on the
    // root.
    this.homeRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1546, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
        // A single bit is enough because there are no expressions to tell apart.
        mDirtyFlags = 0x1L;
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
    // the layout declares no variables
    boolean variableSet = true;
    // Reports true for any variableId and stores nothing.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, so a field change never marks this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no expressions, clearing the flag is the whole pass and no view is written.
      mDirtyFlags = 0;
    }
  }
}
