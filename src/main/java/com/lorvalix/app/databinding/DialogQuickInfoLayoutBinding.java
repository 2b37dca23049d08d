/*
 * Exposes the fifteen views of the dialog_quick_info_layout resource as final typed fields and
 * supplies static factories that inflate that layout or bind an existing root. Each public factory
 * first offers the call to PatchProxy. If no patch takes it, the factory falls through to a
 * deprecated overload with DataBindingUtil's default component, which passes the layout resource
 * to ViewDataBinding.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class DialogQuickInfoLayoutBinding extends ViewDataBinding {
    /**
     * Static patch hook consulted by every PatchProxy.proxy call in this class, including the
     * static factories, which pass null as the receiver.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ImageView captureClueClose;
    @NonNull
    public final Space captureClueSpace;
    @NonNull
    public final ConstraintLayout dialogRoot;
    @NonNull
    public final FrameLayout flPhone;
    @NonNull
    public final Group groupHas;
    @NonNull
    public final ImageView ivBgLabel;
    @NonNull
    public final ImageView ivBgTop;
    @NonNull
    public final ImageView ivCar;
    @NonNull
    public final ImageView ivHotBrand;
    @NonNull
    public final ImageView ivLabel;
    @NonNull
    public final TextView tvCarCount;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSerial;
    @NonNull
    public final View vBgBottom;

    /**
     * Parameters run in alphabetical field order, and a subclass must pass views in exactly this
     * order or fields point at the wrong views. _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    public DialogQuickInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView captureClueClose, Space captureClueSpace, ConstraintLayout dialogRoot, FrameLayout flPhone,
        Group groupHas, ImageView ivBgLabel, ImageView ivBgTop, ImageView ivCar, ImageView ivHotBrand,
        ImageView ivLabel, TextView tvCarCount, TextView tvLabel, TextView tvPrice, TextView tvSerial, View vBgBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captureClueClose = captureClueClose;
        this.captureClueSpace = captureClueSpace;
        this.dialogRoot = dialogRoot;
        this.flPhone = flPhone;
        this.groupHas = groupHas;
        this.ivBgLabel = ivBgLabel;
        this.ivBgTop = ivBgTop;
        this.ivCar = ivCar;
        this.ivHotBrand = ivHotBrand;
        this.ivLabel = ivLabel;
        this.tvCarCount = tvCarCount;
        this.tvLabel = tvLabel;
        this.tvPrice = tvPrice;
        this.tvSerial = tvSerial;
        this.vBgBottom = vBgBottom;
    }

    /**
     * The boolean is boxed as a Byte of 1 or 0 for PatchProxy. If the proxy result reports
     * isSupported, its object is returned as is; otherwise the four-argument overload runs with
     * the default component.
     */
    @NonNull
    public static DialogQuickInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 1357,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogQuickInfoLayoutBinding.class);
        if (result.isSupported) {
            return (DialogQuickInfoLayoutBinding) result.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Reaches the two-argument overload, which passes a null root and false, so the new views stay
     * detached.
     */
    @NonNull
    public static DialogQuickInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1358,
                new Class[]{LayoutInflater.class}, DialogQuickInfoLayoutBinding.class);
        if (result.isSupported) {
            return (DialogQuickInfoLayoutBinding) result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
     * and returns the binding for it with component as the binding component.
     */
    @Deprecated
    @NonNull
    public static DialogQuickInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogQuickInfoLayoutBinding>inflateInternal(inflater, R.layout.dialog_quick_info_layout, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root's layout parameters are not resolved against any container.
     */
    @Deprecated
    @NonNull
    public static DialogQuickInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogQuickInfoLayoutBinding>inflateInternal(inflater, R.layout.dialog_quick_info_layout, null, false, component);
    }

    /**
     * Binds an already inflated view; PatchProxy may take the call before the default-component
     * fallback runs.
     */
    public static DialogQuickInfoLayoutBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1359,
                new Class[]{View.class}, DialogQuickInfoLayoutBinding.class);
        if (result.isSupported) {
            return (DialogQuickInfoLayoutBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view is expected to be the root of dialog_quick_info_layout, and the
     * ViewDataBinding.bind result is cast to this type.
     */
    @Deprecated
    public static DialogQuickInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogQuickInfoLayoutBinding)bind(component, view, R.layout.dialog_quick_info_layout);
    }
}
