/*
 * Binds layout_order_car_card, exposing eight views and one data variable, vm, of type
 * OrderDetailViewModel. The variable is stored in mVm and read back by getVm, while setVm is
 * abstract, so the concrete subclass decides how a new value marks bindings dirty. The factories
 * follow one pattern: each public one asks the Robust PatchProxy first and returns a supported
 * patch result. Otherwise it falls back to an overload that takes DataBindingUtil's default
 * component and calls bind or inflateInternal with R.layout.layout_order_car_card.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.view.roundedimageview.RoundedImageView;

import app.order.OrderDetailViewModel;

public abstract class LayoutOrderCarCardBinding extends ViewDataBinding {
    // Robust hot-patch hook; when set, patched code may replace the proxied methods
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Views are final and set once in the constructor; only the variable below can change after
     * construction.
     */
    @NonNull
    public final TextView carBackCarTime;
    @NonNull
    public final RecyclerView carCardRecycler;
    @NonNull
    public final RoundedImageView carImage;
    @NonNull
    public final ConstraintLayout carLabelLayout;
    @NonNull
    public final TextView carSignTime;
    @NonNull
    public final TextView carTitle;
    /**
     * Declared as a plain View, so callers get only View methods without a cast.
     */
    @NonNull
    public final View commonLine;
    @Bindable
    public OrderDetailViewModel mVm;
    /**
     * Like commonLine, held as a plain View.
     */
    @NonNull
    public final View vDivider;
    /**
     * vm is not a constructor parameter, so mVm is null until setVm is called.
     */
    public LayoutOrderCarCardBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView carBackCarTime, RecyclerView carCardRecycler,
        RoundedImageView carImage, ConstraintLayout carLabelLayout, TextView carSignTime,
        TextView carTitle, View commonLine, View vDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carBackCarTime = carBackCarTime;
        this.carCardRecycler = carCardRecycler;
        this.carImage = carImage;
        this.carLabelLayout = carLabelLayout;
        this.carSignTime = carSignTime;
        this.carTitle = carTitle;
        this.commonLine = commonLine;
        this.vDivider = vDivider;
    }
    /**
     * Accepts null, and getVm then returns null.
     */
    public abstract void setVm(@Nullable OrderDetailViewModel vm);
    @Nullable
    public OrderDetailViewModel getVm() {
        return mVm;
    }

    public static LayoutOrderCarCardBinding bind(@NonNull View view) {
        // A null receiver and true mark a static call; the number is distinct per proxied method,
        // and the Class array must match the parameters exactly.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2160,
            new Class[]{View.class}, LayoutOrderCarCardBinding.class);
        // When a patch supports the call, its result is returned as this type and the default path
        // is skipped.
        if (result.isSupported) {
            return (LayoutOrderCarCardBinding) result.result;
        }
        // The default component may be null, which the deprecated overload accepts.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutOrderCarCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of layout_order_car_card, or the cast to this type fails.
        return (LayoutOrderCarCardBinding)bind(component, view, R.layout.layout_order_car_card);
    }
    @NonNull
    public static LayoutOrderCarCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Same hook packing, with LayoutInflater as the only parameter type.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2159,
            new Class[]{LayoutInflater.class}, LayoutOrderCarCardBinding.class);
        if (result.isSupported) {
            return (LayoutOrderCarCardBinding) result.result;
        }
        // Uses the overload that inflates with no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutOrderCarCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean travels as a Byte, 1 or 0, while boolean.class stays in the type array so
        // the signature matches.
        PatchProxyResult result = PatchProxy.proxy(
            new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
            null, changeQuickRedirect, true, 2158,
            new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutOrderCarCardBinding.class);
        if (result.isSupported) {
            return (LayoutOrderCarCardBinding) result.result;
        }
        // The parent and attach flag pass through unchanged, with the default component added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutOrderCarCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params for the inflated card.
        return (LayoutOrderCarCardBinding)inflateInternal(inflater, R.layout.layout_order_car_card, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static LayoutOrderCarCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with false returns the card detached, so the caller must add it to a
        // parent, for example a RecyclerView item.
        return (LayoutOrderCarCardBinding)inflateInternal(inflater, R.layout.layout_order_car_card, null, false, component);
    }
}
