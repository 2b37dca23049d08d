/*
 * Binds the view_live_anchor layout and exposes five of its views: a ConstraintLayout, a
 * RoundedImageView and three TextViews. The one-argument inflate, the three-argument inflate and
 * the one-argument bind consult the Robust PatchProxy first and return a patch's result when it
 * handles the call. Otherwise they forward to the overload that takes the library's default
 * component. The component overloads call ViewDataBinding with no hook, so every path ends there
 * unless a patch intervenes. A generated subclass maps found views onto the fields.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lorvalix.app.view.roundedimageview.RoundedImageView;

public abstract class ViewLiveAnchorBinding extends ViewDataBinding {
    // Robust hot-patch hook
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final RoundedImageView ivAvatar;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStore;

    /**
     * The parameters follow name order, des before name before store; this is not slot order, so
     * the subclass must pass the right slot to each parameter.
     */
    public ViewLiveAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, RoundedImageView ivAvatar, TextView tvDes, TextView tvName, TextView tvStore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivAvatar = ivAvatar;
        this.tvDes = tvDes;
        this.tvName = tvName;
        this.tvStore = tvStore;
    }

    @NonNull
    public static ViewLiveAnchorBinding inflate(@NonNull LayoutInflater inflater) {
        // This static method passes a null receiver; when isSupported is false, the
        // default-component inflate runs.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2400,
                new Class[]{LayoutInflater.class}, ViewLiveAnchorBinding.class);
        if (proxyResult.isSupported) {
            return (ViewLiveAnchorBinding) proxyResult.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLiveAnchorBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is sent as a Byte, 1 for true and 0 for false, in the argument array, while
        // the type list keeps boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{inflater, root, Byte.valueOf(attachToRoot ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 2399,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ViewLiveAnchorBinding.class);
        if (proxyResult.isSupported) {
            return (ViewLiveAnchorBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewLiveAnchorBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated anchor view is added to root; when it is false,
        // root only provides layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_live_anchor, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewLiveAnchorBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // With no parent and no attach, the returned root is detached, and the caller adds it to a
        // hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_live_anchor, null, false, component);
    }

    public static ViewLiveAnchorBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2401,
                new Class[]{View.class}, ViewLiveAnchorBinding.class);
        if (proxyResult.isSupported) {
            return (ViewLiveAnchorBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewLiveAnchorBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this view under view_live_anchor through the library and casts
        // the result to this type.
        return (ViewLiveAnchorBinding) bind(component, view, R.layout.view_live_anchor);
    }
}
