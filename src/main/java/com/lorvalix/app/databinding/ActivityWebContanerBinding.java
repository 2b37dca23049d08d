/*
 * Holds typed references to the views of the activity_web_contaner layout and offers static
 * factories that either inflate that layout or bind a view already inflated from it. Each public
 * factory first offers the call to PatchProxy, which returns a replacement result when
 * changeQuickRedirect carries a patch for that method. Otherwise it falls through to the matching
 * component-taking overload with DataBindingUtil's default component. Those overloads hand the
 * layout id to ViewDataBinding's bind or inflateInternal. ActivityWebContanerBindingImpl finds the
 * views and passes them to the constructor.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class ActivityWebContanerBinding extends ViewDataBinding {
  /**
   * Static patch hook read by every PatchProxy call in this class; while it carries no patch for a
   * method, that method's own body runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * A binding for an included layout rather than a plain view, so the subclass refreshes its
   * bindings together with this one's.
   */
  @NonNull
  public final LayoutBuyCarListEmptyBinding emptyView;

  @NonNull
  public final FrameLayout flClue;

  @NonNull
  public final FrameLayout flWebContainer;

  @NonNull
  public final FrameLayout flWebContainerFloatBtnStub;

  @NonNull
  public final ConstraintLayout flWebContainerRoot;

  @NonNull
  public final FrameLayout flWebContainerTitleStub;

  @NonNull
  public final View loadingView;

  @NonNull
  public final ImageView tvWebBack;

  @NonNull
  public final TextView tvWebTitle;

  /**
   * Takes views the subclass has already located; _localFieldCount is how many observable slots
   * the base class reserves for change listeners, and the subclass passes 1.
   */
  public ActivityWebContanerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBuyCarListEmptyBinding emptyView, FrameLayout flClue, FrameLayout flWebContainer,
      FrameLayout flWebContainerFloatBtnStub, ConstraintLayout flWebContainerRoot,
      FrameLayout flWebContainerTitleStub, View loadingView, ImageView tvWebBack,
      TextView tvWebTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.flClue = flClue;
    this.flWebContainer = flWebContainer;
    this.flWebContainerFloatBtnStub = flWebContainerFloatBtnStub;
    this.flWebContainerRoot = flWebContainerRoot;
    this.flWebContainerTitleStub = flWebContainerTitleStub;
    this.loadingView = loadingView;
    this.tvWebBack = tvWebBack;
    this.tvWebTitle = tvWebTitle;
  }

  /**
   * The number passed to PatchProxy only identifies this method to the patch; without a patch
   * result the default component is used.
   */
  public static ActivityWebContanerBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1225, new Class[]{View.class}, ActivityWebContanerBinding.class);
    if (proxyResult.isSupported) { return (com.lorvalix.app.databinding.ActivityWebContanerBinding) proxyResult.result;}
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebContanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is boxed as a Byte, 1 for true and 0 for false, so it fits the Object array
    // PatchProxy takes.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1223, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityWebContanerBinding.class);
    if (proxyResult.isSupported) { return (com.lorvalix.app.databinding.ActivityWebContanerBinding) proxyResult.result;}
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebContanerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base class with this layout's id and casts the result to this type.
    return (ActivityWebContanerBinding)bind(component, view, R.layout.activity_web_contaner);
  }

  @Deprecated
  @NonNull
  public static ActivityWebContanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return (ActivityWebContanerBinding)inflateInternal(inflater, R.layout.activity_web_contaner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebContanerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root receives no layout parameters from a
    // container.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1224, new Class[]{LayoutInflater.class}, ActivityWebContanerBinding.class);
    if (proxyResult.isSupported) { return (com.lorvalix.app.databinding.ActivityWebContanerBinding) proxyResult.result;}
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebContanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false, the same inflation the single-argument overload
    // reaches.
    return (ActivityWebContanerBinding)inflateInternal(inflater, R.layout.activity_web_contaner, null, false, component);
  }
}
