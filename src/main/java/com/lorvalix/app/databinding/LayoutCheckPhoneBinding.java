/*
 * Abstract binding for layout_check_phone, exposing two TextViews and the app's ClearEditText as
 * final fields. Callers get an instance through the static inflate and bind methods. The
 * non-deprecated methods try PatchProxy first and return any supported patch result. Otherwise
 * they pass DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_check_phone.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.widget.ClearEditText;

public abstract class LayoutCheckPhoneBinding extends ViewDataBinding {
    /**
     * Patch hook handed to PatchProxy by each non-deprecated static method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final TextView checkCodeBtn;
    /**
     * Typed as the app's ClearEditText, so callers can use its own methods without a cast.
     */
    @NonNull
    public final ClearEditText checkCodeEt;
    @NonNull
    public final TextView checkPhoneTv;
    /**
     * Stores views a subclass has already located. checkCodeBtn and checkPhoneTv share a type, so
     * swapping those two arguments would still compile.
     */
    public LayoutCheckPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView checkCodeBtn, ClearEditText checkCodeEt, TextView checkPhoneTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkCodeBtn = checkCodeBtn;
        this.checkCodeEt = checkCodeEt;
        this.checkPhoneTv = checkPhoneTv;
    }
    @NonNull
    public static LayoutCheckPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // A supported patch result is returned in place of a fresh inflate.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1984, new Class[]{LayoutInflater.class}, LayoutCheckPhoneBinding.class);
        if (patchProxyResult.isSupported) {
            return (LayoutCheckPhoneBinding) patchProxyResult.result;
        }
        // Inflates with no parent and attachToRoot false, through the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutCheckPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte, 1 for true and 0 for false, with Boolean.TYPE as its
        // declared type.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1983, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutCheckPhoneBinding.class);
        if (patchProxyResult.isSupported) {
            return (LayoutCheckPhoneBinding) patchProxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutCheckPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Views are added to root only when root is non-null and attachToRoot is true.
        return ViewDataBinding.<LayoutCheckPhoneBinding>inflateInternal(inflater, R.layout.layout_check_phone, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LayoutCheckPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The views are created without a parent.
        return ViewDataBinding.<LayoutCheckPhoneBinding>inflateInternal(inflater, R.layout.layout_check_phone, null, false, component);
    }
    public static LayoutCheckPhoneBinding bind(@NonNull View view) {
        // Binds an already inflated view; a supported patch result is returned instead if present.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1985, new Class[]{View.class}, LayoutCheckPhoneBinding.class);
        if (patchProxyResult.isSupported) {
            return (LayoutCheckPhoneBinding) patchProxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutCheckPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id on view and casts it to this type.
        return (LayoutCheckPhoneBinding)bind(component, view, R.layout.layout_check_phone);
    }
}
