/*
 * Holds typed references to the car-price dialog's views: three RecyclerViews, a RangeChooseView,
 * reset and confirm buttons, a ShadowLayout bottom bar, a NestedScrollView and the root
 * ConstraintLayout. It also offers the static ways to create or attach a binding for
 * R.layout.dialog_car_price_layout. A subclass maps the views and hands them to the constructor,
 * which stores each one in a public final field. The inflate and bind overloads without a
 * component argument ask PatchProxy first, then pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that call ViewDataBinding.inflateInternal or bind.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lihang.ShadowLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.view.RangeChooseView;

public abstract class DialogCarPriceLayoutBinding extends ViewDataBinding {

    /**
     * Hook given to PatchProxy by inflate and bind; a supported result is returned instead of
     * taking the normal path.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final RecyclerView carFirstPayRecycler;
    @NonNull
    public final RecyclerView carMonthPayRecycler;
    @NonNull
    public final ShadowLayout carPriceBottomLayout;
    @NonNull
    public final MaterialButton carPriceConfirm;
    @NonNull
    public final RangeChooseView carPriceRange;
    @NonNull
    public final RecyclerView carPriceRecycler;
    @NonNull
    public final MaterialButton carPriceReset;
    @NonNull
    public final NestedScrollView carPriceScroll;
    @NonNull
    public final ConstraintLayout clPriceParent;

    /**
     * The views come after _localFieldCount in field-name order. Several parameters share a type
     * (three RecyclerViews, two MaterialButtons), so a swapped argument still compiles and only
     * shows up at run time.
     */
    public DialogCarPriceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView carFirstPayRecycler
        , RecyclerView carMonthPayRecycler
        , ShadowLayout carPriceBottomLayout
        , MaterialButton carPriceConfirm
        , RangeChooseView carPriceRange
        , RecyclerView carPriceRecycler
        , MaterialButton carPriceReset
        , NestedScrollView carPriceScroll
        , ConstraintLayout clPriceParent
    ) {
        // ViewDataBinding records the root and the number of observed fields before the views are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.carFirstPayRecycler = carFirstPayRecycler;
        this.carMonthPayRecycler = carMonthPayRecycler;
        this.carPriceBottomLayout = carPriceBottomLayout;
        this.carPriceConfirm = carPriceConfirm;
        this.carPriceRange = carPriceRange;
        this.carPriceRecycler = carPriceRecycler;
        this.carPriceReset = carPriceReset;
        this.carPriceScroll = carPriceScroll;
        this.clPriceParent = clPriceParent;
    }


    @NonNull
    public static DialogCarPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Only the inflater is forwarded in the arrays; when the proxy supports the call, its
        // result is cast back to this type.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1294, new Class[]{LayoutInflater.class}, DialogCarPriceLayoutBinding.class);
        if (result.isSupported) {
            return (DialogCarPriceLayoutBinding) result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCarPriceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte, 1 or 0, to fit in the Object array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1293, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogCarPriceLayoutBinding.class);
        if (result.isSupported) {
            return (DialogCarPriceLayoutBinding) result.result;
        }
        // Fills in the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCarPriceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates dialog_car_price_layout, adds it to root when attachToRoot is
        // true, and returns the binding for the new view.
        return ViewDataBinding.<DialogCarPriceLayoutBinding>inflateInternal(inflater, R.layout.dialog_car_price_layout, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static DialogCarPriceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogCarPriceLayoutBinding>inflateInternal(inflater, R.layout.dialog_car_price_layout, null, false, component);
    }
    /**
     * Meant for a view already inflated from this layout; no new views are created.
     */
    public static DialogCarPriceLayoutBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1295, new Class[]{View.class}, DialogCarPriceLayoutBinding.class);
        if (result.isSupported) {
            return (DialogCarPriceLayoutBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCarPriceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for dialog_car_price_layout on view and casts it to this type.
        return (DialogCarPriceLayoutBinding)bind(component, view, R.layout.dialog_car_price_layout);
    }
}
