package com.lorvalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

/**
 * Binding for layout_home_work_order_card, which exposes a banner and its parent layout.
 */
public abstract class LayoutHomeWorkOrderCardBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

      @NonNull
      public final com.lorvalix.app.widget.recycleview.MyFexBanner bvpBanner;
      @NonNull
      public final androidx.constraintlayout.widget.ConstraintLayout bvpBannerParent;

      /**
       * _localFieldCount is 0 in the shown subclass, which observes no fields.
       */
      public LayoutHomeWorkOrderCardBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lorvalix.app.widget.recycleview.MyFexBanner bvpBanner, androidx.constraintlayout.widget.ConstraintLayout bvpBannerParent) {
          super(_bindingComponent, _root, _localFieldCount);
                  this.bvpBanner = bvpBanner;

                  this.bvpBannerParent = bvpBannerParent;

      }
        @NonNull
        public static LayoutHomeWorkOrderCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
            // The boolean is boxed as Byte 1 or 0 to fit the object argument array. boolean.class
            // in the class array keeps the declared signature.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2103, new Class[]{android.view.LayoutInflater.class, android.view.ViewGroup.class, boolean.class}, LayoutHomeWorkOrderCardBinding.class);
            // If an installed patch reports the call as supported, its result is returned and the
            // default-component path is skipped.
            if (result.isSupported) {
                return (LayoutHomeWorkOrderCardBinding) result.result;
            } else {
                // Otherwise delegates to the deprecated overload with DataBindingUtil's default
                // component.
                return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
            }
        }
        @NonNull
        public static LayoutHomeWorkOrderCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2104, new Class[]{android.view.LayoutInflater.class}, LayoutHomeWorkOrderCardBinding.class);
            if (result.isSupported) {
                return (LayoutHomeWorkOrderCardBinding) result.result;
            } else {
                // Inflates detached: the overload below passes a null parent and false.
                return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
            }
        }

        public static LayoutHomeWorkOrderCardBinding bind(@NonNull android.view.View view) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2105, new Class[]{android.view.View.class}, LayoutHomeWorkOrderCardBinding.class);
            if (result.isSupported) {
                return (LayoutHomeWorkOrderCardBinding) result.result;
            } else {
                // Binds an already-inflated view with the default component.
                return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
            }
        }

    @Deprecated
    @NonNull
    public static LayoutHomeWorkOrderCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate and bind path uses this one layout id, so a renamed layout must change in
        // all three.
        return inflateInternal(inflater, R.layout.layout_home_work_order_card, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LayoutHomeWorkOrderCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.layout_home_work_order_card, null, false, component);
    }
    @Deprecated
    public static LayoutHomeWorkOrderCardBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (LayoutHomeWorkOrderCardBinding) bind(component, view, R.layout.layout_home_work_order_card);
    }
}
