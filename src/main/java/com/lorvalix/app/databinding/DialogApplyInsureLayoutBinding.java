/*
 * Holds typed references to the six child views of dialog_apply_insure_layout, including an
 * EditText, and provides static ways to create a binding from a LayoutInflater or attach one to an
 * existing view. Each non-deprecated overload first lets a Robust patch return its own result.
 * Otherwise it adds DataBindingUtil's default component and forwards to the deprecated overload,
 * which passes the layout id to ViewDataBinding. No variable fields are declared, so the binding
 * carries view references only.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public abstract class DialogApplyInsureLayoutBinding extends ViewDataBinding {
    /**
     * Robust patch hook for the static methods, and a patch held here can replace their results.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ImageView dialogClose;
    @NonNull
    public final EditText etInput;
    @NonNull
    public final ImageView ivBgTop;
    @NonNull
    public final TextView tvCommit;
    @NonNull
    public final TextView tvTitle;
    /**
     * vClose is typed as a plain View, not an ImageView, so only View methods are available on it
     * without a cast.
     */
    @NonNull
    public final View vClose;

    /**
     * Each view reference is stored once and never reassigned, and callers read these final fields
     * directly.
     */
    public DialogApplyInsureLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView dialogClose
            , EditText etInput
            , ImageView ivBgTop
            , TextView tvCommit
            , TextView tvTitle
            , View vClose
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogClose = dialogClose;
        this.etInput = etInput;
        this.ivBgTop = ivBgTop;
        this.tvCommit = tvCommit;
        this.tvTitle = tvTitle;
        this.vClose = vClose;
    }

    @NonNull
    public static DialogApplyInsureLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The Byte 1 or 0 stands for attachToRoot inside the argument array handed to the patch.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1272, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogApplyInsureLayoutBinding.class);
        if (result.isSupported) {
            return (DialogApplyInsureLayoutBinding) result.result;
        }
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogApplyInsureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1273, new Class[]{LayoutInflater.class}, DialogApplyInsureLayoutBinding.class);
        if (result.isSupported) {
            return (DialogApplyInsureLayoutBinding) result.result;
        }
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogApplyInsureLayoutBinding bind(@NonNull android.view.View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1274, new Class[]{android.view.View.class}, DialogApplyInsureLayoutBinding.class);
        if (result.isSupported) {
            return (DialogApplyInsureLayoutBinding) result.result;
        }
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogApplyInsureLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id ties this binding to dialog_apply_insure_layout. Inflation goes through
        // ViewDataBinding, which creates the concrete subclass.
        return androidx.databinding.ViewDataBinding.<DialogApplyInsureLayoutBinding>inflateInternal(inflater, com.lorvalix.app.R.layout.dialog_apply_insure_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogApplyInsureLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and attachToRoot is false, so the returned root is detached and gets
        // no layout parameters from a parent.
        return androidx.databinding.ViewDataBinding.<DialogApplyInsureLayoutBinding>inflateInternal(inflater, com.lorvalix.app.R.layout.dialog_apply_insure_layout, null, false, component);
    }


    @Deprecated
    public static DialogApplyInsureLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Uses the layout id to build the binding for a view already inflated from this layout.
        return (DialogApplyInsureLayoutBinding)bind(component, view, com.lorvalix.app.R.layout.dialog_apply_insure_layout);
    }
}
