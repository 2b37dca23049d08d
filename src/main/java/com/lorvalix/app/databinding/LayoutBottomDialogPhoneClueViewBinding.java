/*
 * Gives typed access to the nine views of the layout_bottom_dialog_phone_clue_view bottom-dialog
 * layout: the root ConstraintLayout, two ClearEditText inputs, two TextViews, two plain Views and
 * two Groups. Static factories inflate that layout or bind an existing view. Each public call is
 * first offered to PatchProxy and falls back to DataBindingUtil's default component when that call
 * is not supported. The deprecated overloads pass the layout id to ViewDataBinding, and the
 * constructor is the only place the final fields are assigned.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lorvalix.app.widget.ClearEditText;

public abstract class LayoutBottomDialogPhoneClueViewBinding extends ViewDataBinding {
    /**
     * Shared redirect passed to each PatchProxy.proxy call in this class's factories.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final TextView clueCodeBtn;

    /**
     * A ClearEditText from the app's widget package, so this binding can be created only when that
     * class is present.
     */
    @NonNull
    public final ClearEditText clueCodeEdit;

    @NonNull
    public final ClearEditText cluePhoneEdit;

    /**
     * Visibility set on this Group applies to every view it references, not just to one.
     */
    @NonNull
    public final Group codeGroup;

    @NonNull
    public final View codeLine;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final Group phoneGroup;

    @NonNull
    public final View phoneLine;

    /**
     * The subclass fills clRoot from slot 0 and the other views from their id slots in this exact
     * order, so reordering the parameters means updating those casts.
     */
    public LayoutBottomDialogPhoneClueViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, TextView clueCodeBtn, ClearEditText clueCodeEdit, ClearEditText cluePhoneEdit, Group codeGroup, View codeLine, TextView confirmButton, Group phoneGroup, View phoneLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.clueCodeBtn = clueCodeBtn;
        this.clueCodeEdit = clueCodeEdit;
        this.cluePhoneEdit = cluePhoneEdit;
        this.codeGroup = codeGroup;
        this.codeLine = codeLine;
        this.confirmButton = confirmButton;
        this.phoneGroup = phoneGroup;
        this.phoneLine = phoneLine;

    }

    @NonNull
    public static LayoutBottomDialogPhoneClueViewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, (Object) null, changeQuickRedirect, true, 1808, new Class[]{LayoutInflater.class}, LayoutBottomDialogPhoneClueViewBinding.class);
        // On the normal path the dialog view is inflated without a parent, so the caller attaches
        // it.
        return patchProxyResult.isSupported ? (LayoutBottomDialogPhoneClueViewBinding) patchProxyResult.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutBottomDialogPhoneClueViewBinding bind(@NonNull View view) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, (Object) null, changeQuickRedirect, true, 1809, new Class[]{View.class}, LayoutBottomDialogPhoneClueViewBinding.class);
        // The view must already hold this layout, because bind passes the layout id on to
        // ViewDataBinding.
        return patchProxyResult.isSupported ? (LayoutBottomDialogPhoneClueViewBinding) patchProxyResult.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBottomDialogPhoneClueViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, (Object) null, changeQuickRedirect, true, 1807, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutBottomDialogPhoneClueViewBinding.class);
        // attachToRoot is packed as a Byte of 1 or 0, with Boolean.TYPE as its declared class.
        return patchProxyResult.isSupported ? (LayoutBottomDialogPhoneClueViewBinding) patchProxyResult.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBottomDialogPhoneClueViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The returned base binding is cast here, which relies on the layout id matching this
        // class.
        return (LayoutBottomDialogPhoneClueViewBinding) bind(bindingComponent, view, R.layout.layout_bottom_dialog_phone_clue_view);
    }

    @Deprecated
    @NonNull
    public static LayoutBottomDialogPhoneClueViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A null root gives the inflated view no parent layout parameters.
        return (LayoutBottomDialogPhoneClueViewBinding) inflateInternal(inflater, R.layout.layout_bottom_dialog_phone_clue_view, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutBottomDialogPhoneClueViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The root is fixed to null and attachToRoot to false.
        return (LayoutBottomDialogPhoneClueViewBinding) inflateInternal(inflater, R.layout.layout_bottom_dialog_phone_clue_view, null, false, bindingComponent);
    }
}
