/*
 * Runs RxJava tasks by posting them as Messages to an Android Handler, which can optionally mark
 * them asynchronous. Each task is wrapped in a ScheduledRunnable, which is both the posted
 * callback and the Disposable handed back to the caller. scheduleDirect posts straight away.
 * Workers from createWorker tag their messages with themselves, so disposing a worker removes all
 * of its pending tasks at once.
 */
package app.scheduler;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import io.reactivex.disposables.Disposable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;

public final class HandlerScheduler extends Scheduler {
    public final boolean async;
    public final Handler handler;

    public HandlerScheduler(Handler handler2, boolean async2) {
        this.handler = handler2;
        this.async = async2;
    }

    @Override
    @SuppressLint({"NewApi"})
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        Objects.requireNonNull(run, "run == null");
        Objects.requireNonNull(unit, "unit == null");
        // Installed RxJavaPlugins hooks may wrap or replace the task here, before it is posted.
        Runnable decoratedRun = io.reactivex.plugins.RxJavaPlugins.onSchedule(run);
        ScheduledRunnable scheduleRunnable = new ScheduledRunnable(this.handler, decoratedRun);
        // obtain(handler, callback) makes the handler run scheduleRunnable itself when the message
        // is delivered.
        Message message = Message.obtain(this.handler, scheduleRunnable);
        if (this.async) {
            // Asynchronous messages are not held back by the looper's synchronization barriers.
            message.setAsynchronous(true);
        }
        // toMillis truncates the delay, so 500 microseconds becomes 0 ms and the task runs as soon
        // as the looper reaches it. Handler treats a negative delay as 0.
        this.handler.sendMessageDelayed(message, unit.toMillis(delay));
        return scheduleRunnable;
    }

    @Override
    public Scheduler.Worker createWorker() {
        return new HandlerWorker(this.handler, this.async);
    }

    public static final class ScheduledRunnable implements Runnable, Disposable {
        /**
         * volatile lets isDisposed on any thread see a dispose made on another.
         */
        public volatile boolean disposed;
        public final Handler handler;
        public final Runnable runnable;

        public ScheduledRunnable(Handler handler2, Runnable runnable2) {
            this.handler = handler2;
            this.runnable = runnable2;
        }

        @Override
        public void dispose() {
            // Only a callback that is still queued is removed. A task that has already started
            // runs to the end.
            this.handler.removeCallbacks(this);
            this.disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }

        @Override
        public void run() {
            try {
                this.runnable.run();
            } catch (Throwable t) {
                // Throwables from the task go to RxJavaPlugins.onError instead of propagating into the
                // Handler's looper.
                io.reactivex.plugins.RxJavaPlugins.onError(t);
            }
        }
    }

    public static final class HandlerWorker extends Scheduler.Worker {
        public final boolean async;
        public volatile boolean disposed;
        public final Handler handler;

        public HandlerWorker(Handler handler2, boolean async2) {
            this.handler = handler2;
            this.async = async2;
        }

        @Override
        @SuppressLint({"NewApi"})
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            Objects.requireNonNull(run, "run == null");
            Objects.requireNonNull(unit, "unit == null");
            // A disposed worker posts nothing and returns an already-disposed handle.
            if (this.disposed) {
                return io.reactivex.disposables.Disposables.disposed();
            }
            Runnable decoratedRun = io.reactivex.plugins.RxJavaPlugins.onSchedule(run);
            ScheduledRunnable scheduled = new ScheduledRunnable(this.handler, decoratedRun);
            Message message = Message.obtain(this.handler, scheduled);
            // Tagging the message with this worker lets dispose remove it with
            // removeCallbacksAndMessages(this).
            message.obj = this;
            if (this.async) {
                message.setAsynchronous(true);
            }
            this.handler.sendMessageDelayed(message, unit.toMillis(delay));
            // This second check covers a dispose that ran between the first check and the post:
            // its removal may have missed this message, so it is removed here.
            if (!this.disposed) {
                return scheduled;
            }
            this.handler.removeCallbacks(scheduled);
            return io.reactivex.disposables.Disposables.disposed();
        }

        @Override
        public void dispose() {
            // The flag is set before removal so a concurrent schedule() either sees it or has its message
            // removed here.
            this.disposed = true;
            // Removes every pending message whose obj is this worker, which covers each task
            // scheduled through it.
            this.handler.removeCallbacksAndMessages(this);
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }
    }
}
