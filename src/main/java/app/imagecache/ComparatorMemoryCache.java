/*
 * Wraps another memory cache so that storing a bitmap first evicts any key the comparator ranks
 * equal to the new one, which keeps one entry per comparator-equal group. Reads, removals, key
 * listing and clearing pass straight to the delegate and match keys exactly, not by the
 * comparator.
 */
package app.imagecache;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;

import java.util.Collection;
import java.util.Comparator;

public class ComparatorMemoryCache implements MemoryCache {

    public final MemoryCache delegate;
    public final Comparator<String> keyComparator;
    public ComparatorMemoryCache(MemoryCache delegate, Comparator<String> keyComparator) {
        this.delegate = delegate;
        this.keyComparator = keyComparator;
    }

    @Override
    public boolean put(String key, Bitmap value) {
        // Drop an existing entry whose key the comparator treats as equal before storing the new one
        synchronized (delegate) {
            // The scan and removal run while holding the delegate's monitor, and the put below
            // runs after that monitor is released.
            String targetKey = null;
            for (String cacheKey : delegate.keys()) {
                if (keyComparator.compare(key, cacheKey) == 0) {
                    targetKey = cacheKey;
                    break;
                }
            }
            if (targetKey != null) {
                delegate.remove(targetKey);
            }
        }

        // Stores under the caller's key, so a matched entry is replaced by one that carries the
        // new key's spelling.
        return delegate.put(key, value);
    }

    @Override
    public void clear() {
        delegate.clear();
    }

    @Override
    public Bitmap get(String key) {
        return delegate.get(key);
    }

    @Override
    public Collection<String> keys() {
        return delegate.keys();
    }

    @Override
    public Bitmap remove(String key) {
        return delegate.remove(key);
    }
}
