/*
 * Holds typed references to the fourteen views of the appointment-success header layout and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * public entry point first offers the call to PatchProxy and returns its result when isSupported
 * is true. Otherwise it falls through to a deprecated overload that supplies DataBindingUtil's
 * default component and passes the layout id to ViewDataBinding's inflateInternal or bind. A
 * subclass resolves the views and hands them to the constructor, which sets every final field
 * exactly once.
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

public abstract class LayoutAppointSuccessHeaderBinding extends ViewDataBinding {
    /**
     * Passed to every PatchProxy.proxy call in this class; each factory reads isSupported on the
     * returned result before doing its own work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final TextView appointAddressTitle;

    @NonNull
    public final TextView appointSuccessDistance;

    @NonNull
    public final ImageView appointSuccessImage;

    @NonNull
    public final View appointSuccessInfoBg;

    @NonNull
    public final ImageView appointSuccessLocationImg;

    @NonNull
    public final View appointSuccessSpace;

    @NonNull
    public final TextView appointSuccessStatus;

    @NonNull
    public final TextView appointSuccessStoreAddress;

    @NonNull
    public final TextView appointSuccessStoreName;

    @NonNull
    public final TextView appointSuccessTime;

    /**
     * A ConstraintLayout Group, so a visibility change on it applies to every view it references
     * at once.
     */
    @NonNull
    public final Group appointSuccessTimeGroup;

    @NonNull
    public final TextView appointSuccessTip;

    @NonNull
    public final TextView appointSuccessTip2;

    @NonNull
    public final TextView tvViewCoupon;

    /**
     * Parameter order matches the casts in the subclass constructor, so reordering the parameters
     * means reordering those casts too; _localFieldCount goes unchanged to ViewDataBinding.
     */
    public LayoutAppointSuccessHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView appointAddressTitle, TextView appointSuccessDistance, ImageView appointSuccessImage, View appointSuccessInfoBg, ImageView appointSuccessLocationImg, View appointSuccessSpace, TextView appointSuccessStatus, TextView appointSuccessStoreAddress, TextView appointSuccessStoreName, TextView appointSuccessTime, Group appointSuccessTimeGroup, TextView appointSuccessTip, TextView appointSuccessTip2, TextView tvViewCoupon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appointAddressTitle = appointAddressTitle;
        this.appointSuccessDistance = appointSuccessDistance;
        this.appointSuccessImage = appointSuccessImage;
        this.appointSuccessInfoBg = appointSuccessInfoBg;
        this.appointSuccessLocationImg = appointSuccessLocationImg;
        this.appointSuccessSpace = appointSuccessSpace;
        this.appointSuccessStatus = appointSuccessStatus;
        this.appointSuccessStoreAddress = appointSuccessStoreAddress;
        this.appointSuccessStoreName = appointSuccessStoreName;
        this.appointSuccessTime = appointSuccessTime;
        this.appointSuccessTimeGroup = appointSuccessTimeGroup;
        this.appointSuccessTip = appointSuccessTip;
        this.appointSuccessTip2 = appointSuccessTip2;
        this.tvViewCoupon = tvViewCoupon;

    }

    @NonNull
    public static LayoutAppointSuccessHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // The inflater is the only packed argument; when PatchProxy does not handle the call, the
        // layout is inflated with no parent and is not attached.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, (Object) null, changeQuickRedirect, true, 1800, new Class[]{LayoutInflater.class}, LayoutAppointSuccessHeaderBinding.class);
        return patchProxyResult.isSupported ? (LayoutAppointSuccessHeaderBinding) patchProxyResult.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutAppointSuccessHeaderBinding bind(@NonNull View view) {
        // On the normal path the view must already come from layout_appoint_success_header,
        // because the two-argument bind passes that layout id to ViewDataBinding.bind.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, (Object) null, changeQuickRedirect, true, 1801, new Class[]{View.class}, LayoutAppointSuccessHeaderBinding.class);
        return patchProxyResult.isSupported ? (LayoutAppointSuccessHeaderBinding) patchProxyResult.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAppointSuccessHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte of 1 or 0 in the argument array, while its declared
        // class stays Boolean.TYPE.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, (Object) null, changeQuickRedirect, true, 1799, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutAppointSuccessHeaderBinding.class);
        return patchProxyResult.isSupported ? (LayoutAppointSuccessHeaderBinding) patchProxyResult.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutAppointSuccessHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind returns the base binding type, so this cast relies on the layout id
        // resolving to this class.
        return (LayoutAppointSuccessHeaderBinding) bind(bindingComponent, view, R.layout.layout_appoint_success_header);
    }

    @Deprecated
    @NonNull
    public static LayoutAppointSuccessHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a null root, LayoutInflater gives the inflated view no parent and no parent layout
        // parameters.
        return (LayoutAppointSuccessHeaderBinding) inflateInternal(inflater, R.layout.layout_appoint_success_header, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutAppointSuccessHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The root is fixed to null and attachToRoot to false, so the caller must add the returned
        // root view to a parent itself.
        return (LayoutAppointSuccessHeaderBinding) inflateInternal(inflater, R.layout.layout_appoint_success_header, null, false, bindingComponent);
    }
}
