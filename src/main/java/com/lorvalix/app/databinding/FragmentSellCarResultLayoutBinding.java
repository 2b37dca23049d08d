/*
 * Holds typed handles to the views of R.layout.fragment_sell_car_result_layout: a title bar with
 * its parts, a back icon and a RecyclerView. The constructor stores each view a subclass passes
 * in. The static inflate and bind methods end in ViewDataBinding's inflateInternal or bind for
 * this layout. The non-deprecated methods first offer the call to PatchProxy.proxy and return its
 * result when isSupported is set; otherwise they use DataBindingUtil's default component.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class FragmentSellCarResultLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView resultRecycler;
    @NonNull
    public final View resultStatusBarSpace;
    @NonNull
    public final ConstraintLayout resultTitleBar;
    @NonNull
    public final View resultTitleBg;
    @NonNull
    public final ConstraintLayout resultTitleContent;
    @NonNull
    public final TextView resultTitleText;

    /**
     * Stores the views exactly as passed. resultStatusBarSpace and resultTitleBg are typed as
     * plain View, so any view subclass is accepted there.
     */
    public FragmentSellCarResultLayoutBinding(Object bindingComponent, View root,
            int localFieldCount, ImageView ivBack, RecyclerView resultRecycler,
            View resultStatusBarSpace, ConstraintLayout resultTitleBar, View resultTitleBg,
            ConstraintLayout resultTitleContent, TextView resultTitleText) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.resultRecycler = resultRecycler;
        this.resultStatusBarSpace = resultStatusBarSpace;
        this.resultTitleBar = resultTitleBar;
        this.resultTitleBg = resultTitleBg;
        this.resultTitleContent = resultTitleContent;
        this.resultTitleText = resultTitleText;
    }

    @NonNull
    @Deprecated
    public static FragmentSellCarResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSellCarResultLayoutBinding) inflateInternal(inflater, R.layout.fragment_sell_car_result_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSellCarResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false leaves the returned root view detached.
        return (FragmentSellCarResultLayoutBinding) inflateInternal(inflater, R.layout.fragment_sell_car_result_layout, null, false, component);
    }

    /**
     * Tries the proxy first and returns its result when isSupported is set; otherwise it binds
     * with the default component.
     */
    public static FragmentSellCarResultLayoutBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1667, new Class[]{View.class}, FragmentSellCarResultLayoutBinding.class);
        if (result.isSupported) {
            return (FragmentSellCarResultLayoutBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSellCarResultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean z) {
        // The boolean is sent boxed as a Byte, 1 for true and 0 for false, alongside a type array
        // that names Boolean.TYPE.
        Object[] args = {inflater, container, Byte.valueOf(z ? (byte) 1 : (byte) 0)};
        PatchProxyResult result = PatchProxy.proxy(args, null, changeQuickRedirect, true, 1665, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentSellCarResultLayoutBinding.class);
        if (result.isSupported) {
            return (FragmentSellCarResultLayoutBinding) result.result;
        }
        return inflate(inflater, container, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component comes first in the call to ViewDataBinding.bind, the reverse of this method's
     * parameter order.
     */
    @Deprecated
    public static FragmentSellCarResultLayoutBinding bind(@NonNull View view, @Nullable Object obj) {
        return (FragmentSellCarResultLayoutBinding) bind(obj, view, R.layout.fragment_sell_car_result_layout);
    }

    /**
     * Goes through the two-argument inflate, which passes a null parent and false.
     */
    @NonNull
    public static FragmentSellCarResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1666, new Class[]{LayoutInflater.class}, FragmentSellCarResultLayoutBinding.class);
        if (result.isSupported) {
            return (FragmentSellCarResultLayoutBinding) result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Declared last but read by the static methods above. Java initializes static fields when the
     * class loads, before any of those methods can run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
