/*
 * Memory cache that holds each bitmap through a weak reference, so the garbage collector can clear
 * an entry once nothing else strongly holds the bitmap.
 */
package app.imagecache;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.memory.BaseMemoryCache;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class WeakBitmapMemoryCache extends BaseMemoryCache {
    @Override
    public Reference<Bitmap> createReference(Bitmap value) {
        return new WeakReference<>(value);
    }
}
