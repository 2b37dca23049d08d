/*
 * Runs onDelayedTask on the handler's thread after a delay given to postDelayed; subclasses
 * override onDelayedTask to supply the work.
 */
package app.util3;

import android.os.Handler;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 延时任务执行框架
 */
public class DelayedTask {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The no-argument Handler binds to the Looper of the thread constructing this object, so the
     * task runs there and that thread must have a Looper.
     */
    public final Handler handler = new Handler();

    // 基类实现直接抛出异常，需由子类覆盖
    public void onDelayedTask() {
        throw null;
    }

    public void postDelayed(long delayMillis) {
        if (PatchProxy.proxy(new Object[]{new Long(delayMillis)}, this, changeQuickRedirect, false, 10247, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Each call posts a fresh Runnable, so repeated calls run the task once per call; nothing
        // here cancels earlier posts.
        handler.postDelayed(new Runnable() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // java.lang.Runnable
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10248, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                onDelayedTask();
            }
        }, delayMillis);
    }
}
