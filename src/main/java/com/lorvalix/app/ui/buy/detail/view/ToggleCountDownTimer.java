/*
 * One stage of the tip's show-then-hide cycle. When it finishes, it either shows the tip and
 * starts a two-second hiding stage, or it hides the tip.
 */
package com.lorvalix.app.ui.buy.detail.view;

import android.os.CountDownTimer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ToggleCountDownTimer extends CountDownTimer {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final boolean repeat;
    public final CarDetailBottomTipView tipView;

    public ToggleCountDownTimer(boolean repeat, CarDetailBottomTipView carDetailBottomTipView, long millisInFuture) {
        // It ticks every second, but onTick is empty, so only the total duration matters.
        super(millisInFuture, 1000L);
        this.repeat = repeat;
        this.tipView = carDetailBottomTipView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5418, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // repeat is true only for the first stage. The stage it creates passes false, so the cycle
        // ends after one show and one hide.
        if (this.repeat) {
            this.tipView.show();
            this.tipView.initCountDown(false);
            CountDownTimer countDownTimer = this.tipView.countDownTimer;
            if (countDownTimer != null) {
                countDownTimer.start();
                return;
            }
            return;
        }
        this.tipView.hide();
    }
}
