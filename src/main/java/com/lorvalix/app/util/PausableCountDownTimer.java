/*
 * Counts down whole seconds on top of Android's CountDownTimer, with pause and resume that keep
 * the remaining count. start builds a fresh CountDownTimer for remainingSeconds; its ticks
 * decrement that count and call onTick, and its end sets it to 0 and calls onFinish through
 * finish. pause cancels the timer and keeps the count, and reset cancels it and restores
 * totalSeconds. state gates the calls: start does nothing while RUNNING and pause acts only while
 * RUNNING.
 */
package com.lorvalix.app.util;

import android.os.CountDownTimer;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class PausableCountDownTimer {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final int totalSeconds;

    @Nullable
    public Function1<? super Integer, Unit> onTick;

    @Nullable
    public Function0<Unit> onFinish;
    /**
     * Whole seconds still to run; decremented only by ticks, set to 0 at the end, restored by
     * reset.
     */
    public int remainingSeconds;
    @Nullable
    public CountDownTimer countDownTimer;

    @NotNull
    public TimerState state;

    /**
     * FINISHED is both the initial and the end state, so start works from it just as from PAUSED.
     */
    public enum TimerState {
        RUNNING,
        PAUSED,
        FINISHED;

        public static ChangeQuickRedirect changeQuickRedirect;
    }

    /**
     * i is the total in seconds and either callback may be null; nothing counts until start is
     * called.
     */
    public PausableCountDownTimer(int i, @Nullable Function1<? super Integer, Unit> function1, @Nullable Function0<Unit> function0) {
        this.totalSeconds = i;
        this.onTick = function1;
        this.onFinish = function0;
        this.remainingSeconds = i;
        this.state = TimerState.FINISHED;
    }

    public final void start() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10456, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Already running, so calling start again does not restart the count.
        if (this.state == TimerState.RUNNING) {
            return;
        }
        this.state = TimerState.RUNNING;
        // Cancels any earlier timer so two never decrement the same count.
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (this.remainingSeconds > 0) {
            // The timer is sized from remainingSeconds, not totalSeconds, which is what lets start
            // resume after pause. Time spent inside the current second is not kept: pausing 0.6 s
            // after the tick that left 4 resumes with a full 4000 ms.
            CountDownTimer secondsTimer = new CountDownTimer(this.remainingSeconds * 1000L, 1000L) {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onFinish() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10462, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    // onTick is never called with 0; the last second ends here instead.
                    PausableCountDownTimer.this.remainingSeconds = 0;
                    finish();
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    if (PatchProxy.proxy(new Object[]{new Long(millisUntilFinished)}, this, changeQuickRedirect, false, 10461, new Class[]{long.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The first tick arrives right at start, before a whole second has passed.
                    if ((millisUntilFinished + 999L) / 1000L >= PausableCountDownTimer.this.remainingSeconds) {
                        // millisUntilFinished is rounded up to whole seconds and a tick counts
                        // only when that falls below remainingSeconds. Example with 5 left: 5000
                        // ms rounds to 5 and is skipped, about 3999 ms rounds to 4, so
                        // remainingSeconds becomes 4 and onTick(4) runs.
                        return;
                    }
                    PausableCountDownTimer.this.remainingSeconds = PausableCountDownTimer.this.remainingSeconds - 1;
                    Function1<? super Integer, Unit> tickCallback = PausableCountDownTimer.this.onTick;
                    if (tickCallback != null) {
                        tickCallback.invoke(PausableCountDownTimer.this.remainingSeconds);
                    }
                }
            };
            // Stored so pause, reset and a later start can cancel it.
            this.countDownTimer = secondsTimer;
            secondsTimer.start();
        } else {
            // Nothing left, as with totalSeconds 0 or start after the count ran out without reset,
            // so it finishes at once and onFinish runs again.
            finish();
        }
    }

    private void finish() {
        // state is set before onFinish runs, so the callback already sees FINISHED.
        this.state = TimerState.FINISHED;
        Function0<Unit> finishCallback = this.onFinish;
        if (finishCallback != null) {
            finishCallback.invoke();
        }
    }

    public final void pause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10457, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Paused or finished timers ignore pause.
        if (this.state != TimerState.RUNNING) {
            return;
        }
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.state = TimerState.PAUSED;
    }

    public final void reset() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10458, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Neither onFinish nor onTick runs here, and counting does not begin again until start is
        // called.
        this.state = TimerState.FINISHED;
        this.remainingSeconds = this.totalSeconds;
    }

    public final int getRemainingSeconds() {
        return this.remainingSeconds;
    }
}
