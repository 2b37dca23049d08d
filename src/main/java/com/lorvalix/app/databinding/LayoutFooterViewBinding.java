/*
 * Holds the three views of the layout_footer_view layout: a ConstraintLayout named footRoot, an
 * arrow ImageView and a TextView. Static factories build the binding by inflating that layout or
 * by attaching to an existing view. Each public factory first offers PatchProxy the call through
 * changeQuickRedirect. If PatchProxy does not support it, the factory continues into a deprecated
 * overload that supplies DataBindingUtil's default component to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class LayoutFooterViewBinding extends ViewDataBinding {
    /**
     * PatchProxy reads this static hook on each factory call; when it declines, the factory's
     * normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ConstraintLayout footRoot;
    @NonNull
    public final ImageView footerArrow;
    @NonNull
    public final TextView footerTv;

    /**
     * Views are stored in the order received; a subclass must pass footRoot, footerArrow and
     * footerTv in exactly this sequence. The int goes to ViewDataBinding unchanged.
     */
    public LayoutFooterViewBinding(Object bindingComponent, View view, int i, ConstraintLayout footRoot, ImageView footerArrow, TextView footerTv) {
        super(bindingComponent, view, i);
        this.footRoot = footRoot;
        this.footerArrow = footerArrow;
        this.footerTv = footerTv;
    }

    @NonNull
    public static LayoutFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
        // A supported proxy result is returned directly. Otherwise the layout is inflated with no
        // parent through the component overload.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2044, new Class[]{LayoutInflater.class}, LayoutFooterViewBinding.class);
        return proxy.isSupported ? (LayoutFooterViewBinding) proxy.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFooterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is carried as a Byte of 1 or 0 alongside Boolean.TYPE. If it is true and
        // root is non-null, the new view becomes a child of root.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 2043, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutFooterViewBinding.class);
        return proxy.isSupported ? (LayoutFooterViewBinding) proxy.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutFooterViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_footer_view; the cast depends on that layout yielding this binding type.
        return (LayoutFooterViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_footer_view, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutFooterViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // No parent and no attaching, so the returned root must be added to a hierarchy by the
        // caller.
        return (LayoutFooterViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_footer_view, null, false, component);
    }

    public static LayoutFooterViewBinding bind(@NonNull View view) {
        // Binds a view that already contains the layout, after PatchProxy has had the first chance
        // to answer.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2045, new Class[]{View.class}, LayoutFooterViewBinding.class);
        return proxy.isSupported ? (LayoutFooterViewBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFooterViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for view under layout_footer_view. The cast expects view to
        // come from that layout.
        return (LayoutFooterViewBinding) ViewDataBinding.bind(component, view, R.layout.layout_footer_view);
    }
}
