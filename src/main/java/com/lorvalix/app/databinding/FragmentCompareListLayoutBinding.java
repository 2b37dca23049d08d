/*
 * Declares the view fields and factory methods for the compare-list layout, and leaves
 * setViewModel to a subclass. Each public inflate and bind overload first lets PatchProxy supply
 * the result. Otherwise it falls through to an overload that uses DataBindingUtil's default
 * component. Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_compare_list_layout, which produce the concrete binding. The constructor only
 * stores the views that binding hands to it.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.compare.list.CompareListViewModel;

public abstract class FragmentCompareListLayoutBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final TextView compareBtn;
    @NonNull
    public final TextView compareClearBtn;
    @NonNull
    public final TextView compareDeleteBtn;
    @NonNull
    public final ConstraintLayout compareListRoot;
    @NonNull
    public final SmartRefreshLayout compareListSmart;
    @NonNull
    public final RecyclerView compareRecycler;
    /**
     * Binding of the included toolbar layout rather than a view; the subclass forwards rebinds,
     * the lifecycle owner and pending state to it.
     */
    @NonNull
    public final LayoutToolbarBinding includeToolbar;
    /**
     * Read by getViewModel; the subclass's setViewModel assigns it and schedules the rebind that
     * pushes its toolbar model into includeToolbar.
     */
    @Bindable
    public CompareListViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the superclass tracks; the subclass
     * passes 1 for the toolbar include.
     */
    public FragmentCompareListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView compareBtn
        , TextView compareClearBtn
        , TextView compareDeleteBtn
        , ConstraintLayout compareListRoot
        , SmartRefreshLayout compareListSmart
        , RecyclerView compareRecycler
        , LayoutToolbarBinding includeToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compareBtn = compareBtn;
        this.compareClearBtn = compareClearBtn;
        this.compareDeleteBtn = compareDeleteBtn;
        this.compareListRoot = compareListRoot;
        this.compareListSmart = compareListSmart;
        this.compareRecycler = compareRecycler;
        this.includeToolbar = includeToolbar;
    }

    @NonNull
    public static FragmentCompareListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The static call passes null as the target instance; when a patch handles it, its result
        // is cast and returned unchanged.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1497, new Class[]{LayoutInflater.class}, FragmentCompareListLayoutBinding.class);
        if (result.isSupported) {
            return (FragmentCompareListLayoutBinding) result.result;
        }
        // Goes through the two-argument overload below with a null parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static FragmentCompareListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte of 1 or 0 for the argument array, while the type array
        // still declares Boolean.TYPE.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1496, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentCompareListLayoutBinding.class);
        if (result.isSupported) {
            return (FragmentCompareListLayoutBinding) result.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCompareListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding made for it; with
        // attachToRoot false the parent, if given, only supplies layout parameters.
        return (FragmentCompareListLayoutBinding)ViewDataBinding.<FragmentCompareListLayoutBinding>inflateInternal(inflater, R.layout.fragment_compare_list_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentCompareListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentCompareListLayoutBinding)ViewDataBinding.<FragmentCompareListLayoutBinding>inflateInternal(inflater, R.layout.fragment_compare_list_layout, null, false, component);
    }

    public static FragmentCompareListLayoutBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1498, new Class[]{View.class}, FragmentCompareListLayoutBinding.class);
        if (result.isSupported) {
            return (FragmentCompareListLayoutBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    public static FragmentCompareListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view of this layout that is already inflated, instead of inflating a new one.
        return (FragmentCompareListLayoutBinding)ViewDataBinding.bind(component, view, R.layout.fragment_compare_list_layout);
    }

    @Nullable
    public CompareListViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Implemented by the subclass, which stores the model, sets a dirty bit and requests a rebind.
     */
    public abstract void setViewModel(@Nullable CompareListViewModel p0);
}
