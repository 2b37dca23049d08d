/*
 * Shows a days, hours, minutes and seconds countdown whose length in milliseconds arrives as the
 * title string of a ListFooterModel. setDataToView cancels any running timer, parses the title and
 * starts a HomeCountdownTimer. That timer calls back setHasOverTime and handleShowTime each
 * second, and runs the finish listener at the end. handleShowTime hides the whole row once the
 * remaining time is zero or less. The timer lives in one field, so stopCountDown and onDestroy
 * cancel whichever timer was started last.
 */
package com.lorvalix.app.ui.home.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import app.ext.ViewExtKt;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.databinding.LayoutCountDownBinding;
import com.lorvalix.base.mvvm.customview.BaseCustomView;

import model.ListFooterModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class HomeCountdownView extends BaseCustomView<LayoutCountDownBinding, ListFooterModel> {
    public static final int $stable = 8;
    public static ChangeQuickRedirect changeQuickRedirect;
    @NotNull
    private final Function0<Unit> countDownFinishListener;
    /**
     * Null until the first positive countdown starts. Each new start replaces it with a fresh
     * timer instead of reusing the old one.
     */
    @Nullable
    private CountDownTimer countDownTimer;
    /**
     * Milliseconds left as of the latest tick; it stays 0 until the timer first ticks.
     */
    private long hasOverTime;
    
    public HomeCountdownView(@NotNull Context context, @NotNull Function0<Unit> countDownFinishListener) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(countDownFinishListener, "countDownFinishListener");
        this.countDownFinishListener = countDownFinishListener;
    }
    
    @NotNull
    public final Function0<Unit> getCountDownFinishListener() {
        return this.countDownFinishListener;
    }
    
    public final long getHasOverTime() {
        return this.hasOverTime;
    }
    
    public final void setHasOverTime(long hasOverTime) {
        this.hasOverTime = hasOverTime;
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.layout_count_down;
    }
    
    @Override
    public void initView() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7017, new Class[0], Void.TYPE).isSupported) {
            super.initView();
        }
    }
    
    @Override
    public void setDataToView(@NotNull ListFooterModel listFooterModel) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (!PatchProxy.proxy(new Object[]{listFooterModel}, this, patchRedirect, false, 7018, new Class[]{ListFooterModel.class}, Void.TYPE).isSupported) {
            Intrinsics.checkNotNullParameter(listFooterModel, "data");
            // Cancels the previous timer first, so two timers never redraw the same view after it
            // is rebound.
            CountDownTimer timer = this.countDownTimer;
            if (timer != null) {
                timer.cancel();
            }
            // A null or empty title leaves the previous display in place, with no timer running.
            if (!TextUtils.isEmpty(listFooterModel.getTitle())) {
                String title = listFooterModel.getTitle();
                Intrinsics.checkNotNull(title);
                // A non-numeric title makes Long.parseLong throw NumberFormatException out of this
                // method.
                startDownTime(title);
            }
        }
    }
    
    /**
     * Splits millis into whole days, then hours, minutes and seconds. Each smaller unit is its
     * total minus the larger units. For 90061000 ms: days is 1; total hours is 25, so hours is 1;
     * total minutes 1501 minus 1440 minus 60 gives 1 minute; and 90061 minus 86400 minus 3600
     * minus 60 gives 1 second. Any exception while binding is printed and swallowed.
     */
    final void handleShowTime(long millis) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (!PatchProxy.proxy(new Object[]{Long.valueOf(millis)}, this, patchRedirect, false, 7019, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            try {
                // Zero or negative time hides the root layout and leaves the text fields
                // unchanged.
                if (millis <= 0) {
                    LinearLayout linearLayout = getBinding().llRoot;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.llRoot");
                    ViewExtKt.hide(linearLayout);
                    return;
                }
                LinearLayout rootLayout = getBinding().llRoot;
                Intrinsics.checkNotNullExpressionValue(rootLayout, "binding.llRoot");
                ViewExtKt.show(rootLayout);
                long days = millis / 86400000;
                long totalHours = millis / 3600000;
                long dayHours = 24 * days;
                long hours = totalHours - dayHours;
                long totalMinutes = millis / 60000;
                long sixty = 60;
                long dayMinutes = dayHours * sixty;
                long hourMinutes = hours * sixty;
                long minutes = totalMinutes - dayMinutes - hourMinutes;
                long seconds = (millis / 1000) - dayMinutes * sixty - hourMinutes * sixty - sixty * minutes;
                // The day field is shown only when at least one full day remains; hours then range
                // from 0 to 23.
                if (days > 0) {
                    getBinding().tvDay.setText(days + "天");
                    TextView textView = getBinding().tvDay;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvDay");
                    ViewExtKt.show(textView);
                } else {
                    TextView dayView = getBinding().tvDay;
                    Intrinsics.checkNotNullExpressionValue(dayView, "binding.tvDay");
                    ViewExtKt.hide(dayView);
                }
                getBinding().tvHour.setText(magicTime(hours));
                getBinding().tvMinute.setText(magicTime(minutes));
                getBinding().tvSecond.setText(magicTime(seconds));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Pads single digits to two characters, so 7 gives "07" and 12 gives "12".
     */
    private final String magicTime(long value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Long.valueOf(value)}, this, changeQuickRedirect, false, 7020, new Class[]{Long.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return value < 10 ? Intrinsics.stringPlus("0", Long.valueOf(value)) : String.valueOf(value);
    }
    
    private final void startDownTime(String time) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (!PatchProxy.proxy(new Object[]{time}, this, patchRedirect, false, 7021, new Class[]{String.class}, Void.TYPE).isSupported) {
            long parseLong = Long.parseLong(time);
            // Draws the first frame at once instead of waiting for the first tick. For 0 or less
            // this hides the row, and no timer starts.
            handleShowTime(parseLong);
            if (parseLong > 0) {
                // The new timer replaces the field; setDataToView has already cancelled the old
                // one.
                this.countDownTimer = new HomeCountdownTimer(parseLong, this);
                CountDownTimer timer = this.countDownTimer;
                if (timer != null) {
                    timer.start();
                }
            }
        }
    }
    
    public final void stopCountDown() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7022, new Class[0], Void.TYPE).isSupported) {
            // Cancels the current timer if one exists, but leaves the cancelled timer in the
            // field.
            CountDownTimer timer = this.countDownTimer;
            if (timer != null) {
                timer.cancel();
            }
        }
    }
    
    @Override
    public void onDestroy() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7023, new Class[0], Void.TYPE).isSupported) {
            // Base teardown runs before the timer is cancelled.
            super.onDestroy();
            CountDownTimer timer = this.countDownTimer;
            if (timer != null) {
                timer.cancel();
            }
        }
    }
}
