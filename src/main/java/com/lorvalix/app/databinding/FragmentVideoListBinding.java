/*
 * Gives typed access to the fragment_video_list layout. It exposes a toolbar pulled in as an
 * included binding, a channel header with an image, a SmartRefreshLayout around a RecyclerView
 * inside a FrameLayout, and the root ConstraintLayout. Alongside the views it holds a bindable
 * ChannelVideoListViewModel. Callers set that model through the abstract setViewModel, which
 * FragmentVideoListBindingImpl implements by marking the binding dirty and passing the model's
 * toolbar view model to the toolbar binding. The static bind and inflate entry points offer each
 * call to PatchProxy first and otherwise delegate to the component overloads, which hand off to
 * ViewDataBinding.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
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
import com.lorvalix.app.ui.video.column.ChannelVideoListViewModel;

public abstract class FragmentVideoListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView channelHeaderBg;
    @NonNull
    public final LinearLayoutCompat channelHeaderLayout;
    @NonNull
    public final FrameLayout channelRecyclerRoot;
    /**
     * A binding for the included toolbar, not a view; the Impl forwards invalidation, lifecycle
     * owner and pending checks to it.
     */
    @NonNull
    public final LayoutToolbarBinding includeToolbar;
    @NonNull
    public final ConstraintLayout videoListRoot;
    @NonNull
    public final RecyclerView videoRecycler;
    @NonNull
    public final SmartRefreshLayout videoRefresh;

    /**
     * Read by getViewModel and by the Impl's executeBindings. Write it only through setViewModel,
     * so the dirty bit is set and a rebind is requested.
     */
    @Bindable
    public ChannelVideoListViewModel mViewModel;

    /**
     * Hook passed into each PatchProxy.proxy call made by the static methods here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public FragmentVideoListBinding(Object bindingComponent, View root, 
                                    int localFieldCount, 
                                    ImageView channelHeaderBg, 
                                    LinearLayoutCompat channelHeaderLayout, 
                                    FrameLayout channelRecyclerRoot, 
                                    LayoutToolbarBinding includeToolbar, 
                                    ConstraintLayout videoListRoot, 
                                    RecyclerView videoRecycler, 
                                    SmartRefreshLayout videoRefresh) {
        // Every view argument is stored unchanged; the Impl passes 1 as localFieldCount, which
        // covers the included toolbar.
        super(bindingComponent, root, localFieldCount);
        this.channelHeaderBg = channelHeaderBg;
        this.channelHeaderLayout = channelHeaderLayout;
        this.channelRecyclerRoot = channelRecyclerRoot;
        this.includeToolbar = includeToolbar;
        this.videoListRoot = videoListRoot;
        this.videoRecycler = videoRecycler;
        this.videoRefresh = videoRefresh;
    }

    public static FragmentVideoListBinding bind(@NonNull View view) {
        // A supported proxy result replaces the default-component bind entirely.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1721,
                new Class[]{View.class}, FragmentVideoListBinding.class);
        if (result.isSupported) {
            return (FragmentVideoListBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte of 1 or 0 for the Object argument array, while the Class
        // array keeps boolean.class.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 1719,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentVideoListBinding.class);
        if (result.isSupported) {
            return (FragmentVideoListBinding) result.result;
        }
        // Falls back to the default component; root gives layout parameters, and is also the
        // parent when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1720,
                new Class[]{LayoutInflater.class}, FragmentVideoListBinding.class);
        if (result.isSupported) {
            return (FragmentVideoListBinding) result.result;
        }
        // Inflates without a parent, so the root view gets no container layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_video_list and casts the binding created for
        // it.
        return (FragmentVideoListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentVideoListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_list, null, false, component);
    }

    @Deprecated
    public static FragmentVideoListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding implementation to build for the given
        // view tree.
        return (FragmentVideoListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_video_list);
    }

    /**
     * Implementations must store the model in mViewModel, because getViewModel returns that field
     * directly.
     */
    public abstract void setViewModel(@Nullable ChannelVideoListViewModel viewModel);

    @Nullable
    public ChannelVideoListViewModel getViewModel() {
        // Returns the last model given to setViewModel, or null before any has been set.
        return this.mViewModel;
    }
}
