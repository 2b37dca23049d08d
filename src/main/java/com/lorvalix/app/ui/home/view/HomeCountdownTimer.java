/*
 * Drives HomeCountdownView from a CountDownTimer that ticks once per second. Each tick stores the
 * remaining milliseconds on the view and then redraws the time. When the timer finishes, it runs
 * the view's countDownFinishListener.
 */
package com.lorvalix.app.ui.home.view;

import android.os.CountDownTimer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class HomeCountdownTimer extends CountDownTimer {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final HomeCountdownView view;
    
    public HomeCountdownTimer(long millisInFuture, HomeCountdownView homeCountdownView) {
        // The interval is fixed at 1000 ms, so the displayed seconds change once per tick.
        super(millisInFuture, 1000);
        this.view = homeCountdownView;
    }
    
    @Override
    public void onFinish() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7025, new Class[0], Void.TYPE).isSupported) {
            // The listener is read at finish time. It is never null, because the view null-checks
            // it in its constructor.
            this.view.getCountDownFinishListener().invoke();
        }
    }
    
    @Override
    public void onTick(long millisUntilFinished) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (!PatchProxy.proxy(new Object[]{Long.valueOf(millisUntilFinished)}, this, patchRedirect, false, 7024, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            // Stores the remaining time before redrawing, so getHasOverTime matches what is shown.
            this.view.setHasOverTime(millisUntilFinished);
            this.view.handleShowTime(millisUntilFinished);
        }
    }
}
