/*
 * Binds the nine views of the activity_one_key_login layout (two images, a check box and six text
 * views) to public fields and offers static inflate and bind entry points for that layout. The
 * non-deprecated methods first let a Robust patch answer the call. If no patch does, they pass
 * DataBindingUtil's default component to a deprecated overload, which calls ViewDataBinding with
 * the layout id. ActivitySytaRexBindingImpl extracts the views and passes them to the constructor
 * in parameter order.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class ActivitySytaRexBinding extends ViewDataBinding {

    /**
     * Robust redirect hook; a null value makes PatchProxy report the call as unsupported, so every
     * method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ImageView imvCloseLogin;
    @NonNull
    public final ImageView loginLogo;
    @NonNull
    public final CheckBox loginOneKeyAgreeCheck;
    @NonNull
    public final TextView loginOneKeyAgreeTv;
    @NonNull
    public final TextView loginOneKeyOtherWay;
    @NonNull
    public final TextView loginOneKeyPhone;
    @NonNull
    public final TextView loginOneKeyPhoneBtn;
    @NonNull
    public final TextView loginOneKeyPhoneTip;
    @NonNull
    public final TextView loginOneKeyShowTip;

    /**
     * Each field is set from the parameter at the same position, so the subclass's argument order
     * decides which view goes where. For example, the check box must arrive third.
     */
    public ActivitySytaRexBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imvCloseLogin, ImageView loginLogo, CheckBox loginOneKeyAgreeCheck, TextView loginOneKeyAgreeTv, TextView loginOneKeyOtherWay, TextView loginOneKeyPhone, TextView loginOneKeyPhoneBtn, TextView loginOneKeyPhoneTip, TextView loginOneKeyShowTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imvCloseLogin = imvCloseLogin;
        this.loginLogo = loginLogo;
        this.loginOneKeyAgreeCheck = loginOneKeyAgreeCheck;
        this.loginOneKeyAgreeTv = loginOneKeyAgreeTv;
        this.loginOneKeyOtherWay = loginOneKeyOtherWay;
        this.loginOneKeyPhone = loginOneKeyPhone;
        this.loginOneKeyPhoneBtn = loginOneKeyPhoneBtn;
        this.loginOneKeyPhoneTip = loginOneKeyPhoneTip;
        this.loginOneKeyShowTip = loginOneKeyShowTip;
    }


    @NonNull
    public static ActivitySytaRexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte of 1 or 0 to fit the Object[] arguments, and the Class[]
        // array carries the declared parameter types for the patch lookup.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1191, new Class[] {LayoutInflater.class, ViewGroup.class, boolean.class}, ActivitySytaRexBinding.class );
        if (proxyResult.isSupported) {
            return (ActivitySytaRexBinding) proxyResult.result;
        }
        // Falls back to the default component, null unless DataBindingUtil.setDefaultComponent was
        // called, and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from activity_one_key_login, after the same patch check.
     */
    public static ActivitySytaRexBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {view}, null, changeQuickRedirect, true, 1193, new Class[] {View.class}, ActivitySytaRexBinding.class );
        if (proxyResult.isSupported) {
            return (ActivitySytaRexBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivitySytaRexBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id here is activity_one_key_login, so the cast assumes ViewDataBinding.bind
        // returns this class for that id.
        return (ActivitySytaRexBinding) bind(component, view, R.layout.activity_one_key_login);
    }

    @Deprecated
    @NonNull
    public static ActivitySytaRexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters, and the returned
        // binding's root is the new, unattached view.
        return (ActivitySytaRexBinding)inflateInternal(inflater, R.layout.activity_one_key_login, root, attachToRoot, component);
    }


    @NonNull
    public static ActivitySytaRexBinding inflate(@NonNull LayoutInflater inflater) {
        // This single-argument form has its own Class[] signature for the patch lookup.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {inflater}, null, changeQuickRedirect, true, 1192, new Class[] {LayoutInflater.class}, ActivitySytaRexBinding.class );
        if (proxyResult.isSupported) {
            return (ActivitySytaRexBinding) proxyResult.result;
        }
        // Continues to the two-argument overload, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySytaRexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the root view
        // itself.
        return (ActivitySytaRexBinding)inflateInternal(inflater, R.layout.activity_one_key_login, null, false, component);
    }
}
