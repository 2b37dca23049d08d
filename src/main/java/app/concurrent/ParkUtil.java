/*
 * Parks the current thread with a blocker object and an upper bound on the wait.
 */
package app.concurrent;

import app.concurrent.ElementTypesAreNonnullByDefault;

import java.util.concurrent.locks.LockSupport;

import javax.annotation.CheckForNull;

@ElementTypesAreNonnullByDefault
public final class ParkUtil {
    /**
     * 最大值为 2147483647999999999 纳秒
     */
    public static void parkNanos(@CheckForNull Object blocker, long nanos) {
        // Math.min lowers larger requests to this cap and passes smaller ones through unchanged;
        // zero or negative values make LockSupport return without waiting.
        long MAX_VALUE_NANOS = 2147483647999999999L;
        LockSupport.parkNanos(blocker, Math.min(nanos, MAX_VALUE_NANOS));
    }
}
