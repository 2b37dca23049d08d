/*
 * Declares the fourteen view handles of the activity_vr layout and the static ways to get a
 * binding for it. The single-argument bind and the one- and three-argument inflate first offer the
 * call to a loaded patch. If the patch declines, they pass DataBindingUtil's default component to
 * deprecated overloads, which hand the activity_vr layout id to the base class's bind or
 * inflateInternal. The constructor is the only place the final fields are written, and a concrete
 * subclass supplies the views in parameter order.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class ActivityVrBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final TextView vrAppointBtn;
    /**
     * This Group and vrTitleGroup set visibility for the views they reference as one unit, instead
     * of holding children.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group vrBottomGroup;
    @NonNull
    public final TextView vrChatBtn;
    @NonNull
    public final FrameLayout vrContent;
    @NonNull
    public final FrameLayout vrError;
    @NonNull
    public final View vrExpView;
    @NonNull
    public final TextView vrInSideBtn;
    @NonNull
    public final TextView vrOutSideBtn;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout vrRoot;
    @NonNull
    public final TextView vrTitle;
    @NonNull
    public final ImageView vrTitleBack;
    @NonNull
    public final View vrTitleBg;
    @NonNull
    public final androidx.constraintlayout.widget.Group vrTitleGroup;
    @NonNull
    public final TextView vrTitleReport;

    /**
     * The arguments arrive in this exact order from the subclass's casts. Many are TextViews, so
     * an order mismatch would compile but bind the wrong view.
     */
    public ActivityVrBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView vrAppointBtn
        , androidx.constraintlayout.widget.Group vrBottomGroup
        , TextView vrChatBtn
        , FrameLayout vrContent
        , FrameLayout vrError
        , View vrExpView
        , TextView vrInSideBtn
        , TextView vrOutSideBtn
        , androidx.constraintlayout.widget.ConstraintLayout vrRoot
        , TextView vrTitle
        , ImageView vrTitleBack
        , View vrTitleBg
        , androidx.constraintlayout.widget.Group vrTitleGroup
        , TextView vrTitleReport
        ) {
        // The base class receives the observable field count before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.vrAppointBtn = vrAppointBtn;
        this.vrBottomGroup = vrBottomGroup;
        this.vrChatBtn = vrChatBtn;
        this.vrContent = vrContent;
        this.vrError = vrError;
        this.vrExpView = vrExpView;
        this.vrInSideBtn = vrInSideBtn;
        this.vrOutSideBtn = vrOutSideBtn;
        this.vrRoot = vrRoot;
        this.vrTitle = vrTitle;
        this.vrTitleBack = vrTitleBack;
        this.vrTitleBg = vrTitleBg;
        this.vrTitleGroup = vrTitleGroup;
        this.vrTitleReport = vrTitleReport;
    }

    public static ActivityVrBinding bind(@NonNull View view) {
        // a loaded hot-fix patch may take over this call
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {view}, null, changeQuickRedirect, true, 1221, new Class[] {View.class}, ActivityVrBinding.class);
        // A supported patch result is returned as is. Otherwise the call falls through to the
        // two-argument bind with the default component.
        if (proxyResult.isSupported) {
            return (ActivityVrBinding)proxyResult.result;
        } else {
            return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
    }

    @NonNull
    public static ActivityVrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as Byte 1 or 0 for the proxy's Object[] argument list.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1219, new Class[] {LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityVrBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityVrBinding)proxyResult.result;
        } else {
            // If attachToRoot is false, root only provides layout parameters and the new tree is
            // returned detached.
            return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    public static ActivityVrBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result of the base bind is cast to this type for the activity_vr layout id.
        return (ActivityVrBinding)bind(bindingComponent, view, R.layout.activity_vr);
    }

    @Deprecated
    @NonNull
    public static ActivityVrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.activity_vr and wraps the result in a binding created for that layout
        // id.
        return (ActivityVrBinding)inflateInternal(inflater, R.layout.activity_vr, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityVrBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {inflater}, null, changeQuickRedirect, true, 1220, new Class[] {LayoutInflater.class}, ActivityVrBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityVrBinding)proxyResult.result;
        } else {
            // Leads to the overload below with a null parent and attachToRoot false.
            return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    @NonNull
    public static ActivityVrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Without a parent, the top view's XML layout parameters stay unused until a parent adds
        // it.
        return (ActivityVrBinding)inflateInternal(inflater, R.layout.activity_vr, null, false, bindingComponent);
    }
}
