/*
 * Holds typed references to the six views of the dialog_sell_car_c1_layout resource and offers the
 * static methods that create a binding for them. Unless a patch answers first, the inflate
 * overloads end in inflateInternal and the bind overloads end in the base bind(component, view,
 * layoutId), both with R.layout.dialog_sell_car_c1_layout. The overloads without a component
 * argument add DataBindingUtil.getDefaultComponent() and first consult PatchProxy through the
 * static changeQuickRedirect hook.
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

/**
 * Abstract so the subclass finds the views; each field is final and set once in the constructor.
 */
public abstract class DialogSellCarC1LayoutBinding extends ViewDataBinding {
    /**
     * Static hook for the PatchProxy checks in this class's static methods; with no supported
     * result, the normal path runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivOk;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPrivacy;

    /**
     * Views are matched by position in alphabetical field order; four ImageView parameters in a
     * row means a reordering would swap them without a compile error.
     */
    public DialogSellCarC1LayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivBg, ImageView ivCancel, ImageView ivClose,
        ImageView ivOk, TextView tvPhone, TextView tvPrivacy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivCancel = ivCancel;
        this.ivClose = ivClose;
        this.ivOk = ivOk;
        this.tvPhone = tvPhone;
        this.tvPrivacy = tvPrivacy;
    }

    public static DialogSellCarC1LayoutBinding bind(@NonNull View view) {
        // Argument values and their types are passed separately so the proxy can match this
        // signature; true with a null receiver marks a static call.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1379, new Class[]{View.class}, DialogSellCarC1LayoutBinding.class);
        if (result.isSupported) {
            return (DialogSellCarC1LayoutBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSellCarC1LayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte of 1 or 0 for the object array, while boolean.class keeps
        // the real parameter type.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1377, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogSellCarC1LayoutBinding.class);
        if (result.isSupported) {
            return (DialogSellCarC1LayoutBinding) result.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSellCarC1LayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding registered for dialog_sell_car_c1_layout; the cast
        // relies on that mapping.
        return (DialogSellCarC1LayoutBinding) bind(component, view, R.layout.dialog_sell_car_c1_layout);
    }

    @Deprecated
    @NonNull
    public static DialogSellCarC1LayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view stays
        // detached.
        return (DialogSellCarC1LayoutBinding) inflateInternal(inflater, R.layout.dialog_sell_car_c1_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSellCarC1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1378, new Class[]{LayoutInflater.class}, DialogSellCarC1LayoutBinding.class);
        if (result.isSupported) {
            return (DialogSellCarC1LayoutBinding) result.result;
        }
        // Without a patch, delegates with the default component, which is null when none has been
        // set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSellCarC1LayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and attachToRoot false, so the caller must add the returned view itself.
        return (DialogSellCarC1LayoutBinding) inflateInternal(inflater, R.layout.dialog_sell_car_c1_layout, null, false, component);
    }
}
