/*
 * Gives typed access to the five views of the dialog_immigration_layout_new layout (a close image
 * plus title, content, cancel and confirm text views) and creates instances through static bind
 * and inflate factories. The short overloads first let PatchProxy try the handler held in
 * changeQuickRedirect. When that handler does not take the call, they fall through to the
 * deprecated overloads with DataBindingUtil's default component, and those reach the
 * ViewDataBinding helpers that build the concrete subclass. The view fields are set once in the
 * constructor and never reassigned.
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

public abstract class DialogImmigrationLayoutNewBinding extends ViewDataBinding {

    /**
     * Patch handler that PatchProxy checks before each proxied factory runs; when the returned
     * result is not isSupported, the method's own body runs instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final TextView dialogCancel;
    @NonNull
    public final TextView dialogConfirm;
    @NonNull
    public final TextView dialogContent;
    @NonNull
    public final TextView dialogTitle;
    @NonNull
    public final ImageView imgClose;

    /**
     * Receives views the subclass has already found, in this exact parameter order; since four
     * arguments share the TextView type, swapping two would compile and silently tie a field to
     * the wrong widget.
     */
    public DialogImmigrationLayoutNewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dialogCancel, TextView dialogConfirm, TextView dialogContent, TextView dialogTitle, ImageView imgClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogCancel = dialogCancel;
        this.dialogConfirm = dialogConfirm;
        this.dialogContent = dialogContent;
        this.dialogTitle = dialogTitle;
        this.imgClose = imgClose;
    }

    public static DialogImmigrationLayoutNewBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1335, new Class[]{View.class}, DialogImmigrationLayoutNewBinding.class);
        if (proxy.isSupported) {
            return (DialogImmigrationLayoutNewBinding) proxy.result;
        }
        // No patch answered, so binding uses whatever default component DataBindingUtil currently
        // holds.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogImmigrationLayoutNewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The boolean is boxed as a Byte (1 for true, 0 for false) to fit the Object array, while
        // Boolean.TYPE in the type list still describes the real parameter.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1333, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogImmigrationLayoutNewBinding.class);
        return proxy.isSupported ? (DialogImmigrationLayoutNewBinding) proxy.result : inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogImmigrationLayoutNewBinding bind(@NonNull View view, @Nullable Object obj) {
        // Passes this layout's id to ViewDataBinding.bind, so the given view is expected to be the
        // root inflated from dialog_immigration_layout_new.
        return (DialogImmigrationLayoutNewBinding) bind(obj, view, R.layout.dialog_immigration_layout_new);
    }

    @Deprecated
    @NonNull
    public static DialogImmigrationLayoutNewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // z tells the inflater whether to attach the new root to viewGroup; viewGroup may be null,
        // in which case nothing is attached.
        return (DialogImmigrationLayoutNewBinding) inflateInternal(layoutInflater, R.layout.dialog_immigration_layout_new, viewGroup, z, obj);
    }

    @NonNull
    public static DialogImmigrationLayoutNewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 1334, new Class[]{LayoutInflater.class}, DialogImmigrationLayoutNewBinding.class);
        return proxy.isSupported ? (DialogImmigrationLayoutNewBinding) proxy.result : inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogImmigrationLayoutNewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and attachToParent false, so the root comes back detached and
        // the caller must add it to a hierarchy itself.
        return (DialogImmigrationLayoutNewBinding) inflateInternal(layoutInflater, R.layout.dialog_immigration_layout_new, null, false, obj);
    }
}
