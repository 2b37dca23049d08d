/*
 * Gives typed access to the views of the activity_pdf_layout resource: a page-count TextView, a
 * PDFView and a ConstraintLayout. Each non-deprecated static bind or inflate first hands its
 * arguments to PatchProxy.proxy. If the result reports isSupported, that result is returned and
 * the rest of the body is skipped. Otherwise the call moves to a deprecated overload with
 * DataBindingUtil's default component, which passes the layout id to ViewDataBinding's bind or
 * inflateInternal and casts what comes back to this abstract type.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class ActivityPdfLayoutBinding extends ViewDataBinding {
  /**
   * Read by every PatchProxy.proxy call in this class; it is static so the static factories can
   * reach it without an instance.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final TextView pdfPageCount;

  @NonNull
  public final PDFView pdfPager;

  @NonNull
  public final ConstraintLayout pdfRoot;

  /**
   * Constructor parameters follow the field names alphabetically, not the order of views in the
   * layout, so the generated subclass must pass its slots in this order. The fields are final, so
   * each stays the same view for the life of the binding.
   */
  public ActivityPdfLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pdfPageCount, PDFView pdfPager, ConstraintLayout pdfRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfPageCount = pdfPageCount;
    this.pdfPager = pdfPager;
    this.pdfRoot = pdfRoot;
  }

  /**
   * The view has to come from activity_pdf_layout, because the two-argument overload gives
   * ViewDataBinding.bind that layout id to match against.
   */
  public static ActivityPdfLayoutBinding bind(@NonNull View view) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1201, new Class[]{View.class}, ActivityPdfLayoutBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivityPdfLayoutBinding) patchProxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPdfLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean travels as a Byte of 1 or 0 in the argument array, while the type array still
    // names Boolean.TYPE.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1199, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityPdfLayoutBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivityPdfLayoutBinding) patchProxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  public static ActivityPdfLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1200, new Class[]{LayoutInflater.class}, ActivityPdfLayoutBinding.class);
    if (patchProxyResult.isSupported) {
      return (ActivityPdfLayoutBinding) patchProxyResult.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null and is passed straight through to ViewDataBinding.bind.
   */
  @Deprecated
  public static ActivityPdfLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPdfLayoutBinding)bind(component, view, R.layout.activity_pdf_layout);
  }

  @Deprecated
  @NonNull
  public static ActivityPdfLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPdfLayoutBinding)inflateInternal(inflater, R.layout.activity_pdf_layout, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityPdfLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPdfLayoutBinding)inflateInternal(inflater, R.layout.activity_pdf_layout, null, false, component);
  }
}
