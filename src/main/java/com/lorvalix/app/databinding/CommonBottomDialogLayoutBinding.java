/*
 * Declares typed view fields for the common bottom-dialog layout and the static ways to get a
 * binding for it, either by inflating a new view tree or by binding one that already exists. The
 * non-deprecated overloads pass DataBindingUtil's default component to the deprecated ones. Those
 * call ViewDataBinding with this layout's id, which returns the generated subclass for the layout.
 * Each non-deprecated entry first lets PatchProxy supply the result.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class CommonBottomDialogLayoutBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ImageView dialogClose;
    @NonNull
    public final FrameLayout rvBody;
    @NonNull
    public final TextView tvTitle;

    /**
     * Called by the generated subclass with the views already found; localFieldCount is the number
     * of observable slots that subclass uses, passed straight to ViewDataBinding.
     */
    public CommonBottomDialogLayoutBinding(Object object, View root, int localFieldCount,
                                           ImageView dialogClose,
                                           FrameLayout rvBody, TextView tvTitle) {
        super(object, root, localFieldCount);
        this.dialogClose = dialogClose;
        this.rvBody = rvBody;
        this.tvTitle = tvTitle;
    }

    /**
     * The single-argument form inflates with no parent and no attaching, because the overload it
     * reaches passes null and false to inflateInternal.
     */
    @NonNull
    public static CommonBottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1256, new Class[]{LayoutInflater.class}, CommonBottomDialogLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (CommonBottomDialogLayoutBinding) proxyResult.result;
        }

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When parent is given, it supplies the layout parameters for the inflated root, and with
     * attachToParent true the root is also added to it.
     */
    @NonNull
    public static CommonBottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1255, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, CommonBottomDialogLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (CommonBottomDialogLayoutBinding) proxyResult.result;
        }

        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonBottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        // The same layout id appears in both inflate overloads and in bind. It must stay
        // identical in all three, because bind looks the binding up by this id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.common_bottom_dialog_layout, null, false, obj);
    }

    /**
     * Applies the binding generated for common_bottom_dialog_layout to an existing view, whose
     * tags must come from that layout.
     */
    @Deprecated
    public static CommonBottomDialogLayoutBinding bind(@NonNull View view, @Nullable Object obj) {
        return (CommonBottomDialogLayoutBinding) ViewDataBinding.bind(obj, view, R.layout.common_bottom_dialog_layout);
    }

    @NonNull
    @Deprecated
    public static CommonBottomDialogLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object object) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.common_bottom_dialog_layout, viewGroup, attachToParent, object);
    }
    /**
     * For a view that is already inflated; it reaches the deprecated bind with the default
     * component unless PatchProxy returns a binding first.
     */
    public static CommonBottomDialogLayoutBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1257, new Class[]{View.class}, CommonBottomDialogLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (CommonBottomDialogLayoutBinding) proxyResult.result;
        }

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

}
