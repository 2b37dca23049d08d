/*
 * Declares the typed view handle for the city-choose layout, holding final references to its
 * RecyclerView and SideIndexBar that a subclass fills through the constructor. A caller gets an
 * instance by binding a view that is already inflated, or by inflating fragment_sell_city_choose.
 * The non-deprecated entry points first ask PatchProxy for a replacement result. Otherwise they
 * call the deprecated overload with DataBindingUtil's default component, which hands the layout id
 * to ViewDataBinding and casts what comes back to this type.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.buy.filter.SideIndexBar;

public abstract class FragmentSellCityChooseBinding extends ViewDataBinding {
    /**
     * Redirect passed to every PatchProxy.proxy call in this class. When the returned result
     * reports isSupported, that result is returned or acted on instead of the method's own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final RecyclerView rvCitySelect;

    @NonNull
    public final SideIndexBar sbSelectSideBar;

    /**
     * obj, view and i go unchanged to ViewDataBinding, where i is the number of observed local
     * fields. The concrete subclass passes 0 because this layout binds no expressions.
     */
    public FragmentSellCityChooseBinding(Object obj, View view, int i, RecyclerView recyclerView, SideIndexBar sideIndexBar) {
        super(obj, view, i);
        this.rvCitySelect = recyclerView;
        this.sbSelectSideBar = sideIndexBar;
    }

    public static FragmentSellCityChooseBinding bind(@NonNull View view) {
        // Only when the hook does not handle the call does binding fall back to the default
        // DataBindingComponent. Either way the caller gets a binding for the given root view.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1671, new Class[]{View.class}, FragmentSellCityChooseBinding.class);
        return proxy.isSupported ? (FragmentSellCityChooseBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSellCityChooseBinding bind(@NonNull View view, @Nullable Object obj) {
        // obj is the DataBindingComponent, typed as Object. The cast assumes the view's binding
        // was built for fragment_sell_city_choose.
        return (FragmentSellCityChooseBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_sell_city_choose);
    }

    @NonNull
    public static FragmentSellCityChooseBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The no-argument form inflates with no parent, so the layout root is left unattached.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 1670, new Class[]{LayoutInflater.class}, FragmentSellCityChooseBinding.class);
        return proxy.isSupported ? (FragmentSellCityChooseBinding) proxy.result : inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSellCityChooseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With a null parent and attach false, LayoutInflater ignores the root's layout_
        // attributes, and the caller must add the returned root view itself.
        return (FragmentSellCityChooseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_sell_city_choose, null, false, obj);
    }

    @NonNull
    public static FragmentSellCityChooseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The attach flag reaches the hook boxed as a Byte of 1 or 0, while the listed parameter
        // type is boolean. The fallback call passes z itself.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1669, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentSellCityChooseBinding.class);
        return proxy.isSupported ? (FragmentSellCityChooseBinding) proxy.result : inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSellCityChooseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // When z is true, the inflated tree is added to viewGroup. When it is false, viewGroup
        // only supplies layout params for the root.
        return (FragmentSellCityChooseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_sell_city_choose, viewGroup, z, obj);
    }
}
