/*
 * Declares the abstract binding for the fragment_valuate_car_new layout, holding public final
 * references to 37 of its views and offering static factories that either inflate the layout or
 * bind an existing view. The constructor only stores the views a subclass passes after locating
 * them, and touches no other state. The factories that take no component first let PatchProxy
 * answer, then call the overloads that take one, passing DataBindingUtil's default component.
 * Those overloads delegate to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's id.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public abstract class FragmentValuateCarNewBinding extends ViewDataBinding {

    /**
     * Static hook that PatchProxy checks in inflate and in the one-argument bind before running
     * their bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The concrete binding fills this from binding slot 12.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCarModel;
    
    /**
     * Filled from slot 25, and flReplacementSubsidy below from slot 26.
     */
    @NonNull
    public final android.widget.FrameLayout flC1SellContent;
    
    @NonNull
    public final android.widget.FrameLayout flReplacementSubsidy;
    
    @NonNull
    public final android.widget.ImageView ivAdd;
    
    @NonNull
    public final android.widget.ImageView ivRightPlate;
    
    @NonNull
    public final android.widget.ImageView ivSerialPic;
    
    @NonNull
    public final android.widget.ImageView ivShare;
    
    @NonNull
    public final android.widget.ImageView ivShareWechat;
    
    @NonNull
    public final android.widget.ImageView ivTitleBack;
    
    @NonNull
    public final android.widget.ImageView ivValuateTopBg;
    
    @NonNull
    public final android.widget.LinearLayout llCarPlate;
    
    /**
     * This is the only non-root view the concrete binding takes from slot 1, which is found by
     * binding tag rather than by id.
     */
    @NonNull
    public final android.widget.LinearLayout llValuateCarTitle;
    
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rlBrand;
    
    @NonNull
    public final android.widget.RelativeLayout rlDriveMileage;
    
    @NonNull
    public final android.widget.RelativeLayout rlLastTime;
    
    @NonNull
    public final android.widget.RelativeLayout rlLocationCity;
    
    /**
     * The four flow images and three arrows fill slots 27 to 33, alternating image then arrow; the
     * fourth step has no arrow.
     */
    @NonNull
    public final android.widget.ImageView sellCarFlow1Arrow;
    
    @NonNull
    public final android.widget.ImageView sellCarFlow1Img;
    
    @NonNull
    public final android.widget.ImageView sellCarFlow2Arrow;
    
    @NonNull
    public final android.widget.ImageView sellCarFlow2Img;
    
    @NonNull
    public final android.widget.ImageView sellCarFlow3Arrow;
    
    @NonNull
    public final android.widget.ImageView sellCarFlow3Img;
    
    @NonNull
    public final android.widget.ImageView sellCarFlow4Img;
    
    @NonNull
    public final android.widget.ImageView sellCarModelArrow;
    
    @NonNull
    public final android.widget.TextView tvBrandTitle;
    
    @NonNull
    public final android.widget.TextView tvCarModelName;
    
    @NonNull
    public final android.widget.TextView tvCarT;
    
    @NonNull
    public final android.widget.TextView tvKilometer;
    
    /**
     * Despite the tv prefix this reference is typed as an ImageView, filled from slot 4.
     */
    @NonNull
    public final android.widget.ImageView tvLabel;
    
    @NonNull
    public final android.widget.TextView tvLastTime;
    
    @NonNull
    public final android.widget.TextView tvLocationCity;
    
    @NonNull
    public final android.widget.TextView tvLocationCityTitle;
    
    @NonNull
    public final android.widget.TextView tvPlateContent;
    
    @NonNull
    public final android.widget.TextView tvSerialName;
    
    @NonNull
    public final android.widget.TextView tvShareToast;
    
    /**
     * This is a MaterialButton, filled from slot 24.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton tvValuation;
    
    /**
     * The scroll container is an ObserverYNestScrollView filled from slot 2.
     */
    @NonNull
    public final com.lorvalix.app.ui.compare.ObserverYNestScrollView valuateCarScroll;
    
    // 处理初始化
    public FragmentValuateCarNewBinding(Object _bindingComponent, View _root,int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clCarModel
        , android.widget.FrameLayout flC1SellContent
        , android.widget.FrameLayout flReplacementSubsidy
        , android.widget.ImageView ivAdd
        , android.widget.ImageView ivRightPlate
        , android.widget.ImageView ivSerialPic
        , android.widget.ImageView ivShare
        , android.widget.ImageView ivShareWechat
        , android.widget.ImageView ivTitleBack
        , android.widget.ImageView ivValuateTopBg
        , android.widget.LinearLayout llCarPlate
        , android.widget.LinearLayout llValuateCarTitle
        , androidx.constraintlayout.widget.ConstraintLayout rlBrand
        , android.widget.RelativeLayout rlDriveMileage
        , android.widget.RelativeLayout rlLastTime
        , android.widget.RelativeLayout rlLocationCity
        , android.widget.ImageView sellCarFlow1Arrow
        , android.widget.ImageView sellCarFlow1Img
        , android.widget.ImageView sellCarFlow2Arrow
        , android.widget.ImageView sellCarFlow2Img
        , android.widget.ImageView sellCarFlow3Arrow
        , android.widget.ImageView sellCarFlow3Img
        , android.widget.ImageView sellCarFlow4Img
        , android.widget.ImageView sellCarModelArrow
        , android.widget.TextView tvBrandTitle
        , android.widget.TextView tvCarModelName
        , android.widget.TextView tvCarT
        , android.widget.TextView tvKilometer
        , android.widget.ImageView tvLabel
        , android.widget.TextView tvLastTime
        , android.widget.TextView tvLocationCity
        , android.widget.TextView tvLocationCityTitle
        , android.widget.TextView tvPlateContent
        , android.widget.TextView tvSerialName
        , android.widget.TextView tvShareToast
        , com.google.android.material.button.MaterialButton tvValuation
        , com.lorvalix.app.ui.compare.ObserverYNestScrollView valuateCarScroll
    ) {
        // _localFieldCount sizes the base class's table of observed fields, and the concrete
        // binding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are assigned in parameter order, so swapping two arguments of the same view type
        // would bind the wrong view without any compile error.
        this.clCarModel = clCarModel;
        this.flC1SellContent = flC1SellContent;
        this.flReplacementSubsidy = flReplacementSubsidy;
        this.ivAdd = ivAdd;
        this.ivRightPlate = ivRightPlate;
        this.ivSerialPic = ivSerialPic;
        this.ivShare = ivShare;
        this.ivShareWechat = ivShareWechat;
        this.ivTitleBack = ivTitleBack;
        this.ivValuateTopBg = ivValuateTopBg;
        this.llCarPlate = llCarPlate;
        this.llValuateCarTitle = llValuateCarTitle;
        this.rlBrand = rlBrand;
        this.rlDriveMileage = rlDriveMileage;
        this.rlLastTime = rlLastTime;
        this.rlLocationCity = rlLocationCity;
        this.sellCarFlow1Arrow = sellCarFlow1Arrow;
        this.sellCarFlow1Img = sellCarFlow1Img;
        this.sellCarFlow2Arrow = sellCarFlow2Arrow;
        this.sellCarFlow2Img = sellCarFlow2Img;
        this.sellCarFlow3Arrow = sellCarFlow3Arrow;
        this.sellCarFlow3Img = sellCarFlow3Img;
        this.sellCarFlow4Img = sellCarFlow4Img;
        this.sellCarModelArrow = sellCarModelArrow;
        this.tvBrandTitle = tvBrandTitle;
        this.tvCarModelName = tvCarModelName;
        this.tvCarT = tvCarT;
        this.tvKilometer = tvKilometer;
        this.tvLabel = tvLabel;
        this.tvLastTime = tvLastTime;
        this.tvLocationCity = tvLocationCity;
        this.tvLocationCityTitle = tvLocationCityTitle;
        this.tvPlateContent = tvPlateContent;
        this.tvSerialName = tvSerialName;
        this.tvShareToast = tvShareToast;
        this.tvValuation = tvValuation;
        this.valuateCarScroll = valuateCarScroll;
    }

    @NonNull
    public static FragmentValuateCarNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean flag is packed into the PatchProxy argument array as a Byte of 1 or 0.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater,root,new Byte(attachToRoot ? (byte) 1 : (byte) 0)},null,changeQuickRedirect,true,1711,new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class},FragmentValuateCarNewBinding.class);
        if(proxy.isSupported){
            return(FragmentValuateCarNewBinding)proxy.result;
        }

        // Without a patch, this falls through to the component-taking overload with the default
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentValuateCarNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_valuate_car_new; root supplies layout params and becomes the
        // parent only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<FragmentValuateCarNewBinding>inflateInternal(inflater, com.lorvalix.app.R.layout.fragment_valuate_car_new, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentValuateCarNewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,1712,new Class[]{LayoutInflater.class},FragmentValuateCarNewBinding.class);
        if(proxy.isSupported){
            return(FragmentValuateCarNewBinding)proxy.result;
        }
        // Uses the default component and no parent container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentValuateCarNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and false, the inflated view gets no parent layout params and is
        // returned detached.
        return androidx.databinding.ViewDataBinding.<FragmentValuateCarNewBinding>inflateInternal(inflater, com.lorvalix.app.R.layout.fragment_valuate_car_new, null, false, component);
    }

    public static FragmentValuateCarNewBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view},null,changeQuickRedirect,true,1713,new Class[]{View.class},FragmentValuateCarNewBinding.class);
        if(proxy.isSupported){
            return(FragmentValuateCarNewBinding)proxy.result;
        }
        // Without a patch, this falls through with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentValuateCarNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The base class bind helper resolves the view against this layout id, and its result is
        // cast to this type.
        return (FragmentValuateCarNewBinding)bind(component, view, com.lorvalix.app.R.layout.fragment_valuate_car_new);
    }
}
