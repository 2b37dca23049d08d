/*
 * Static pass-throughs to a ListeningExecutorService's submit overloads, each returning a raw
 * Future.
 */
package app.concurrent;

import com.google.common.util.concurrent.ListeningExecutorService;
import app.concurrent.ParametricNullness;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public final class ExecutorSubmitter {

    /**
     * The Runnable cast selects submit(Runnable), whose future yields null on success.
     */
    public static Future submit(ListeningExecutorService executor, Runnable runnable) {
        return executor.submit((Runnable)runnable);
    }

    /**
     * The future yields the given result once the runnable completes normally.
     */
    public static Future submitWithResult(ListeningExecutorService executor, Runnable runnable, @ParametricNullness Object result) {
        return executor.submit(runnable, result);
    }

    public static Future submitCallable(ListeningExecutorService executor, Callable callable) {
        return executor.submit(callable);
    }
}
