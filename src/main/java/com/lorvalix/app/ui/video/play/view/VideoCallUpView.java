/*
 * Card manager for the direct call-up entry in a mixed video card feed; it inflates
 * layout_video_call_up and shows no per-item data. Its only behavior is a root click, which
 * reports code 0, the value of VIDEO_CARD_CALL_UP, to the onClick callback supplied at
 * construction. Callers can then share one callback and tell this card apart from
 * VideoCarCardView, which reports 1.
 */
package com.lorvalix.app.ui.video.play.view;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.databinding.LayoutVideoCarCardBinding;
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import bean.serial.SerialInfoHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * 视频卡片混排中 直接呼入视频的item
 */
@StabilityInferred(parameters = 0)
public final class VideoCallUpView extends BaseCustomViewManager<LayoutVideoCarCardBinding, SerialInfoHolder> {

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final int $stable = 0;
    /**
     * Click code passed to onClick from onRootClicked; callers compare against it.
     */
    public static final int VIDEO_CARD_CALL_UP = 0;

    @NotNull
    private final Function1<Integer, Unit> onClick;

    public static ChangeQuickRedirect changeQuickRedirect;

    public VideoCallUpView(@NotNull Context context, @NotNull Function1<? super Integer, Unit> onClick) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.onClick = (Function1<Integer, Unit>) onClick;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_video_call_up;
    }

    @NotNull
    public final Function1<Integer, Unit> getOnClick() {
        return this.onClick;
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9951, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initView();
    }

    @Override
    public void setDataToView(@NotNull SerialInfoHolder serialInfoHolder) {
        if (PatchProxy.proxy(new Object[]{serialInfoHolder}, this, changeQuickRedirect, false, 9952, new Class[]{SerialInfoHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only checks that the holder is non-null; nothing from SerialInfoHolder is shown on this
        // card.
        Intrinsics.checkNotNullParameter(serialInfoHolder, "data");
    }

    @Override
    public void onRootClicked(@Nullable View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 9953, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The base click handling runs first, then the callback fires with 0.
        super.onRootClicked(view);
        this.onClick.invoke(0);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
