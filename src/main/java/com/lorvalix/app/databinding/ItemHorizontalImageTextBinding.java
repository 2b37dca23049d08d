/*
 * Exposes the root, image and text views of the item_horizontal_image_text layout as typed final
 * fields and supplies static ways to obtain a binding for it. The inflate and bind entry points
 * without a component argument first go through a Robust PatchProxy check and return a patched
 * result when one is supported. Otherwise they call the deprecated overloads with
 * DataBindingUtil's default component. Those overloads delegate to ViewDataBinding, which creates
 * the concrete subclass for this layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class ItemHorizontalImageTextBinding extends ViewDataBinding {
    /**
     * Stays null unless a patch is installed. While it is null, each proxied method takes its
     * normal path.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvText;

    /**
     * Called by the concrete subclass with views already found in the tree. The three fields are
     * fixed for the life of the binding.
     */
    public ItemHorizontalImageTextBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout clRoot, ImageView ivImage, TextView tvText) {
        super(bindingComponent, view, localFieldCount);
        this.clRoot = clRoot;
        this.ivImage = ivImage;
        this.tvText = tvText;
    }

    @NonNull
    public static ItemHorizontalImageTextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The boolean is passed to the proxy as a Byte of 1 or 0, while its declared type stays
        // boolean.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 1779, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemHorizontalImageTextBinding.class);
        if (proxyResult.isSupported) {
            return (ItemHorizontalImageTextBinding) proxyResult.result;
        }
        // Without a patch, this inflates through the four-argument overload using the default
        // binding component.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHorizontalImageTextBinding bind(@NonNull View view) {
        // Proxy check for bind. When a patch reports support, its result is returned as is.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1781, new Class[]{View.class}, ItemHorizontalImageTextBinding.class);
        if (proxyResult.isSupported) {
            return (ItemHorizontalImageTextBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHorizontalImageTextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // Inflates item_horizontal_image_text and builds its binding. attachToParent decides
        // whether the root is added to viewGroup.
        return (ItemHorizontalImageTextBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_horizontal_image_text, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static ItemHorizontalImageTextBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 1780, new Class[]{LayoutInflater.class}, ItemHorizontalImageTextBinding.class);
        if (proxyResult.isSupported) {
            return (ItemHorizontalImageTextBinding) proxyResult.result;
        }
        // Forwards to the overload that inflates with no parent and without attaching.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHorizontalImageTextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // The root is inflated with no parent, so it must be added to a container by the caller.
        return (ItemHorizontalImageTextBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_horizontal_image_text, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemHorizontalImageTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for a view inflated from this layout. A view from
        // another layout would not yield this type.
        return (ItemHorizontalImageTextBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_horizontal_image_text);
    }
}
