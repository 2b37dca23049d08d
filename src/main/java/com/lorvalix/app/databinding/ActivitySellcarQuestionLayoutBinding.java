/*
 * Gives typed access to the single RecyclerView of the activity_sellcar_question_layout resource.
 * The three non-deprecated factories first pass their arguments to PatchProxy.proxy, and return
 * its result when it reports isSupported. Otherwise they add DataBindingUtil's default component
 * and forward to the deprecated overloads. Those call ViewDataBinding's bind or inflateInternal
 * with this layout id and cast the result down to this type. The constructor is reached only
 * through the generated subclass, which supplies the RecyclerView.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class ActivitySellcarQuestionLayoutBinding extends ViewDataBinding {
  /**
   * Read by the static PatchProxy.proxy calls in this class; it needs no instance.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Final and set once by the constructor, so it keeps pointing at the same RecyclerView for the
   * life of the binding.
   */
  @NonNull
  public final RecyclerView questionRecycler;

  /**
   * Only one view is bound; the root layout is not exposed here and is kept by the subclass
   * instead.
   */
  public ActivitySellcarQuestionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView questionRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionRecycler = questionRecycler;
  }

  /**
   * The view must be the root of an activity_sellcar_question_layout inflation, since that layout
   * id is what ViewDataBinding.bind is given.
   */
  public static ActivitySellcarQuestionLayoutBinding bind(@NonNull View view) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1209, new Class[]{View.class}, ActivitySellcarQuestionLayoutBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivitySellcarQuestionLayoutBinding) patchProxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySellcarQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is packed as a Byte of 1 or 0 in the argument array, next to Boolean.TYPE in the
    // type array.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1207, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivitySellcarQuestionLayoutBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivitySellcarQuestionLayoutBinding) patchProxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and attachToRoot false, so the returned root is not attached to any view
   * group.
   */
  @NonNull
  public static ActivitySellcarQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1208, new Class[]{LayoutInflater.class}, ActivitySellcarQuestionLayoutBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivitySellcarQuestionLayoutBinding) patchProxyResult.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed on as given, and may be null.
   */
  @Deprecated
  public static ActivitySellcarQuestionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySellcarQuestionLayoutBinding)bind(component, view, R.layout.activity_sellcar_question_layout);
  }

  @Deprecated
  @NonNull
  public static ActivitySellcarQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag are passed through as given.
    return (ActivitySellcarQuestionLayoutBinding)inflateInternal(inflater, R.layout.activity_sellcar_question_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySellcarQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySellcarQuestionLayoutBinding)inflateInternal(inflater, R.layout.activity_sellcar_question_layout, null, false, component);
  }
}
