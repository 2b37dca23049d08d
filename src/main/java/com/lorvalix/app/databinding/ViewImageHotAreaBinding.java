/*
 * Exposes three views of the view_image_hot_area layout, two ConstraintLayouts and an ImageView,
 * and provides inflate and bind entry points for that layout. The one-argument inflate, the
 * three-argument inflate and the one-argument bind call the Robust PatchProxy first and return its
 * result when a patch handles the call. Without a patch, each calls the overload that takes the
 * library's default component, and those overloads reach ViewDataBinding directly with no hook. A
 * generated subclass decides which found view fills each field.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class ViewImageHotAreaBinding extends ViewDataBinding {
    // Robust hot-patch hook
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ConstraintLayout bgContainer;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView ivBackground;

    /**
     * The arguments arrive in name order, bgContainer, clRoot and then ivBackground; the subclass
     * chooses which mapped slot goes into each.
     */
    public ViewImageHotAreaBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bgContainer, ConstraintLayout clRoot, ImageView ivBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgContainer = bgContainer;
        this.clRoot = clRoot;
        this.ivBackground = ivBackground;
    }

    @NonNull
    public static ViewImageHotAreaBinding inflate(@NonNull LayoutInflater inflater) {
        // Null is the receiver for this static method; when the proxy reports isSupported false,
        // the default-component overload builds the binding.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2396,
                new Class[]{LayoutInflater.class}, ViewImageHotAreaBinding.class);
        if (proxyResult.isSupported) {
            return (ViewImageHotAreaBinding) proxyResult.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewImageHotAreaBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte, 1 for true and 0 for false, in the argument array; the
        // type list still names boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{inflater, root, Byte.valueOf(attachToRoot ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 2395,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ViewImageHotAreaBinding.class);
        if (proxyResult.isSupported) {
            return (ViewImageHotAreaBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewImageHotAreaBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root; when it is false, root
        // only shapes the layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_image_hot_area, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewImageHotAreaBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller gets a detached root to place
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_image_hot_area, null, false, component);
    }

    public static ViewImageHotAreaBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2397,
                new Class[]{View.class}, ViewImageHotAreaBinding.class);
        if (proxyResult.isSupported) {
            return (ViewImageHotAreaBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewImageHotAreaBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for this view under view_image_hot_area from the library and casts it
        // to this type.
        return (ViewImageHotAreaBinding) bind(component, view, R.layout.view_image_hot_area);
    }
}
