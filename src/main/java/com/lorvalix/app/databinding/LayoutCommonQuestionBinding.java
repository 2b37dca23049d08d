/*
 * Gives typed access to the layout_common_question layout through two final fields, a TextView for
 * the title and a TagFlowLayout for the tags. The non-deprecated factories first ask
 * PatchProxy.proxy and return its result when isSupported. Otherwise they supply DataBindingUtil's
 * default component to the deprecated overloads, which bind or inflate
 * R.layout.layout_common_question through ViewDataBinding.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.base.widget.flow.TagFlowLayout;
import com.lorvalix.app.R;

public abstract class LayoutCommonQuestionBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Both fields are final and set once in the constructor, so they refer to the views of a single
   * inflated layout.
   */
  @NonNull
  public final TagFlowLayout questionTags;

  @NonNull
  public final TextView questionTitle;

  /**
   * The subclass casts slot 2 to TagFlowLayout for questionTags and slot 1 to TextView for
   * questionTitle, in this parameter order.
   */
  public LayoutCommonQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout questionTags, TextView questionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionTags = questionTags;
    this.questionTitle = questionTitle;
  }

  public static LayoutCommonQuestionBinding bind(@NonNull View view) {
    // On a supported proxy result the bind below is skipped entirely.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2009, new Class[]{View.class}, LayoutCommonQuestionBinding.class);
    if (proxy.isSupported) {
      return (LayoutCommonQuestionBinding) proxy.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCommonQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The Byte wrapper, 1 or 0, carries the boolean through the Object array, while the Class
    // array lists Boolean.TYPE.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 2007, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutCommonQuestionBinding.class);
    if (proxy.isSupported) {
      return (LayoutCommonQuestionBinding) proxy.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflater apply root's layout params even when attachToRoot is false.
    return ViewDataBinding.<LayoutCommonQuestionBinding>inflateInternal(inflater, R.layout.layout_common_question, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2008, new Class[]{LayoutInflater.class}, LayoutCommonQuestionBinding.class);
    if (proxy.isSupported) {
      return (LayoutCommonQuestionBinding) proxy.result;
    }
    // Delegates with the default component, which inflates detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attachToRoot: the caller must attach getRoot() to a parent itself.
    return ViewDataBinding.<LayoutCommonQuestionBinding>inflateInternal(inflater, R.layout.layout_common_question, null, false, component);
  }

  @Deprecated
  public static LayoutCommonQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from layout_common_question.
    return (LayoutCommonQuestionBinding)bind(component, view, R.layout.layout_common_question);
  }
}
