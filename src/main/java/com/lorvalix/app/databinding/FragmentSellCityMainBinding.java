/*
 * Declares the typed view handle for the sell-car city screen layout. It holds final references to
 * its included toolbar binding, the city and area text views, a tip and a container, plus a
 * bindable SellCarCityViewModel slot. Instances come from bind or inflate. The non-deprecated
 * variants consult PatchProxy first and otherwise call the deprecated overloads with the default
 * DataBindingUtil component, which pass fragment_sell_city_main to ViewDataBinding. The view model
 * is read through getViewModel. Writing it is left to the abstract setViewModel, so the subclass
 * can set its dirty flag and schedule a rebind.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.sell.city.SellCarCityViewModel;

public abstract class FragmentSellCityMainBinding extends ViewDataBinding {
    /**
     * When PatchProxy reports a call as supported for this redirect, the patched result replaces
     * the body of that bind, inflate or invalidate method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final FrameLayout flContainer;

    /**
     * A nested binding, not a view. The concrete subclass forwards the lifecycle owner,
     * invalidation and pending-binding checks to it.
     */
    @NonNull
    public final LayoutToolbarBinding includeToolbar;

    @NonNull
    public final LinearLayout llLocation;

    @NonNull
    public final TextView tvArea1;

    @NonNull
    public final TextView tvAreaName;

    @NonNull
    public final TextView tvAreaTag1;

    @NonNull
    public final TextView tvCity1;

    @NonNull
    public final TextView tvCityName;

    @NonNull
    public final TextView tvCityTag1;

    @NonNull
    public final TextView tvTip;

    /**
     * Set it through setViewModel rather than by direct assignment; a bare write skips the dirty
     * bit and the rebind request.
     */
    @Bindable
    public SellCarCityViewModel mViewModel;

    /**
     * Parameters arrive in alphabetical field order, not in layout slot order, and the subclass
     * picks each one's slot. For example, tvArea1 comes from slot 6 and tvCity1 from slot 3.
     */
    public FragmentSellCityMainBinding(Object obj, View view, int i, FrameLayout frameLayout, LayoutToolbarBinding layoutToolbarBinding, LinearLayout linearLayout, TextView area1View, TextView areaNameView, TextView areaTag1View, TextView city1View, TextView cityNameView, TextView cityTag1View, TextView tipView) {
        super(obj, view, i);
        this.flContainer = frameLayout;
        this.includeToolbar = layoutToolbarBinding;
        this.llLocation = linearLayout;
        this.tvArea1 = area1View;
        this.tvAreaName = areaNameView;
        this.tvAreaTag1 = areaTag1View;
        this.tvCity1 = city1View;
        this.tvCityName = cityNameView;
        this.tvCityTag1 = cityTag1View;
        this.tvTip = tipView;
    }

    public static FragmentSellCityMainBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1675, new Class[]{View.class}, FragmentSellCityMainBinding.class);
        // The default component is used only when the patch hook leaves the call unsupported.
        return proxy.isSupported ? (FragmentSellCityMainBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSellCityMainBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast assumes the view's binding was built from fragment_sell_city_main.
        return (FragmentSellCityMainBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_sell_city_main);
    }

    @NonNull
    public static FragmentSellCityMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 1674, new Class[]{LayoutInflater.class}, FragmentSellCityMainBinding.class);
        return proxy.isSupported ? (FragmentSellCityMainBinding) proxy.result : inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSellCityMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With a null parent and no attach, the root's layout_ attributes are ignored, and the
        // caller must attach the returned root.
        return (FragmentSellCityMainBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_sell_city_main, null, false, obj);
    }

    @NonNull
    public static FragmentSellCityMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The boolean is boxed as a Byte 1 or 0 for the hook's argument array. The fallback path
        // passes it on unchanged.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1673, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentSellCityMainBinding.class);
        return proxy.isSupported ? (FragmentSellCityMainBinding) proxy.result : inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSellCityMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (FragmentSellCityMainBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_sell_city_main, viewGroup, z, obj);
    }

    @Nullable
    public SellCarCityViewModel getViewModel() {
        // Returns null until a view model is set, and after a null one is set.
        return this.mViewModel;
    }

    /**
     * Implementations store the model and then trigger a rebind, so the included toolbar picks up
     * the model's toolbarViewModel on the next pass.
     */
    public abstract void setViewModel(@Nullable SellCarCityViewModel sellCarCityViewModel);
}
