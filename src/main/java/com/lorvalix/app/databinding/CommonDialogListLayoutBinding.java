/*
 * Holds typed references to the dialogClose ImageView, the dialogRecycler RecyclerView and the
 * tvTitle TextView of common_dialog_list_layout, and offers static ways to create a binding or
 * attach one to a view. Each non-deprecated inflate and bind overload first offers the call to a
 * Robust patch. If no patch handles it, the overload adds DataBindingUtil's default component and
 * forwards to a deprecated overload, which names the layout resource and lets ViewDataBinding
 * build the concrete subclass. The fields are assigned once in the constructor and never change.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public abstract class CommonDialogListLayoutBinding extends ViewDataBinding {
    /**
     * Robust patch hook shared by the static methods below. When a patch held here handles a call,
     * that patch's result is returned and the normal path is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ImageView dialogClose;
    @NonNull
    public final RecyclerView dialogRecycler;
    @NonNull
    public final TextView tvTitle;

    public CommonDialogListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView dialogClose
            , RecyclerView dialogRecycler
            , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogClose = dialogClose;
        this.dialogRecycler = dialogRecycler;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static CommonDialogListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, so it can travel in the
        // Object array given to the patch.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1263, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, CommonDialogListLayoutBinding.class);
        if (result.isSupported) {
            return (CommonDialogListLayoutBinding) result.result;
        }
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonDialogListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1264, new Class[]{LayoutInflater.class}, CommonDialogListLayoutBinding.class);
        if (result.isSupported) {
            return (CommonDialogListLayoutBinding) result.result;
        }
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CommonDialogListLayoutBinding bind(@NonNull android.view.View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1265, new Class[]{android.view.View.class}, CommonDialogListLayoutBinding.class);
        if (result.isSupported) {
            return (CommonDialogListLayoutBinding) result.result;
        }
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonDialogListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id given here. With attachToRoot false, the returned
        // view is not added to root, and root only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<CommonDialogListLayoutBinding>inflateInternal(inflater, com.lorvalix.app.R.layout.common_dialog_list_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CommonDialogListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root view is created detached.
        return androidx.databinding.ViewDataBinding.<CommonDialogListLayoutBinding>inflateInternal(inflater, com.lorvalix.app.R.layout.common_dialog_list_layout, null, false, component);
    }


    @Deprecated
    public static CommonDialogListLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the base class which layout the view must come from.
        return (CommonDialogListLayoutBinding)bind(component, view, com.lorvalix.app.R.layout.common_dialog_list_layout);
    }
}
