/*
 * Exposes four views of the layout_feedback_buy_car_item layout: a close ImageView, an
 * AndRatingBar, a title TextView and a plain View. Static factories produce the binding by
 * inflating that layout or by attaching to an existing view. Each public factory first asks
 * PatchProxy, via changeQuickRedirect, whether it should supply the result. If not, the factory
 * delegates to a deprecated overload that passes DataBindingUtil's default component on to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The subclass supplies the located views
 * through the constructor.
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
import com.lorvalix.app.widget.ratingbar.AndRatingBar;

public abstract class LayoutFeedbackBuyCarItemBinding extends ViewDataBinding {
    /**
     * A static hook shared by all factories here; PatchProxy reads it on each call to decide
     * whether to redirect.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final AndRatingBar rb;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vClose;

    /**
     * Stores the views as given, so a caller that swaps two arguments of the same type would bind
     * the wrong views. The int is forwarded untouched to ViewDataBinding.
     */
    public LayoutFeedbackBuyCarItemBinding(Object bindingComponent, View view, int i, ImageView ivClose, AndRatingBar rb, TextView tvTitle, View vClose) {
        super(bindingComponent, view, i);
        this.ivClose = ivClose;
        this.rb = rb;
        this.tvTitle = tvTitle;
        this.vClose = vClose;
    }

    @NonNull
    public static LayoutFeedbackBuyCarItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A supported proxy result is cast and returned. Otherwise the layout is inflated with no
        // parent through the overload below.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2036, new Class[]{LayoutInflater.class}, LayoutFeedbackBuyCarItemBinding.class);
        return proxy.isSupported ? (LayoutFeedbackBuyCarItemBinding) proxy.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFeedbackBuyCarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot travels to PatchProxy as a Byte of 1 or 0, with Boolean.TYPE as its
        // declared type. When it is true and root is non-null, the inflated view is added to root.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 2035, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutFeedbackBuyCarItemBinding.class);
        return proxy.isSupported ? (LayoutFeedbackBuyCarItemBinding) proxy.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutFeedbackBuyCarItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_feedback_buy_car_item with the given parent and component; the cast
        // expects this layout to yield this binding type.
        return (LayoutFeedbackBuyCarItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_feedback_buy_car_item, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutFeedbackBuyCarItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated root stays detached until the caller
        // adds it somewhere.
        return (LayoutFeedbackBuyCarItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_feedback_buy_car_item, null, false, component);
    }

    public static LayoutFeedbackBuyCarItemBinding bind(@NonNull View view) {
        // Gives PatchProxy the first chance, then binds the existing view with the default
        // component.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2037, new Class[]{View.class}, LayoutFeedbackBuyCarItemBinding.class);
        return proxy.isSupported ? (LayoutFeedbackBuyCarItemBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFeedbackBuyCarItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for view under layout_feedback_buy_car_item. The cast
        // assumes view was inflated from that layout.
        return (LayoutFeedbackBuyCarItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_feedback_buy_car_item);
    }
}
