/*
 * Custom view that fills the view_live_anchor layout with the sales contact behind a call: avatar,
 * name and store. All three are read from the LiveCallEntity held in a CallEntityHolder.
 */
package com.lorvalix.app.ui.livekit.view;

import android.content.Context;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.LiveCallEntity;
import com.lorvalix.app.databinding.ViewLiveAnchorBinding;
import com.lorvalix.app.view.roundedimageview.RoundedImageView;
import com.lorvalix.base.mvvm.customview.BaseCustomView;

import app.ext.ImageLoaderKt;

import org.jetbrains.annotations.NotNull;

import live.call.CallEntityHolder;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class LiveAnchorView extends BaseCustomView<ViewLiveAnchorBinding, CallEntityHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public LiveAnchorView(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_live_anchor;
    }

    /**
     * Skipped when PatchProxy reports a patch. Otherwise it reads getCallEntity afresh for each
     * field and handles a missing entity instead of failing.
     */
    @Override
    public void setDataToView(@NotNull CallEntityHolder data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 7675, new Class[]{CallEntityHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(data, "data");
        RoundedImageView roundedImageView = ((ViewLiveAnchorBinding) getBinding()).ivAvatar;
        Intrinsics.checkNotNullExpressionValue(roundedImageView, "binding.ivAvatar");
        LiveCallEntity callEntity = data.getCallEntity();
        // With no call entity the avatar gets a null URL; the pic_default_head drawable resource
        // is passed along with it.
        ImageLoaderKt.loadUrl(roundedImageView, callEntity != null ? callEntity.getSaleAvatar() : null, 0, false, false, R.drawable.pic_default_head);
        TextView textView = ((ViewLiveAnchorBinding) getBinding()).tvName;
        LiveCallEntity callEntity2 = data.getCallEntity();
        // A null entity yields null text here and for the store name below; TextView shows that as
        // empty, which clears any earlier value.
        textView.setText(callEntity2 != null ? callEntity2.getSaleName() : null);
        TextView textView2 = ((ViewLiveAnchorBinding) getBinding()).tvStore;
        LiveCallEntity callEntity3 = data.getCallEntity();
        textView2.setText(callEntity3 != null ? callEntity3.getStoreName() : null);
    }
}
