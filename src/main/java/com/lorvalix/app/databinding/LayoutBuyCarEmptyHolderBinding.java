/*
 * Declares the binding type for the layout_buy_car_empty_holder layout: four final view fields set
 * once in the constructor, plus static factories that either inflate the layout or bind an
 * existing view. Each public factory that takes no binding component first offers its arguments to
 * the patch hook and returns the hook's result if it claims the call. Otherwise it falls back to
 * the deprecated overload with the default component, which calls ViewDataBinding to inflate or
 * bind against this layout id. The concrete subclass supplies the views it finds in the inflated
 * tree.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class LayoutBuyCarEmptyHolderBinding extends ViewDataBinding {
    /**
     * Patch hook shared by the static factories; null or an unsupported result lets the normal
     * path run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ImageView ivPs;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final TextView tvContent;

    /**
     * localFieldCount is the number of observed fields the subclass tracks; the Impl passes 0.
     */
    public LayoutBuyCarEmptyHolderBinding(Object bindingComponent, View view, int localFieldCount, ImageView ivPs, LinearLayout llTop, RelativeLayout rlContent, TextView tvContent) {
        super(bindingComponent, view, localFieldCount);
        this.ivPs = ivPs;
        this.llTop = llTop;
        this.rlContent = rlContent;
        this.tvContent = tvContent;
    }

    @NonNull
    public static LayoutBuyCarEmptyHolderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The hook gets the arguments as an Object array along with their declared types and the
        // expected return type, so it can stand in for this exact overload.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 1844, new Class[]{LayoutInflater.class}, LayoutBuyCarEmptyHolderBinding.class);
        if (result.isSupported) {
            return (LayoutBuyCarEmptyHolderBinding) result.result;
        }
        // Without a parent, inflation goes through the two-argument overload, which passes a null
        // parent and attachToParent false.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutBuyCarEmptyHolderBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1845, new Class[]{View.class}, LayoutBuyCarEmptyHolderBinding.class);
        if (result.isSupported) {
            return (LayoutBuyCarEmptyHolderBinding) result.result;
        }
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBuyCarEmptyHolderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind checks the view against this layout id and returns the matching
        // binding, cast to this type.
        return (LayoutBuyCarEmptyHolderBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_buy_car_empty_holder);
    }

    @NonNull
    public static LayoutBuyCarEmptyHolderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The boolean is boxed as a Byte holding 1 or 0 so it fits the Object array, while the
        // type array still lists the primitive boolean.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1843, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutBuyCarEmptyHolderBinding.class);
        if (result.isSupported) {
            return (LayoutBuyCarEmptyHolderBinding) result.result;
        }
        // Falls through to the four-argument overload with the default component when the hook
        // does not claim the call.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutBuyCarEmptyHolderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the returned root has no layout
        // parent.
        return (LayoutBuyCarEmptyHolderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_buy_car_empty_holder, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutBuyCarEmptyHolderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true and viewGroup is non-null, the inflated root is added to
        // viewGroup as part of inflation.
        return (LayoutBuyCarEmptyHolderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_buy_car_empty_holder, viewGroup, attachToParent, bindingComponent);
    }
}
