/*
 * Holds the four view handles of the real-picture layout, which are a title, a count, a
 * more-button view and a RecyclerView, and offers static inflate and bind entry points for
 * layout_car_real_picture. The non-deprecated entry points check the PatchProxy hook first.
 * Otherwise they pass the default DataBindingComponent to the deprecated overloads, which call
 * ViewDataBinding with the layout id.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public abstract class LayoutCarRealPictureBinding extends ViewDataBinding {
    /**
     * Read by the PatchProxy calls in the static methods; while it is null, those calls fall
     * through to the normal body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final TextView realPictureCount;
    @NonNull
    public final View realPictureMoreBtn;
    @NonNull
    public final RecyclerView realPictureRecycler;
    @NonNull
    public final TextView realPictureTitle;

    /**
     * Views arrive in alphabetical field order; realPictureCount and realPictureTitle are both
     * TextView, so swapping them would compile and bind the wrong one.
     */
    public LayoutCarRealPictureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView realPictureCount, View realPictureMoreBtn, RecyclerView realPictureRecycler
        , TextView realPictureTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.realPictureCount = realPictureCount;
        this.realPictureMoreBtn = realPictureMoreBtn;
        this.realPictureRecycler = realPictureRecycler;
        this.realPictureTitle = realPictureTitle;
    }

    @NonNull
    public static LayoutCarRealPictureBinding inflate(@NonNull LayoutInflater inflater) {
        // A patch that claims this method returns its result here; otherwise the layout is
        // inflated with no parent view.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1956, new Class[]{LayoutInflater.class}, LayoutCarRealPictureBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutCarRealPictureBinding)proxyResult.result;
        }
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCarRealPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean travels to the hook as a Byte of 1 or 0.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1955, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutCarRealPictureBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutCarRealPictureBinding)proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutCarRealPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params, and attachToRoot decides whether the inflated
        // view is added to it.
        return androidx.databinding.ViewDataBinding.<LayoutCarRealPictureBinding>inflateInternal(inflater, com.lorvalix.app.R.layout.layout_car_real_picture, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutCarRealPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the view is returned detached.
        return androidx.databinding.ViewDataBinding.<LayoutCarRealPictureBinding>inflateInternal(inflater, com.lorvalix.app.R.layout.layout_car_real_picture, null, false, component);
    }

    public static LayoutCarRealPictureBinding bind(@NonNull View view) {
        // For views that were already inflated from layout_car_real_picture; a patch result, if
        // there is one, takes precedence.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1957, new Class[]{View.class}, LayoutCarRealPictureBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutCarRealPictureBinding)proxyResult.result;
        }
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCarRealPictureBinding bind(@NonNull View view, @Nullable Object component) {
        // The concrete binding comes back through the library lookup for this layout id and is
        // cast to this type.
        return (LayoutCarRealPictureBinding)bind(component, view, com.lorvalix.app.R.layout.layout_car_real_picture);
    }
}
