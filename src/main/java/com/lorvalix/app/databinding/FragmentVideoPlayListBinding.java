/*
 * Gives typed access to the fragment_video_play_list layout: a SmartRefreshLayout, a ViewPager2,
 * an ImageView, an ENDownloadView, a plain View and the root ConstraintLayout. It keeps no
 * variables, so callers reach the views directly through the final fields. The static bind and
 * inflate entry points offer each call to PatchProxy first. If the proxy does not take the call,
 * they fall back to the overloads that take a component, which ask ViewDataBinding to inflate or
 * bind the layout and cast the result to this type.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvalix.app.R;

import moe.codeest.enviews.ENDownloadView;

public abstract class FragmentVideoPlayListBinding extends ViewDataBinding {

    @NonNull
    public final ENDownloadView videoLoading;
    @NonNull
    public final ImageView videoPlayBack;
    @NonNull
    public final ConstraintLayout videoPlayListRoot;
    @NonNull
    public final ViewPager2 videoPlayPager;
    @NonNull
    public final SmartRefreshLayout videoPlayRefresh;
    /**
     * Typed only as View, so callers needing a narrower type must cast.
     */
    @NonNull
    public final View videoStatusView;

    /**
     * Hook handed to each PatchProxy.proxy call in this class's static methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public FragmentVideoPlayListBinding(Object bindingComponent, View root, int localFieldCount, ENDownloadView videoLoading, ImageView videoPlayBack, ConstraintLayout videoPlayListRoot, ViewPager2 videoPlayPager, SmartRefreshLayout videoPlayRefresh, View videoStatusView) {
        // Each view argument is kept unchanged; FragmentVideoPlayListBindingImpl supplies them
        // from its mapped bindings array and passes 0 observed fields.
        super(bindingComponent, root, localFieldCount);
        this.videoLoading = videoLoading;
        this.videoPlayBack = videoPlayBack;
        this.videoPlayListRoot = videoPlayListRoot;
        this.videoPlayPager = videoPlayPager;
        this.videoPlayRefresh = videoPlayRefresh;
        this.videoStatusView = videoStatusView;
    }

    public static FragmentVideoPlayListBinding bind(@NonNull View view) {
        // When the proxy reports support, its result is returned and the default bind is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1731,
                new Class[]{View.class}, FragmentVideoPlayListBinding.class);
        if (result.isSupported) {
            return (FragmentVideoPlayListBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVideoPlayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot goes into the argument array as a Byte of 1 or 0, while boolean.class stays
        // in the type array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 1729,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentVideoPlayListBinding.class);
        if (result.isSupported) {
            return (FragmentVideoPlayListBinding) result.result;
        }
        // With the default component; root supplies layout parameters, and is also the parent when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVideoPlayListBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1730,
                new Class[]{LayoutInflater.class}, FragmentVideoPlayListBinding.class);
        if (result.isSupported) {
            return (FragmentVideoPlayListBinding) result.result;
        }
        // No parent is given, so the inflated root gets no container layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVideoPlayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_video_play_list and the result is cast to
        // this type.
        return (FragmentVideoPlayListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_play_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentVideoPlayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above with a null parent and attachToRoot false.
        return (FragmentVideoPlayListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_play_list, null, false, component);
    }

    @Deprecated
    public static FragmentVideoPlayListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding implementation for the given view tree.
        return (FragmentVideoPlayListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_video_play_list);
    }
}
