/*
 * Builds the shared RxJava schedulers once, when the class is first loaded. Every scheduler except
 * trampoline is obtained by passing a supplier to an RxJavaPlugins init call, which may return a
 * replacement from an installed init handler. Each supplier reads a holder class whose static
 * field creates the real scheduler, so that scheduler is constructed only if get() is called.
 */
package schedulers;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.internal.schedulers.*;

/**
 * Shared scheduler instances.
 */
public final class Schedulers {

    /**
     * Holds whatever the init call returned, which may not be the holder's scheduler when an init
     * handler is installed.
     */
    @NonNull
    public static final Scheduler single;

    @NonNull
    public static final Scheduler computation;

    @NonNull
    public static final Scheduler io;

    @NonNull
    public static final Scheduler trampoline;

    @NonNull
    public static final Scheduler newThread;

    static {
        // Each scheduler is wrapped by an RxJavaPlugins init call given a supplier, so a holder loads only when
        // that supplier runs.
        single = RxJavaPlugins.initSingleScheduler(new SingleSupplier());
        computation = RxJavaPlugins.initComputationScheduler(new ComputationSupplier());
        io = RxJavaPlugins.initIoScheduler(new IoSupplier());
        // Taken directly from TrampolineScheduler.instance(), with no plugin init hook applied.
        trampoline = TrampolineScheduler.instance();
        newThread = RxJavaPlugins.initNewThreadScheduler(new NewThreadSupplier());
    }

    /**
     * get() is the first access to the holder, which is when the JVM initializes it and builds the
     * scheduler.
     */
    public static final class SingleSupplier implements Supplier<Scheduler> {
        @Override
        public Scheduler get() {
            return SingleHolder.scheduler;
        }
    }

    /**
     * The JVM initializes this static field once and thread-safely on first access, so every get()
     * returns the same instance.
     */
    public static final class SingleHolder {
        public static final Scheduler scheduler = new SingleScheduler();
    }

    public static final class ComputationSupplier implements Supplier<Scheduler> {
        @Override
        public Scheduler get() {
            return ComputationHolder.scheduler;
        }
    }

    public static final class ComputationHolder {
        public static final Scheduler scheduler = new ComputationScheduler();
    }

    public static final class IoSupplier implements Supplier<Scheduler> {
        @Override
        public Scheduler get() {
            return IoHolder.scheduler;
        }
    }

    public static final class IoHolder {
        public static final Scheduler scheduler = new IoScheduler();
    }

    public static final class NewThreadSupplier implements Supplier<Scheduler> {

        @Override
        public Scheduler get() {
            return NewThreadHolder.scheduler;
        }
    }

    public static final class NewThreadHolder {
        public static final Scheduler scheduler = new NewThreadScheduler();
    }

    /**
     * 计算线程
     */
    @NonNull
    public static Scheduler getComputation() {
        // Passes the shared instance through RxJavaPlugins.onComputationScheduler on every call rather than returning the
        // field directly.
        return RxJavaPlugins.onComputationScheduler(computation);
    }
}
