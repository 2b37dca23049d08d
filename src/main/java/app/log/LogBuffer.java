/*
 * Collects non-empty log strings in a thread-safe queue that callers share through the
 * holder-created singleton. enqueue stops accepting messages once the queue grows past maxSize.
 */
package app.log;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentLinkedQueue;

public class LogBuffer {
    public ConcurrentLinkedQueue<String> messages;
    public int maxSize = 1000;

    public LogBuffer() {
        this.messages = new ConcurrentLinkedQueue<>();
    }

    public static LogBuffer getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        public static final LogBuffer INSTANCE = new LogBuffer();

        public static LogBuffer getInstance() {
            return INSTANCE;
        }
    }

    public void enqueue(String message) {
        // The size test uses greater-than, so the queue can hold maxSize + 1 entries. With maxSize
        // 1000, a queue of 1000 still accepts one more and reaches 1001; only after that are
        // messages dropped.
        if (this.messages.size() > this.maxSize) {
            return;
        }
        if (TextUtils.isEmpty(message)) {
            return;
        }
        this.messages.add(message);
    }
}
