/*
 * Backs a ByteArrayOutputStream with arrays taken from and given back to a ByteArrayPool, so
 * buffers are reused across streams.
 */
package app.download;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PoolingByteArrayOutputStream extends ByteArrayOutputStream {

    public final ByteArrayPool pool;

    public PoolingByteArrayOutputStream(ByteArrayPool pool, int minSize) {
        this.pool = pool;
        this.buf = pool.getBuf(Math.max(minSize, 256));
    }

    /** Grows the buffer from the pool when the pending write would not fit. */
    public final void ensureCapacity(int minCapacity) {
        if (count + minCapacity <= buf.length) {
            return;
        }
        // Doubling the needed size leaves room for later writes; for example, with 300 bytes
        // already in a 512-byte buffer, a 300-byte write asks the pool for 1200.
        byte[] newbuf = pool.getBuf((count + minCapacity) * 2);
        System.arraycopy(buf, 0, newbuf, 0, count);
        pool.returnBuf(buf);
        buf = newbuf;
    }

    @Override
    public void close() throws IOException {
        pool.returnBuf(buf);
        buf = null;
        super.close();
    }

    @Override
    public synchronized void write(byte[] buffer, int offset, int len) {
        ensureCapacity(len);
        super.write(buffer, offset, len);
    }

    @Override
    public synchronized void write(int oneByte) {
        ensureCapacity(1);
        super.write(oneByte);
    }

    @Override
    public void finalize() {
        // After close, buf is null, which returnBuf ignores, so this does nothing for a stream
        // that was already closed.
        pool.returnBuf(buf);
    }
}
