package app.rx2;

import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.disposables.EmptyDisposable;

/**
 * Utility class to help create disposables by wrapping
 * other types.
 */
public final class DisposableFactory {

    /**
     * Constructs a Disposable instance by wrapping the given onDispose callback.
     * @param run the runnable that will be invoked on dispose
     * @return the disposable instance
     */
    @NonNull
    public static Disposable fromRunnable(@NonNull Runnable run) {
        // Null is rejected here rather than later, when the disposable is disposed.
        ObjectHelper.requireNonNull(run, "run is null");

        return Disposables.fromRunnable(run);
    }

    /**
     * Returns a disposed Disposable instance.
     * @return a disposed Disposable instance
     */
    @NonNull
    public static Disposable empty() {
        // Returns the same shared instance on every call, and it already reports itself disposed.
        return EmptyDisposable.INSTANCE;
    }

}
