package schedulers;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Records a value along with the timestamp and the time unit.
 *
 * @param <T> the value type
 */
public final class Timed<T> {
    public final T value;
    public final long time;
    public final TimeUnit unit;

    /**
     * Creates a Timed instance.
     *
     * @param value The non-null value
     * @param time  The time that should be
     *              interpreted together with the <code>unit</code>
     * @param unit  The non-null time unit
     * @throws NullPointerException if value or unit are null
     */
    public Timed(@io.reactivex.rxjava3.annotations.NonNull T value, long time, @io.reactivex.rxjava3.annotations.NonNull TimeUnit unit) {
        // Null value or unit throws here; time is unchecked and may be negative.
        this.value = Objects.requireNonNull(value, "value is null");
        this.time = time;
        this.unit = Objects.requireNonNull(unit, "unit is null");
    }

    /**
     * The value.
     *
     * @return the value
     */
    @io.reactivex.rxjava3.annotations.NonNull
    public T getValue() {
        return value;
    }

    /**
     * The timestamp.
     *
     * @return the timestamp.
     */
    public long getTime() {
        return time;
    }

    @Override
    public String toString() {
        return "Timed[time=" + time + ", unit=" + unit + ", value=" + value + "]";
    }

    @Override
    public boolean equals(Object o) {
        // Equality needs the same unit: 1000 MILLISECONDS and 1 SECONDS are not equal.
        if (o instanceof Timed) {
            Timed<?> v = (Timed<?>) o;
            return Objects.equals(value, v.value)
                    && time == v.time
                    && Objects.equals(unit, v.unit);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The constructor rejects null value and unit, so both can be dereferenced here.
        int h = value.hashCode();
        // Folds the 64-bit time into an int before mixing it in.
        h = h * 31 + (int) ((time >>> 31) ^ time);
        h = h * 31 + unit.hashCode();
        return h;
    }
}
