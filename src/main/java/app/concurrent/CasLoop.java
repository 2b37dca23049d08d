package app.concurrent;

import sun.misc.Unsafe;

/**
 * Compare-and-swap loop on an object field accessed through {@link Unsafe}.
 */
public final class CasLoop {

    /**
     * Retries the compare-and-swap as long as the field still holds {@code expect}.
     *
     * @return true if the update succeeded, false once the field holds another value
     */
    public static boolean compareAndSwapLoop(
            Unsafe unsafe, Object object, long offset, Object expect, Object update) {
        while (true) {
            if (unsafe.compareAndSwapObject(object, offset, expect, update)) {
                return true;
            }
            // A failed swap while the field still holds expect is retried. Any other reference
            // there means the field has moved on, so the loop gives up.
            if (unsafe.getObject(object, offset) != expect) {
                return false;
            }
        }
    }

}
