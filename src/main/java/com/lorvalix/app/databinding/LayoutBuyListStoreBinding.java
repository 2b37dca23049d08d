/*
 * Abstract binding for layout_buy_list_store that exposes its eleven views as final, non-null
 * fields for callers to use directly. The concrete subclass resolves the views and passes them
 * into the constructor. Every static factory that is not deprecated first asks PatchProxy whether
 * a patch handles the call, and returns that result if so. Otherwise it delegates to a deprecated
 * overload that adds DataBindingUtil.getDefaultComponent(). Those overloads end in
 * ViewDataBinding.bind or inflateInternal with the R.layout.layout_buy_list_store id and cast the
 * result to this type.
 */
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

public abstract class LayoutBuyListStoreBinding extends ViewDataBinding {

    /**
     * Static hook that every PatchProxy.proxy call in this class passes along, so all factories
     * share the same patch state.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final FrameLayout flStoreLive;
    @NonNull
    public final FrameLayout frAppointment;
    @NonNull
    public final FrameLayout frHelpFind;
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
    @NonNull
    public final TextView tvAppointment;
    @NonNull
    public final TextView tvHelpFind;
    /**
     * _localFieldCount is the number of observable slots the subclass watches; the shown subclass
     * passes 0. The views arrive already cast and are stored in parameter order, which differs
     * from their slot order in the subclass.
     */
    public LayoutBuyListStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flStoreLive
        , FrameLayout frAppointment
        , FrameLayout frHelpFind
        , TextView homeStoreAddress
        , TextView homeStoreName
        , TextView homeStoreNearbyCityTag
        , ConstraintLayout homeStoreParent
        , RoundedImageView ivStoreLogo
        , NoticesSwitcher nsBuyHistory
        , TextView tvAppointment
        , TextView tvHelpFind
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flStoreLive = flStoreLive;
        this.frAppointment = frAppointment;
        this.frHelpFind = frHelpFind;
        this.homeStoreAddress = homeStoreAddress;
        this.homeStoreName = homeStoreName;
        this.homeStoreNearbyCityTag = homeStoreNearbyCityTag;
        this.homeStoreParent = homeStoreParent;
        this.ivStoreLogo = ivStoreLogo;
        this.nsBuyHistory = nsBuyHistory;
        this.tvAppointment = tvAppointment;
        this.tvHelpFind = tvHelpFind;
    }
    /**
     * Binds a view that is already inflated from this layout. If the proxy does not support the
     * call, this falls through to the two-argument bind with the default component.
     */
    public static LayoutBuyListStoreBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1873, new Class[]{View.class}, LayoutBuyListStoreBinding.class);
        if (result.isSupported) {
            return (LayoutBuyListStoreBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutBuyListStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean attachToRoot is boxed as a Byte holding 1 or 0 for the argument array, while
        // the declared parameter type in the Class array stays boolean.class.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1871, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutBuyListStoreBinding.class);
        if (result.isSupported) {
            return (LayoutBuyListStoreBinding) result.result;
        }
        // Passes the caller's parent and attach flag unchanged, together with the default binding
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutBuyListStoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the layout id resolving to this binding class.
        return (LayoutBuyListStoreBinding)bind(bindingComponent, view, R.layout.layout_buy_list_store);
    }
    @NonNull
    public static LayoutBuyListStoreBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1872, new Class[]{LayoutInflater.class}, LayoutBuyListStoreBinding.class);
        if (result.isSupported) {
            return (LayoutBuyListStoreBinding) result.result;
        }
        // Chains to the two-argument inflate, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutBuyListStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path with a parent ends here with the fixed layout id, so a change of
        // layout id is needed only here and in bind.
        return ViewDataBinding.<LayoutBuyListStoreBinding>inflateInternal(inflater, R.layout.layout_buy_list_store, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static LayoutBuyListStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated view comes back unattached, and
        // the caller must add it to a container.
        return ViewDataBinding.<LayoutBuyListStoreBinding>inflateInternal(inflater, R.layout.layout_buy_list_store, null, false, bindingComponent);
    }
}
