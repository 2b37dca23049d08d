package schedulers;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.functions.Supplier;

/**
 * Shared scheduler instances.
 */
public final class Schedulers {

    @NonNull
    public static final lj.f_2 single;

    @NonNull
    public static final lj.f_2 computation;

    @NonNull
    public static final lj.f_2 io;

    @NonNull
    public static final lj.f_2 trampoline;

    @NonNull
    public static final lj.f_2 newThread;

    static {
        // Each scheduler is wrapped by a bk.a_2 call given a supplier, so a holder loads only when
        // that supplier runs.
        single = bk.a_2.h(new SingleSupplier());
        computation = bk.a_2.e(new ComputationSupplier());
        io = bk.a_2.f(new IoSupplier());
        // Trampoline is obtained directly, with no supplier or holder.
        trampoline = wj.g_2.g();
        newThread = bk.a_2.g(new NewThreadSupplier());
    }

    public static final class SingleSupplier implements Supplier<lj.f_2> {
        @Override
        public lj.f_2 get() {
            return SingleHolder.scheduler;
        }
    }

    /**
     * JVM class initialization creates each holder's scheduler once, on the first get() of its
     * supplier.
     */
    public static final class SingleHolder {
        public static final lj.f_2 scheduler = new wj.f_2();
    }

    public static final class ComputationSupplier implements Supplier<lj.f_2> {
        @Override
        public lj.f_2 get() {
            return ComputationHolder.scheduler;
        }
    }

    public static final class ComputationHolder {
        public static final lj.f_2 scheduler = new io.reactivex.rxjava3.internal.schedulers.a_2();
    }

    public static final class IoSupplier implements Supplier<lj.f_2> {
        @Override
        public lj.f_2 get() {
            return IoHolder.scheduler;
        }
    }

    public static final class IoHolder {
        public static final lj.f_2 scheduler = new wj.b_2();
    }

    public static final class NewThreadSupplier implements Supplier<lj.f_2> {

        @Override
        public lj.f_2 get() {
            return NewThreadHolder.scheduler;
        }
    }

    public static final class NewThreadHolder {
        public static final lj.f_2 scheduler = new wj.c_2();
    }

    /**
     * 计算线程
     */
    @NonNull
    public static lj.f_2 getComputation() {
        // Passes the shared instance through bk.a_2.r on every call rather than returning the
        // field directly.
        return bk.a_2.r(computation);
    }
}
