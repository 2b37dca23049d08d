/*
 * Gives typed access to the twenty-four id'd views of the layout_appoint_store_dialog layout: text
 * views, images, ClearEditText inputs, two RecyclerViews and ConstraintLayout Groups. It also
 * provides static entry points that inflate the layout or attach to an inflated view. The
 * non-deprecated entry points let PatchProxy take the call when its result is supported, and
 * otherwise delegate to the deprecated overloads with DataBindingUtil's default component. Those
 * overloads pass the layout id to ViewDataBinding's bind or inflateInternal, which build the
 * concrete subclass that fills these fields.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.widget.ClearEditText;

public abstract class LayoutAppointStoreDialogBinding extends ViewDataBinding {
    /**
     * Static hook read by each PatchProxy.proxy call in this class; the normal path runs whenever
     * its result is unsupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final TextView appointStoreAddress;

    /**
     * A ConstraintLayout Group applies its visibility to each view the layout lists as referenced,
     * so toggling one of the Group fields shows or hides that whole section.
     */
    @NonNull
    public final Group appointStoreAddressGroup;

    /**
     * Declared as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View appointStoreAddressView;

    @NonNull
    public final TextView appointStoreDistance;

    @NonNull
    public final ImageView appointStoreLocationImg;

    @NonNull
    public final TextView appointStoreTip;

    @NonNull
    public final TextView clueCodeBtn;

    /**
     * Cast from the view under R.id.clue_code_edit, so that view must be a ClearEditText or
     * building the binding fails with a ClassCastException.
     */
    @NonNull
    public final ClearEditText clueCodeEdit;

    @NonNull
    public final ClearEditText cluePhoneEdit;

    @NonNull
    public final TextView clueTip;

    @NonNull
    public final Group codeGroup;

    @NonNull
    public final View codeLine;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final Group contactMeGroup;

    @NonNull
    public final ImageView contactMeSlide;

    @NonNull
    public final TextView contactMeTip;

    @NonNull
    public final ImageView dialogClose;

    @NonNull
    public final Group phoneGroup;

    @NonNull
    public final View phoneLine;

    /**
     * The RecyclerView fields are only view references; nothing here sets adapters or layout
     * managers.
     */
    @NonNull
    public final RecyclerView timeRecycler;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ImageView vBgTop;

    @NonNull
    public final RecyclerView weekdayRecycler;

    /**
     * Parameters come in alphabetical field order, not the slot order used by the subclass;
     * reordering them here must be matched in the subclass's super call.
     */
    public LayoutAppointStoreDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView appointStoreAddress, Group appointStoreAddressGroup, View appointStoreAddressView, TextView appointStoreDistance, ImageView appointStoreLocationImg, TextView appointStoreTip, TextView clueCodeBtn, ClearEditText clueCodeEdit, ClearEditText cluePhoneEdit, TextView clueTip, Group codeGroup, View codeLine, TextView confirmButton, Group contactMeGroup, ImageView contactMeSlide, TextView contactMeTip, ImageView dialogClose, Group phoneGroup, View phoneLine, RecyclerView timeRecycler, TextView tvSubTitle, TextView tvTitle, ImageView vBgTop, RecyclerView weekdayRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appointStoreAddress = appointStoreAddress;
        this.appointStoreAddressGroup = appointStoreAddressGroup;
        this.appointStoreAddressView = appointStoreAddressView;
        this.appointStoreDistance = appointStoreDistance;
        this.appointStoreLocationImg = appointStoreLocationImg;
        this.appointStoreTip = appointStoreTip;
        this.clueCodeBtn = clueCodeBtn;
        this.clueCodeEdit = clueCodeEdit;
        this.cluePhoneEdit = cluePhoneEdit;
        this.clueTip = clueTip;
        this.codeGroup = codeGroup;
        this.codeLine = codeLine;
        this.confirmButton = confirmButton;
        this.contactMeGroup = contactMeGroup;
        this.contactMeSlide = contactMeSlide;
        this.contactMeTip = contactMeTip;
        this.dialogClose = dialogClose;
        this.phoneGroup = phoneGroup;
        this.phoneLine = phoneLine;
        this.timeRecycler = timeRecycler;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.vBgTop = vBgTop;
        this.weekdayRecycler = weekdayRecycler;
    }

    public static LayoutAppointStoreDialogBinding bind(@NonNull View view) {
        PatchProxyResult proxy =
                PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1797,
                        new Class[]{View.class}, LayoutAppointStoreDialogBinding.class);
        if (proxy.isSupported) {
            return (LayoutAppointStoreDialogBinding) proxy.result;
        } else {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
    }

    @NonNull
    public static LayoutAppointStoreDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // The Byte 1 or 0 carries attachToRoot, while the Class array keeps boolean as its type.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1795, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutAppointStoreDialogBinding.class);
        if (proxy.isSupported) {
            return (LayoutAppointStoreDialogBinding) proxy.result;
        } else {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    public static LayoutAppointStoreDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library choose the binding class for this view.
        return (LayoutAppointStoreDialogBinding) bind(component, view, R.layout.layout_appoint_store_dialog);
    }

    @Deprecated
    @NonNull
    public static LayoutAppointStoreDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.layout_appoint_store_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutAppointStoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form ends in the overload that inflates with no parent, leaving the
        // root detached for the caller to attach.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1796, new Class[]{LayoutInflater.class}, LayoutAppointStoreDialogBinding.class);
        if (proxy.isSupported) {
            return (LayoutAppointStoreDialogBinding) proxy.result;
        } else {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    @NonNull
    public static LayoutAppointStoreDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        return inflateInternal(inflater, R.layout.layout_appoint_store_dialog, null, false, component);
    }
}
