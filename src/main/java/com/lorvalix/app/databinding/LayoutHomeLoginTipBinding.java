package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

/**
 * Holds the views of layout_home_login_tip. Every field is final and is set once in the
 * constructor.
 */
public abstract class LayoutHomeLoginTipBinding extends ViewDataBinding {
    /**
     * Patch hook for the static inflate and bind overloads below. Each one asks PatchProxy first
     * and returns the patch's result when it handles the call.
     */
    public static ChangeQuickRedirect changeQuickRedirect; // PatchProxy

    @NonNull
    public final MaterialButton homeLoginBtn;
    @NonNull
    public final ConstraintLayout homeLoginRoot;
    @NonNull
    public final ImageView ivBless;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vBg;
    /**
    * Inflates the layout with the default binding component.
    *
    * @param inflater The LayoutInflater used to inflate the view.
    * @param parent If non-null, the parent of the inflated views.
    * @param attachToParent Whether the inflated hierarchy should be attached to the parent parameter.
    * @return The new binding instance.
    */
    @NonNull
    public static LayoutHomeLoginTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A null target and true mark this as a static call. attachToParent travels in the
        // argument array as a Byte, 1 for true and 0 for false, next to its boolean.class type
        // entry.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 2071, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutHomeLoginTipBinding.class);
        if (result.isSupported) {
            return (LayoutHomeLoginTipBinding) result.result;
        }
        // When no patch handles the call, this falls through to the overload that takes an
        // explicit component, using the default one.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
    * Inflates the layout with the default binding component.
    *
    * @param inflater The LayoutInflater used to inflate the view.
    * @return The new binding instance.
    */
    @NonNull
    public static LayoutHomeLoginTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Same patch check as above. Otherwise it defers to the overload that inflates with no
        // parent.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2072, new Class[]{LayoutInflater.class}, LayoutHomeLoginTipBinding.class);
        if (result.isSupported) {
            return (LayoutHomeLoginTipBinding) result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
    * Inflates the layout with the given binding component.
    *
    * @param inflater The LayoutInflater used to inflate the view.
    * @param parent If non-null, the parent of the inflated views.
    * @param attachToParent Whether the inflated hierarchy should be attached to the parent parameter.
    * @param bindingComponent The DataBindingComponent to use with data binding.
    * @return The new binding instance.
    */
    @Deprecated
    @NonNull
    public static LayoutHomeLoginTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (LayoutHomeLoginTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_login_tip, parent, attachToParent, bindingComponent);
    }

    /**
    * Inflates the layout with the given binding component.
    *
    * @param inflater The LayoutInflater used to inflate the view.
    * @param bindingComponent The DataBindingComponent to use with data binding.
    * @return The new binding instance.
    */
    @Deprecated
    @NonNull
    public static LayoutHomeLoginTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so LayoutInflater cannot build layout params for the root. The
        // root's layout_ attributes are dropped until it is added to a container.
        return (LayoutHomeLoginTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_login_tip, null, false, bindingComponent);
    }

    /**
    * Binds the root View into this binding.
    *
    * @param view The root View of the inflated layout.
    * @return The new binding instance.
    */
    @Deprecated
    public static LayoutHomeLoginTipBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of layout_home_login_tip. The layout id passed here selects
        // the binding class that is returned.
        return (LayoutHomeLoginTipBinding)bind(bindingComponent, view, R.layout.layout_home_login_tip);
    }
    public static LayoutHomeLoginTipBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2073, new Class[]{View.class}, LayoutHomeLoginTipBinding.class);
        if (result.isSupported) {
            return (LayoutHomeLoginTipBinding) result.result;
        }
        // A patch result wins here. Otherwise the view is bound with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** Stores the views of the layout. */
    public LayoutHomeLoginTipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton homeLoginBtn, ConstraintLayout homeLoginRoot, ImageView ivBless, TextView tvTitle, View vBg) {
        // _localFieldCount is the number of observed fields the base class tracks; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.homeLoginBtn = homeLoginBtn;
        this.homeLoginRoot = homeLoginRoot;
        this.ivBless = ivBless;
        this.tvTitle = tvTitle;
        this.vBg = vBg;
    }
}
