/*
 * Runs request tasks on one shared pool built at class load from the static sizing fields. The
 * first 8 tasks get core threads and the next 12 wait in the bounded queue. Only then are extra
 * threads created, up to 128. With 128 threads busy and 12 tasks queued, CallerRunsPolicy runs the
 * new task on the submitting thread.
 */
package ad.request;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestExecutor2 {


    /**
     * Changing these fields later has no effect, because executor copied them when it was built.
     */
    public static int corePoolSize=8;

    public static int maxPoolSize=128;

    public static int keepAliveSeconds=1;

    public static BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(12);

    public static ThreadFactory threadFactory = new ThreadFactory() {
        public final AtomicInteger threadCounter = new AtomicInteger();
        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "thread " + " no" + threadCounter.getAndIncrement() );
        }
    };

    public static ThreadPoolExecutor executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveSeconds,
            TimeUnit.SECONDS, workQueue, threadFactory, new ThreadPoolExecutor.CallerRunsPolicy());



    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
