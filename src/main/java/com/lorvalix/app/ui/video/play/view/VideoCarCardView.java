/*
 * Bottom series card under a video: setDataToView fills in the name, on-sale count, starting price
 * and image from the holder's serial info. A tap on the root reports code 1
 * (VIDEO_CARD_CLICK_MORE) to the onClick callback given at construction; the card does not
 * navigate by itself. Each field calls getSerialInfo() again and guards against null, so a holder
 * without serial info still binds and shows blank or partial text instead of failing.
 */
package com.lorvalix.app.ui.video.play.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.databinding.LayoutVideoCarCardBinding;
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager;

import app.ext.ImageLoaderKt;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import bean.serial.SerialInfoHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * function: 视频底部车系卡片
 */
@StabilityInferred(parameters = 0)
public final class VideoCarCardView extends BaseCustomViewManager<LayoutVideoCarCardBinding, SerialInfoHolder> {

    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Click code sent by onRootClicked; VideoCallUpView uses 0, so a shared callback can tell the
     * two cards apart.
     */
    public static final int VIDEO_CARD_CLICK_MORE = 1;
    public static final int $stable = 0;

    public static ChangeQuickRedirect changeQuickRedirect;

    @NotNull
    private final Function1<Integer, Unit> onClick;

    public VideoCarCardView(@NotNull Context context, @NotNull Function1<? super Integer, Unit> onClick) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.onClick = (Function1<Integer, Unit>) onClick;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_video_car_card;
    }

    @NotNull
    public final Function1<Integer, Unit> getOnClick() {
        return this.onClick;
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9954, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initView();
    }

    @Override
    public void setDataToView(@NotNull SerialInfoHolder serialInfoHolder) {
        if (PatchProxy.proxy(new Object[]{serialInfoHolder}, this, changeQuickRedirect, false, 9956, new Class[]{SerialInfoHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(serialInfoHolder, "data");
        ((LayoutVideoCarCardBinding) getBinding()).tvCarName.setText(serialInfoHolder.getSerialInfo() != null ? serialInfoHolder.getSerialInfo().getSerialName() : null);
        TextView textView = ((LayoutVideoCarCardBinding) getBinding()).tvCarCount;
        // Builds "在售<count>台", so a count of 12 gives "在售12台". A null serial info or a null count
        // leaves the number out, giving "在售台".
        StringBuilder builder = new StringBuilder().append("在售");
        String carCountText = "";
        if (serialInfoHolder.getSerialInfo() != null) {
            Integer carCount = serialInfoHolder.getSerialInfo().getCarCount();
            if (carCount != null) {
                carCountText = carCount.toString();
            }
        }
        textView.setText(builder.append(carCountText).append('台').toString());
        ((LayoutVideoCarCardBinding) getBinding()).tvCarPrice.setText(new StringBuilder().append(serialInfoHolder.getSerialInfo() != null ? serialInfoHolder.getSerialInfo().getMinPrice() : null).append("元起").toString());
        ImageView imageView = ((LayoutVideoCarCardBinding) getBinding()).ivCarImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivCarImage");
        // A null image URL, from missing serial info, is passed straight to loadUrl.
        ImageLoaderKt.loadUrl(imageView, serialInfoHolder.getSerialInfo() != null ? serialInfoHolder.getSerialInfo().getSerialImage() : null);
    }

    @Override
    public void onRootClicked(@Nullable View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 9955, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onRootClicked(view);
        // Fires after the base click handling, with code 1.
        this.onClick.invoke(1);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
