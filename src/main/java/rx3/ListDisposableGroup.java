/*
 * Groups RxJava 3 Disposables in a LinkedList so they can be disposed together. A volatile
 * disposed flag is checked before and again inside synchronized(this), and members are disposed
 * only after the list is detached and the lock released. There is no clear or size, so once
 * disposed the group stays disposed.
 */
package rx3;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import io.reactivex.rxjava3.exceptions.Exceptions;

public final class ListDisposableGroup implements Disposable, DisposableContainer {

    public volatile boolean disposed;

    /**
     * Null until the first add. Being a list, it keeps duplicates: adding the same disposable
     * twice stores it twice, dispose then disposes it twice, and delete removes one copy.
     */
    public List<Disposable> disposables;

    public void disposeAll(List<Disposable> set) {
        if (set == null) {
            return;
        }
        List<Throwable> errors = null;

        // add rejects null, so no null check is needed here, and a failing member does not stop
        // the rest from being disposed.
        for (Disposable o : set) {
            try {
                o.dispose();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                if (errors == null) {
                    errors = new ArrayList<>();
                }
                errors.add(ex);
            }
        }

        if (errors != null) {
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    @Override
    public boolean add(Disposable d) {
        Objects.requireNonNull(d, "d is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    List<Disposable> set = disposables;
                    if (set == null) {
                        set = new LinkedList<>();
                        disposables = set;
                    }
                    set.add(d);
                    return true;
                }
            }
        }
        // Reached only after the group is disposed: d is disposed at once and not kept.
        d.dispose();
        return false;
    }

    @Override
    public boolean delete(Disposable d) {
        Objects.requireNonNull(d, "Disposable item is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            List<Disposable> set = disposables;
            if (set == null || !set.remove(d)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean remove(Disposable d) {
        if (delete(d)) {
            d.dispose();
            return true;
        }
        return false;
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        List<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }

            disposed = true;
            set = disposables;
            disposables = null;
        }

        disposeAll(set);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
