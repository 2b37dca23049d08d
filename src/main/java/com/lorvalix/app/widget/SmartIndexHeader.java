/*
 * A pull-to-refresh header with no drawing logic of its own beyond a static icon. It inflates an
 * image and text layout, loads the refresh icon into the image once, and hands drag and state
 * events to two callbacks supplied by whoever builds it. onMoving passes the drag percent, offset
 * and header height to onMove. onStateChanged passes the old and new refresh states to
 * onStateChange, so the caller decides how the screen reacts. Most methods first offer the call to
 * PatchProxy and return early when it reports the call as handled.
 */
package com.lorvalix.app.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.lorvalix.app.R;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import app.ext.ImageLoaderKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * A LinearLayout so the inflated children sit directly inside it, and getView returns this same
 * object to the refresh layout.
 */
@StabilityInferred(parameters = 0)
public final class SmartIndexHeader extends LinearLayout implements RefreshHeader {
    /**
     * Static redirect that PatchProxy consults at the top of most methods; when it does not handle
     * a call, the method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NotNull
    private final Context mContext;
    /**
     * Called with (oldState, newState) on each state change, and also exposed through
     * getOnStateChange.
     */
    @NotNull
    private final Function2<RefreshState, RefreshState, Unit> onStateChange;
    /**
     * Called with (percent, offset, height) on each move, while isDragging and maxDragHeight are
     * not passed on.
     */
    @NotNull
    private final Function3<Float, Integer, Integer, Unit> onMove;
    @Nullable
    private ImageView vRefreshImage;
    @Nullable private TextView vRefreshText;

    /**
     * The unchecked casts drop the ? super wildcards, and the fields are only ever invoked with
     * RefreshState, Float and Integer values.
     */
    public SmartIndexHeader(@NotNull Context mContext, @NotNull Function2<? super RefreshState, ? super RefreshState, Unit> onStateChange, @NotNull Function3<? super Float, ? super Integer, ? super Integer, Unit> onMove) {
        super(mContext);
        this.mContext = mContext;
        this.onStateChange = (Function2<RefreshState, RefreshState, Unit>) onStateChange;
        this.onMove = (Function3<Float, Integer, Integer, Unit>) onMove;
        // The views are inflated here, before the refresh layout can deliver any callback.
        initView();
    }

    @NotNull
    public final Context getMContext() {
        return mContext;
    }

    @NotNull
    public final Function2<RefreshState, RefreshState, Unit> getOnStateChange() {
        return onStateChange;
    }

    @NotNull
    public SpinnerStyle getSpinnerStyle() {  PatchProxyResult proxyResult= PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12584, new Class[0], SpinnerStyle.class);
  if(proxyResult.isSupported){ return (SpinnerStyle) proxyResult.result;}return   SpinnerStyle.Translate;}

    private final void initView() { if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12583, new Class[0], Void.TYPE).isSupported){ return;}
        // Uses its own layout and ids, distinct from those of the default header.
        SmartIndexHeader.inflate(mContext, R.layout.layout_smart_index_header, this);
        this.vRefreshImage = findViewById(R.id.vIndexRefreshImage);
        this.vRefreshText = findViewById(R.id.vIndexRefreshText);
        // The icon is set once at inflation rather than on each Refreshing state, and stays in
        // place from then on.
        if(vRefreshImage!=null){
            ImageLoaderKt.loadResourceId(vRefreshImage, R.drawable.icon_refresh);
        }
    }

    @NotNull
    public View getView() {
        return this;
    }

    /**
     * Horizontal drag is ignored, and isSupportHorizontalDrag reports false.
     */
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    /**
     * The colors are only checked for null, and nothing is recolored.
     */
    public void setPrimaryColors(int @NotNull ... colors) { if(PatchProxy.proxy(new Object[]{colors}, this, changeQuickRedirect, false, 12585, new Class[]{int[].class}, Void.TYPE).isSupported){ return;}
        Intrinsics.checkNotNullParameter(colors, "colors");
    }

    @SuppressLint("RestrictedApi")
    public void onInitialized(@NotNull RefreshKernel kernel, int height, int maxDragHeight){
        Object[] parms = {kernel, height, maxDragHeight};
        if(PatchProxy.proxy(parms, this, changeQuickRedirect, false, 12586, new Class[]{RefreshKernel.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported){
            return;

        }
        Intrinsics.checkNotNullParameter(kernel, "kernel");
    }
    @SuppressLint("RestrictedApi")
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight){
        Object[] parms = {isDragging ? (byte) 1 : (byte) 0, percent, offset, height, maxDragHeight};
        if(PatchProxy.proxy(parms, this, changeQuickRedirect, false, 12587, new Class[]{boolean.class, float.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported){
            return;

        }
        // The float and ints are boxed here, and the callback receives the library's drag percent
        // together with the raw pixel offset and header height.
        onMove.invoke(percent, offset, height);
    }
    @SuppressLint("RestrictedApi")
    public void onReleased(@NotNull RefreshLayout refreshLayout, int height, int maxDragHeight) { if(PatchProxy.proxy(new Object[]{refreshLayout, height, maxDragHeight}, this, changeQuickRedirect, false, 12588, new Class[]{RefreshLayout.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported){ return;}
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
    }
    @SuppressLint("RestrictedApi")
    public void onStartAnimator(@NotNull RefreshLayout refreshLayout, int height, int maxDragHeight) { if(PatchProxy.proxy(new Object[]{refreshLayout, height, maxDragHeight}, this, changeQuickRedirect, false, 12589, new Class[]{RefreshLayout.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported){ return;}
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
    }
    @SuppressLint("RestrictedApi")
    public int onFinish(@NotNull RefreshLayout refreshLayout, boolean success){  PatchProxyResult proxyResult= PatchProxy.proxy(new Object[]{refreshLayout, success ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 12590, new Class[]{RefreshLayout.class, Boolean.TYPE}, Integer.TYPE);
  // A return of 0 asks the refresh layout for no extra delay before closing the header.
  if(proxyResult.isSupported){ return (int) proxyResult.result;}Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        return 0;
    }
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @SuppressLint("RestrictedApi")
    public void onStateChanged(@NotNull RefreshLayout refreshLayout, @NotNull RefreshState oldState, @NotNull RefreshState newState) { if(PatchProxy.proxy(new Object[]{refreshLayout, oldState, newState}, this, changeQuickRedirect, false, 12591, new Class[]{RefreshLayout.class, RefreshState.class, RefreshState.class}, Void.TYPE).isSupported){ return;}
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        Intrinsics.checkNotNullParameter(oldState, "oldState");
        Intrinsics.checkNotNullParameter(newState, "newState");
        // Every transition is forwarded unfiltered, and the header changes none of its own views
        // on a state change.
        onStateChange.invoke(oldState, newState);
    }
}
