/*
 * Abstract binding base for R.layout.layout_video_car_card. It exposes final references to a
 * FrameLayout, an ImageView, the root LinearLayout and three TextViews, which a subclass fills
 * from the array that mapBindings builds. Non-deprecated bind and inflate methods first call
 * PatchProxy.proxy and return proxyResult.result when it reports isSupported. Otherwise they pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads bind or
 * inflate against this layout id through ViewDataBinding.bind or inflateInternal and cast to this
 * type.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class LayoutVideoCarCardBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Checked through PatchProxy.proxy on each call to a non-deprecated factory.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final android.widget.FrameLayout flImg;
    @NonNull
    public final android.widget.ImageView ivCarImage;
    @NonNull
    public final android.widget.LinearLayout llCarInfo;
    @NonNull
    public final android.widget.TextView tvCarCount;
    @NonNull
    public final android.widget.TextView tvCarName;
    @NonNull
    public final android.widget.TextView tvCarPrice;

    /**
     * Parameters arrive in field-name order. The Impl supplies slot 0 of its mapped array as
     * llCarInfo, so that field is the root view.
     */
    public LayoutVideoCarCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flImg
        , android.widget.ImageView ivCarImage
        , android.widget.LinearLayout llCarInfo
        , android.widget.TextView tvCarCount
        , android.widget.TextView tvCarName
        , android.widget.TextView tvCarPrice
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flImg = flImg;
        this.ivCarImage = ivCarImage;
        this.llCarInfo = llCarInfo;
        this.tvCarCount = tvCarCount;
        this.tvCarName = tvCarName;
        this.tvCarPrice = tvCarPrice;
    }

    public static LayoutVideoCarCardBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2296, new Class[] {View.class}, LayoutVideoCarCardBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutVideoCarCardBinding) proxyResult.result;
        }
        // When no proxy is active, this is equivalent to calling the deprecated two-argument
        // overload with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutVideoCarCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte of 1 or 0 for the argument array, while Boolean.TYPE
        // records the declared parameter type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2294, new Class[] {LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutVideoCarCardBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutVideoCarCardBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutVideoCarCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutVideoCarCardBinding)bind(bindingComponent, view, R.layout.layout_video_car_card);
    }

    @Deprecated
    @NonNull
    public static LayoutVideoCarCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates this layout id under root and returns the binding created for
        // it, which is cast here.
        return (LayoutVideoCarCardBinding)inflateInternal(inflater, R.layout.layout_video_car_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutVideoCarCardBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2295, new Class[] {LayoutInflater.class}, LayoutVideoCarCardBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutVideoCarCardBinding) proxyResult.result;
        }
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutVideoCarCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses no parent and attachToRoot false, so the caller must add the returned root to a
        // hierarchy itself.
        return (LayoutVideoCarCardBinding)inflateInternal(inflater, R.layout.layout_video_car_card, null, false, bindingComponent);
    }
}
