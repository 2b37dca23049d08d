package app.concurrent;

import com.google.common.annotations.GwtIncompatible;
import app.concurrent.ElementTypesAreNonnullByDefault;
import com.google.common.util.concurrent.ExecutionList;
import com.google.common.util.concurrent.ListenableFuture;
import app.concurrent.ParametricNullness;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A subclass of {@link FutureTask} that implements {@link ListenableFuture}.
 */
@ElementTypesAreNonnullByDefault
@GwtIncompatible
public class ListenableFutureTask<V> extends FutureTask<V> implements ListenableFuture<V> {
    // The execution list to hold our executors.
    public final ExecutionList listeners = new ExecutionList();

    public ListenableFutureTask(Callable<V> callable) {
        super(callable);
    }

    /**
     * Creates a {@code ListenableFutureTask} that will upon running, execute the given {@code Callable}.
     *
     * @param callable the callable task
     * @param <V> The result type returned by this Future's {@code get} method
     */
    public static <V> ListenableFutureTask<V> create(Callable<V> callable) {
        return new ListenableFutureTask<V>(callable);
    }

    @ParametricNullness
    @CanIgnoreReturnValue
    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // Upper bound on the wait, shared with ParkUtil.
        final long MAX_VALUE_NANOS = 2147483647999999999L;
        long timeoutNanos = unit.toNanos(timeout);
        // Within the cap, the caller's own unit is passed through unchanged. toNanos saturates at
        // Long.MAX_VALUE, so any longer timeout is clamped to the cap and waited in nanoseconds.
        if (timeoutNanos <= MAX_VALUE_NANOS) {
            return super.get(timeout, unit);
        }
        // Longer timeouts are capped and waited for in nanoseconds
        return super.get(Math.min(timeoutNanos, MAX_VALUE_NANOS), TimeUnit.NANOSECONDS);
    }

    @Override
    public void addListener(Runnable listener, Executor exec) {
        // Listeners are held in the ExecutionList until done() runs them.
        listeners.add(listener, exec);
    }

    @Override
    public void done() {
        // FutureTask calls done() on normal completion, on exception and on cancellation, so
        // listeners fire for every outcome.
        listeners.execute();
    }
}
