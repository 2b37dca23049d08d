/*
 * Abstract binding for the city location layout, exposing four TextViews and one ImageView (name,
 * refresh text, refresh image, title and selection-failure text) as public final fields. Its
 * static inflate and bind factories share one pattern: ask PatchProxy first and return its result
 * when isSupported is set. Otherwise they supply DataBindingUtil's default component and delegate
 * to a deprecated overload that hands R.layout.layout_city_location_view to the ViewDataBinding
 * base. The fields are set only in the constructor, in parameter order, which differs from the
 * slot order the subclass reads them from.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class LayoutCityLocationViewBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final TextView cityLocationName;
    @NonNull
    public final TextView cityLocationRefresh;
    @NonNull
    public final ImageView cityLocationRefreshImg;
    @NonNull
    public final TextView cityLocationTitle;
    @NonNull
    public final TextView citySelectedFailure;

    /**
     * localFieldCount goes to the base unchanged, and the five views are stored as given.
     */
    public LayoutCityLocationViewBinding(Object component, View root, int localFieldCount, TextView cityLocationName, TextView cityLocationRefresh, ImageView cityLocationRefreshImg, TextView cityLocationTitle, TextView citySelectedFailure) {
        super(component, root, localFieldCount);
        this.cityLocationName = cityLocationName;
        this.cityLocationRefresh = cityLocationRefresh;
        this.cityLocationRefreshImg = cityLocationRefreshImg;
        this.cityLocationTitle = cityLocationTitle;
        this.citySelectedFailure = citySelectedFailure;
    }

    @NonNull
    public static LayoutCityLocationViewBinding inflate(@NonNull LayoutInflater inflater) {
        // This is a static call, so the target is null, the static flag is true and the number is
        // passed unchanged; the result is cast when it is supported.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 1996, new Class[]{LayoutInflater.class}, LayoutCityLocationViewBinding.class);
        if (result.isSupported) {
            return (LayoutCityLocationViewBinding)result.result;
        } else {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    }

    @NonNull
    public static LayoutCityLocationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean becomes a Byte of 1 or 0, while its declared class in the type array stays
        // Boolean.TYPE.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte)1 : (byte)0)}, (Object)null, changeQuickRedirect, true, 1995, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutCityLocationViewBinding.class);
        if (result.isSupported) {
            return (LayoutCityLocationViewBinding)result.result;
        } else {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    @NonNull
    public static LayoutCityLocationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The base inflates the layout under root and attaches it only when attachToRoot is true;
        // the returned binding is cast to this class.
        return (LayoutCityLocationViewBinding)inflateInternal(inflater, R.layout.layout_city_location_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutCityLocationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and attachToRoot false, so the returned view tree is detached.
        return (LayoutCityLocationViewBinding)inflateInternal(inflater, R.layout.layout_city_location_view, (ViewGroup)null, false, component);
    }

    public static LayoutCityLocationViewBinding bind(@NonNull View view) {
        // Applies the same proxy check as the inflate factories before falling back to the default
        // component.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, (Object)null, changeQuickRedirect, true, 1997, new Class[]{View.class}, LayoutCityLocationViewBinding.class);
        if (result.isSupported) {
            return (LayoutCityLocationViewBinding)result.result;
        } else {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    public static LayoutCityLocationViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout rather than inflating a new one; the
        // result is cast to this class.
        return (LayoutCityLocationViewBinding)bind(component, view, R.layout.layout_city_location_view);
    }
}
