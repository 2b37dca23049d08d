package app.rx3;

import io.reactivex.functions.BiPredicate;

import java.util.Objects;

/**
 * A utility class to verify parameters and perform common comparisons.
 */
public final class ObjectHelper {

    /**
     * Compare two integers and return which one is bigger.
     *
     * @param v1 the first value
     * @param v2 the second value
     * @return &lt;0 if v1 is smaller than v2,
     &gt;0 if v1 is bigger than v2,
     ==0 if v1 equals to v2.
     */
    public static int compareInts(int v1, int v2) {
        // Returns -1, 0 or 1 instead of v1 - v2, because subtraction overflows. For example,
        // -2147483648 - 1 wraps to 2147483647, which has the wrong sign.
        return v1 < v2 ? -1 : (v1 > v2 ? 1 : 0);
    }

    /**
     * Compare two long values.
     * @param v1 the first value
     * @param v2 the second value
     * @return &lt;0 if v1 is smaller than v2,
     &gt;0 if v1 is bigger than v2,
     ==0 if v1 equals to v2.
     */
    public static int compareLongs(long v1, long v2) {
        // Avoids subtraction for the same overflow reason as compareInts, and casting a long
        // difference to int could also lose its sign.
        return v1 < v2 ? -1 : (v1 > v2 ? 1 : 0);
    }

    /**
     * A BiPredicate that tests two objects for equality.
     */
    public static final BiPredicate<Object, Object> EQUALS_PREDICATE = new ObjectEqualsPredicate();

    /**
     * Wraps {@link ObjectHelper#objectEquals(Object, Object)} as a BiPredicate.
     */
    public static final class ObjectEqualsPredicate implements BiPredicate<Object, Object> {
        @Override
        public boolean test(Object t1, Object t2) {
            return objectEquals(t1, t2);
        }
    }

    /**
     * Two nulls are equal. A null a with a non-null b is not equal, and b.equals is never called.
     */
    public static boolean objectEquals(Object a, Object b) {
        return (a == b) || (a != null && a.equals(b));
    }

    /**
     * Requires a non-null value.
     * @param <T> the value type
     * @param object the object
     * @param message the message to use for the NullPointerException
     * @return the non-null value
     * @throws NullPointerException if {@code object} is {@code null}
     */
    public static <T> T requireNonNull(T object, String message) {
        // Returns the same reference, so it can wrap an argument inline.
        Objects.requireNonNull(object, message);
        return object;
    }

    /**
     * Verifies that the given parameter is positive.
     * @param value the value to check
     * @param paramName the parameter name to use in an error message
     * @return the value if it is strictly positive
     * @throws IllegalArgumentException if {@code value} is smaller than or equal to 0
     */
    public static int checkPositive(int value, String paramName) {
        // Zero is rejected as well as negatives.
        if (value <= 0) {
            throw new IllegalArgumentException(paramName + " > 0 required but it was " + value);
        }
        return value;
    }

    /**
     * Verifies that the given parameter is positive.
     * @param value the value to check
     * @param paramName the parameter name to use in an error message
     * @return the value if it is strictly positive
     * @throws IllegalArgumentException if {@code value} is smaller than or equal to 0
     */
    public static long checkPositiveLong(long value, String paramName) {
        if (value <= 0L) {
            throw new IllegalArgumentException(paramName + " > 0 required but it was " + value);
        }
        return value;
    }

}
