/*
 * Gives typed entry points for the coupon fragment layout, which has no views or variables exposed
 * as fields. Each public factory without a component argument first checks the Robust PatchProxy
 * for a replacement result. If none is supplied, it fills in DataBindingUtil's default component
 * and delegates to the deprecated overload. That overload inflates or binds
 * R.layout.fragment_coupon_layout through ViewDataBinding and casts the result to this type.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class FragmentCouponLayoutBinding extends ViewDataBinding {

    /**
     * Redirect for the static factories; these calls pass null as the target and true for the
     * static flag.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Only passes the component, the root and the count of observed fields to ViewDataBinding;
     * there are no view fields to store.
     */
    public FragmentCouponLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte (1 for true, 0 for false) in the argument array, while
        // the declared parameter type stays Boolean.TYPE.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1516, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentCouponLayoutBinding.class);
        if (proxy.isSupported) {
            return (FragmentCouponLayoutBinding) proxy.result;
        }

        // Fills in the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1517, new Class[]{LayoutInflater.class}, FragmentCouponLayoutBinding.class);
        if (proxy.isSupported) {
            return (FragmentCouponLayoutBinding) proxy.result;
        }

        // Inflates with no parent and without attaching, so the caller adds the returned root
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCouponLayoutBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1518, new Class[]{View.class}, FragmentCouponLayoutBinding.class);
        if (proxy.isSupported) {
            return (FragmentCouponLayoutBinding) proxy.result;
        }

        // Wraps a view that is already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id chooses which binding class inflateInternal builds, so the cast holds only
        // for this layout.
        return (FragmentCouponLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupon_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentCouponLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupon_layout, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentCouponLayoutBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Argument order differs from the inflate overloads: the component comes first, then the
        // view and the layout id.
        return (FragmentCouponLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_coupon_layout);
    }
}
