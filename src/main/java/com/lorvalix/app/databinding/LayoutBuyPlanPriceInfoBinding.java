/*
 * Declares the binding type for the layout_buy_plan_price_info layout: 35 final fields expose its
 * views, and static factories either inflate the layout or attach to an existing view of it. The
 * non-deprecated factories first offer the call to PatchProxy and return its result when it is
 * supported. Otherwise they delegate to the deprecated overloads with DataBindingUtil's default
 * component, and those pass R.layout.layout_buy_plan_price_info to ViewDataBinding. Fields are set
 * once, in a constructor a subclass calls, so the parameter order there is what ties each field to
 * a view.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.view.roundedimageview.RoundedImageView;

public abstract class LayoutBuyPlanPriceInfoBinding extends ViewDataBinding {
    /**
     * Static hook handed to each PatchProxy.proxy call in the factories below; the view fields do
     * not depend on it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Every field below is annotated non-null, but its value is whatever the subclass casts from
     * its slot of the bindings array.
     */
    @NonNull
    public final TextView buyPlanBuyWayTitle;
    /**
     * Typed as the app's RoundedImageView, so the subclass cast of its slot throws
     * ClassCastException if the layout declares another view class for that id.
     */
    @NonNull
    public final RoundedImageView buyPlanCarImg;
    @NonNull
    public final TextView buyPlanCarName;
    /**
     * A RecyclerView shows no items until a caller gives it an adapter; nothing in this file sets
     * one.
     */
    @NonNull
    public final RecyclerView buyPlanFenqiTag;
    @NonNull
    public final TextView buyPlanPriceAppointBtn;
    /**
     * A separate list from buyPlanFenqiTag, so each of the two needs its own adapter.
     */
    @NonNull
    public final RecyclerView buyPlanPriceList;
    @NonNull
    public final TextView buyPlanPriceTitle;
    @NonNull
    public final TextView buyWayAllMoneyTab;
    @NonNull
    public final TextView buyWayFenqiTab;
    /**
     * A ConstraintLayout Group: visibility set on it applies to every view it references in the
     * layout XML.
     */
    @NonNull
    public final Group groupFeedDes;
    /**
     * Group visibility overrides visibility set directly on its member views, so showing one
     * member while this group is hidden has no visible effect.
     */
    @NonNull
    public final Group groupFenqi;
    @NonNull
    public final ImageView ivArrowD;
    @NonNull
    public final ImageView ivArrowUp;
    @NonNull
    public final LinearLayout llFinancial;
    @NonNull
    public final LinearLayout llPriceEnd;
    @NonNull
    public final LinearLayout llPriceOnline;
    @NonNull
    public final TextView tvAllPrice;
    @NonNull
    public final TextView tvAllPriceDes;
    @NonNull
    public final TextView tvFirstPay;
    @NonNull
    public final TextView tvLockCar;
    @NonNull
    public final TextView tvMonthPay;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPriceEnd;
    @NonNull
    public final TextView tvPriceOnline;
    @NonNull
    public final TextView tvTest;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTitle1;
    @NonNull
    public final TextView tvTitle2;
    @NonNull
    public final TextView tvWan;
    @NonNull
    public final TextView tvYuan;
    @NonNull
    public final View vBgFeed;
    @NonNull
    public final View vBgWay;
    @NonNull
    public final View vLine;
    @NonNull
    public final View vLine2;
    @NonNull
    public final View vLineFeed;

    /**
     * With 35 view parameters, many of the same type, the order here must match the order of casts
     * in the subclass; swapping two TextViews compiles but binds each field to the wrong view.
     * _localFieldCount goes straight to ViewDataBinding.
     */
    public LayoutBuyPlanPriceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buyPlanBuyWayTitle, RoundedImageView buyPlanCarImg, TextView buyPlanCarName, RecyclerView buyPlanFenqiTag, TextView buyPlanPriceAppointBtn, RecyclerView buyPlanPriceList, TextView buyPlanPriceTitle, TextView buyWayAllMoneyTab, TextView buyWayFenqiTab, Group groupFeedDes, Group groupFenqi, ImageView ivArrowD, ImageView ivArrowUp, LinearLayout llFinancial, LinearLayout llPriceEnd, LinearLayout llPriceOnline, TextView tvAllPrice, TextView tvAllPriceDes, TextView tvFirstPay, TextView tvLockCar, TextView tvMonthPay, TextView tvNum, TextView tvPriceEnd, TextView tvPriceOnline, TextView tvTest, TextView tvTip, TextView tvTitle1, TextView tvTitle2, TextView tvWan, TextView tvYuan, View vBgFeed, View vBgWay, View vLine, View vLine2, View vLineFeed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyPlanBuyWayTitle = buyPlanBuyWayTitle;
        this.buyPlanCarImg = buyPlanCarImg;
        this.buyPlanCarName = buyPlanCarName;
        this.buyPlanFenqiTag = buyPlanFenqiTag;
        this.buyPlanPriceAppointBtn = buyPlanPriceAppointBtn;
        this.buyPlanPriceList = buyPlanPriceList;
        this.buyPlanPriceTitle = buyPlanPriceTitle;
        this.buyWayAllMoneyTab = buyWayAllMoneyTab;
        this.buyWayFenqiTab = buyWayFenqiTab;
        this.groupFeedDes = groupFeedDes;
        this.groupFenqi = groupFenqi;
        this.ivArrowD = ivArrowD;
        this.ivArrowUp = ivArrowUp;
        this.llFinancial = llFinancial;
        this.llPriceEnd = llPriceEnd;
        this.llPriceOnline = llPriceOnline;
        this.tvAllPrice = tvAllPrice;
        this.tvAllPriceDes = tvAllPriceDes;
        this.tvFirstPay = tvFirstPay;
        this.tvLockCar = tvLockCar;
        this.tvMonthPay = tvMonthPay;
        this.tvNum = tvNum;
        this.tvPriceEnd = tvPriceEnd;
        this.tvPriceOnline = tvPriceOnline;
        this.tvTest = tvTest;
        this.tvTip = tvTip;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvWan = tvWan;
        this.tvYuan = tvYuan;
        this.vBgFeed = vBgFeed;
        this.vBgWay = vBgWay;
        this.vLine = vLine;
        this.vLine2 = vLine2;
        this.vLineFeed = vLineFeed;
    }

    @NonNull
    public static LayoutBuyPlanPriceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When PatchProxy reports the call as supported, its result is returned as the binding and
        // nothing is inflated.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1887, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutBuyPlanPriceInfoBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutBuyPlanPriceInfoBinding) proxyResult.result;
        }
        // With attachToParent true and a non-null parent, LayoutInflater adds the new root to
        // parent; with false, parent only supplies layout params.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBuyPlanPriceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1888, new Class[]{LayoutInflater.class}, LayoutBuyPlanPriceInfoBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutBuyPlanPriceInfoBinding) proxyResult.result;
        }
        // Inflates with no parent and without attaching, so the root's layout_ attributes from XML
        // are not resolved against a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutBuyPlanPriceInfoBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1889, new Class[]{View.class}, LayoutBuyPlanPriceInfoBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutBuyPlanPriceInfoBinding) proxyResult.result;
        }
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBuyPlanPriceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // This overload, the next one and the deprecated bind all name the same layout resource,
        // so changing it means editing all three.
        return (LayoutBuyPlanPriceInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_buy_plan_price_info, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static LayoutBuyPlanPriceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutBuyPlanPriceInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_buy_plan_price_info, null, false, component);
    }

    @Deprecated
    public static LayoutBuyPlanPriceInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutBuyPlanPriceInfoBinding) ViewDataBinding.bind(component, view, R.layout.layout_buy_plan_price_info);
    }
}
