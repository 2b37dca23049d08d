/*
 * An Observable base whose key, possibly null, is set once at construction for subclasses to read.
 */
package reactive;

import io.reactivex.annotations.Nullable;

import io.reactivex.Observable;

/**
 * 给 observable 设置一个 key
 */
public abstract class KeyedObservable<K, T> extends Observable<T> {

    public final K key;

    public KeyedObservable(@Nullable K key) {
        this.key = key;
    }

}
