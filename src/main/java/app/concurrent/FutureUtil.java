package app.concurrent;

import com.google.common.annotations.GwtCompatible;
import app.concurrent.ElementTypesAreNonnullByDefault;
import app.concurrent.ParametricNullness;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

@GwtCompatible(emulated = true)
@ElementTypesAreNonnullByDefault
public final class FutureUtil {

    /**
     * Waits for the result of {@link Future#get()}, ignoring interrupts while waiting and
     * restoring the thread's interrupt status afterwards.
     *
     * @param future the future to wait for
     * @return the result returned normally from {@code future.get()}
     * @throws ExecutionException if the computation threw an exception
     */
    @CanIgnoreReturnValue
    @ParametricNullness
    public static <V > V getUninterruptibly(Future<V> future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    // Remember the interrupt and keep waiting for the result.
                    interrupted = true;
                }
            }
        } finally {
            // Restored in finally, so the flag is set again whether get returns or throws
            // ExecutionException.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

}
