package ranges

import iteration.PrimitiveLongIterator
import rangeutil.ProgressionMath

/**
 * A progression of values of type `Long`.
 */
public open class LongProgression(
    start: Long,
    endInclusive: Long,
    step: Long,
) : Iterable<Long> {
    /**
     * @throws IllegalArgumentException if [step] is zero.
     */
    init {
        // A zero step would never advance past the first element.
        require(step != 0L) { "Step must be non-zero." }
        // Negating Long.MIN_VALUE overflows back to itself, so such a step could not be reversed.
        require(step > Long.MIN_VALUE) {
            "Step must be greater than Long.MIN_VALUE to avoid overflow on negation."
        }
    }

    /**
     * The first element in the progression.
     */
    public val first: Long = start

    /**
     * The last element in the progression.
     */
    public val last: Long = ProgressionMath.lastElement(start, endInclusive, step)

    /**
     * The difference between progressive values.
     */
    public val step: Long = step

    /**
     * Returns an iterator that goes over all values in this progression.
     */
    override fun iterator(): PrimitiveLongIterator = LongProgressionIterator(first, last, step)

    public companion object
}
