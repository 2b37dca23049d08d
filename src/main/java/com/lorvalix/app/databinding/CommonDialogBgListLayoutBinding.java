/*
 * Declares typed view fields for the common dialog layout with a top background image, a title,
 * close controls and a RecyclerView list, plus static factories for it. Each factory either
 * inflates common_dialog_bg_list_layout or binds a view that already exists. The non-deprecated
 * overloads pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding with this layout's id. Each non-deprecated entry first lets PatchProxy supply
 * the result.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class CommonDialogBgListLayoutBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ImageView dialogClose;
    @NonNull
    public final RecyclerView dialogRecycler;
    @NonNull
    public final ImageView ivBgTop;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vClose;

    /**
     * Receives the five views already found and cast by the generated subclass; localFieldCount is
     * passed straight to ViewDataBinding. vClose is kept as a plain View, so only View methods are
     * available on it.
     */
    public CommonDialogBgListLayoutBinding(Object object, View root, int localFieldCount, ImageView dialogClose,
                                           RecyclerView dialogRecycler, ImageView ivBgTop, TextView tvTitle, View vClose) {
        super(object, root, localFieldCount);
        this.dialogClose = dialogClose;
        this.dialogRecycler = dialogRecycler;
        this.ivBgTop = ivBgTop;
        this.tvTitle = tvTitle;
        this.vClose = vClose;
    }

    /**
     * Inflates with no parent and no attaching, because the overload it reaches passes null and
     * false to inflateInternal.
     */
    @NonNull
    public static CommonDialogBgListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1260, new Class[]{LayoutInflater.class}, CommonDialogBgListLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (CommonDialogBgListLayoutBinding) proxyResult.result;
        }

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When parent is given, it supplies the layout parameters for the inflated root, and with
     * attachToParent true the root is also added to it.
     */
    @NonNull
    public static CommonDialogBgListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1259, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, CommonDialogBgListLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (CommonDialogBgListLayoutBinding) proxyResult.result;
        }

        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonDialogBgListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        // The same layout id appears in both inflate overloads and in bind. It must stay
        // identical in all three, because bind looks the binding up by this id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.common_dialog_bg_list_layout, null, false, obj);
    }

    /**
     * Applies the binding generated for common_dialog_bg_list_layout to an existing view, whose
     * tags must come from that layout.
     */
    @Deprecated
    public static CommonDialogBgListLayoutBinding bind(@NonNull View view, @Nullable Object obj) {
        return (CommonDialogBgListLayoutBinding) ViewDataBinding.bind(obj, view, R.layout.common_dialog_bg_list_layout);
    }

    /**
     * Lets the caller choose the parent, the attach flag and the binding component; the two
     * non-deprecated inflate entries end here or in the overload above.
     */
    @NonNull
    @Deprecated
    public static CommonDialogBgListLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object object) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.common_dialog_bg_list_layout, viewGroup, attachToParent, object);
    }
    /**
     * For a view that is already inflated; it reaches the deprecated bind with the default
     * component unless PatchProxy returns a binding first.
     */
    public static CommonDialogBgListLayoutBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1261, new Class[]{View.class}, CommonDialogBgListLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (CommonDialogBgListLayoutBinding) proxyResult.result;
        }

        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
