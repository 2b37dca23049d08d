/*
 * Supplies the main-thread Scheduler: a HandlerScheduler on the main looper that posts synchronous
 * messages. RxAndroidPlugins can replace it once at creation and again on every getMainThread
 * call.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;

public final class MainScheduler {
    /**
     * initMainThreadScheduler calls the Callable during class initialization, and MainThreadHolder
     * creates the main Handler only at that point.
     */
    public static final Scheduler mainThread = io.reactivex.android.plugins.RxAndroidPlugins.initMainThreadScheduler(new Callable<Scheduler>() {
        @Override
        public Scheduler call() throws Exception {
            return MainThreadHolder.DEFAULT;
        }
    });

    public static Scheduler getMainThread() {
        return io.reactivex.android.plugins.RxAndroidPlugins.onMainThreadScheduler(mainThread);
    }

    public static final class MainThreadHolder {
        public static final Scheduler DEFAULT = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
    }
}
