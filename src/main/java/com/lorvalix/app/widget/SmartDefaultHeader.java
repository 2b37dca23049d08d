/*
 * A pull-to-refresh header for the smart refresh layout library. It inflates a layout holding an
 * image, a text view and a circular progress indicator, and the refresh layout drives it through
 * the RefreshHeader callbacks. While the user pulls, onMoving fills the indicator in proportion to
 * how far the header has been dragged past a 50 dp threshold. When the state becomes Refreshing,
 * onStateChanged hides the indicator and shows the refresh icon in its place. Most methods first
 * offer the call to PatchProxy and return early when it reports the call as handled.
 */
package com.lorvalix.app.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.android.material.progressindicator.CircularProgressIndicator;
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

import util.DensityUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Extends LinearLayout so the inflated children sit directly inside this header, and getView hands
 * this same object to the refresh layout.
 */
@StabilityInferred(parameters = 0)
public final class SmartDefaultHeader extends LinearLayout implements RefreshHeader {
    /**
     * Static redirect that PatchProxy consults at the top of most methods; when it does not handle
     * a call, the method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NotNull
    private final Context mContext;
    /**
     * Set by id in initView and null if the layout has no such view, so every use is null-checked.
     */
    @Nullable
    private ImageView vRefreshImage;
    @Nullable private TextView vRefreshText;
    /**
     * Its progress is set as a 0–100 value by onMoving.
     */
    @Nullable
    private CircularProgressIndicator vRefreshProgress;

    /**
     * Inflates the child views at construction, so the view fields are filled before the refresh
     * layout delivers any callback.
     */
    public SmartDefaultHeader(@NotNull Context mContext) {
        super(mContext);
        this.mContext = mContext;
        initView();
    }

    @NotNull
    public final Context getMContext() {
        return mContext;
    }

    /**
     * Translate makes the header move along with the pulled content rather than stay fixed behind
     * it.
     */
    @NotNull
    public SpinnerStyle getSpinnerStyle() {  PatchProxyResult proxyResult= PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12575, new Class[0], SpinnerStyle.class);
  if(proxyResult.isSupported){ return (SpinnerStyle) proxyResult.result;}return   SpinnerStyle.Translate;}

    private final void initView() { if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12574, new Class[0], Void.TYPE).isSupported){ return;}
        // Passing this as the root attaches the layout's children directly to this LinearLayout.
        SmartDefaultHeader.inflate(mContext, R.layout.layout_smart_default_header, this);
        this.vRefreshImage = findViewById(R.id.vRefreshImage);
        this.vRefreshText = findViewById(R.id.vRefreshText);
        vRefreshProgress = findViewById(R.id.vRefreshProgress);
    }

    /**
     * Returns the header itself as the view the refresh layout places.
     */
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
     * The colors are only checked for null; none of the header's views are recolored.
     */
    public void setPrimaryColors(int @NotNull ... colors) { if(PatchProxy.proxy(new Object[]{colors}, this, changeQuickRedirect, false, 12576, new Class[]{int[].class}, Void.TYPE).isSupported){ return;}
        Intrinsics.checkNotNullParameter(colors, "colors");
    }

    @SuppressLint("RestrictedApi")
    public void onInitialized(@NotNull RefreshKernel kernel, int height, int maxDragHeight){
        Object[] parms = {kernel, height, maxDragHeight};
        if(PatchProxy.proxy(parms, this, changeQuickRedirect, false, 12577, new Class[]{RefreshKernel.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported){
            return;

        }
        Intrinsics.checkNotNullParameter(kernel, "kernel");
    }
    @SuppressLint("RestrictedApi")
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight){
        Object[] parms = {isDragging ? (byte) 1 : (byte) 0, percent, offset, height, maxDragHeight};
        if(PatchProxy.proxy(parms, this, changeQuickRedirect, false, 12578, new Class[]{boolean.class, float.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported){
            return;

        }
        // A pull of up to 50 dp only resets the views, and the indicator starts filling only
        // beyond it.
        int mHeaderHeightOffset = DensityUtil.dpToPx(50);

        if (offset > mHeaderHeightOffset) {
            // Fraction of the span between the threshold and the header height. For example, with
            // a threshold of 150 px, a height of 450 px and an offset of 300 px, (300 - 150) /
            // (450 - 150) = 0.5, shown as 50.
            float refreshProgress = (float) (offset - mHeaderHeightOffset) / (height - mHeaderHeightOffset);
            if (vRefreshProgress != null) {
                // The cast truncates toward zero, so 0.499 becomes 49.
                vRefreshProgress.setProgress((int) (refreshProgress * 100));
            }
        } else {
            // At or below the threshold the indicator is emptied and shown again and the icon
            // hidden, which undoes what onStateChanged set during an earlier refresh.
            if (vRefreshProgress != null) {
                vRefreshProgress.setProgress(0);
            }
            if (vRefreshProgress != null) {
                    vRefreshProgress.setVisibility(VISIBLE);
            }
            if (vRefreshImage != null) {
                    vRefreshImage.setVisibility(GONE);

            }
        }

    }
    @SuppressLint("RestrictedApi")
    public void onReleased(@NotNull RefreshLayout refreshLayout, int height, int maxDragHeight) { if(PatchProxy.proxy(new Object[]{refreshLayout, height, maxDragHeight}, this, changeQuickRedirect, false, 12579, new Class[]{RefreshLayout.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported){ return;}
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
    }
    @SuppressLint("RestrictedApi")
    public void onStartAnimator(@NotNull RefreshLayout refreshLayout, int height, int maxDragHeight) { if(PatchProxy.proxy(new Object[]{refreshLayout, height, maxDragHeight}, this, changeQuickRedirect, false, 12580, new Class[]{RefreshLayout.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported){ return;}
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
    }
    @SuppressLint("RestrictedApi")
    public int onFinish(@NotNull RefreshLayout refreshLayout, boolean success){  PatchProxyResult proxyResult= PatchProxy.proxy(new Object[]{refreshLayout, success ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 12581, new Class[]{RefreshLayout.class, Boolean.TYPE}, Integer.TYPE);
  // A return of 0 asks the refresh layout for no extra delay before it closes the header.
  if(proxyResult.isSupported){ return (int) proxyResult.result;}Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        return 0;
    }
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @SuppressLint("RestrictedApi")
    public void onStateChanged(@NotNull RefreshLayout refreshLayout, @NotNull RefreshState oldState, @NotNull RefreshState newState) { if(PatchProxy.proxy(new Object[]{refreshLayout, oldState, newState}, this, changeQuickRedirect, false, 12582, new Class[]{RefreshLayout.class, RefreshState.class, RefreshState.class}, Void.TYPE).isSupported){ return;}
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        Intrinsics.checkNotNullParameter(oldState, "oldState");
        Intrinsics.checkNotNullParameter(newState, "newState");
        // Only Refreshing is handled, and any other state leaves the views as they are until
        // onMoving next drops below the threshold.
        switch (newState) {
            case Refreshing:
                if(vRefreshProgress!=null){
                    vRefreshProgress.setVisibility(View.GONE);
                }
                if(vRefreshImage!=null){
                    vRefreshImage.setVisibility(View.VISIBLE);
                }

                if(vRefreshImage!=null){
                    // Loads the refresh icon into the image each time refreshing starts.
                    ImageLoaderKt.loadResourceId(vRefreshImage, R.drawable.icon_refresh);
                }
                return;
        }
    }
}
