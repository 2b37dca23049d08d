/*
 * Holds typed references to the views of the layout_car_detail_bottom_layout layout, and provides
 * the static entry points that create a binding for it, either by inflating that layout or by
 * wrapping a view already inflated from it. Each public entry point first offers the call to the
 * Robust PatchProxy redirect. Only when the redirect does not handle the call does it fall through
 * to an overload that takes a binding component and passes the layout id to the data binding
 * library. The library builds the concrete subclass and passes every view to the constructor,
 * which stores them in final fields that callers use directly.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class LayoutCarDetailBottomLayoutBinding extends ViewDataBinding {
    /**
     * Redirect consulted by the static factories below. While it is null, or reports no support
     * for a call, PatchProxy.proxy returns a result with isSupported false and the normal path
     * runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull

    public final TextView bottomAppointBtn;
    @NonNull
    public final TextView bottomAppointBtn2;
    @NonNull
    public final TextView bottomBuyBtn;
    @NonNull
    public final TextView bottomCallPhone;
    @NonNull
    public final ImageView bottomCallPhoneImg;
    @NonNull
    public final View bottomCallPhoneLayout;
    @NonNull
    public final ImageView bottomChangeScreenBtn;
    @NonNull
    public final TextView bottomChatBtn;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so one call
     * shows or hides them together; bottomNormalGroup and bottomVideoGroup work the same way.
     */
    @NonNull
    public final Group bottomChatGroup;
    @NonNull
    public final LinearLayout bottomLayoutStatusLayout;
    @NonNull
    public final TextView bottomLayoutStatusTv;
    @NonNull
    public final Group bottomNormalGroup;
    @NonNull
    public final TextView bottomOnlineChat;
    @NonNull
    public final ImageView bottomOnlineChatImg;
    @NonNull
    public final View bottomOnlineChatLayout;
    @NonNull
    public final ConstraintLayout bottomRoot;
    @NonNull
    public final TextView bottomVideoCurrentTime;
    @NonNull
    public final Group bottomVideoGroup;
    @NonNull
    public final SeekBar bottomVideoProgress;
    @NonNull
    public final TextView bottomVideoTotalTime;
    /**
     * Receives the views that the subclass has already found, and _localFieldCount goes to
     * ViewDataBinding to size its table of observed fields. The parameter order must match the
     * order of the array entries the subclass passes, because many parameters share a type and a
     * swap would compile but bind the wrong view.
     */
    public LayoutCarDetailBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bottomAppointBtn, TextView bottomAppointBtn2, TextView bottomBuyBtn, TextView bottomCallPhone, ImageView bottomCallPhoneImg, View bottomCallPhoneLayout, ImageView bottomChangeScreenBtn, TextView bottomChatBtn, Group bottomChatGroup, LinearLayout bottomLayoutStatusLayout, TextView bottomLayoutStatusTv, Group bottomNormalGroup, TextView bottomOnlineChat, ImageView bottomOnlineChatImg, View bottomOnlineChatLayout, ConstraintLayout bottomRoot, TextView bottomVideoCurrentTime, Group bottomVideoGroup, SeekBar bottomVideoProgress, TextView bottomVideoTotalTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomAppointBtn = bottomAppointBtn;
        this.bottomAppointBtn2 = bottomAppointBtn2;
        this.bottomBuyBtn = bottomBuyBtn;
        this.bottomCallPhone = bottomCallPhone;
        this.bottomCallPhoneImg = bottomCallPhoneImg;
        this.bottomCallPhoneLayout = bottomCallPhoneLayout;
        this.bottomChangeScreenBtn = bottomChangeScreenBtn;
        this.bottomChatBtn = bottomChatBtn;
        this.bottomChatGroup = bottomChatGroup;
        this.bottomLayoutStatusLayout = bottomLayoutStatusLayout;
        this.bottomLayoutStatusTv = bottomLayoutStatusTv;
        this.bottomNormalGroup = bottomNormalGroup;
        this.bottomOnlineChat = bottomOnlineChat;
        this.bottomOnlineChatImg = bottomOnlineChatImg;
        this.bottomOnlineChatLayout = bottomOnlineChatLayout;
        this.bottomRoot = bottomRoot;
        this.bottomVideoCurrentTime = bottomVideoCurrentTime;
        this.bottomVideoGroup = bottomVideoGroup;
        this.bottomVideoProgress = bottomVideoProgress;
        this.bottomVideoTotalTime = bottomVideoTotalTime;
    }

    /**
     * If the redirect does not take the call, this uses DataBindingUtil's default component, which
     * is null unless the app has installed one.
     */
    public static LayoutCarDetailBottomLayoutBinding bind(@NonNull View view) {
        // The argument array and the Class array describe this call so the redirect can match it;
        // isSupported tells whether a replacement ran and result holds its return value.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1933, new Class[]{View.class}, LayoutCarDetailBottomLayoutBinding.class);
        if (result.isSupported) {
            return (LayoutCarDetailBottomLayoutBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutCarDetailBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, because the argument array
        // holds objects; boolean.class in the type array still records the real parameter type.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1931, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutCarDetailBottomLayoutBinding.class);
        if (result.isSupported) {
            return (LayoutCarDetailBottomLayoutBinding) result.result;
        }

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCarDetailBottomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind passes this layout id to DataBindingUtil, which builds the binding
        // registered for that id around the given view.
        return (LayoutCarDetailBottomLayoutBinding)bind(component, view, R.layout.layout_car_detail_bottom_layout);
    }

    @NonNull
    public static LayoutCarDetailBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same redirect check as the other factories; without a redirect, this inflates with no
        // parent.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1932, new Class[]{LayoutInflater.class}, LayoutCarDetailBottomLayoutBinding.class);
        if (result.isSupported) {
            return (LayoutCarDetailBottomLayoutBinding) result.result;
        }

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutCarDetailBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id through DataBindingUtil and returns the binding
        // created for the inflated views. Every inflate overload ends up here when no redirect
        // answers.
        return (LayoutCarDetailBottomLayoutBinding)inflateInternal(inflater, R.layout.layout_car_detail_bottom_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutCarDetailBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with a null root and attachToRoot false, so the
        // result is detached and has no parent layout parameters.
        return (LayoutCarDetailBottomLayoutBinding)inflateInternal(inflater, R.layout.layout_car_detail_bottom_layout, null, false, component);
    }

}
