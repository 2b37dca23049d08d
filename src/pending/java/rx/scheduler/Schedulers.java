package rx.scheduler;

import android.os.Handler;
import android.os.Looper;

import rxcore.BaseScheduler;
import rxhooks.MainSchedulerHooks;

public final class Schedulers {

  public static final BaseScheduler mainScheduler;
  static {
    // MainThreadHolder is loaded only when the init hook calls the supplier. getMainScheduler
    // applies its own hook on every call.
    mainScheduler = MainSchedulerHooks.initMainThreadScheduler(() -> MainThreadHolder.mainScheduler);
  }

  public static BaseScheduler getMainScheduler() {
    return MainSchedulerHooks.onMainThreadScheduler(mainScheduler);
  }

  public static final class MainThreadHolder {
    public static final BaseScheduler mainScheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()), true);
  }
}
