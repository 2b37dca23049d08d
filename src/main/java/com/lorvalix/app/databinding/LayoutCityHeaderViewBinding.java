/*
 * Abstract binding for the city header layout, exposing its root LinearLayout, the title TextView
 * and the city-list RecyclerView as public final fields. The static inflate and bind factories
 * each consult PatchProxy first and return its result when that result is supported. Otherwise
 * they add the default DataBindingComponent and fall through to a deprecated overload that calls
 * ViewDataBinding with R.layout.layout_city_header_view. The root view itself is one of the
 * exposed fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class LayoutCityHeaderViewBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final LinearLayout cityHeaderRoot;
    @NonNull
    public final TextView cityHeaderTitle;
    @NonNull
    public final RecyclerView rvCityList;

    /**
     * cityHeaderRoot is the same view as root, because the generated subclass passes slot 0 of the
     * mapped bindings for it.
     */
    public LayoutCityHeaderViewBinding(Object component, View root, int localFieldCount, LinearLayout cityHeaderRoot, TextView cityHeaderTitle, RecyclerView rvCityList) {
        super(component, root, localFieldCount);
        this.cityHeaderRoot = cityHeaderRoot;
        this.cityHeaderTitle = cityHeaderTitle;
        this.rvCityList = rvCityList;
    }

    @NonNull
    public static LayoutCityHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        // The target is null and the static flag is true because the method is static; the number
        // is passed through as is.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 1992, new Class[]{LayoutInflater.class}, LayoutCityHeaderViewBinding.class);
        if (result.isSupported) {
            return (LayoutCityHeaderViewBinding)result.result;
        } else {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    }

    @NonNull
    public static LayoutCityHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot travels in the argument array as a Byte: 1 for true, 0 for false.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte)1 : (byte)0)}, (Object)null, changeQuickRedirect, true, 1991, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutCityHeaderViewBinding.class);
        if (result.isSupported) {
            return (LayoutCityHeaderViewBinding)result.result;
        } else {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    @NonNull
    public static LayoutCityHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The actual inflation happens here: the base class inflates the layout under root,
        // attaches it only when attachToRoot is true, and the result is cast to this class.
        return (LayoutCityHeaderViewBinding)inflateInternal(inflater, R.layout.layout_city_header_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutCityHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false.
        return (LayoutCityHeaderViewBinding)inflateInternal(inflater, R.layout.layout_city_header_view, (ViewGroup)null, false, component);
    }

    public static LayoutCityHeaderViewBinding bind(@NonNull View view) {
        // Returns the patched binding when it is supported; otherwise binds view with the default
        // component.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, (Object)null, changeQuickRedirect, true, 1993, new Class[]{View.class}, LayoutCityHeaderViewBinding.class);
        if (result.isSupported) {
            return (LayoutCityHeaderViewBinding)result.result;
        } else {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    public static LayoutCityHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast succeeds only if the view comes from
        // layout_city_header_view.
        return (LayoutCityHeaderViewBinding)bind(component, view, R.layout.layout_city_header_view);
    }
}
