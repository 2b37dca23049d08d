/*
 * Declares the binding type for the layout_buy_car_list_empty layout: ten final view fields, set
 * once in the constructor, cover a status placeholder, a back icon, an empty-state image with text
 * and an error button, and a help area made of a Group, a layout view, two tips and a button.
 * Static factories either inflate the layout or bind an existing view. Each public overload
 * without a binding component first offers its call to the patch hook and returns the hook's
 * result if the hook claims it. Otherwise it delegates to the deprecated overload with the default
 * component, which calls ViewDataBinding with this layout id.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class LayoutBuyCarListEmptyBinding extends ViewDataBinding {
    /**
     * Patch hook shared by the static factories; when it does not claim a call, the normal path
     * runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final TextView buyCarHelpBtn;
    /**
     * A ConstraintLayout Group, which lets its referenced views share one visibility setting.
     */
    @NonNull
    public final Group buyCarHelpGroup;
    /**
     * Typed as a plain View because only View methods are needed from it.
     */
    @NonNull
    public final View buyCarHelpLayout;
    @NonNull
    public final TextView buyCarHelpTip1;
    @NonNull
    public final TextView buyCarHelpTip2;
    @NonNull
    public final TextView emptyErrorBtn;
    @NonNull
    public final ImageView emptyImg;
    @NonNull
    public final TextView emptyTxt;
    @NonNull
    public final ImageView ivBack;
    /**
     * Typed as a plain View.
     */
    @NonNull
    public final View vStatusPlaceholder;

    /**
     * localFieldCount is the number of observed fields the subclass tracks; the Impl passes 0.
     * Parameters follow the field order shown above.
     */
    public LayoutBuyCarListEmptyBinding(Object bindingComponent, View view, int localFieldCount, TextView buyCarHelpBtn, Group buyCarHelpGroup, View buyCarHelpLayout, TextView buyCarHelpTip1, TextView buyCarHelpTip2, TextView emptyErrorBtn, ImageView emptyImg, TextView emptyTxt, ImageView ivBack, View vStatusPlaceholder) {
        super(bindingComponent, view, localFieldCount);
        this.buyCarHelpBtn = buyCarHelpBtn;
        this.buyCarHelpGroup = buyCarHelpGroup;
        this.buyCarHelpLayout = buyCarHelpLayout;
        this.buyCarHelpTip1 = buyCarHelpTip1;
        this.buyCarHelpTip2 = buyCarHelpTip2;
        this.emptyErrorBtn = emptyErrorBtn;
        this.emptyImg = emptyImg;
        this.emptyTxt = emptyTxt;
        this.ivBack = ivBack;
        this.vStatusPlaceholder = vStatusPlaceholder;
    }

    @NonNull
    public static LayoutBuyCarListEmptyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The hook gets the argument values, their declared types and the expected return type, so
        // it can stand in for this exact overload.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 1848, new Class[]{LayoutInflater.class}, LayoutBuyCarListEmptyBinding.class);
        if (result.isSupported) {
            return (LayoutBuyCarListEmptyBinding) result.result;
        }
        // Uses the two-argument overload, which inflates with a null parent and attachToParent
        // false.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutBuyCarListEmptyBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1849, new Class[]{View.class}, LayoutBuyCarListEmptyBinding.class);
        if (result.isSupported) {
            return (LayoutBuyCarListEmptyBinding) result.result;
        }
        // Binds a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBuyCarListEmptyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind looks up the binding for this layout id on the given view and casts
        // it to this type.
        return (LayoutBuyCarListEmptyBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_buy_car_list_empty);
    }

    @NonNull
    public static LayoutBuyCarListEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The boolean is boxed as a Byte holding 1 or 0 for the Object array, while the type array
        // still names the primitive boolean.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1847, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutBuyCarListEmptyBinding.class);
        if (result.isSupported) {
            return (LayoutBuyCarListEmptyBinding) result.result;
        }
        // Delegates with the default component when the hook does not claim the call.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutBuyCarListEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the returned root has no layout params from a parent.
        return (LayoutBuyCarListEmptyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_buy_car_list_empty, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutBuyCarListEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent true and a non-null viewGroup, the inflated root is added to
        // viewGroup as part of inflation.
        return (LayoutBuyCarListEmptyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_buy_car_list_empty, viewGroup, attachToParent, bindingComponent);
    }
}
