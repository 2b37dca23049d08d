/*
 * Holds typed references to the fifteen views of layout_online_view_car_dialog and builds that
 * binding by inflating the layout or by wrapping an existing view. The views include two
 * ClearEditText inputs, two ConstraintLayout Groups and two RecyclerViews. Each of the three
 * public factories consults the Robust PatchProxy first and returns the patched result when one is
 * supported. Otherwise it delegates to a deprecated overload with DataBindingUtil's default
 * component. That overload passes R.layout.layout_online_view_car_dialog to the ViewDataBinding
 * bind or inflateInternal helper and casts the result to this type.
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

public abstract class LayoutOnlineViewCarDialogBinding extends ViewDataBinding {
    // Robust hot-patch hook; when set, patched code may replace the proxied methods
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final TextView clueCodeBtn;
    @NonNull
    public final ClearEditText clueCodeEdit;
    @NonNull
    public final ClearEditText cluePhoneEdit;
    /**
     * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view
     * it references.
     */
    @NonNull
    public final Group codeGroup;
    /**
     * Declared as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View codeLine;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final ImageView dialogClose;
    @NonNull
    public final Group phoneGroup;
    @NonNull
    public final View phoneLine;
    @NonNull
    public final RecyclerView timeRecycler;
    @NonNull
    public final TextView tvSubLabel;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView vBgTop;
    @NonNull
    public final RecyclerView weekdayRecycler;
    /**
     * Parameters come in alphabetical order of field name, clueCodeBtn first and weekdayRecycler
     * last, which differs from the slot numbers the subclass reads them from.
     */
    public LayoutOnlineViewCarDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView clueCodeBtn, ClearEditText clueCodeEdit,
        ClearEditText cluePhoneEdit, Group codeGroup, View codeLine, TextView confirmButton,
        ImageView dialogClose, Group phoneGroup, View phoneLine, RecyclerView timeRecycler,
        TextView tvSubLabel, TextView tvSubTitle, TextView tvTitle, ImageView vBgTop,
        RecyclerView weekdayRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clueCodeBtn = clueCodeBtn;
        this.clueCodeEdit = clueCodeEdit;
        this.cluePhoneEdit = cluePhoneEdit;
        this.codeGroup = codeGroup;
        this.codeLine = codeLine;
        this.confirmButton = confirmButton;
        this.dialogClose = dialogClose;
        this.phoneGroup = phoneGroup;
        this.phoneLine = phoneLine;
        this.timeRecycler = timeRecycler;
        this.tvSubLabel = tvSubLabel;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.vBgTop = vBgTop;
        this.weekdayRecycler = weekdayRecycler;
    }

    public static LayoutOnlineViewCarDialogBinding bind(@NonNull View view) {
        // A null receiver and true mark a static call; the number passed is distinct from the
        // other proxied methods, and the Class array must list the exact parameter types.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2156,
            new Class[]{View.class}, LayoutOnlineViewCarDialogBinding.class);
        // When a patch handles the call, its result is returned as is and the default path is
        // skipped.
        if (result.isSupported) {
            return (LayoutOnlineViewCarDialogBinding) result.result;
        }
        // The default component may be null, which the deprecated overload accepts.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutOnlineViewCarDialogBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of layout_online_view_car_dialog, or the cast to this type
        // fails.
        return (LayoutOnlineViewCarDialogBinding)bind(component, view, R.layout.layout_online_view_car_dialog);
    }
    @NonNull
    public static LayoutOnlineViewCarDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Same packing as the bind hook, with LayoutInflater as the single parameter type.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2155,
            new Class[]{LayoutInflater.class}, LayoutOnlineViewCarDialogBinding.class);
        if (result.isSupported) {
            return (LayoutOnlineViewCarDialogBinding) result.result;
        }
        // Goes through the overload that passes a null parent and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutOnlineViewCarDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte, 1 for true and 0 for false, while the type array keeps
        // boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
            new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
            null, changeQuickRedirect, true, 2154,
            new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
            LayoutOnlineViewCarDialogBinding.class);
        if (result.isSupported) {
            return (LayoutOnlineViewCarDialogBinding) result.result;
        }
        // Without a patch, the call keeps its parent and attach flag and adds the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutOnlineViewCarDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only lends layout params to the inflated dialog view.
        return (LayoutOnlineViewCarDialogBinding)inflateInternal(inflater, R.layout.layout_online_view_car_dialog, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static LayoutOnlineViewCarDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root view is returned detached and the caller must attach it.
        return (LayoutOnlineViewCarDialogBinding)inflateInternal(inflater, R.layout.layout_online_view_car_dialog, null, false, component);
    }
}
