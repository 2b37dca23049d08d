/*
 * Declares the typed view holder for the newlogin_activity layout. It has nineteen final view
 * fields, each filled once by the constructor that a concrete binding calls after mapping the
 * layout. The static inflate and bind methods are the entry points. Each short form first offers
 * the call to PatchProxy. If the proxy result is not supported, it forwards to the overload that
 * takes a component and passes DataBindingUtil's default component. Those overloads hand the
 * layout id to ViewDataBinding, which builds the binding and returns it cast to this type.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.widget.me.MyEditText;

public abstract class NewloginActivityBinding extends ViewDataBinding {
    /**
     * This hook is passed to every PatchProxy.proxy call in this class. When the returned result
     * is supported, that result replaces the normal body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ImageView imvCloseLogin;
    @NonNull
    public final ImageView ivLoginLogo;
    @NonNull
    public final ImageView loginAgreeBtn;
    @NonNull
    public final TextView loginAgreeTxt;
    @NonNull
    public final TextView loginBtn;
    @NonNull
    public final TextView loginCodeBtn;
    @NonNull
    public final MyEditText loginCodeEdit;
    @NonNull
    public final Group loginCodeGroup;
    @NonNull
    public final View loginCodeLine;
    @NonNull
    public final TextView loginForgetPasswordBtn;
    @NonNull
    public final TextView loginGoPhoneBtn;
    @NonNull
    public final MyEditText loginPasswordEdit;
    @NonNull
    public final ImageView loginPasswordEye;
    @NonNull
    public final Group loginPasswordGroup;
    @NonNull
    public final MyEditText loginPhoneEdit;
    @NonNull
    public final View loginPhoneEditLine;
    /**
     * This is the layout's root view. The concrete binding fills it from slot 0 of its mapped
     * array.
     */
    @NonNull
    public final ConstraintLayout loginRoot;
    @NonNull
    public final View loginVLine;
    @NonNull
    public final TextView loginWx;
    /**
     * Sets up a databinding directly to the supplied view.
     *
     * @param bindingComponent The binding component to be used with this {@link NewloginActivityBinding}.
     * @param root       The root view of the layout.
     * @param localFieldCount The number of fields to hold inside of the layout.
     */
    public NewloginActivityBinding(Object bindingComponent, View root, int localFieldCount, ImageView imvCloseLogin, ImageView ivLoginLogo, ImageView loginAgreeBtn, TextView loginAgreeTxt, TextView loginBtn, TextView loginCodeBtn, MyEditText loginCodeEdit, Group loginCodeGroup, View  loginCodeLine, TextView loginForgetPasswordBtn, TextView loginGoPhoneBtn, MyEditText loginPasswordEdit, ImageView loginPasswordEye, Group loginPasswordGroup, MyEditText loginPhoneEdit, View  loginPhoneEditLine, ConstraintLayout loginRoot, View loginVLine, TextView loginWx) {
        // The fields are final, so these assignments happen once and a binding is never pointed at
        // other views.
        super((Object) bindingComponent, root, localFieldCount);
        this.imvCloseLogin = imvCloseLogin;
        this.ivLoginLogo = ivLoginLogo;
        this.loginAgreeBtn = loginAgreeBtn;
        this.loginAgreeTxt = loginAgreeTxt;
        this.loginBtn = loginBtn;
        this.loginCodeBtn = loginCodeBtn;
        this.loginCodeEdit = loginCodeEdit;
        this.loginCodeGroup = loginCodeGroup;
        this.loginCodeLine = loginCodeLine;
        this.loginForgetPasswordBtn = loginForgetPasswordBtn;
        this.loginGoPhoneBtn = loginGoPhoneBtn;
        this.loginPasswordEdit = loginPasswordEdit;
        this.loginPasswordEye = loginPasswordEye;
        this.loginPasswordGroup = loginPasswordGroup;
        this.loginPhoneEdit = loginPhoneEdit;
        this.loginPhoneEditLine = loginPhoneEditLine;
        this.loginRoot = loginRoot;
        this.loginVLine = loginVLine;
        this.loginWx = loginWx;
    }

    @NonNull
    public static NewloginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // The argument is packed with its parameter type so the hook can match this signature. If
        // the hook does not handle it, the call falls through to the component form with a null
        // parent and attachToRoot false.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2319, new Class[]{LayoutInflater.class}, NewloginActivityBinding.class);
        return proxy.isSupported ? (NewloginActivityBinding) proxy.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewloginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte, 1 for true and 0 for false, because the argument array
        // holds objects. Boolean.TYPE in the type array still records the declared parameter type.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 2318, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, NewloginActivityBinding.class);
        return proxy.isSupported ? (NewloginActivityBinding) proxy.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewloginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates newlogin_activity into root, attaching it only when
        // attachToRoot is true. It then returns the binding created for that layout.
        return (NewloginActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.newlogin_activity, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static NewloginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This follows the same path as the three-argument form with a null parent, so no parent's
        // layout params are applied to the inflated root.
        return (NewloginActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.newlogin_activity, null, false, component);
    }

    public static NewloginActivityBinding bind(@NonNull View view) {
        // This wraps a view that is already inflated instead of creating one. Unless the hook
        // handles the call, it falls through to the component overload.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2320, new Class[]{View.class}, NewloginActivityBinding.class);
        return proxy.isSupported ? (NewloginActivityBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewloginActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind builds the binding for the given view under the layout id
        // newlogin_activity.
        return (NewloginActivityBinding) ViewDataBinding.bind(component, view, R.layout.newlogin_activity);
    }
}
