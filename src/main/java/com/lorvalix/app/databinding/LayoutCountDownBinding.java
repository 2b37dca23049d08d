/*
 * Inflates or binds the layout_count_down layout and returns a LayoutCountDownBinding exposing the
 * root LinearLayout and four TextViews for days, hours, minutes and seconds. The public
 * non-deprecated factories first let PatchProxy decide whether a patch in changeQuickRedirect
 * supplies the result. Otherwise they fall back to deprecated overloads with DataBindingUtil's
 * default component. Those overloads call ViewDataBinding.inflateInternal or the base bind with
 * R.layout.layout_count_down. The Impl subclass builds the instance and supplies the views.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class LayoutCountDownBinding extends ViewDataBinding {
    /**
     * Default null here; given to PatchProxy by each proxied method to decide whether a patched
     * body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * The layout's root view itself, so unlike the sibling bindings there is no separate private
     * root field.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvHour;

    @NonNull
    public final TextView tvMinute;

    @NonNull
    public final TextView tvSecond;

    /**
     * Stores the five views exactly as the subclass passes them; the parameter order must match
     * its super call.
     */
    public LayoutCountDownBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llRoot, TextView tvDay, TextView tvHour, TextView tvMinute, TextView tvSecond
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.tvDay = tvDay;
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
        this.tvSecond = tvSecond;
    }



    @NonNull
    public static LayoutCountDownBinding inflate(@NonNull LayoutInflater inflater) {
        // Static proxy call with a null receiver; the argument and type arrays identify this
        // overload.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2024, new Class[]{LayoutInflater.class}, LayoutCountDownBinding.class);
        // When a patch handles the call its result is returned directly.
        if (proxy.isSupported) {
            return (LayoutCountDownBinding) proxy.result;
        }
        // No parent is supplied, so the root comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }



    @NonNull
    public static LayoutCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        // attachToRoot travels as a Byte of 1 or 0 while its type is declared as Boolean.TYPE.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2023, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutCountDownBinding.class);
        if (proxy.isSupported) {
            return (LayoutCountDownBinding) proxy.result;
        }
        // With root non-null and attachToRoot true, the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }







    @Deprecated
    @NonNull
    public static LayoutCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        // Not proxied; performs the inflation with whatever component is passed, including null.
        return ViewDataBinding.<LayoutCountDownBinding>inflateInternal(inflater, R.layout.layout_count_down, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with null parent and attachToRoot false.
        return ViewDataBinding.<LayoutCountDownBinding>inflateInternal(inflater, R.layout.layout_count_down, null, false, component);
    }





    /**
     * Wraps an already inflated layout_count_down view, checking for a patch first.
     */
    public static LayoutCountDownBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2025, new Class[]{View.class}, LayoutCountDownBinding.class);
        if (proxy.isSupported) {
            return (LayoutCountDownBinding) proxy.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCountDownBinding bind(@NonNull View view, @Nullable Object component) {
        // Cast assumes the view was inflated from layout_count_down.
        return (LayoutCountDownBinding) bind(component, view, R.layout.layout_count_down);
    }
}
