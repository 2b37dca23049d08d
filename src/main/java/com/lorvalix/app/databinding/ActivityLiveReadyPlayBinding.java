/*
 * Holds typed references to the sixteen views of the activity_live_ready_play layout and provides
 * the static ways to inflate that layout or wrap a view already inflated from it. The short
 * inflate and bind overloads first ask the Robust PatchProxy whether an installed patch handles
 * the call. If no patch does, they fetch DataBindingUtil's default component and hand off to the
 * deprecated overloads, which call ViewDataBinding's inflateInternal or bind with the layout id.
 * ActivityLiveReadyPlayBindingImpl pulls the views out of the inflated tree and passes them to
 * this class's constructor.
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

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.livekit.view.PublicizeView;
import com.lorvalix.app.view.roundedimageview.RoundedImageView;

public abstract class ActivityLiveReadyPlayBinding extends ViewDataBinding {

    /**
     * Robust redirect hook used by the static methods. While it is null, PatchProxy reports each
     * call as unsupported, so every method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ConstraintLayout clBottom;
    @NonNull
    public final ConstraintLayout clPic;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RoundedImageView ivHead;
    @NonNull
    public final LottieAnimationView ivPhone;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final PublicizeView pvVideo;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvCamera;
    @NonNull
    public final TextView tvClock;
    @NonNull
    public final TextView tvMicrophone;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvStopCall;
    @NonNull
    public final View vDivider;

    /**
     * Fields are filled strictly by parameter position, so a subclass must pass the views in
     * exactly this order, not in the order of ids in the layout. The Impl passes 0 for
     * _localFieldCount because the layout observes no fields.
     */
    public ActivityLiveReadyPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBottom, ConstraintLayout clPic, ConstraintLayout clRoot, ImageView ivClose, RoundedImageView ivHead, LottieAnimationView ivPhone, ImageView ivPic, PublicizeView pvVideo, TextView tvAddress, TextView tvCamera, TextView tvClock, TextView tvMicrophone, TextView tvName, TextView tvStatus, TextView tvStopCall, View vDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottom = clBottom;
        this.clPic = clPic;
        this.clRoot = clRoot;
        this.ivClose = ivClose;
        this.ivHead = ivHead;
        this.ivPhone = ivPhone;
        this.ivPic = ivPic;
        this.pvVideo = pvVideo;
        this.tvAddress = tvAddress;
        this.tvCamera = tvCamera;
        this.tvClock = tvClock;
        this.tvMicrophone = tvMicrophone;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
        this.tvStopCall = tvStopCall;
        this.vDivider = vDivider;
    }


    @NonNull
    public static ActivityLiveReadyPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte of 1 or 0 so it fits the Object[] argument list. The
        // Class[] array gives the declared parameter types for the patch lookup. A supported
        // result is cast and returned in place of a normal inflation.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1187, new Class[] {LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityLiveReadyPlayBinding.class );
        if (proxyResult.isSupported) {
            return (ActivityLiveReadyPlayBinding) proxyResult.result;
        }
        // The default component is null unless one was set through
        // DataBindingUtil.setDefaultComponent; either way it is passed on to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from activity_live_ready_play, with the same patch check as
     * inflate before binding with the default component.
     */
    public static ActivityLiveReadyPlayBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {view}, null, changeQuickRedirect, true, 1189, new Class[] {View.class}, ActivityLiveReadyPlayBinding.class );
        if (proxyResult.isSupported) {
            return (ActivityLiveReadyPlayBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivityLiveReadyPlayBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind builds the binding for this layout id; the cast assumes that id
        // yields this class.
        return (ActivityLiveReadyPlayBinding) bind(component, view, R.layout.activity_live_ready_play);
    }

    @Deprecated
    @NonNull
    public static ActivityLiveReadyPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Following LayoutInflater rules, when attachToRoot is false, root only supplies layout
        // parameters, and the binding's root is the newly inflated view.
        return (ActivityLiveReadyPlayBinding)inflateInternal(inflater, R.layout.activity_live_ready_play, root, attachToRoot, component);
    }


    @NonNull
    public static ActivityLiveReadyPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload has its own Class[] signature, so the patch lookup can tell it apart from
        // the three-argument form.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {inflater}, null, changeQuickRedirect, true, 1188, new Class[] {LayoutInflater.class}, ActivityLiveReadyPlayBinding.class );
        if (proxyResult.isSupported) {
            return (ActivityLiveReadyPlayBinding) proxyResult.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLiveReadyPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller has to place the returned
        // root view itself, for example through setContentView.
        return (ActivityLiveReadyPlayBinding)inflateInternal(inflater, R.layout.activity_live_ready_play, null, false, component);
    }
}
