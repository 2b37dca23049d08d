/*
 * Compares android Pairs by their String second value parsed as a Long.
 */
package com.lorvalix.app.ui.buy.detail

import android.util.Pair
import java.util.Comparator

internal class PairLongComparator<T> : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        // The operands are swapped for descending order, so a second of "12" sorts before "5".
        return (o2 as Pair<T, String>).second!!.toLong().compareTo((o1 as Pair<T, String>).second!!.toLong())
    }
}
