/*
 * A callback that ignores the String it receives and only asks the fragment's adapter to redraw
 * the row at the captured position. If mCarAdapter is null, nothing happens.
 */
package com.lorvalix.app.ui.collect

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class NotifyItemChanged(
    private val fragment: FragmentCollectNew,
    private val position: Int
) : Function1<String, Unit> {

    override fun invoke(it: String) {
        if (PatchProxy.proxy(arrayOf<Any>(it), this, changeQuickRedirect, false, 6175, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        fragment.mCarAdapter?.notifyItemChanged(position)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
