/*
 * Holds typed references to ten views of the layout_custom_share_dialog layout: two LinearLayouts,
 * a RecyclerView, an ImageView inside a FrameLayout, and five TextViews. Static factories either
 * inflate that layout or attach to a view that already holds it. Each public factory first lets
 * PatchProxy supply the result through changeQuickRedirect. If the proxy does not support the
 * call, the factory falls through to a deprecated overload that uses DataBindingUtil's default
 * component and ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind. A concrete
 * subclass locates the views and passes them to the constructor, which stores them in the final
 * fields.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public abstract class LayoutCustomShareDialogBinding extends ViewDataBinding {
    /**
     * PatchProxy consults this static hook on every factory call; when it reports a call
     * unsupported, the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final LinearLayout llSub;
    @NonNull
    public final LinearLayout llSubMain;
    @NonNull
    public final RecyclerView rvShare;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView tvTitleClose;
    @NonNull
    public final FrameLayout tvTitleCloseArea;
    @NonNull
    public final TextView tvTitleSub;
    @NonNull
    public final TextView tvTitleSub2;
    @NonNull
    public final TextView tvTitleSubPs;

    /**
     * The views arrive already located, and the int goes straight to ViewDataBinding. Each view is
     * stored without checks, so the caller's argument order must match this list exactly; for
     * example, llSub comes before llSubMain.
     */
    public LayoutCustomShareDialogBinding(Object bindingComponent, View view, int i, LinearLayout llSub, LinearLayout llSubMain, RecyclerView rvShare, TextView tvLogin, TextView tvTitle, ImageView tvTitleClose, FrameLayout tvTitleCloseArea, TextView tvTitleSub, TextView tvTitleSub2, TextView tvTitleSubPs) {
        super(bindingComponent, view, i);
        this.llSub = llSub;
        this.llSubMain = llSubMain;
        this.rvShare = rvShare;
        this.tvLogin = tvLogin;
        this.tvTitle = tvTitle;
        this.tvTitleClose = tvTitleClose;
        this.tvTitleCloseArea = tvTitleCloseArea;
        this.tvTitleSub = tvTitleSub;
        this.tvTitleSub2 = tvTitleSub2;
        this.tvTitleSubPs = tvTitleSubPs;
    }

    @NonNull
    public static LayoutCustomShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Packs the argument and its type for PatchProxy. A supported result is cast and returned
        // in place of inflating.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2032, new Class[]{LayoutInflater.class}, LayoutCustomShareDialogBinding.class);
        return proxy.isSupported ? (LayoutCustomShareDialogBinding) proxy.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCustomShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte of 1 or 0 for the argument array, while Boolean.TYPE
        // records its declared type. With attachToRoot true and a non-null root, LayoutInflater
        // adds the new view to root.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 2031, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutCustomShareDialogBinding.class);
        return proxy.isSupported ? (LayoutCustomShareDialogBinding) proxy.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutCustomShareDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_custom_share_dialog under viewGroup. The cast holds only if that layout
        // yields this binding type.
        return (LayoutCustomShareDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_custom_share_dialog, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutCustomShareDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return (LayoutCustomShareDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_custom_share_dialog, null, false, component);
    }

    public static LayoutCustomShareDialogBinding bind(@NonNull View view) {
        // Reuses a view that already holds the inflated layout instead of creating new views.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2033, new Class[]{View.class}, LayoutCustomShareDialogBinding.class);
        return proxy.isSupported ? (LayoutCustomShareDialogBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCustomShareDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for view under the layout id layout_custom_share_dialog;
        // the cast assumes the view came from that layout.
        return (LayoutCustomShareDialogBinding) ViewDataBinding.bind(component, view, R.layout.layout_custom_share_dialog);
    }
}
