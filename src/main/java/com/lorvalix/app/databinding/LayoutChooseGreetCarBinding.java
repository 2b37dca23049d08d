/*
 * Abstract binding for the greet-car choice layout: it holds the RecyclerView, the rank-layout
 * view and the question title as public final fields. Its static factories either inflate the
 * layout or bind an already inflated view. Each public non-deprecated factory first asks
 * PatchProxy whether a replacement result is supported and returns that result if so. Otherwise it
 * fills in the default DataBindingComponent and delegates to a deprecated overload, which calls
 * the ViewDataBinding base with R.layout.layout_choose_greet_car and casts the result to this
 * type.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class LayoutChooseGreetCarBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final RecyclerView carRv;
    @NonNull
    public final View goRankLayout;
    @NonNull
    public final TextView questionTitle;

    /**
     * Called by the generated subclass with views already looked up from the inflated tree; each
     * field is set once here and never reassigned.
     */
    public LayoutChooseGreetCarBinding(Object component, View root, int localFieldCount, RecyclerView carRv, View goRankLayout, TextView questionTitle) {
        super(component, root, localFieldCount);
        this.carRv = carRv;
        this.goRankLayout = goRankLayout;
        this.questionTitle = questionTitle;
    }

    @NonNull
    public static LayoutChooseGreetCarBinding inflate(@NonNull LayoutInflater inflater) {
        // The call is static, so null is passed as the target and the static flag is true; the
        // numeric argument is passed through unchanged.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 1988, new Class[]{LayoutInflater.class}, LayoutChooseGreetCarBinding.class);
        if (result.isSupported) {
            return (LayoutChooseGreetCarBinding)result.result;
        } else {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    }

    @NonNull
    public static LayoutChooseGreetCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte of 1 or 0 in the argument array, while the declared
        // parameter type stays Boolean.TYPE.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte)1 : (byte)0)}, (Object)null, changeQuickRedirect, true, 1987, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutChooseGreetCarBinding.class);
        if (result.isSupported) {
            return (LayoutChooseGreetCarBinding)result.result;
        } else {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    @NonNull
    public static LayoutChooseGreetCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The base class inflates the layout under root and attaches it only when attachToRoot is
        // true; root may be null.
        return (LayoutChooseGreetCarBinding)inflateInternal(inflater, R.layout.layout_choose_greet_car, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutChooseGreetCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the view tree comes back detached.
        return (LayoutChooseGreetCarBinding)inflateInternal(inflater, R.layout.layout_choose_greet_car, (ViewGroup)null, false, component);
    }

    public static LayoutChooseGreetCarBinding bind(@NonNull View view) {
        // Uses the same PatchProxy check as the inflate factories, with its own numeric argument.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, (Object)null, changeQuickRedirect, true, 1989, new Class[]{View.class}, LayoutChooseGreetCarBinding.class);
        if (result.isSupported) {
            return (LayoutChooseGreetCarBinding)result.result;
        } else {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    public static LayoutChooseGreetCarBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view instead of inflating one; the view is expected to be the root of
        // layout_choose_greet_car.
        return (LayoutChooseGreetCarBinding)bind(component, view, R.layout.layout_choose_greet_car);
    }
}
