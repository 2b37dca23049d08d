/*
 * Gives typed access to the four views of the dialog_appoint_time layout: two text views and two
 * recycler views. Its static factories either inflate that layout or attach to a view that is
 * already inflated. Each public factory that takes no component first asks PatchProxy whether an
 * installed changeQuickRedirect handles the call. If it does, that result is returned unchanged;
 * if not, the call falls through to the deprecated overload with the default DataBindingComponent,
 * which passes the fixed layout id to ViewDataBinding. A concrete subclass fills the view fields
 * through the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class DialogAppointTimeBinding extends ViewDataBinding {

    @NonNull
    public final TextView dialogAppointCancel;

    @NonNull
    public final TextView dialogAppointConfirm;

    @NonNull
    public final RecyclerView dialogAppointLeftRecycler;

    @NonNull
    public final RecyclerView dialogAppointRightRecycler;

    /**
     * The view fields are final and set only here, so a subclass must resolve every view before
     * calling this. _localFieldCount tells the base class how many observable fields it tracks.
     */
    public DialogAppointTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView dialogAppointCancel, TextView dialogAppointConfirm,
            RecyclerView dialogAppointLeftRecycler, RecyclerView dialogAppointRightRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogAppointCancel = dialogAppointCancel;
        this.dialogAppointConfirm = dialogAppointConfirm;
        this.dialogAppointLeftRecycler = dialogAppointLeftRecycler;
        this.dialogAppointRightRecycler = dialogAppointRightRecycler;
    }

    /**
     * Static hook read by every PatchProxy.proxy call in this class. While it stays null, the
     * proxy reports each call as unsupported and the normal path runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Deprecated
    @NonNull
    public static DialogAppointTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go straight to the inflater. With attachToRoot true the new views
        // are added to root; with false, root only supplies layout parameters.
        return (DialogAppointTimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_appoint_time, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAppointTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // The arguments are boxed into an Object array and their declared types are listed
        // separately, so a patch can match this exact overload. The last class is the return type.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1277, new Class[] {LayoutInflater.class}, DialogAppointTimeBinding.class);
        if (result.isSupported) {
            return (DialogAppointTimeBinding) result.result;
        } else {
            // The default path inflates without a parent, so the returned root gets no layout
            // parameters from a container.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    @NonNull
    public static DialogAppointTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogAppointTimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_appoint_time, null, false, component);
    }

    @NonNull
    public static DialogAppointTimeBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot travels as a Byte of 1 or 0 because the argument array holds objects, while
        // the Class array still names boolean.class for matching.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1276, new Class[] {LayoutInflater.class, ViewGroup.class, boolean.class}, DialogAppointTimeBinding.class);
        if (result.isSupported) {
            return (DialogAppointTimeBinding) result.result;
        } else {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
    }

    /**
     * Wraps an existing view instead of inflating one. The view is expected to be the root of a
     * dialog_appoint_time layout.
     */
    public static DialogAppointTimeBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1278, new Class[] {View.class}, DialogAppointTimeBinding.class);
        if (result.isSupported) {
            return (DialogAppointTimeBinding) result.result;
        } else {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    public static DialogAppointTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's static bind with the fixed layout id and casts the result
        // to this type.
        return (DialogAppointTimeBinding)bind(component, view, R.layout.dialog_appoint_time);
    }
}
