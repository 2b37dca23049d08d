/*
 * Abstract binding for the activity_live_online layout, exposing its root ConstraintLayout, three
 * FrameLayout containers, three ImageViews and the TXCloudVideoView as final fields set once by
 * the subclass constructor. Callers get an instance through inflate or bind. Each non-deprecated
 * overload first offers the call to the Robust patch proxy; when the proxy does not report
 * isSupported, it forwards to the deprecated overload with DataBindingUtil's default component,
 * which does the real inflation or binding against R.layout.activity_live_online.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.lorvalix.app.R;

public abstract class ActivityLiveOnlineBinding extends ViewDataBinding {
    /**
     * Patch hook read by the PatchProxy calls in this class; being static, it is separate from the
     * subclass's own field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final FrameLayout flAnchor;
    @NonNull
    public final FrameLayout flCarInfo;
    @NonNull
    public final FrameLayout flChat;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivMic;
    @NonNull
    public final ImageView ivPicInPic;
    @NonNull
    public final TXCloudVideoView videoView;

    /**
     * localFieldCount is the number of observed fields the subclass tracks. The view arguments
     * arrive in name order, not layout order, so the subclass decides which mapped index lands in
     * each field.
     */
    public ActivityLiveOnlineBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout clRoot, FrameLayout flAnchor, FrameLayout flCarInfo, FrameLayout flChat, ImageView ivClose
        , ImageView ivMic, ImageView ivPicInPic, TXCloudVideoView videoView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.clRoot = clRoot;
        this.flAnchor = flAnchor;
        this.flCarInfo = flCarInfo;
        this.flChat = flChat;
        this.ivClose = ivClose;
        this.ivMic = ivMic;
        this.ivPicInPic = ivPicInPic;
        this.videoView = videoView;
    }

    @NonNull
    public static ActivityLiveOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Robust hotfix hook: a loaded patch may supply the result
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1179, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityLiveOnlineBinding.class);
        if (result.isSupported) {
            return (ActivityLiveOnlineBinding) result.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
        public static ActivityLiveOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, a non-null root
        // only supplies layout parameters.
        return (ActivityLiveOnlineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_online, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLiveOnlineBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1180, new Class[]{LayoutInflater.class}, ActivityLiveOnlineBinding.class);
        if (result.isSupported) {
            return (ActivityLiveOnlineBinding) result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
        public static ActivityLiveOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated tree has no parent and gets no layout
        // parameters from one.
        return (ActivityLiveOnlineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_online, null, false, component);
    }

    public static ActivityLiveOnlineBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1181, new Class[]{View.class}, ActivityLiveOnlineBinding.class);
        if (result.isSupported) {
            return (ActivityLiveOnlineBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLiveOnlineBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_live_online layout; the binding found
        // or created for it is cast to this type.
        return (ActivityLiveOnlineBinding)ViewDataBinding.bind(component, view, R.layout.activity_live_online);
    }
}
