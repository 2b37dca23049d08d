/*
 * A floating button for the car detail page that inflates its own layout, passes taps on the PK
 * frame to a listener given at construction, and lets callers show or hide that frame and the PK
 * number text separately. setDataToView ignores its argument, so visibility changes only through
 * refreshPKFlag and refreshPKNumFlag. The click is wired in initView, so taps reach the listener
 * only after initView has run. Each method first asks PatchProxy whether a redirect handles the
 * call and, if it does, returns without running its own body.
 */
package com.lorvalix.app.ui.buy.detail.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import app.ext.ViewExtKt;
import app.model.CarDetailModel2;

import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.databinding.LayoutCardetailFloatPkBinding;
import com.lorvalix.base.mvvm.customview.BaseCustomView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * @description PK管理view
 */
@StabilityInferred(parameters = 0)
public final class CarDetailPkFloatView extends BaseCustomView<LayoutCardetailFloatPkBinding, CarDetailModel2> {
    /**
     * Static redirect slot passed to every PatchProxy check in this class, so one value applies to
     * all instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * May be null; a tap on the button then reaches ViewClickInjector and nothing else.
     */
    private @Nullable OnPkFloatClickListener onPkFloatListener;

    public CarDetailPkFloatView(@NotNull Context context, @Nullable OnPkFloatClickListener pkFloatListener) {
        // Passes no attribute set and style 0, so the view is set up only from code, not from XML
        // attributes.
        super(context, null, 0);
        this.onPkFloatListener = pkFloatListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_cardetail_float_pk;
    }

    @Override
    public void initView() {
        // A handled redirect skips both the base setup and initClick, which leaves the button
        // without a click listener.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5457, new Class[0], void.class).isSupported) {
            return;
        }
        super.initView();
        initClick();
    }

    @Override
    public void setDataToView(@NotNull CarDetailModel2 data) {
        // Only the redirect check runs; the model is never read.
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 5459, new Class[]{CarDetailModel2.class},
                void.class).isSupported) {
            return;
        }
    }

    public final void refreshPKFlag(boolean isFlag) {
        // The boolean goes to the redirect boxed as a Byte, 1 for true and 0 for false.
        if (PatchProxy.proxy(new Object[]{new Byte(isFlag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5460,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        // true shows the frame and false hides it; the PK number text is toggled on its own by
        // refreshPKNumFlag.
        if (isFlag) {
            FrameLayout carDetailFloatPkBtn = getBinding().carDetailFloatPkBtn;
            Intrinsics.checkNotNullExpressionValue(carDetailFloatPkBtn, "binding.carDetailFloatPkBtn");
            ViewExtKt.show(carDetailFloatPkBtn);
        } else {
            FrameLayout carDetailFloatPkBtn = getBinding().carDetailFloatPkBtn;
            Intrinsics.checkNotNullExpressionValue(carDetailFloatPkBtn, "binding.carDetailFloatPkBtn");
            ViewExtKt.hide(carDetailFloatPkBtn);
        }
    }

    public final void refreshPKNumFlag(boolean isFlag) {
        if (PatchProxy.proxy(new Object[]{new Byte(isFlag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5461,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        if (isFlag) {
            TextView carDetailFloatPkNum = getBinding().carDetailFloatPkNum;
            Intrinsics.checkNotNullExpressionValue(carDetailFloatPkNum, "binding.carDetailFloatPkNum");
            ViewExtKt.show(carDetailFloatPkNum);
        } else {
            TextView carDetailFloatPkNum = getBinding().carDetailFloatPkNum;
            Intrinsics.checkNotNullExpressionValue(carDetailFloatPkNum, "binding.carDetailFloatPkNum");
            ViewExtKt.hide(carDetailFloatPkNum);
        }
    }

    private final void initClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5458, new Class[0], void.class).isSupported) {
            return;
        }
        // Captured for the lambda; the listener field is read at tap time, not when the click
        // handler is installed.
        final CarDetailPkFloatView view = this;
        getBinding().carDetailFloatPkBtn.setOnClickListener(v -> {
            // Passes null as the receiver and the outer view as the first argument, with the
            // static flag set to true.
            if (PatchProxy.proxy(new Object[]{view, v}, null, changeQuickRedirect, true, 5464,
                    new Class[]{CarDetailPkFloatView.class, View.class}, void.class).isSupported) {
                return;
            }
            // ViewClickInjector is notified before the listener, and also when no listener is set.
            ViewClickInjector.viewOnClick(null, v);
            Intrinsics.checkNotNullParameter(view, "this$0");
            CarDetailPkFloatView.OnPkFloatClickListener listener =  view.onPkFloatListener;
            if(listener != null) {
                Intrinsics.checkNotNullExpressionValue(v, "it");
                listener.onFloatClick(v);
            }
        });
    }

    /**
     * Returns the same frame that refreshPKFlag toggles and whose taps reach the listener.
     */
    public final @NotNull View getPkBtView() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5462, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        FrameLayout carDetailFloatPkBtn = getBinding().carDetailFloatPkBtn;
        Intrinsics.checkNotNullExpressionValue(carDetailFloatPkBtn, "binding.carDetailFloatPkBtn");
        return carDetailFloatPkBtn;
    }

    /**
     * Returns the same text view that refreshPKNumFlag shows or hides.
     */
    public final @NotNull TextView getPNumView() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5463, new Class[0],
                TextView.class);
        if (result.isSupported) {
            return (TextView) result.result;
        }
        TextView carDetailFloatPkNum = getBinding().carDetailFloatPkNum;
        Intrinsics.checkNotNullExpressionValue(carDetailFloatPkNum, "binding.carDetailFloatPkNum");
        return carDetailFloatPkNum;
    }


    /**
     * Single callback that receives the tapped PK frame as its view argument.
     */
    public interface OnPkFloatClickListener {

        void onFloatClick(@NotNull View view);

    }



}
