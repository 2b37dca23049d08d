/*
 * Gives typed access to the layout_buy_car_desc layout's title TextView and its MyRecyclerView
 * list, either by inflating the layout or by binding a view already built from it. The entry
 * points without a component argument first let the changeQuickRedirect hook take the call through
 * PatchProxy. Otherwise they forward DataBindingUtil's default component to a deprecated overload,
 * which calls ViewDataBinding with this layout's id and casts the result to this class.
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
import com.lorvalix.app.widget.recycleview.MyRecyclerView;

public abstract class LayoutBuyCarDescBinding extends ViewDataBinding {
    /**
     * Static hook that each proxied entry point hands to PatchProxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final MyRecyclerView carDescRecycler;
    @NonNull
    public final TextView carDescTitle;

    /**
     * A subclass supplies both views already looked up; the fields are final, so they stay fixed
     * for the binding's life.
     */
    public LayoutBuyCarDescBinding(Object component, View view, int localFieldCount, MyRecyclerView carDescRecycler, TextView carDescTitle) {
        super(component, view, localFieldCount);
        this.carDescRecycler = carDescRecycler;
        this.carDescTitle = carDescTitle;
    }

    public static LayoutBuyCarDescBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1841, new Class[]{View.class}, LayoutBuyCarDescBinding.class);
        // A supported proxy result is returned as is. Otherwise the view is bound with the
        // globally set default component.
        return proxy.isSupported ? (LayoutBuyCarDescBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBuyCarDescBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The attach flag is boxed as a Byte, 1 for true and 0 for false, so it can sit in the
        // object array.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 1839, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutBuyCarDescBinding.class);
        return proxy.isSupported ? (LayoutBuyCarDescBinding) proxy.result : inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBuyCarDescBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding ViewDataBinding builds for the view, and the cast
        // expects this class.
        return (LayoutBuyCarDescBinding) ViewDataBinding.bind(component, view, R.layout.layout_buy_car_desc);
    }

    @Deprecated
    @NonNull
    public static LayoutBuyCarDescBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // Parent and flag pass through unchanged, so a true flag attaches the inflated root to
        // viewGroup.
        return (LayoutBuyCarDescBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_buy_car_desc, viewGroup, attachToParent, component);
    }

    @NonNull
    public static LayoutBuyCarDescBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 1840, new Class[]{LayoutInflater.class}, LayoutBuyCarDescBinding.class);
        // With no parent argument, this form goes to the overload that inflates detached.
        return proxy.isSupported ? (LayoutBuyCarDescBinding) proxy.result : inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBuyCarDescBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent with false leaves the root unattached, with no parent layout parameters
        // applied.
        return (LayoutBuyCarDescBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_buy_car_desc, (ViewGroup) null, false, component);
    }
}
