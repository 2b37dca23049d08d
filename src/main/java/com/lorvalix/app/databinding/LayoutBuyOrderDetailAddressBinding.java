/*
 * Abstract binding for layout_buy_order_detail_address that holds seven views and a bindable
 * AddressViewModel. The subclass implements setViewModel to store the model and schedule a rebind,
 * and getViewModel reads the stored field back. Each static factory that is not deprecated first
 * consults PatchProxy and returns the patched result when the call is supported. Otherwise it
 * chains to a deprecated overload with DataBindingUtil.getDefaultComponent(), which calls
 * ViewDataBinding.bind or inflateInternal with the fixed layout id.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.view.textview.TagTextView;

import address.AddressViewModel;

public abstract class LayoutBuyOrderDetailAddressBinding extends ViewDataBinding {

    /**
     * Shared static hook that every PatchProxy.proxy call in this class passes along.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final View addressItemInfoBg;
    @NonNull
    public final TextView addressItemLeft;
    @NonNull
    public final TagTextView addressItemStoreAddress;
    @NonNull
    public final TextView addressItemStoreName;
    @NonNull
    public final TextView addressItemTitle;
    @NonNull
    public final ImageView appointItemLocationImg;
    @NonNull
    public final ImageView ivBgRight;
    /**
     * Written by the subclass's setViewModel and read back by getViewModel. It stays null until a
     * model is set, and the subclass then binds null strings.
     */
    @Bindable
    public AddressViewModel mViewModel;
    /**
     * The shown subclass passes 1 for _localFieldCount because it watches one ObservableField. The
     * views are stored in parameter order, not slot order.
     */
    public LayoutBuyOrderDetailAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View addressItemInfoBg
        , TextView addressItemLeft
        , TagTextView addressItemStoreAddress
        , TextView addressItemStoreName
        , TextView addressItemTitle
        , ImageView appointItemLocationImg
        , ImageView ivBgRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressItemInfoBg = addressItemInfoBg;
        this.addressItemLeft = addressItemLeft;
        this.addressItemStoreAddress = addressItemStoreAddress;
        this.addressItemStoreName = addressItemStoreName;
        this.addressItemTitle = addressItemTitle;
        this.appointItemLocationImg = appointItemLocationImg;
        this.ivBgRight = ivBgRight;
    }
    /**
     * The implementation stores the model, marks it dirty and requests a rebind, so views update
     * later rather than inside this call.
     */
    public abstract void setViewModel(@Nullable AddressViewModel viewModel);

    @Nullable
    public AddressViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Binds an existing view from this layout. This falls back to the two-argument bind with the
     * default component when no patch handles the call.
     */
    public static LayoutBuyOrderDetailAddressBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1877, new Class[]{View.class}, LayoutBuyOrderDetailAddressBinding.class);
        if (result.isSupported) {
            return (LayoutBuyOrderDetailAddressBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutBuyOrderDetailAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte holding 1 or 0 for the argument array, while the Class
        // array still names boolean.class.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1875, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutBuyOrderDetailAddressBinding.class);
        if (result.isSupported) {
            return (LayoutBuyOrderDetailAddressBinding) result.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutBuyOrderDetailAddressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view was inflated from layout_buy_order_detail_address.
        return (LayoutBuyOrderDetailAddressBinding)bind(bindingComponent, view, R.layout.layout_buy_order_detail_address);
    }
    @NonNull
    public static LayoutBuyOrderDetailAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the two-argument inflate, which passes no parent.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1876, new Class[]{LayoutInflater.class}, LayoutBuyOrderDetailAddressBinding.class);
        if (result.isSupported) {
            return (LayoutBuyOrderDetailAddressBinding) result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutBuyOrderDetailAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The inflate paths with a parent end here with the fixed layout id.
        return ViewDataBinding.<LayoutBuyOrderDetailAddressBinding>inflateInternal(inflater, R.layout.layout_buy_order_detail_address, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static LayoutBuyOrderDetailAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns the view unattached, and the caller must
        // add it to a container.
        return ViewDataBinding.<LayoutBuyOrderDetailAddressBinding>inflateInternal(inflater, R.layout.layout_buy_order_detail_address, null, false, bindingComponent);
    }
}
