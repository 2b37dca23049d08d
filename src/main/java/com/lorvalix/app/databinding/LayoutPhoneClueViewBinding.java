/*
 * Holds the views of the phone clue form: a root ConstraintLayout, a tip text, a Group, two
 * MyEditText inputs, and the text views tvCodeBtn and tvSubmitBtn. Each static inflate and bind
 * entry consults PatchProxy first and returns the patched result when the proxy reports support.
 * Otherwise it passes the default binding component to a deprecated overload, which hands
 * R.layout.layout_phone_clue_view to ViewDataBinding. A subclass supplies the views in constructor
 * order.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.widget.me.MyEditText;

public abstract class LayoutPhoneClueViewBinding extends ViewDataBinding {

    /**
     * Read by every PatchProxy.proxy call below; the static methods pass null as the receiver and
     * flag themselves as static.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final TextView clueTip;

    /**
     * A ConstraintLayout Group, so setting its visibility applies the same visibility to every
     * view it references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group codeGroup;

    @NonNull
    public final MyEditText etCode;

    @NonNull
    public final MyEditText etPhone;

    @NonNull
    public final TextView tvCodeBtn;

    @NonNull
    public final TextView tvSubmitBtn;

    /**
     * The root view itself is exposed here as clRoot and is the first view argument, so callers
     * get the container without going through getRoot.
     */
    public LayoutPhoneClueViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clRoot, TextView clueTip, androidx.constraintlayout.widget.Group codeGroup,
        MyEditText etCode, MyEditText etPhone, TextView tvCodeBtn, TextView tvSubmitBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.clueTip = clueTip;
        this.codeGroup = codeGroup;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.tvCodeBtn = tvCodeBtn;
        this.tvSubmitBtn = tvSubmitBtn;
    }

    public static @NonNull LayoutPhoneClueViewBinding inflate(
        @NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater},
            null, changeQuickRedirect, true,
            2191,
            new Class[]{LayoutInflater.class}, LayoutPhoneClueViewBinding.class);
        // A supported proxy result is returned directly and no layout is inflated.
        if (result.isSupported) {
            return (LayoutPhoneClueViewBinding) result.result;
        }
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static @NonNull LayoutPhoneClueViewBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte for the argument array: true becomes 1 and false becomes
        // 0.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
            null, changeQuickRedirect, true,
            2190,
            new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutPhoneClueViewBinding.class);
        if (result.isSupported) {
            return (LayoutPhoneClueViewBinding) result.result;
        }
        // Falls back to the four-argument overload with the default binding component, keeping
        // root and attachToRoot as given.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull LayoutPhoneClueViewBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<LayoutPhoneClueViewBinding>inflateInternal(inflater, R.layout.layout_phone_clue_view, root, attachToRoot, component);
    }

    @Deprecated
    public static @NonNull LayoutPhoneClueViewBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and attachToRoot false, so the caller must add the
        // root view to a container itself.
        return ViewDataBinding.<LayoutPhoneClueViewBinding>inflateInternal(inflater, R.layout.layout_phone_clue_view, null, false, component);
    }

    public static @NonNull LayoutPhoneClueViewBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view},
            null, changeQuickRedirect, true,
            2192,
            new Class[]{View.class}, LayoutPhoneClueViewBinding.class);
        if (result.isSupported) {
            return (LayoutPhoneClueViewBinding) result.result;
        }
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull LayoutPhoneClueViewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes the view was built from
        // layout_phone_clue_view.
        return (LayoutPhoneClueViewBinding)bind(component, view, R.layout.layout_phone_clue_view);
    }
}
