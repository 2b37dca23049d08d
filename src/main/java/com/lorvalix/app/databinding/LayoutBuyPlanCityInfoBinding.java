/*
 * Declares the binding type for the layout_buy_plan_city_info layout: ten final fields expose that
 * layout's views, and static factories either inflate the layout or attach to a view already
 * inflated from it. The three factories without a component argument first offer the call to
 * PatchProxy and return its result when it is supported. Otherwise they fall through to the
 * matching deprecated overload, passing DataBindingUtil's default component, and that overload
 * hands the layout id to ViewDataBinding. The fields are filled once, in the constructor that a
 * subclass calls, and are final afterwards.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class LayoutBuyPlanCityInfoBinding extends ViewDataBinding {
    /**
     * Static hook handed to each PatchProxy.proxy call in the factories below; none of the
     * instance fields depend on it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * A ConstraintLayout Group, so visibility set on it applies to every view it references in the
     * layout XML, instead of toggling those views one by one.
     */
    @NonNull
    public final Group addressItemGroup;
    @NonNull
    public final View addressItemInfoBg;
    @NonNull
    public final TextView addressItemStoreAddress;
    @NonNull
    public final TextView addressItemStoreName;
    @NonNull
    public final TextView buyPlanCity;
    @NonNull
    public final TextView buyPlanCityLabel;
    @NonNull
    public final ImageView ivStoreLabel;
    @NonNull
    public final TextView tvChangeStore;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vDivider;

    /**
     * Each parameter is a View subtype and several share a type, so a subclass must pass views in
     * exactly this order: swapping two TextViews still compiles but binds each field to the wrong
     * view. _localFieldCount goes straight to ViewDataBinding.
     */
    public LayoutBuyPlanCityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, Group addressItemGroup, View addressItemInfoBg, TextView addressItemStoreAddress, TextView addressItemStoreName, TextView buyPlanCity, TextView buyPlanCityLabel, ImageView ivStoreLabel, TextView tvChangeStore, TextView tvTitle, View vDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressItemGroup = addressItemGroup;
        this.addressItemInfoBg = addressItemInfoBg;
        this.addressItemStoreAddress = addressItemStoreAddress;
        this.addressItemStoreName = addressItemStoreName;
        this.buyPlanCity = buyPlanCity;
        this.buyPlanCityLabel = buyPlanCityLabel;
        this.ivStoreLabel = ivStoreLabel;
        this.tvChangeStore = tvChangeStore;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
    }

    @NonNull
    public static LayoutBuyPlanCityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When PatchProxy reports the call as supported, its result is returned as the binding and
        // nothing is inflated here.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1883, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutBuyPlanCityInfoBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutBuyPlanCityInfoBinding) proxyResult.result;
        }
        // With attachToParent true and a non-null parent, LayoutInflater adds the new root to
        // parent; with false, parent only supplies layout params.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBuyPlanCityInfoBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1884, new Class[]{LayoutInflater.class}, LayoutBuyPlanCityInfoBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutBuyPlanCityInfoBinding) proxyResult.result;
        }
        // Inflates with no parent and without attaching, so the root's layout_ attributes from XML
        // are not resolved against any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutBuyPlanCityInfoBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1885, new Class[]{View.class}, LayoutBuyPlanCityInfoBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutBuyPlanCityInfoBinding) proxyResult.result;
        }
        // Binds a view that is already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBuyPlanCityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Both inflate paths end here or in the next overload, and bind names the same resource,
        // so changing the layout id means changing all three deprecated methods.
        return (LayoutBuyPlanCityInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_buy_plan_city_info, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static LayoutBuyPlanCityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutBuyPlanCityInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_buy_plan_city_info, null, false, component);
    }

    @Deprecated
    public static LayoutBuyPlanCityInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutBuyPlanCityInfoBinding) ViewDataBinding.bind(component, view, R.layout.layout_buy_plan_city_info);
    }
}
