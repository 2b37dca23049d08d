/*
 * Holds typed references to the views of the activity_brand_search layout and to a
 * BrandSearchViewModel, and supplies static factories that inflate the layout or wrap an existing
 * view. Each no-component inflate or bind entry first asks PatchProxy whether a replacement
 * answers; if not, it adds the data binding default component and delegates to the
 * component-taking overload, which calls ViewDataBinding.inflateInternal or bind with this
 * layout's id. Storing the view model and rebinding are left to the subclass through the abstract
 * setViewModel, and getViewModel only reads the field that implementation writes.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.brand.BrandSearchViewModel;

public abstract class ActivityBrandSearchBinding extends ViewDataBinding {

  /**
   * Redirect passed to PatchProxy by the static factories; when the proxy reports isSupported, its
   * result is returned in place of the factory's own work.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final AutoCompleteTextView actSearch;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ImageView clearKey;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView rvSuggest;

  @NonNull
  public final View searchBg;

  @NonNull
  public final View searchClearBg;

  @NonNull
  public final Group searchClearGroup;

  @Bindable
  public BrandSearchViewModel mViewModel;

  /**
   * Stores views the subclass has already resolved and cast; the int tells the base class how many
   * local observable fields the subclass tracks.
   */
  public ActivityBrandSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView actSearch, ConstraintLayout clRoot, ConstraintLayout clSearch,
      ImageView clearKey, LayoutToolbarBinding includeToolbar, RecyclerView rvSuggest,
      View searchBg, View searchClearBg, Group searchClearGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actSearch = actSearch;
    this.clRoot = clRoot;
    this.clSearch = clSearch;
    this.clearKey = clearKey;
    this.includeToolbar = includeToolbar;
    this.rvSuggest = rvSuggest;
    this.searchBg = searchBg;
    this.searchClearBg = searchClearBg;
    this.searchClearGroup = searchClearGroup;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable BrandSearchViewModel viewModel);

  @Nullable
  public BrandSearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * No parent, no attachment, default component: inflate(inflater) ends as
   * inflateInternal(inflater, layout, null, false, default).
   */
  @NonNull
  public static ActivityBrandSearchBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1150, new Class[]{LayoutInflater.class}, ActivityBrandSearchBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityBrandSearchBinding) proxyResult.result;
    }
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same fallback but keeps the caller's parent and attachToRoot, so with attachToRoot true the
   * inflated view is added to root.
   */
  @NonNull
  public static ActivityBrandSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    Object[] objArr = {inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)};
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    Class[] clsArr = new Class[3];
    clsArr[0] = LayoutInflater.class;
    clsArr[1] = ViewGroup.class;
    clsArr[2] = Boolean.TYPE;
    PatchProxyResult proxyResult = PatchProxy.proxy(objArr, null, changeQuickRedirect2, true, 1149, clsArr, ActivityBrandSearchBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityBrandSearchBinding) proxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrandSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBrandSearchBinding)ViewDataBinding.<ActivityBrandSearchBinding>inflateInternal(inflater, R.layout.activity_brand_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBrandSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityBrandSearchBinding)ViewDataBinding.<ActivityBrandSearchBinding>inflateInternal(inflater, R.layout.activity_brand_search, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating one, supplying the default component when
   * no patch answers.
   */
  public static ActivityBrandSearchBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1151, new Class[]{View.class}, ActivityBrandSearchBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityBrandSearchBinding) proxyResult.result;
    }
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrandSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBrandSearchBinding)bind(component, view, R.layout.activity_brand_search);
  }
}
