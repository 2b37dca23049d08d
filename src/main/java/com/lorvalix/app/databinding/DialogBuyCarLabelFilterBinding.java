/*
 * Gives typed access to the five views of the dialog_buy_car_label_filter layout: a plain bottom
 * View, confirm and reset MaterialButtons, a parent ConstraintLayout and a RecyclerView. The
 * static factories inflate that layout or bind an existing view tree to it. The public overloads
 * that take no component go through PatchProxy first and return a patch's result when one claims
 * the call. Otherwise they fall back to the deprecated component-taking overloads, passing the
 * default DataBindingComponent. A concrete subclass supplies every view through the constructor.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class DialogBuyCarLabelFilterBinding extends ViewDataBinding {

    @NonNull
    public final View buyCarLabelFilterBottomLayout;

    @NonNull
    public final MaterialButton buyCarLabelFilterConfirm;

    @NonNull
    public final ConstraintLayout buyCarLabelFilterParent;

    @NonNull
    public final RecyclerView buyCarLabelFilterRecycler;

    @NonNull
    public final MaterialButton buyCarLabelFilterReset;

    /**
     * The parameter order here is independent of the slot order a subclass uses to look the views
     * up, so each argument must be matched to its field by name, not by position in the layout.
     */
    public DialogBuyCarLabelFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View buyCarLabelFilterBottomLayout, MaterialButton buyCarLabelFilterConfirm,
            ConstraintLayout buyCarLabelFilterParent, RecyclerView buyCarLabelFilterRecycler,
            MaterialButton buyCarLabelFilterReset) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyCarLabelFilterBottomLayout = buyCarLabelFilterBottomLayout;
        this.buyCarLabelFilterConfirm = buyCarLabelFilterConfirm;
        this.buyCarLabelFilterParent = buyCarLabelFilterParent;
        this.buyCarLabelFilterRecycler = buyCarLabelFilterRecycler;
        this.buyCarLabelFilterReset = buyCarLabelFilterReset;
    }

    /**
     * Shared by all factories in this class; while it is null, PatchProxy always reports
     * unsupported and the default paths run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Deprecated
    @NonNull
    public static DialogBuyCarLabelFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed to dialog_buy_car_label_filter, so callers choose only the
        // parent, attachment and component.
        return (DialogBuyCarLabelFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_buy_car_label_filter, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBuyCarLabelFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // When a patch handles the call, its result is cast straight to this binding type, so the
        // patch must return an instance of it.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1281, new Class[] {LayoutInflater.class}, DialogBuyCarLabelFilterBinding.class);
        if (result.isSupported) {
            return (DialogBuyCarLabelFilterBinding) result.result;
        } else {
            // Delegates to the two-argument overload, which inflates with a null parent and
            // attachToRoot false.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    @NonNull
    public static DialogBuyCarLabelFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root gets no layout parameters from a container; whoever
        // adds it later must supply them.
        return (DialogBuyCarLabelFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_buy_car_label_filter, null, false, component);
    }

    @NonNull
    public static DialogBuyCarLabelFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, for the object array, while
        // boolean.class keeps the signature for matching.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1280, new Class[] {LayoutInflater.class, ViewGroup.class, boolean.class}, DialogBuyCarLabelFilterBinding.class);
        if (result.isSupported) {
            return (DialogBuyCarLabelFilterBinding) result.result;
        } else {
            // Passes root and attachToRoot through unchanged, adding only the default component.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
    }

    /**
     * Binds an already inflated view instead of creating one; the view should be the root of this
     * layout.
     */
    public static DialogBuyCarLabelFilterBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1282, new Class[] {View.class}, DialogBuyCarLabelFilterBinding.class);
        if (result.isSupported) {
            return (DialogBuyCarLabelFilterBinding) result.result;
        } else {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    public static DialogBuyCarLabelFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding's static bind uses the component, the view and the fixed layout id; its
        // result is cast to this type.
        return (DialogBuyCarLabelFilterBinding)bind(component, view, R.layout.dialog_buy_car_label_filter);
    }
}
