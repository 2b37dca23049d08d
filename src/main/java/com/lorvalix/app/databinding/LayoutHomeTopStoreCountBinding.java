package com.lorvalix.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

/**
 * Base type for layout_home_top_store_count. Every view field is assigned once in the constructor
 * from views the subclass has already resolved.
 */
public abstract class LayoutHomeTopStoreCountBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

      @NonNull
      public final androidx.constraintlayout.widget.Group groupStoreCount;
      @NonNull
      public final androidx.constraintlayout.widget.ConstraintLayout homeStoreParent;
      @NonNull
      public final ImageView ivLeft;
      @NonNull
      public final ImageView ivRight;
      @NonNull
      public final ImageView ivSlogan;
      @NonNull
      public final LinearLayout llStoreCount;

      public LayoutHomeTopStoreCountBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Group groupStoreCount, androidx.constraintlayout.widget.ConstraintLayout homeStoreParent, ImageView ivLeft, ImageView ivRight, ImageView ivSlogan, LinearLayout llStoreCount) {
          // _localFieldCount is the number of observable fields the subclass watches. The shown
          // subclass passes 0.
          super(_bindingComponent, _root, _localFieldCount);
                  this.groupStoreCount = groupStoreCount;

                  this.homeStoreParent = homeStoreParent;

                  this.ivLeft = ivLeft;

                  this.ivRight = ivRight;

                  this.ivSlogan = ivSlogan;

                  this.llStoreCount = llStoreCount;

      }
        @NonNull
        public static LayoutHomeTopStoreCountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
            // attachToRoot travels boxed as a Byte, 1 for true and 0 for false, because the
            // argument array holds objects. The class array still names boolean.class, so the
            // declared signature is kept.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2095, new Class[]{android.view.LayoutInflater.class, android.view.ViewGroup.class, boolean.class}, LayoutHomeTopStoreCountBinding.class);
            // If an installed patch reports the call as supported, its result is returned and the
            // default-component path is skipped.
            if (result.isSupported) {
                return (LayoutHomeTopStoreCountBinding) result.result;
            } else {
                // Otherwise falls back to the deprecated overload with DataBindingUtil's default
                // component.
                return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
            }
        }
        @NonNull
        public static LayoutHomeTopStoreCountBinding inflate(@NonNull android.view.LayoutInflater inflater) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2096, new Class[]{android.view.LayoutInflater.class}, LayoutHomeTopStoreCountBinding.class);
            if (result.isSupported) {
                return (LayoutHomeTopStoreCountBinding) result.result;
            } else {
                // With no parent given, the view is inflated detached, because the overload below
                // passes null and false.
                return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
            }
        }

        public static LayoutHomeTopStoreCountBinding bind(@NonNull android.view.View view) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2097, new Class[]{android.view.View.class}, LayoutHomeTopStoreCountBinding.class);
            if (result.isSupported) {
                return (LayoutHomeTopStoreCountBinding) result.result;
            } else {
                // Binds a view that was already inflated, using the default component.
                return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
            }
        }

    @Deprecated
    @NonNull
    public static LayoutHomeTopStoreCountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends in inflateInternal with this same layout id. Changing the layout
        // resource means changing it in each one.
        return inflateInternal(inflater, R.layout.layout_home_top_store_count, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LayoutHomeTopStoreCountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.layout_home_top_store_count, null, false, component);
    }
    @Deprecated
    public static LayoutHomeTopStoreCountBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (LayoutHomeTopStoreCountBinding) bind(component, view, R.layout.layout_home_top_store_count);
    }
}
