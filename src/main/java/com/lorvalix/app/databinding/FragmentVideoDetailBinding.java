/*
 * Gives typed access to the fragment_video_detail layout, whose only exposed view is a ViewPager2.
 * Each static bind and inflate entry point first offers the call to PatchProxy. If the proxy does
 * not take the call, it falls through to the overload that takes the default binding component.
 * Those overloads ask ViewDataBinding to inflate or bind R.layout.fragment_video_detail and cast
 * the result. FragmentVideoDetailBindingImpl supplies the concrete binding behind this type.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class FragmentVideoDetailBinding extends ViewDataBinding {

    /**
     * Set once by the constructor from the mapped view and declared non-null for callers.
     */
    @NonNull
    public final ViewPager2 videoDetailPager;

    /**
     * Shared hook passed into every PatchProxy.proxy call in this class; the proxy's isSupported
     * answer decides whether the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public FragmentVideoDetailBinding(Object bindingComponent, View root, int localFieldCount, ViewPager2 videoDetailPager) {
        // localFieldCount sizes the base class's table of observed fields; the concrete subclass
        // passes 0.
        super(bindingComponent, root, localFieldCount);
        this.videoDetailPager = videoDetailPager;
    }

    public static FragmentVideoDetailBinding bind(@NonNull View view) {
        // When the proxy reports the call as supported, its result is returned and the
        // default-component bind below never runs.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1717,
                new Class[]{View.class}, FragmentVideoDetailBinding.class);
        if (result.isSupported) {
            return (FragmentVideoDetailBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean travels as a Byte of 1 or 0 in the argument array, while the type array
        // still names boolean.class.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 1715,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentVideoDetailBinding.class);
        if (result.isSupported) {
            return (FragmentVideoDetailBinding) result.result;
        }
        // root only lends layout parameters unless attachToRoot is true, in which case the
        // inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1716,
                new Class[]{LayoutInflater.class}, FragmentVideoDetailBinding.class);
        if (result.isSupported) {
            return (FragmentVideoDetailBinding) result.result;
        }
        // Inflates with no parent and unattached, so the root view gets no layout parameters from
        // a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, cast to this
        // type.
        return (FragmentVideoDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentVideoDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_detail, null, false, component);
    }

    @Deprecated
    public static FragmentVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding pick the binding implementation that matches this
        // view tree.
        return (FragmentVideoDetailBinding) ViewDataBinding.bind(component, view, R.layout.fragment_video_detail);
    }
}
