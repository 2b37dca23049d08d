/*
 * Exposes the twelve view handles of the car record-info layout, along with the static methods
 * that inflate or bind layout_car_record_info. The views include two RecyclerViews, a constraint
 * Barrier, a HorizontalScrollView with a LinearLayout, and a bottom bar with a reset TextView. The
 * fields are final and filled once from constructor arguments. The non-deprecated public methods
 * first offer the call to the PatchProxy hook. Otherwise they hand the default
 * DataBindingComponent to the deprecated overloads, which call into ViewDataBinding.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public abstract class LayoutCarRecordInfoBinding extends ViewDataBinding {
    /**
     * Null until a hot patch is installed; the static methods pass null as the target because they
     * have no instance.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final TextView carRecordConsultBtn;
    @NonNull
    public final TextView carRecordLabel;
    @NonNull
    public final TextView carRecordNum;
    @NonNull
    public final Barrier carRecordParamBarrier;
    @NonNull
    public final TextView carRecordParamLabel;
    @NonNull
    public final RecyclerView carRecordParamRecycler;
    @NonNull
    public final RecyclerView carRecordRecycler;
    @NonNull
    public final TextView carRecordTitle;
    @NonNull
    public final HorizontalScrollView rvVehicleFunction;
    @NonNull
    public final LinearLayout rvVehicleFunctionLayout;
    @NonNull
    public final LinearLayout screenBottomLayout;
    @NonNull
    public final TextView screenBottomReset;

    /**
     * Arguments follow alphabetical field order. Six of them are TextView and two are
     * RecyclerView, so a reordered call still compiles but binds the wrong views.
     */
    public LayoutCarRecordInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView carRecordConsultBtn, TextView carRecordLabel, TextView carRecordNum
        , Barrier carRecordParamBarrier, TextView carRecordParamLabel
        , RecyclerView carRecordParamRecycler, RecyclerView carRecordRecycler
        , TextView carRecordTitle, HorizontalScrollView rvVehicleFunction
        , LinearLayout rvVehicleFunctionLayout, LinearLayout screenBottomLayout
        , TextView screenBottomReset
    ) {
        // Registers _localFieldCount observable-field slots with ViewDataBinding before the view
        // fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.carRecordConsultBtn = carRecordConsultBtn;
        this.carRecordLabel = carRecordLabel;
        this.carRecordNum = carRecordNum;
        this.carRecordParamBarrier = carRecordParamBarrier;
        this.carRecordParamLabel = carRecordParamLabel;
        this.carRecordParamRecycler = carRecordParamRecycler;
        this.carRecordRecycler = carRecordRecycler;
        this.carRecordTitle = carRecordTitle;
        this.rvVehicleFunction = rvVehicleFunction;
        this.rvVehicleFunctionLayout = rvVehicleFunctionLayout;
        this.screenBottomLayout = screenBottomLayout;
        this.screenBottomReset = screenBottomReset;
    }

    @NonNull
    public static LayoutCarRecordInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // If a patch claims this method, its result is returned; otherwise the layout is inflated
        // with no parent and is not attached.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1960, new Class[]{LayoutInflater.class}, LayoutCarRecordInfoBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutCarRecordInfoBinding)proxyResult.result;
        }
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCarRecordInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is packed as a Byte of 1 or 0 in the hook's argument array, while the Class
        // array declares boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1959, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutCarRecordInfoBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutCarRecordInfoBinding)proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutCarRecordInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Through LayoutInflater, a non-null root gives the new view its layout params, and
        // attachToRoot decides whether the view is also added to root.
        return androidx.databinding.ViewDataBinding.<LayoutCarRecordInfoBinding>inflateInternal(inflater, com.lorvalix.app.R.layout.layout_car_record_info, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutCarRecordInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Shortcut for the four-argument form with a null root and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<LayoutCarRecordInfoBinding>inflateInternal(inflater, com.lorvalix.app.R.layout.layout_car_record_info, null, false, component);
    }

    public static LayoutCarRecordInfoBinding bind(@NonNull View view) {
        // For a view that was already inflated from layout_car_record_info; a patched result takes
        // precedence.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1961, new Class[]{View.class}, LayoutCarRecordInfoBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutCarRecordInfoBinding)proxyResult.result;
        }
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCarRecordInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the library lookup for the layout id is cast to this abstract type before
        // it is returned.
        return (LayoutCarRecordInfoBinding)bind(component, view, com.lorvalix.app.R.layout.layout_car_record_info);
    }
}
