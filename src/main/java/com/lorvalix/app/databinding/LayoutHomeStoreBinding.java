package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.view.roundedimageview.RoundedImageView;
import com.lorvalix.app.widget.NoticesSwitcher;

/**
 * Holds the seven views of layout_home_store. All fields are final and are set once in the
 * constructor.
 */
public abstract class LayoutHomeStoreBinding extends ViewDataBinding {
    /**
     * Patch hook for the static inflate and bind overloads. PatchProxy checks it before each
     * guarded body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect; // PatchProxy

    @NonNull
    public final FrameLayout flStoreLive;
    @NonNull
    public final TextView homeStoreAddress;
    @NonNull
    public final TextView homeStoreName;
    @NonNull
    public final TextView homeStoreNearbyCityTag;
    @NonNull
    public final ConstraintLayout homeStoreParent;
    @NonNull
    public final RoundedImageView ivStoreLogo;
    @NonNull
    public final NoticesSwitcher nsBuyHistory;
    /**
    * Inflates the layout with the default binding component.
    *
    * @param inflater The LayoutInflater used to inflate the view.
    * @param parent If non-null, the parent of the inflated views.
    * @param attachToParent Whether the inflated hierarchy should be attached to the parent parameter.
    * @return The new binding instance.
    */
    @NonNull
    public static LayoutHomeStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A null target and true mark a static call. attachToParent is passed as a Byte, 1 for
        // true and 0 for false, with boolean.class as its type entry. A patch result, when
        // present, is returned instead.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 2079, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutHomeStoreBinding.class);
        if (result.isSupported) {
            return (LayoutHomeStoreBinding) result.result;
        }
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
    * Inflates the layout with the default binding component.
    *
    * @param inflater The LayoutInflater used to inflate the view.
    * @return The new binding instance.
    */
    @NonNull
    public static LayoutHomeStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Same patch check as above. Otherwise the layout is inflated with no parent and the
        // default component.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2080, new Class[]{LayoutInflater.class}, LayoutHomeStoreBinding.class);
        if (result.isSupported) {
            return (LayoutHomeStoreBinding) result.result;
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
    public static LayoutHomeStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true, the inflated hierarchy is added to parent. A null parent
        // leaves the root's layout_ attributes unresolved.
        return (LayoutHomeStoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_store, parent, attachToParent, bindingComponent);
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
    public static LayoutHomeStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so LayoutInflater drops the root's layout_ attributes until the
        // view is placed in a container.
        return (LayoutHomeStoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_store, null, false, bindingComponent);
    }

    /**
    * Binds the root View into this binding.
    *
    * @param view The root View of the inflated layout.
    * @return The new binding instance.
    */
    @Deprecated
    public static LayoutHomeStoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of layout_home_store. The layout id decides which binding
        // class is returned.
        return (LayoutHomeStoreBinding)bind(bindingComponent, view, R.layout.layout_home_store);
    }
    public static LayoutHomeStoreBinding bind(@NonNull View view) {
        // A patch result wins here. Otherwise the view is bound with the default component.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2081, new Class[]{View.class}, LayoutHomeStoreBinding.class);
        if (result.isSupported) {
            return (LayoutHomeStoreBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** Stores the views of the layout. */
    public LayoutHomeStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flStoreLive, TextView homeStoreAddress, TextView homeStoreName, TextView homeStoreNearbyCityTag, ConstraintLayout homeStoreParent, RoundedImageView ivStoreLogo, NoticesSwitcher nsBuyHistory) {
        // _localFieldCount is the number of observed fields the base class tracks. The views that
        // follow are assigned in parameter order, so callers must pass them in exactly this order.
        super(_bindingComponent, _root, _localFieldCount);
        this.flStoreLive = flStoreLive;
        this.homeStoreAddress = homeStoreAddress;
        this.homeStoreName = homeStoreName;
        this.homeStoreNearbyCityTag = homeStoreNearbyCityTag;
        this.homeStoreParent = homeStoreParent;
        this.ivStoreLogo = ivStoreLogo;
        this.nsBuyHistory = nsBuyHistory;
    }
}
