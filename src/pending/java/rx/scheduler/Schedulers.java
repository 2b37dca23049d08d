package rx.scheduler;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;

public final class Schedulers {

  public static final Scheduler mainScheduler;
  static {
    // MainThreadHolder is loaded only when the init hook calls the supplier. getMainScheduler
    // applies its own hook on every call.
    mainScheduler = RxAndroidPlugins.initMainThreadScheduler(() -> MainThreadHolder.mainScheduler);
  }

  public static Scheduler getMainScheduler() {
    return RxAndroidPlugins.onMainThreadScheduler(mainScheduler);
  }

  public static final class MainThreadHolder {
    public static final Scheduler mainScheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()), true);
  }
}
