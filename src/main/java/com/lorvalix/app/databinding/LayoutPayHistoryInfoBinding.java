/*
 * Gives typed access to the views of layout_pay_history_info: a root ConstraintLayout, a title, an
 * arrow drawn as both an ImageView and a plain View, a RecyclerView and a tip text. Each binding
 * is created through inflate or bind. The non-deprecated factories first offer the call to
 * Robust's PatchProxy and otherwise delegate to deprecated overloads with DataBindingUtil's
 * default component. Those overloads give the layout id to ViewDataBinding, which creates the
 * concrete subclass and passes the views to this constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class LayoutPayHistoryInfoBinding extends ViewDataBinding {

    /**
     * Patch hook passed to PatchProxy by the static factories. A patch reached through it can
     * return its own binding in place of the default path.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ConstraintLayout clRoot;

    /**
     * The arrow exists twice, here as an ImageView and in vArrow as a plain View, so callers pick
     * whichever type they need.
     */
    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vArrow;

    /**
     * The views after _localFieldCount are in alphabetical field order. A subclass must supply
     * them in that order from the slots that match each view.
     */
    public LayoutPayHistoryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clRoot, ImageView ivArrow, RecyclerView rvList, TextView tvTip,
            TextView tvTitle, View vArrow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivArrow = ivArrow;
        this.rvList = rvList;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.vArrow = vArrow;
    }

    @NonNull
    public static LayoutPayHistoryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Boxes the flag as a Byte for the argument array, while declaring Boolean.TYPE for the
        // parameter. A result that PatchProxy marks as supported is returned, and inflation is
        // skipped.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2182, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutPayHistoryInfoBinding.class);
        return proxy.isSupported ? (LayoutPayHistoryInfoBinding) proxy.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPayHistoryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters. With true, the inflated
        // tree also becomes a child of root.
        return (LayoutPayHistoryInfoBinding)ViewDataBinding.<LayoutPayHistoryInfoBinding>inflateInternal(inflater, R.layout.layout_pay_history_info, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutPayHistoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2183, new Class[]{LayoutInflater.class}, LayoutPayHistoryInfoBinding.class);
        return proxy.isSupported ? (LayoutPayHistoryInfoBinding) proxy.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPayHistoryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root view must be added to a container by the
        // caller.
        return (LayoutPayHistoryInfoBinding)ViewDataBinding.<LayoutPayHistoryInfoBinding>inflateInternal(inflater, R.layout.layout_pay_history_info, null, false, component);
    }

    public static LayoutPayHistoryInfoBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2184, new Class[]{View.class}, LayoutPayHistoryInfoBinding.class);
        // Binding a view that was already inflated goes through the same patch check before
        // falling back to the default component.
        return proxy.isSupported ? (LayoutPayHistoryInfoBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPayHistoryInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding verify the view's layout and build the matching
        // binding class.
        return (LayoutPayHistoryInfoBinding)bind(component, view, R.layout.layout_pay_history_info);
    }
}
