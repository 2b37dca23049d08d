/*
 * Gives typed access to the single id'd view, an ImageView, of the item_rv_similar_car_loading
 * layout, and provides static entry points that inflate that layout or attach to an inflated view.
 * The non-deprecated entry points first ask PatchProxy whether the call is taken over and return
 * its result when supported. Otherwise they fall through to the deprecated overloads with
 * DataBindingUtil's default component, which hand the layout id to ViewDataBinding's bind or
 * inflateInternal.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class ItemRvSimilarCarLoadingBinding extends ViewDataBinding {
    /**
     * Static hook read by every PatchProxy.proxy call in this class; an unsupported result sends
     * the call down its normal path.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ImageView ivLoading;

    /**
     * Reached from a subclass constructor with the view already found; the field is final and
     * never replaced.
     */
    public ItemRvSimilarCarLoadingBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, ImageView ivLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLoading = ivLoading;
    }

    public static ItemRvSimilarCarLoadingBinding bind(@NonNull View view) {
        PatchProxyResult proxy =
                PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1793,
                        new Class[]{View.class}, ItemRvSimilarCarLoadingBinding.class);
        if (proxy.isSupported) {
            return (ItemRvSimilarCarLoadingBinding) proxy.result;
        } else {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
    }

    @NonNull
    public static ItemRvSimilarCarLoadingBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable
                    ViewGroup root, boolean attachToRoot) {
        // attachToRoot is packed as a Byte of 1 or 0, while the Class array keeps boolean as the
        // declared parameter type.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1791, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemRvSimilarCarLoadingBinding.class);
        if (proxy.isSupported) {
            return (ItemRvSimilarCarLoadingBinding) proxy.result;
        } else {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    public static ItemRvSimilarCarLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to create for the given view.
        return (ItemRvSimilarCarLoadingBinding) bind(component, view, R.layout.item_rv_similar_car_loading);
    }

    @Deprecated
    @NonNull
    public static ItemRvSimilarCarLoadingBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable
                    ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_rv_similar_car_loading, root, attachToRoot,
                component);
    }

    @NonNull
    public static ItemRvSimilarCarLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1792, new Class[]{LayoutInflater.class}, ItemRvSimilarCarLoadingBinding.class);
        if (proxy.isSupported) {
            return (ItemRvSimilarCarLoadingBinding) proxy.result;
        } else {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    @NonNull
    public static ItemRvSimilarCarLoadingBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable
                    Object component) {
        // No parent and attachToRoot false: the inflated root comes back detached for the caller
        // to add.
        return inflateInternal(inflater, R.layout.item_rv_similar_car_loading, null, false,
                component);
    }
}
