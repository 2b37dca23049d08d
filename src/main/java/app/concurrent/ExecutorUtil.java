package app.concurrent;

import static com.google.common.base.Preconditions.checkNotNull;

import com.google.common.annotations.GwtCompatible;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;
import app.concurrent.ElementTypesAreNonnullByDefault;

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
            Executor executor, final SettableFuture<?> future) {
        checkNotNull(executor);
        checkNotNull(future);
        // The direct executor runs tasks inline and is returned unwrapped.
        if (executor == directExecutor()) {
            return executor;
        }
        return new Executor() {
            @Override
            public void execute(Runnable runnable) {
                // A RejectedExecutionException from the delegate is passed to future.setException instead of
                // reaching the caller of execute. Other exceptions still propagate.
                try {
                    executor.execute(runnable);
                } catch (RejectedExecutionException e) {
                    future.setException(e);
                }
            }
        };
    }

    public static Executor directExecutor() {
        return MoreExecutors.directExecutor();
    }
}
