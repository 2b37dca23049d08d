/*
 * Declares typed view handles for the activity_video_image_new layout, plus the static ways to get
 * a binding for it. Every factory ends in one of two base-class paths, both keyed by
 * R.layout.activity_video_image_new: bind(component, view, layoutId) for a view that is already
 * inflated, or inflateInternal for a new inflation. The short overloads first let a loaded patch
 * return its own result, then supply DataBindingUtil's default component. The fifteen final fields
 * are set once, by the constructor that a concrete subclass calls with views in parameter order.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.widget.recycleview.MyFixRecyclerView;

public abstract class ActivityVideoImageNewBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final FrameLayout bottomLayout;
    @NonNull
    public final FrameLayout flClue;
    @NonNull
    public final FrameLayout flMoreCall;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final TextView reportTitleShare;
    @NonNull
    public final RecyclerView rvTitle;
    @NonNull
    public final ScrollView svDes;
    @NonNull
    public final View titleBg;
    /**
     * This is a ConstraintLayout Group, not a container. It applies visibility to the views it
     * references in the layout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group titleGroup;
    @NonNull
    public final TextView tvReport;
    @NonNull
    public final TextView tvVideoDes;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout videoImageRoot;
    @NonNull
    public final MyFixRecyclerView videoImgRecycler;
    @NonNull
    public final com.lorvalix.base_cyderix.widget.smart_tab.CommonTabLayout videoImgTabLayout;
    @NonNull
    public final View videoStatusView;

    /**
     * The parameter order must match the order in which the subclass casts slots of its mapped
     * array. Several FrameLayouts and TextViews sit next to each other here, so swapping two of
     * them would still compile but would wire the wrong view.
     */
    public ActivityVideoImageNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout bottomLayout
        , FrameLayout flClue
        , FrameLayout flMoreCall
        , ImageView imgClose
        , TextView reportTitleShare
        , RecyclerView rvTitle
        , ScrollView svDes
        , View titleBg
        , androidx.constraintlayout.widget.Group titleGroup
        , TextView tvReport
        , TextView tvVideoDes
        , androidx.constraintlayout.widget.ConstraintLayout videoImageRoot
        , MyFixRecyclerView videoImgRecycler
        , com.lorvalix.base_cyderix.widget.smart_tab.CommonTabLayout videoImgTabLayout
        , View videoStatusView
        ) {
        // _localFieldCount tells the base class how many observable fields to track. The subclass
        // in this package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.flClue = flClue;
        this.flMoreCall = flMoreCall;
        this.imgClose = imgClose;
        this.reportTitleShare = reportTitleShare;
        this.rvTitle = rvTitle;
        this.svDes = svDes;
        this.titleBg = titleBg;
        this.titleGroup = titleGroup;
        this.tvReport = tvReport;
        this.tvVideoDes = tvVideoDes;
        this.videoImageRoot = videoImageRoot;
        this.videoImgRecycler = videoImgRecycler;
        this.videoImgTabLayout = videoImgTabLayout;
        this.videoStatusView = videoStatusView;
    }

    public static ActivityVideoImageNewBinding bind(@NonNull View view) {
        // a loaded hot-fix patch may take over this call
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {view}, null, changeQuickRedirect, true, 1217, new Class[] {View.class}, ActivityVideoImageNewBinding.class);
        // When the patch handles the call, its result is cast and returned unchanged. Otherwise
        // the default component from DataBindingUtil is used.
        if (proxyResult.isSupported) {
            return (ActivityVideoImageNewBinding)proxyResult.result;
        } else {
            return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
    }

    @NonNull
    public static ActivityVideoImageNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean goes into the Object[] argument list boxed as a Byte, 1 for true and 0 for
        // false, while the Class[] still names boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1215, new Class[] {LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityVideoImageNewBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityVideoImageNewBinding)proxyResult.result;
        } else {
            // With attachToRoot true, the inflated tree is added to root. With false, root only
            // supplies layout parameters.
            return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    public static ActivityVideoImageNewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the base class resolving this layout id to a subclass of this type.
        return (ActivityVideoImageNewBinding)bind(bindingComponent, view, R.layout.activity_video_image_new);
    }

    @Deprecated
    @NonNull
    public static ActivityVideoImageNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // This is the deprecated overload that takes the component as Object. The three-argument
        // inflate above routes here.
        return (ActivityVideoImageNewBinding)inflateInternal(inflater, R.layout.activity_video_image_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityVideoImageNewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {inflater}, null, changeQuickRedirect, true, 1216, new Class[] {LayoutInflater.class}, ActivityVideoImageNewBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityVideoImageNewBinding)proxyResult.result;
        } else {
            // Delegates to the two-argument form, which inflates with no parent and no attach.
            return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    @NonNull
    public static ActivityVideoImageNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Because the parent is null, the XML layout parameters of the top view are not applied
        // until it is added to a parent.
        return (ActivityVideoImageNewBinding)inflateInternal(inflater, R.layout.activity_video_image_new, null, false, bindingComponent);
    }
}
