/*
 * Static pass-throughs to a ListeningScheduledExecutorService's scheduling methods, each returning
 * a raw ScheduledFuture.
 */
package app.concurrent;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledSubmitter {

    public static ScheduledFuture schedule(ListeningScheduledExecutorService executorService,
                                           Runnable runnable, long delay, TimeUnit unit) {
        // The Runnable cast selects schedule(Runnable, ...), which runs the task once after the
        // delay.
        return executorService.schedule((Runnable) runnable, delay, unit);
    }

    public static ScheduledFuture scheduleCallable(ListeningScheduledExecutorService executorService,
                                                   Callable callable, long delay, TimeUnit unit) {
        return executorService.schedule(callable, delay, unit);
    }

    /**
     * Start times are spaced by period from initialDelay: with a period of 10 and a run of 3
     * units, runs start at initialDelay, then 10 and 20 units after it, whatever the run time. A
     * run that throws stops all later runs.
     */
    public static ScheduledFuture scheduleAtFixedRate(ListeningScheduledExecutorService executorService,
                                                      Runnable command, long initialDelay, long period, TimeUnit unit) {
        return executorService.scheduleAtFixedRate((Runnable) command, initialDelay, period, unit);
    }

    /**
     * The delay counts from the end of one run to the start of the next, so a 3-unit run with a
     * delay of 10 starts runs 13 units apart.
     */
    public static ScheduledFuture scheduleWithFixedDelay(ListeningScheduledExecutorService executorService,
                                                         Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return executorService.scheduleWithFixedDelay((Runnable) command, initialDelay, delay, unit);
    }

}
