/*
 * Declares typed handles for the loading and empty/error views of layout_h_load_empty_error, and
 * the static entry points that create them. Each non-deprecated inflate or bind first asks the
 * Robust PatchProxy whether patched code handles the call, and returns that result if so.
 * Otherwise it forwards to the matching overload with DataBindingUtil's default component. Those
 * overloads call ViewDataBinding's inflateInternal or bind with the layout id and cast the result
 * to this abstract type, so the concrete binding returned for that layout must extend it.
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

public abstract class LayoutHLoadEmptyErrorBinding extends ViewDataBinding {

    /**
     * Consulted by each PatchProxy.proxy call in this class; the static factories pass null as the
     * receiver because they have no instance.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final TextView emptyErrorBtn;
    @NonNull
    public final Group emptyErrorGroup;
    @NonNull
    public final ImageView emptyErrorImg;
    @NonNull
    public final TextView emptyErrorTip;
    @NonNull
    public final TextView emptyErrorTxt;
    @NonNull
    public final View loadingBg;
    @NonNull
    public final Group loadingGroup;
    @NonNull
    public final ImageView loadingImg;

    /**
     * Stores the eight views that the concrete subclass located in the inflated layout, in
     * parameter order. The fields are final and marked non-null, so callers read them without
     * checks.
     */
    public LayoutHLoadEmptyErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyErrorBtn, Group emptyErrorGroup, ImageView emptyErrorImg, TextView emptyErrorTip, TextView emptyErrorTxt, View loadingBg, Group loadingGroup, ImageView loadingImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyErrorBtn = emptyErrorBtn;
        this.emptyErrorGroup = emptyErrorGroup;
        this.emptyErrorImg = emptyErrorImg;
        this.emptyErrorTip = emptyErrorTip;
        this.emptyErrorTxt = emptyErrorTxt;
        this.loadingBg = loadingBg;
        this.loadingGroup = loadingGroup;
        this.loadingImg = loadingImg;
    }

    @NonNull
    public static LayoutHLoadEmptyErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The proxy takes its arguments as an Object array, so attachToRoot is boxed as a Byte of
        // 1 for true or 0 for false. The Class array still lists boolean, keeping the original
        // signature.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2047, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutHLoadEmptyErrorBinding.class);
        if (result.isSupported) {
            return (LayoutHLoadEmptyErrorBinding) result.result;
        }
        // Unpatched path: the default component comes from DataBindingUtil, and the call goes to
        // the four-argument overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutHLoadEmptyErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing root lets the inflater apply the layout's root layout params against that
        // parent; with attachToRoot true the inflated view is also added to root.
        return (LayoutHLoadEmptyErrorBinding) inflateInternal(inflater, R.layout.layout_h_load_empty_error, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutHLoadEmptyErrorBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2048, new Class[]{LayoutInflater.class}, LayoutHLoadEmptyErrorBinding.class);
        if (result.isSupported) {
            return (LayoutHLoadEmptyErrorBinding) result.result;
        }
        // Chains to the two-argument overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutHLoadEmptyErrorBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2049, new Class[]{View.class}, LayoutHLoadEmptyErrorBinding.class);
        if (result.isSupported) {
            return (LayoutHLoadEmptyErrorBinding) result.result;
        }
        // The view passed in must be the root of a layout_h_load_empty_error inflation, since the
        // overload below binds it against that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHLoadEmptyErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the root's layout attributes are
        // not resolved against any container and the caller must add the view itself.
        return (LayoutHLoadEmptyErrorBinding) inflateInternal(inflater, R.layout.layout_h_load_empty_error, null, false, component);
    }

    @Deprecated
    public static LayoutHLoadEmptyErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from this layout; binding a view from
        // another layout yields a different binding type.
        return (LayoutHLoadEmptyErrorBinding) bind(component, view, R.layout.layout_h_load_empty_error);
    }
}
