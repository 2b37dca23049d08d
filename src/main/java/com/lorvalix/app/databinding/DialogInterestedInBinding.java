/*
 * Exposes the dialog_interested_in layout's views as final fields: a close image and title,
 * content, on-line and order text views. It offers static factories to inflate the layout or
 * attach to an already inflated root. Each non-deprecated factory lets PatchProxy answer first
 * from the handler in changeQuickRedirect. Otherwise it forwards to a deprecated overload with
 * DataBindingUtil's default component, and that overload calls the ViewDataBinding inflate or bind
 * helper with this layout's id.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class DialogInterestedInBinding extends ViewDataBinding {

    /**
     * Patch handler that PatchProxy consults before each proxied factory; a result without
     * isSupported means the normal path runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final TextView dialogContent;
    @NonNull
    public final TextView dialogOnLine;
    @NonNull
    public final TextView dialogOrder;
    @NonNull
    public final TextView dialogTitle;
    @NonNull
    public final ImageView imgClose;

    /**
     * Arguments arrive already looked up by the subclass; the order content, on-line, order, title
     * must match what the subclass passes, because the compiler cannot catch a swap between
     * TextViews.
     */
    public DialogInterestedInBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dialogContent, TextView dialogOnLine, TextView dialogOrder, TextView dialogTitle, ImageView imgClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogContent = dialogContent;
        this.dialogOnLine = dialogOnLine;
        this.dialogOrder = dialogOrder;
        this.dialogTitle = dialogTitle;
        this.imgClose = imgClose;
    }

    public static DialogInterestedInBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1339, new Class[]{View.class}, DialogInterestedInBinding.class);
        if (proxy.isSupported) {
            return (DialogInterestedInBinding) proxy.result;
        }
        // Falls back to the default binding component when no patch returned a result.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogInterestedInBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The boolean travels to PatchProxy boxed as a Byte of 1 or 0, with Boolean.TYPE recording
        // its declared type.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1337, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogInterestedInBinding.class);
        return proxy.isSupported ? (DialogInterestedInBinding) proxy.result : inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogInterestedInBinding bind(@NonNull View view, @Nullable Object obj) {
        // ViewDataBinding.bind is given the dialog_interested_in layout id, so the view passed in
        // should be that layout's inflated root.
        return (DialogInterestedInBinding) bind(obj, view, R.layout.dialog_interested_in);
    }

    @Deprecated
    @NonNull
    public static DialogInterestedInBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // viewGroup supplies layout parameters and, when z is true, also receives the inflated
        // root as a child.
        return (DialogInterestedInBinding) inflateInternal(layoutInflater, R.layout.dialog_interested_in, viewGroup, z, obj);
    }

    @NonNull
    public static DialogInterestedInBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 1338, new Class[]{LayoutInflater.class}, DialogInterestedInBinding.class);
        return proxy.isSupported ? (DialogInterestedInBinding) proxy.result : inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogInterestedInBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Null parent and false attach flag: the root is returned unattached for the caller to
        // place.
        return (DialogInterestedInBinding) inflateInternal(layoutInflater, R.layout.dialog_interested_in, null, false, obj);
    }
}
