/*
 * Declares the typed view references and the factory methods for the buy-plan layout,
 * R.layout.fragment_buy_plan. The constructor only copies views that a subclass has already
 * located into final fields, and the abstract setViewModel leaves storing the model to that
 * subclass. The three short factories first ask the Robust PatchProxy and return a patched result
 * if one exists. Otherwise they delegate to the deprecated overloads with DataBindingUtil's
 * default component, and those call ViewDataBinding.inflateInternal or bind with the fixed layout
 * id.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.buy.detail.buy_plan.BuyPlanViewModel;
import com.lorvalix.app.ui.compare.ObserverYNestScrollView;

public abstract class FragmentBuyPlanBinding extends ViewDataBinding {
/**
 * Shared by the three non-deprecated static factories, which pass null as the target because they
 * have no instance.
 */
public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it is null until a
     * model is set.
     */
    @Bindable
    public BuyPlanViewModel mViewModel;

    @NonNull
    public final FrameLayout bottomLayout;
    @NonNull
    public final TextView buyPlanBottomDeposit;
    @NonNull
    public final FrameLayout buyPlanBottomLayout;
    @NonNull
    public final LinearLayout buyPlanContent;
    @NonNull
    public final TextView buyPlanMoneyLabel;
    @NonNull
    public final TextView buyPlanPayBtn;
    @NonNull
    public final ObserverYNestScrollView buyPlanScroll;
    @NonNull
    public final ImageView cbBox;
    @NonNull
    public final ConstraintLayout clPlay;
    @NonNull
    public final Group gAgree;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvAgree;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvYuan;
    @NonNull
    public final ImageView vBg;
    @NonNull
    public final View vBgTitle;
    @NonNull
    public final View vBox;

    /**
     * A subclass must pass the views in exactly this order. Six parameters are TextView and two
     * are plain View, so swapping two of the same type would still compile and bind the wrong view
     * to a field.
     */
    public FragmentBuyPlanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout bottomLayout
        , TextView buyPlanBottomDeposit
        , FrameLayout buyPlanBottomLayout
        , LinearLayout buyPlanContent
        , TextView buyPlanMoneyLabel
        , TextView buyPlanPayBtn
        , ObserverYNestScrollView buyPlanScroll
        , ImageView cbBox
        , ConstraintLayout clPlay
        , Group gAgree
        , ImageView ivBack
        , TextView tvAgree
        , TextView tvTitle
        , TextView tvYuan
        , ImageView vBg
        , View vBgTitle
        , View vBox
    ) {
        // _localFieldCount tells the base class how many observable fields it must track for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.buyPlanBottomDeposit = buyPlanBottomDeposit;
        this.buyPlanBottomLayout = buyPlanBottomLayout;
        this.buyPlanContent = buyPlanContent;
        this.buyPlanMoneyLabel = buyPlanMoneyLabel;
        this.buyPlanPayBtn = buyPlanPayBtn;
        this.buyPlanScroll = buyPlanScroll;
        this.cbBox = cbBox;
        this.clPlay = clPlay;
        this.gAgree = gAgree;
        this.ivBack = ivBack;
        this.tvAgree = tvAgree;
        this.tvTitle = tvTitle;
        this.tvYuan = tvYuan;
        this.vBg = vBg;
        this.vBgTitle = vBgTitle;
        this.vBox = vBox;
    }

    /**
     * Implemented by the subclass, which decides whether assigning mViewModel also triggers a
     * rebind.
     */
    public abstract void setViewModel(@Nullable BuyPlanViewModel viewModel);

    @Nullable
    public BuyPlanViewModel getViewModel() {
        // May return null before setViewModel has run.
        return mViewModel;
    }

    @NonNull
    public static FragmentBuyPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, 
            boolean attachToRoot) {
        // attachToRoot is boxed as a Byte holding 1 or 0 so it can sit in the Object[] handed to
        // the patch. When isSupported is true, the patch's result is returned and normal inflation
        // is skipped.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1473, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentBuyPlanBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentBuyPlanBinding) proxyResult.result;
        }
        // Falls back to whatever default DataBindingComponent DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBuyPlanBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1474, new Class[]{LayoutInflater.class}, FragmentBuyPlanBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentBuyPlanBinding) proxyResult.result;
        }
        // With no parent given, the deprecated overload inflates detached, passing root null and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBuyPlanBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1475, new Class[]{View.class}, FragmentBuyPlanBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentBuyPlanBinding) proxyResult.result;
        }
        // Wraps an already inflated view, which must come from fragment_buy_plan.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBuyPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_buy_plan through data binding, and the
        // returned binding is cast to this type.
        return (FragmentBuyPlanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_buy_plan, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentBuyPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentBuyPlanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_buy_plan, null, false, component);
    }

    @Deprecated
    public static FragmentBuyPlanBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls ViewDataBinding's static bind with the fixed layout id; the cast assumes the view
        // was inflated from that layout.
        return (FragmentBuyPlanBinding)bind(component, view, R.layout.fragment_buy_plan);
    }
}
