/*
 * Abstract binding for the activity_live_play layout, exposing twenty-three views as final fields
 * set once by the subclass constructor. These are text views, constraint and linear containers,
 * image views, the message RecyclerView, the input EditText, the TXCloudVideoView and a plain
 * shadow View. The public inflate and bind overloads give the Robust patch proxy the first chance
 * to return an instance. Otherwise they forward to deprecated overloads that take an explicit
 * component, which do the actual inflation or binding against R.layout.activity_live_play.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.lorvalix.app.R;

public abstract class ActivityLivePlayBinding extends ViewDataBinding {
    /**
     * Static patch hook passed to each PatchProxy call below; each class has its own copy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final TextView btnViewCar;
    @NonNull
    public final TextView btnViewPrice;
    @NonNull
    public final ConstraintLayout clDoubleSpace;
    @NonNull
    public final ConstraintLayout clLiveOver;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final EditText etTalk;
    @NonNull
    public final FrameLayout flLivePlayCar;
    @NonNull
    public final ImageView imgCarSource;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBackOver;
    @NonNull
    public final ImageView ivBeginBg;
    @NonNull
    public final ImageView ivCall;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivOverBg;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final LinearLayout llBottomInput;
    @NonNull
    public final LinearLayout llBottomSubmit;
    @NonNull
    public final LinearLayout llViewCar;
    @NonNull
    public final RecyclerView rvMessage;
    @NonNull
    public final TextView tvSend;
    @NonNull
    public final TextView tvTalk;
    @NonNull
    public final TXCloudVideoView videoView;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewCarShadow;

    /**
     * Parameters follow field-name order, and the subclass maps each from its own slot index. A
     * new view must therefore be added here, to the field list and to the subclass call in the
     * same position.
     */
    public ActivityLivePlayBinding(Object bindingComponent, View root, int localFieldCount
        , TextView btnViewCar, TextView btnViewPrice, ConstraintLayout clDoubleSpace
        , ConstraintLayout clLiveOver, ConstraintLayout clRoot, EditText etTalk, FrameLayout flLivePlayCar
        , ImageView imgCarSource, ImageView ivBack, ImageView ivBackOver, ImageView ivBeginBg
        , ImageView ivCall, ImageView ivMore, ImageView ivOverBg, ImageView ivTop
        , LinearLayout llBottomInput, LinearLayout llBottomSubmit, LinearLayout llViewCar
        , RecyclerView rvMessage, TextView tvSend, TextView tvTalk, TXCloudVideoView videoView
        , View viewCarShadow
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btnViewCar = btnViewCar;
        this.btnViewPrice = btnViewPrice;
        this.clDoubleSpace = clDoubleSpace;
        this.clLiveOver = clLiveOver;
        this.clRoot = clRoot;
        this.etTalk = etTalk;
        this.flLivePlayCar = flLivePlayCar;
        this.imgCarSource = imgCarSource;
        this.ivBack = ivBack;
        this.ivBackOver = ivBackOver;
        this.ivBeginBg = ivBeginBg;
        this.ivCall = ivCall;
        this.ivMore = ivMore;
        this.ivOverBg = ivOverBg;
        this.ivTop = ivTop;
        this.llBottomInput = llBottomInput;
        this.llBottomSubmit = llBottomSubmit;
        this.llViewCar = llViewCar;
        this.rvMessage = rvMessage;
        this.tvSend = tvSend;
        this.tvTalk = tvTalk;
        this.videoView = videoView;
        this.viewCarShadow = viewCarShadow;
    }

    @NonNull
    public static ActivityLivePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Robust hotfix hook: a loaded patch may supply the result
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1183, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityLivePlayBinding.class);
        // When a patch handles the call, its result is returned cast to this type and no inflation
        // happens here.
        if (result.isSupported) {
            return (ActivityLivePlayBinding) result.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
        public static ActivityLivePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_live_play and returns the binding for the new
        // root; the tree is added to root only when attachToRoot is true.
        return (ActivityLivePlayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_play, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLivePlayBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1184, new Class[]{LayoutInflater.class}, ActivityLivePlayBinding.class);
        if (result.isSupported) {
            return (ActivityLivePlayBinding) result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
        public static ActivityLivePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the returned tree is detached and has no parent-derived layout parameters.
        return (ActivityLivePlayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_play, null, false, component);
    }

    public static ActivityLivePlayBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1185, new Class[]{View.class}, ActivityLivePlayBinding.class);
        if (result.isSupported) {
            return (ActivityLivePlayBinding) result.result;
        }
        // Uses the default component, the same one the inflate overloads fall back to.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLivePlayBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_live_play layout, so that the binding found or
        // created for it matches this class.
        return (ActivityLivePlayBinding)ViewDataBinding.bind(component, view, R.layout.activity_live_play);
    }
}
