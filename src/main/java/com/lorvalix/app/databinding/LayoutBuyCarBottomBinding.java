/*
 * Gives typed access to ten views of the layout_buy_car_bottom layout: four TextViews, two
 * ImageViews, two plain Views and two ConstraintLayout Groups. A caller obtains the binding by
 * inflating the layout or by binding an inflated view. The entry points without a component
 * argument first let the changeQuickRedirect hook answer through PatchProxy, and otherwise pass
 * DataBindingUtil's default component to a deprecated overload. That overload calls
 * ViewDataBinding with this layout's id and casts the result.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class LayoutBuyCarBottomBinding extends ViewDataBinding {
    /**
     * Hook read by every proxied static method in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final TextView bottomAppointBtn;
    @NonNull
    public final TextView bottomCallPhone;
    @NonNull
    public final ImageView bottomCallPhoneImg;
    /**
     * Typed only as View, so callers get the general View API here and no widget-specific calls.
     */
    @NonNull
    public final View bottomCallPhoneLayout;
    /**
     * A ConstraintLayout Group applies its visibility to the views it references; which views
     * those are is set in the layout.
     */
    @NonNull
    public final Group bottomChatGroup;
    @NonNull
    public final TextView bottomLayoutStatusTv;
    /**
     * Second Group, so two sets of views can have their visibility changed as one each.
     */
    @NonNull
    public final Group bottomNormalGroup;
    @NonNull
    public final TextView bottomOnlineChat;
    @NonNull
    public final ImageView bottomOnlineChatImg;
    /**
     * Also a plain View, like bottomCallPhoneLayout.
     */
    @NonNull
    public final View bottomOnlineChatLayout;

    /**
     * The ten views arrive in alphabetical order of their names, not in the order of their slots
     * in the subclass's ID table. Any caller passing them positionally must keep this order,
     * because several neighbouring parameters share a type and a swap would still compile.
     */
    public LayoutBuyCarBottomBinding(Object component, View view, int localFieldCount, TextView bottomAppointBtn, TextView bottomCallPhone, ImageView bottomCallPhoneImg, View bottomCallPhoneLayout, Group bottomChatGroup, TextView bottomLayoutStatusTv, Group bottomNormalGroup, TextView bottomOnlineChat, ImageView bottomOnlineChatImg, View bottomOnlineChatLayout) {
        super(component, view, localFieldCount);
        this.bottomAppointBtn = bottomAppointBtn;
        this.bottomCallPhone = bottomCallPhone;
        this.bottomCallPhoneImg = bottomCallPhoneImg;
        this.bottomCallPhoneLayout = bottomCallPhoneLayout;
        this.bottomChatGroup = bottomChatGroup;
        this.bottomLayoutStatusTv = bottomLayoutStatusTv;
        this.bottomNormalGroup = bottomNormalGroup;
        this.bottomOnlineChat = bottomOnlineChat;
        this.bottomOnlineChatImg = bottomOnlineChatImg;
        this.bottomOnlineChatLayout = bottomOnlineChatLayout;
    }

    public static LayoutBuyCarBottomBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1837, new Class[]{View.class}, LayoutBuyCarBottomBinding.class);
        // If the hook supports the call, its result is returned. Otherwise the view is bound with
        // the default component from DataBindingUtil.
        return proxy.isSupported ? (LayoutBuyCarBottomBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBuyCarBottomBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The flag is sent to the hook as a Byte, 1 when true and 0 when false, alongside the
        // inflater and parent.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 1835, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutBuyCarBottomBinding.class);
        return proxy.isSupported ? (LayoutBuyCarBottomBinding) proxy.result : inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBuyCarBottomBinding bind(@NonNull View view, @Nullable Object component) {
        // The resource id passed here selects the binding that ViewDataBinding builds, and the
        // cast expects it to be this class.
        return (LayoutBuyCarBottomBinding) ViewDataBinding.bind(component, view, R.layout.layout_buy_car_bottom);
    }

    @Deprecated
    @NonNull
    public static LayoutBuyCarBottomBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // The parent and flag go to inflateInternal unchanged, so attaching happens there when the
        // flag is true.
        return (LayoutBuyCarBottomBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_buy_car_bottom, viewGroup, attachToParent, component);
    }

    @NonNull
    public static LayoutBuyCarBottomBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 1836, new Class[]{LayoutInflater.class}, LayoutBuyCarBottomBinding.class);
        // No parent is known here, so this form goes to the detached overload.
        return proxy.isSupported ? (LayoutBuyCarBottomBinding) proxy.result : inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBuyCarBottomBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with a null parent and false, leaving the root unattached for the caller to
        // add.
        return (LayoutBuyCarBottomBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_buy_car_bottom, (ViewGroup) null, false, component);
    }
}
