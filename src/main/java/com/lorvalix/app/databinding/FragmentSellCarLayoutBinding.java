/*
 * Holds typed handles to the views of R.layout.fragment_sell_car_layout and the static methods
 * that create them. The constructor takes one view per field from a subclass and stores each
 * without checks. Three of the static entry points are not deprecated. Each of them first offers
 * the call to PatchProxy.proxy with the class-wide changeQuickRedirect hook and returns the
 * proxy's result when isSupported is set. Otherwise each falls through to a deprecated overload
 * with DataBindingUtil's default component, and those overloads call ViewDataBinding's
 * inflateInternal or bind with this layout's resource id.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.compare.ObserverYNestScrollView;

public abstract class FragmentSellCarLayoutBinding extends ViewDataBinding {
    /**
     * Hook passed to every PatchProxy.proxy call in the static methods below.
     * FragmentSellCarLayoutBindingImpl declares a static field with the same name, which hides
     * this one, so the two fields are set and read independently.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final Barrier barrierCarModel;
    @NonNull
    public final ConstraintLayout clCarModel;
    @NonNull
    public final CardView cvShare;
    @NonNull
    public final FrameLayout flC1SellContent;
    @NonNull
    public final FrameLayout flC1SellFaq;
    @NonNull
    public final FrameLayout flC1SellFreeService;
    @NonNull
    public final FrameLayout flC1SellGuide;
    @NonNull
    public final FrameLayout flC1SellSecurity;
    @NonNull
    public final FrameLayout flChecker;
    @NonNull
    public final Group groupInfo;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivLabel1;
    @NonNull
    public final ImageView ivLabel2;
    @NonNull
    public final ImageView ivSerialPic;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivShareWechat;
    @NonNull
    public final LinearLayout llSellCarTitle;
    @NonNull
    public final RadioButton rbSellCarAccidentNo;
    @NonNull
    public final RadioButton rbSellCarAccidentYes;
    @NonNull
    public final RadioGroup rgSellCarAccident;
    @NonNull
    public final TextView sellCarAccidentLabel;
    @NonNull
    public final FrameLayout sellCarBottom;
    @NonNull
    public final MaterialButton sellCarBottomBtn;
    @NonNull
    public final ConstraintLayout sellCarBrand;
    @NonNull
    public final LinearLayout sellCarContent;
    @NonNull
    public final MaterialButton sellCarGujiaBtn;
    @NonNull
    public final LottieAnimationView sellCarImg;
    @NonNull
    public final ConstraintLayout sellCarInfoLayout;
    @NonNull
    public final TextView sellCarLabel;
    @NonNull
    public final TextView sellCarMileLabel;
    @NonNull
    public final TextView sellCarMileTxt;
    @NonNull
    public final ImageView sellCarModelArrow;
    @NonNull
    public final TextView sellCarRegionLabel;
    @NonNull
    public final TextView sellCarRegionTxt;
    @NonNull
    public final ObserverYNestScrollView sellCarScroll;
    @NonNull
    public final MaterialButton sellCarSellBtn;
    @NonNull
    public final TextView sellCarTimeLabel;
    @NonNull
    public final TextView sellCarTimeTxt;
    @NonNull
    public final TextView tvBrandTitle;
    @NonNull
    public final TextView tvCarModelName;
    @NonNull
    public final TextView tvSerialName;
    @NonNull
    public final TextView tvShareToast;

    /**
     * Hands bindingComponent, root and localFieldCount to ViewDataBinding, then copies each view
     * argument into the field of the same name. The argument order must match the subclass call
     * exactly. Many parameters share a type, so swapping two FrameLayouts such as flC1SellFaq and
     * flC1SellFreeService would still compile but would bind the wrong views.
     */
    public FragmentSellCarLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            Barrier barrierCarModel, ConstraintLayout clCarModel, CardView cvShare,
            FrameLayout flC1SellContent, FrameLayout flC1SellFaq, FrameLayout flC1SellFreeService,
            FrameLayout flC1SellGuide, FrameLayout flC1SellSecurity, FrameLayout flChecker, Group groupInfo,
            ImageView ivAdd, ImageView ivLabel1, ImageView ivLabel2, ImageView ivSerialPic, ImageView ivShare,
            ImageView ivShareWechat, LinearLayout llSellCarTitle, RadioButton rbSellCarAccidentNo,
            RadioButton rbSellCarAccidentYes, RadioGroup rgSellCarAccident, TextView sellCarAccidentLabel,
            FrameLayout sellCarBottom, MaterialButton sellCarBottomBtn, ConstraintLayout sellCarBrand,
            LinearLayout sellCarContent, MaterialButton sellCarGujiaBtn, LottieAnimationView sellCarImg,
            ConstraintLayout sellCarInfoLayout, TextView sellCarLabel, TextView sellCarMileLabel,
            TextView sellCarMileTxt, ImageView sellCarModelArrow, TextView sellCarRegionLabel,
            TextView sellCarRegionTxt, ObserverYNestScrollView sellCarScroll, MaterialButton sellCarSellBtn,
            TextView sellCarTimeLabel, TextView sellCarTimeTxt, TextView tvBrandTitle, TextView tvCarModelName,
            TextView tvSerialName, TextView tvShareToast) {
        super(bindingComponent, root, localFieldCount);
        this.barrierCarModel = barrierCarModel;
        this.clCarModel = clCarModel;
        this.cvShare = cvShare;
        this.flC1SellContent = flC1SellContent;
        this.flC1SellFaq = flC1SellFaq;
        this.flC1SellFreeService = flC1SellFreeService;
        this.flC1SellGuide = flC1SellGuide;
        this.flC1SellSecurity = flC1SellSecurity;
        this.flChecker = flChecker;
        this.groupInfo = groupInfo;
        this.ivAdd = ivAdd;
        this.ivLabel1 = ivLabel1;
        this.ivLabel2 = ivLabel2;
        this.ivSerialPic = ivSerialPic;
        this.ivShare = ivShare;
        this.ivShareWechat = ivShareWechat;
        this.llSellCarTitle = llSellCarTitle;
        this.rbSellCarAccidentNo = rbSellCarAccidentNo;
        this.rbSellCarAccidentYes = rbSellCarAccidentYes;
        this.rgSellCarAccident = rgSellCarAccident;
        this.sellCarAccidentLabel = sellCarAccidentLabel;
        this.sellCarBottom = sellCarBottom;
        this.sellCarBottomBtn = sellCarBottomBtn;
        this.sellCarBrand = sellCarBrand;
        this.sellCarContent = sellCarContent;
        this.sellCarGujiaBtn = sellCarGujiaBtn;
        this.sellCarImg = sellCarImg;
        this.sellCarInfoLayout = sellCarInfoLayout;
        this.sellCarLabel = sellCarLabel;
        this.sellCarMileLabel = sellCarMileLabel;
        this.sellCarMileTxt = sellCarMileTxt;
        this.sellCarModelArrow = sellCarModelArrow;
        this.sellCarRegionLabel = sellCarRegionLabel;
        this.sellCarRegionTxt = sellCarRegionTxt;
        this.sellCarScroll = sellCarScroll;
        this.sellCarSellBtn = sellCarSellBtn;
        this.sellCarTimeLabel = sellCarTimeLabel;
        this.sellCarTimeTxt = sellCarTimeTxt;
        this.tvBrandTitle = tvBrandTitle;
        this.tvCarModelName = tvCarModelName;
        this.tvSerialName = tvSerialName;
        this.tvShareToast = tvShareToast;
    }

    /**
     * Inflates fragment_sell_car_layout through inflateInternal with the given parent, attach flag
     * and explicit binding component. The cast assumes inflateInternal returns this binding type
     * for this layout id.
     */
    @NonNull
    @Deprecated
    public static FragmentSellCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSellCarLayoutBinding) inflateInternal(inflater, R.layout.fragment_sell_car_layout, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with a null parent and attachToRoot false, so the returned
     * root view is not attached to any parent.
     */
    @NonNull
    @Deprecated
    public static FragmentSellCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentSellCarLayoutBinding) inflateInternal(inflater, R.layout.fragment_sell_car_layout, null, false, component);
    }

    /**
     * Binds a view tree of this layout that is already inflated. The proxy is tried first; when it
     * reports isSupported, its result is returned and the default-component bind never runs.
     */
    public static FragmentSellCarLayoutBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1663, new Class[]{View.class}, FragmentSellCarLayoutBinding.class);
        if (result.isSupported) {
            return (FragmentSellCarLayoutBinding) result.result;
        }
        // Falls back to the deprecated two-argument bind, passing DataBindingUtil's default
        // component, which is null unless one was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate variant that takes a parent container: it tries the proxy first, then delegates to
     * the deprecated four-argument inflate with the default component.
     */
    @NonNull
    public static FragmentSellCarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean z) {
        // The boolean reaches the proxy boxed as a Byte, 1 for true and 0 for false, while the
        // type array still lists Boolean.TYPE. For z = true the array is {inflater, container,
        // (byte) 1}.
        Object[] args = {inflater, container, Byte.valueOf(z ? (byte) 1 : (byte) 0)};
        PatchProxyResult result = PatchProxy.proxy(args, null, changeQuickRedirect, true, 1661, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentSellCarLayoutBinding.class);
        if (result.isSupported) {
            return (FragmentSellCarLayoutBinding) result.result;
        }
        return inflate(inflater, container, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Calls ViewDataBinding.bind with the component first and the view second, the reverse of this
     * method's parameter order, and ties the view to fragment_sell_car_layout.
     */
    @Deprecated
    public static FragmentSellCarLayoutBinding bind(@NonNull View view, @Nullable Object obj) {
        return (FragmentSellCarLayoutBinding) bind(obj, view, R.layout.fragment_sell_car_layout);
    }

    /**
     * Inflates with no parent: it tries the proxy, then goes through the two-argument deprecated
     * inflate, which passes null and false to inflateInternal.
     */
    @NonNull
    public static FragmentSellCarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1662, new Class[]{LayoutInflater.class}, FragmentSellCarLayoutBinding.class);
        if (result.isSupported) {
            return (FragmentSellCarLayoutBinding) result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
