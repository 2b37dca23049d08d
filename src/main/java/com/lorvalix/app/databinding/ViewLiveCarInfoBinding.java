/*
 * Gives typed access to the views of the view_live_car_info layout through six non-null fields
 * that are set once in the constructor. Static factories either inflate that layout or attach to a
 * view that was already inflated from it. The entry points without a component argument first ask
 * the Robust PatchProxy for a replacement result through changeQuickRedirect. If it reports none,
 * they forward to the deprecated overloads using DataBindingUtil's default component. Those
 * overloads pass the layout id to ViewDataBinding, which builds the concrete subclass that fills
 * the fields.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.view.roundedimageview.RoundedImageView;

public abstract class ViewLiveCarInfoBinding extends ViewDataBinding {
    /**
     * Hook read by every PatchProxy.proxy call in this class. When the proxy reports a call as
     * supported, its result is returned in place of the normal body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final LinearLayout clRoot;
    @NonNull
    public final RoundedImageView ivCar;
    @NonNull
    public final TextView tvBuy;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;

    /**
     * Called from the concrete subclass. Each view argument is stored as given, so the subclass
     * alone decides which mapped view lands in which field.
     */
    public ViewLiveCarInfoBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout clRoot, RoundedImageView ivCar, TextView tvBuy, TextView tvLabel, TextView tvName, TextView tvPrice) {
        super(bindingComponent, view, localFieldCount);
        this.clRoot = clRoot;
        this.ivCar = ivCar;
        this.tvBuy = tvBuy;
        this.tvLabel = tvLabel;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    /**
     * The view must have been inflated from view_live_car_info, since ViewDataBinding.bind looks
     * the binding up by that layout id.
     */
    public static ViewLiveCarInfoBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2405, new Class[]{View.class}, ViewLiveCarInfoBinding.class);
        return proxy.isSupported ? (ViewLiveCarInfoBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLiveCarInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // On the unpatched path this delegates to the component overload with no parent, so the
        // root comes back detached.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 2404, new Class[]{LayoutInflater.class}, ViewLiveCarInfoBinding.class);
        return proxy.isSupported ? (ViewLiveCarInfoBinding) proxy.result : inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewLiveCarInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewLiveCarInfoBinding) ViewDataBinding.bind(component, view, R.layout.view_live_car_info);
    }

    @NonNull
    public static ViewLiveCarInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, to fit the Object argument
        // array, while the Class array still declares Boolean.TYPE.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2403, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewLiveCarInfoBinding.class);
        return proxy.isSupported ? (ViewLiveCarInfoBinding) proxy.result : inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewLiveCarInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent with attachToParent false returns the root unattached, leaving the caller
        // to add it to a hierarchy.
        return (ViewLiveCarInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_live_car_info, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ViewLiveCarInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (ViewLiveCarInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_live_car_info, viewGroup, attachToParent, component);
    }
}
