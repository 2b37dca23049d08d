package rx.scheduler;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Posts tasks to the handler's looper. When async is set, messages are marked asynchronous so sync
 * barriers do not hold them back.
 */
public final class HandlerScheduler extends Scheduler {
  public final Handler handler;
  public final boolean async;

  public HandlerScheduler(Handler handler, boolean async) {
    this.handler = handler;
    this.async = async;
  }

  @SuppressLint("NewApi") // Async will only be true when the API is available to call.
  @Override public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
    Objects.requireNonNull(run, "run == null");
    Objects.requireNonNull(unit, "unit == null");

    // The hook runs before wrapping, so HandlerRunnable runs the hooked task and reports its
    // errors to RxJavaPlugins.onError.
    run = RxJavaPlugins.onSchedule(run);

    HandlerRunnable runnable = new HandlerRunnable(handler, run);

    // The runnable becomes the message callback, which lets removeCallbacks(runnable) cancel the
    // message while it is still pending.
    Message message = Message.obtain(handler, runnable);
    if (async) {
      message.setAsynchronous(true);
    }

    // toMillis truncates, so 500 microseconds becomes a delay of 0 ms.
    handler.sendMessageDelayed(message, unit.toMillis(delay));
    return runnable;
  }

  @Override
  public Scheduler.Worker createWorker() {
    return new HandlerWorker(handler, async);
  }

  public static final class HandlerWorker extends Scheduler.Worker {
    public final Handler handler;
    public final boolean async;
    public volatile boolean disposed;

    public HandlerWorker(Handler handler, boolean async) {
      this.handler = handler;
      this.async = async;
    }

    @SuppressLint("NewApi") // Async will only be true when the API is available to call.
    @Override public Disposable schedule(Runnable action, long delay, TimeUnit unit) {
      Objects.requireNonNull(action, "run == null");
      Objects.requireNonNull(unit, "unit == null");
      // A disposed worker posts nothing and returns a handle that is already disposed.
      if (disposed) {
        return Disposable.disposed();
      }

      action = RxJavaPlugins.onSchedule(action);

      HandlerRunnable runnable = new HandlerRunnable(handler, action);

      Message message = Message.obtain(handler, runnable);
      message.obj = this; // Used as token for batch disposal of this worker's runnables.
      if (async) {
        message.setAsynchronous(true);
      }
      handler.sendMessageDelayed(message, unit.toMillis(delay));

      // Re-check disposed state for removing in case we were racing a call to dispose().
      if (disposed) {
        handler.removeCallbacks(runnable);
        return Disposable.disposed();
      }

      return runnable;
    }

    /**
     * The flag is set before removal so that a racing schedule sees it on its re-check. Then every
     * pending message tagged with this worker is dropped.
     */
    @Override public void dispose() {
      disposed = true;
      handler.removeCallbacksAndMessages(this /* token */);
    }

    @Override public boolean isDisposed() {
      return disposed;
    }
  }

  public static final class HandlerRunnable implements Runnable, Disposable {
    public final Handler handler;
    public final Runnable runnable;
    public volatile boolean disposed;

    public HandlerRunnable(Handler handler, Runnable runnable) {
      this.handler = handler;
      this.runnable = runnable;
    }

    /**
     * Removal only affects a message still pending. A run already in progress is not interrupted,
     * and run() never checks disposed.
     */
    @Override public void dispose() {
      handler.removeCallbacks(this);
      disposed = true;
    }

    @Override public boolean isDisposed() {
      return disposed;
    }

    /**
     * Any Throwable, including an Error, goes to RxJavaPlugins.onError instead of propagating into the
     * looper.
     */
    @Override public void run() {
      try {
        runnable.run();
      } catch (Throwable t) {
        RxJavaPlugins.onError(t);
      }
    }
  }
}
