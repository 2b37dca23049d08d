/*
 * Inflates or binds the layout_coupont_item_desc layout and returns a LayoutCoupontItemDescBinding
 * exposing a title TextView and a description TextView. Each public non-deprecated overload first
 * asks PatchProxy whether a patch in changeQuickRedirect supplies the result. Failing that, it
 * delegates to a deprecated overload with DataBindingUtil's default component. Those overloads
 * perform the inflation or lookup through ViewDataBinding.inflateInternal or the base bind, keyed
 * by R.layout.layout_coupont_item_desc. The Impl subclass constructs the binding and assigns the
 * two fields.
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
import com.lorvalix.app.R;

public abstract class LayoutCoupontItemDescBinding extends ViewDataBinding {
    /**
     * Default null here; each proxied method passes it to PatchProxy to check for a replacement
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * Holds the view mapped for id coupon_item_desc, set once in the constructor.
     */
    @NonNull
    public final TextView couponItemDesc;

    @NonNull
    public final TextView couponItemDescTitle;

    /**
     * Only stores the two views; the subclass must pass the description view first and the title
     * second.
     */
    public LayoutCoupontItemDescBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView couponItemDesc, TextView couponItemDescTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponItemDesc = couponItemDesc;
        this.couponItemDescTitle = couponItemDescTitle;
    }



    @NonNull
    public static LayoutCoupontItemDescBinding inflate(@NonNull LayoutInflater inflater) {
        // Static call, so the receiver is null; argument values and types let the proxy match this
        // overload.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2028, new Class[]{LayoutInflater.class}, LayoutCoupontItemDescBinding.class);
        // A patched result short-circuits the default inflation.
        if (proxy.isSupported) {
            return (LayoutCoupontItemDescBinding) proxy.result;
        }
        // Inflated without a parent, so the root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }



    @NonNull
    public static LayoutCoupontItemDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        // The boolean is boxed as a Byte of 1 or 0 with Boolean.TYPE as its declared type.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2027, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutCoupontItemDescBinding.class);
        if (proxy.isSupported) {
            return (LayoutCoupontItemDescBinding) proxy.result;
        }
        // Root may be null; when non-null with attachToRoot true, the view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }







    @Deprecated
    @NonNull
    public static LayoutCoupontItemDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object component) {
        // Not proxied; the possibly null component is forwarded directly.
        return ViewDataBinding.<LayoutCoupontItemDescBinding>inflateInternal(inflater, R.layout.layout_coupont_item_desc, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutCoupontItemDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and no attach.
        return ViewDataBinding.<LayoutCoupontItemDescBinding>inflateInternal(inflater, R.layout.layout_coupont_item_desc, null, false, component);
    }





    /**
     * Wraps an existing view from this layout after the same patch check.
     */
    public static LayoutCoupontItemDescBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2029, new Class[]{View.class}, LayoutCoupontItemDescBinding.class);
        if (proxy.isSupported) {
            return (LayoutCoupontItemDescBinding) proxy.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCoupontItemDescBinding bind(@NonNull View view, @Nullable Object component) {
        // Cast assumes the view came from layout_coupont_item_desc.
        return (LayoutCoupontItemDescBinding) bind(component, view, R.layout.layout_coupont_item_desc);
    }
}
