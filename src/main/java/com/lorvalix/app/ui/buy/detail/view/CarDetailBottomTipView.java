/*
 * Shows a floating tip above a target view and toggles it on timers. setAnchor waits for the
 * target's layout, then places the tip's root view inside the parent, centred over the target and
 * 61 dp above the parent's bottom. The first time, it adds the tip hidden. initView prepares a
 * ToggleCountDownTimer. Once startCountDown runs it, the tip is shown after ten seconds, and a
 * second timer hides it two seconds later. countDownTimer always holds the latest timer, so
 * cancelCountDown and onDestroy stop whichever stage is running.
 */
package com.lorvalix.app.ui.buy.detail.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.databinding.LayoutBottomTipBinding;
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager;

import util.DensityUtil;

import model.ListFooterModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class CarDetailBottomTipView extends BaseCustomViewManager<LayoutBottomTipBinding, ListFooterModel> {
    public static final int $stable = 8;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Package-private so ToggleCountDownTimer can read the replacement timer and start it. It
     * stays null until initView runs.
     */
    @Nullable
    CountDownTimer countDownTimer;

    public CarDetailBottomTipView(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5410, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initView();
        // This only creates the 10-second timer; nothing counts down until startCountDown is
        // called.
        initCountDown(true);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5415, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            // Cancelling here stops a pending onFinish from showing or hiding the tip after the
            // view is destroyed.
            countDownTimer.cancel();
        }
    }

    // the first timer shows the tip after 10s, the following one hides it again after 2s
    final void initCountDown(boolean showOnFinish) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(showOnFinish ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5416, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The field is overwritten without cancelling the previous timer. In initView there is no
        // previous timer, and in onFinish the previous one has just finished.
        this.countDownTimer = new ToggleCountDownTimer(showOnFinish, this, (showOnFinish ? 10 : 2) * 1000L);
    }

    public final void cancelCountDown() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5414, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only the timer currently held is cancelled, and the tip keeps whatever visibility it
        // has.
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_bottom_tip;
    }

    public final void setAnchor(@NotNull final View target, @NotNull final ViewGroup parent, @NotNull final String text) {
        if (PatchProxy.proxy(new Object[]{target, parent, text}, this, changeQuickRedirect, false, 5412, new Class[]{View.class, ViewGroup.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(text, "text");
        // Posting defers the placement to the target's message queue, so getX and getWidth are
        // read after the target has been laid out, not before.
        target.post(new Runnable() {
            @Override
            public final void run() {
                applyAnchor(CarDetailBottomTipView.this, parent, target, text);
            }
        });
    }

    // centers the tip horizontally above the target inside the parent
    private static final void applyAnchor(CarDetailBottomTipView tipView, ViewGroup parent, View target, String text) {
        if (PatchProxy.proxy(new Object[]{tipView, parent, target, text}, null, changeQuickRedirect, true, 5417, new Class[]{CarDetailBottomTipView.class, ViewGroup.class, View.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(tipView, "this$0");
        Intrinsics.checkNotNullParameter(parent, "$parent");
        Intrinsics.checkNotNullParameter(target, "$target");
        Intrinsics.checkNotNullParameter(text, "$text");
        View rootView = tipView.getRootView();
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftToLeft = parent.getId();
        layoutParams.bottomToBottom = parent.getId();
        // The tip's width is its measured text plus twice the left padding. Example: target x 300
        // and width 100, text 150 and padding 10 give a tip 170 wide. The margin is then 300 -
        // (170 - 100) / 2 = 265, which puts both centres at 350.
        layoutParams.leftMargin = ((int) target.getX()) - ((((int) tipView.getBinding().tipContent.getPaint().measureText(text)) + (tipView.getBinding().tipContent.getPaddingLeft() * 2)) - target.getWidth()) / 2;
        layoutParams.bottomMargin = DensityUtil.dp2px(61);
        rootView.setLayoutParams(layoutParams);
        // The view is added only when it is not already a child, so repeated setAnchor calls just
        // move it. On the first add it is hidden until the timer shows it.
        if (!(parent.indexOfChild(rootView) != -1)) {
            parent.addView(rootView);
            tipView.hide();
        }
    }

    @Override
    public void setDataToView(@NotNull ListFooterModel data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 5411, new Class[]{ListFooterModel.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(data, "data");
        // Only the model's title is used.
        getBinding().tipContent.setText(data.getTitle());
    }

    public final void startCountDown() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5413, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            // Before initView there is no timer, and this does nothing.
            countDownTimer.start();
        }
    }
}
