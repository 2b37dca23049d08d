/*
 * A callback for a new compare count: it redraws the fragment's row at the captured position, then
 * hands the count to refreshCompareCount.
 */
package com.lorvalix.app.ui.collect

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class CompareCountRefresh(
    private val fragment: FragmentCollectNew,
    private val position: Int
) : Function1<Int, Unit> {

    override fun invoke(it: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(it), this, changeQuickRedirect, false, 6180, arrayOf<Class<*>>(Int::class.java), Void.TYPE).isSupported) {
            return
        }
        // A null mCarAdapter skips only the redraw, not the count refresh.
        fragment.mCarAdapter?.notifyItemChanged(position)
        fragment.refreshCompareCount(it)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
