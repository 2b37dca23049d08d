package app.concurrent;

import static app.base.Checks.checkNotNull;

import com.google.common.annotations.GwtCompatible;
import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.ElementTypesAreNonnullByDefault;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

@GwtCompatible(emulated = true)
@ElementTypesAreNonnullByDefault
public final class ExecutorUtil {

    /**
     * Returns an executor that delegates to the given one and reports a
     * {@link RejectedExecutionException} to the given future. The direct executor is returned as is.
     */
    public static Executor wrapExecutor(
            Executor executor, final AbstractFuture<?> future) {
        checkNotNull(executor);
        checkNotNull(future);
        // The direct executor runs tasks inline and is returned unwrapped.
        if (executor == directExecutor()) {
            return executor;
        }
        return new Executor() {
            @Override
            public void execute(Runnable runnable) {
                // A RejectedExecutionException from the delegate is passed to future.D instead of
                // reaching the caller of execute. Other exceptions still propagate.
                try {
                    executor.execute(runnable);
                } catch (RejectedExecutionException e) {
                    future.D(e);
                }
            }
        };
    }

    public static Executor directExecutor() {
        return DirectExecutor.INSTANCE;
    }
}
