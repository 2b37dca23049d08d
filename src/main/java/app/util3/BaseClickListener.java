/*
 * Click listener base: each tap goes to ViewClickInjector first, then reaches the subclass's
 * onViewClicked only when ThrottleGate.isRapidTap() returns false.
 */
package app.util3;

import android.view.View;

import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 先经ThrottleGate过滤再分发点击的click处理器
 */
public abstract class BaseClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 10454, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Runs before the throttle check, so taps that are then dropped still reach the injector.
        ViewClickInjector.viewOnClick(this, v);
        if (!ThrottleGate.isRapidTap()) {
            onViewClicked(v);
        }
    }

    public abstract void onViewClicked(View v);
}
