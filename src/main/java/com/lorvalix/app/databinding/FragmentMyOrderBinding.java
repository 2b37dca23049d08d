/*
 * Holds typed references to the four views of fragment_my_order: a back button, two tab labels and
 * a content container. Construction and binding go through static factories. Each public factory
 * first asks the PatchProxy redirect whether it handles the call and returns that result if it
 * reports isSupported. Otherwise the factory delegates to a deprecated overload with
 * DataBindingUtil's default component, and that overload calls ViewDataBinding with the
 * fragment_my_order layout id. The final view fields are filled once by the constructor.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class FragmentMyOrderBinding extends ViewDataBinding {
    /**
     * Static redirect checked by the inflate and bind factories before they take their normal
     * path.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ImageView orderBackBtn;
    @NonNull
    public final TextView orderBuyTab;

    @NonNull
    public final FrameLayout orderContent;
    @NonNull
    public final TextView orderSellTab;

    /**
     * Stores the four views that the subclass located. Parameter order is fixed, so a subclass
     * must pass them as back button, buy tab, content frame, sell tab.
     */
    public FragmentMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView orderBackBtn, TextView orderBuyTab, FrameLayout orderContent, TextView orderSellTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderBackBtn = orderBackBtn;
        this.orderBuyTab = orderBuyTab;
        this.orderContent = orderContent;
        this.orderSellTab = orderSellTab;
    }

    @NonNull
    public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte, 1 for true and 0 for false, for the argument array.
        // Only a result the redirect reports as isSupported bypasses normal inflation.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : 0)}, (Object) null, changeQuickRedirect, true, 1569, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentMyOrderBinding.class);
        return proxy.isSupported ? (FragmentMyOrderBinding) proxy.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_my_order. The parent takes the root view only when attachToRoot is
        // true.
        return (FragmentMyOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_order, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // When not redirected, this form uses the default component and inflates with no parent.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, (Object) null, changeQuickRedirect, true, 1570, new Class[]{LayoutInflater.class}, FragmentMyOrderBinding.class);
        return proxy.isSupported ? (FragmentMyOrderBinding) proxy.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent with attachToRoot false yields a root view that is not attached
        // anywhere.
        return (FragmentMyOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_order, (ViewGroup) null, false, component);
    }

    public static FragmentMyOrderBinding bind(@NonNull View view) {
        // Builds a binding around a view already inflated from fragment_my_order rather than
        // creating new views.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, (Object) null, changeQuickRedirect, true, 1571, new Class[]{View.class}, FragmentMyOrderBinding.class);
        return proxy.isSupported ? (FragmentMyOrderBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // Supplying the layout id lets ViewDataBinding choose the binding class for this layout.
        return (FragmentMyOrderBinding) ViewDataBinding.bind(component, view, R.layout.fragment_my_order);
    }
}
