/*
 * Caches byte arrays for reuse under a total size limit, keeping each array in two lists: one in
 * return order for eviction and one in ascending length order for lookup. getBuf takes the
 * smallest cached array that fits, and returnBuf adds an array back and then evicts the oldest
 * until the total fits.
 */
package app.download;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

public class ByteArrayPool {
    public final List<byte[]> insertionOrder = new LinkedList<byte[]>();
    public final List<byte[]> sizeSortedBuffers = new ArrayList<byte[]>(64);

    /** The total size of bytes in this pool. */
    public int currentSize = 0;

    /** The upper limit on the size of the pool. */
    public final int sizeLimit;

    public static final Comparator<byte[]> SIZE_COMPARATOR = new Comparator<byte[]>() {
        @Override
        public int compare(byte[] b1, byte[] b2) {
            return b1.length - b2.length;
        }
    };

    public ByteArrayPool(int sizeLimit) {
        this.sizeLimit = sizeLimit;
    }

    /**
     * Because the list is in ascending order, the first match is the smallest fit; it may be
     * longer than len, and its old contents are not cleared.
     */
    public synchronized byte[] getBuf(int len) {
        for(int i = 0; i < sizeSortedBuffers.size(); i++) {
            byte[] buf = sizeSortedBuffers.get(i);
            if (buf.length >= len) {
                currentSize -= buf.length;
                sizeSortedBuffers.remove(i);
                insertionOrder.remove(buf);
                return buf;
            }
        }
        return new byte[len];
    }

    public synchronized void returnBuf(byte[] buf) {
        if (buf == null || buf.length > sizeLimit) {
            return;
        }
        insertionOrder.add(buf);
        // keep the buffers sorted by size
        int pos = Collections.binarySearch(sizeSortedBuffers, buf, SIZE_COMPARATOR);
        if (pos < 0) {
            // A negative result encodes the insertion point as -(point)-1.
            pos = -pos - 1;
        }
        sizeSortedBuffers.add(pos, buf);
        currentSize += buf.length;
        trim();
    }

    /** Drops the oldest buffers until the pool fits within its size limit. */
    public final synchronized void trim() {
        // Example: with a limit of 100 holding 60 then 30, returning 20 makes 110, so the 60 is
        // dropped and 50 remains.
        while (currentSize > sizeLimit) {
            byte[] buf = insertionOrder.remove(0);
            sizeSortedBuffers.remove(buf);
            currentSize -= buf.length;
        }
    }
}
