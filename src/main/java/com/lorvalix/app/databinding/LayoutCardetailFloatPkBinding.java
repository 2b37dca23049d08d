/*
 * Abstract binding for the layout_cardetail_float_pk layout, exposing its button frame and count
 * text as final fields. Callers get an instance only through the static inflate and bind methods.
 * The non-deprecated methods first let PatchProxy supply a result. Otherwise they pass
 * DataBindingUtil's default component to the deprecated overloads, which call ViewDataBinding's
 * inflateInternal or bind with R.layout.layout_cardetail_float_pk.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class LayoutCardetailFloatPkBinding extends ViewDataBinding {
    /**
     * Patch hook shared by the static entry points; each passes it to PatchProxy along with its
     * own argument types.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final FrameLayout carDetailFloatPkBtn;
    @NonNull
    public final TextView carDetailFloatPkNum;
    /**
     * Called by the concrete subclass with views it has already located. _localFieldCount is the
     * number of observable fields that subclass tracks.
     */
    public LayoutCardetailFloatPkBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout carDetailFloatPkBtn, TextView carDetailFloatPkNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carDetailFloatPkBtn = carDetailFloatPkBtn;
        this.carDetailFloatPkNum = carDetailFloatPkNum;
    }
    @NonNull
    public static LayoutCardetailFloatPkBinding inflate(@NonNull LayoutInflater inflater) {
        // A supported patch result is returned as is, and no inflation happens.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1976, new Class[]{LayoutInflater.class}, LayoutCardetailFloatPkBinding.class);
        if (patchProxyResult.isSupported) {
            return (LayoutCardetailFloatPkBinding) patchProxyResult.result;
        }
        // Same as inflating with no parent and attachToRoot false, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutCardetailFloatPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, while its declared type
        // stays Boolean.TYPE.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1975, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutCardetailFloatPkBinding.class);
        if (patchProxyResult.isSupported) {
            return (LayoutCardetailFloatPkBinding) patchProxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutCardetailFloatPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; when root is given and
        // attachToRoot is true, the inflated views are added to root.
        return ViewDataBinding.<LayoutCardetailFloatPkBinding>inflateInternal(inflater, R.layout.layout_cardetail_float_pk, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LayoutCardetailFloatPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the views are created unattached.
        return ViewDataBinding.<LayoutCardetailFloatPkBinding>inflateInternal(inflater, R.layout.layout_cardetail_float_pk, null, false, component);
    }
    public static LayoutCardetailFloatPkBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated; a supported patch result is returned first if
        // there is one.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1977, new Class[]{View.class}, LayoutCardetailFloatPkBinding.class);
        if (patchProxyResult.isSupported) {
            return (LayoutCardetailFloatPkBinding) patchProxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutCardetailFloatPkBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for this layout id is of this type.
        return (LayoutCardetailFloatPkBinding)bind(component, view, R.layout.layout_cardetail_float_pk);
    }
}
