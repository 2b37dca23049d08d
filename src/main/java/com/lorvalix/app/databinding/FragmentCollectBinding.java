/*
 * Declares the typed handle for the fragment_collect layout: sixteen non-null view fields, among
 * them a SmartRefreshLayout, a RecyclerView and two ConstraintLayout Groups, all set once by the
 * constructor. Callers get an instance through inflate or bind. The overloads without a component
 * argument check PatchProxy.proxy for a replacement result, and otherwise forward to the
 * deprecated overloads with DataBindingUtil.getDefaultComponent(). Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_collect. The class is abstract,
 * so every instance is a concrete subclass.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvalix.app.R;

public abstract class FragmentCollectBinding extends ViewDataBinding {

    /**
     * Static and shared; passed to PatchProxy.proxy by the three factories that lack a component
     * argument.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final TextView collectBottomClearBtn;

  @NonNull
  public final TextView collectBottomDeleteBtn;

  /**
   * A ConstraintLayout Group, so visibility set on it applies to every view it references.
   */
  @NonNull
  public final Group collectBottomGroup;

  @NonNull
  public final View collectBottomView;

  @NonNull
  public final ImageView collectPkBtn;

  @NonNull
  public final TextView collectPkNum;

  @NonNull
  public final RecyclerView collectRecycler;

  /**
   * Kept with its SmartRefreshLayout type so refresh calls need no cast.
   */
  @NonNull
  public final SmartRefreshLayout collectRefresh;

  /**
   * Typed as ConstraintLayout rather than View, so constraint-specific calls need no cast.
   */
  @NonNull
  public final ConstraintLayout collectRoot;

  @NonNull
  public final Group collectSelectAllGroup;

  @NonNull
  public final ImageView collectSelectAllImg;

  @NonNull
  public final TextView collectSelectAllTxt;

  @NonNull
  public final View collectSelectAllView;

  @NonNull
  public final TextView collectTitle;

  @NonNull
  public final TextView colletRightBtn;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View statusBarLayout;

  /**
   * The views arrive already located by the subclass; _localFieldCount is how many observed fields
   * that subclass tracks.
   */
  public FragmentCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView collectBottomClearBtn, TextView collectBottomDeleteBtn, Group collectBottomGroup,
      View collectBottomView, ImageView collectPkBtn, TextView collectPkNum,
      RecyclerView collectRecycler, SmartRefreshLayout collectRefresh, ConstraintLayout collectRoot,
      Group collectSelectAllGroup, ImageView collectSelectAllImg, TextView collectSelectAllTxt,
      View collectSelectAllView, TextView collectTitle, TextView colletRightBtn,
      View statusBarLayout) {
    // Passes the component, root and field count to ViewDataBinding before the final view fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.collectBottomClearBtn = collectBottomClearBtn;
    this.collectBottomDeleteBtn = collectBottomDeleteBtn;
    this.collectBottomGroup = collectBottomGroup;
    this.collectBottomView = collectBottomView;
    this.collectPkBtn = collectPkBtn;
    this.collectPkNum = collectPkNum;
    this.collectRecycler = collectRecycler;
    this.collectRefresh = collectRefresh;
    this.collectRoot = collectRoot;
    this.collectSelectAllGroup = collectSelectAllGroup;
    this.collectSelectAllImg = collectSelectAllImg;
    this.collectSelectAllTxt = collectSelectAllTxt;
    this.collectSelectAllView = collectSelectAllView;
    this.collectTitle = collectTitle;
    this.colletRightBtn = colletRightBtn;
    this.statusBarLayout = statusBarLayout;
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is boxed as a Byte, 1 for true and 0 for false, for the argument array; the
    // target is null because the method is static.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1492, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentCollectBinding.class);
    if(result.isSupported){
        return (FragmentCollectBinding) result.result;
    }
    // Falls back to the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1493, new Class[]{LayoutInflater.class}, FragmentCollectBinding.class);
    if(result.isSupported){
        return (FragmentCollectBinding) result.result;
    }
    // Goes through the overload that inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCollectBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1494, new Class[]{View.class}, FragmentCollectBinding.class);
    if(result.isSupported){
        return (FragmentCollectBinding) result.result;
    }
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, R.layout.fragment_collect, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the view comes back unattached.
    return ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, R.layout.fragment_collect, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for view against fragment_collect and casts it to this type.
    return (FragmentCollectBinding)bind(component, view, R.layout.fragment_collect);
  }
}
