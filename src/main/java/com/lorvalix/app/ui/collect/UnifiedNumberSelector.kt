/*
 * Maps a CarListModel to its UnifiedNumber as a CharSequence. Its signature fits the transform
 * argument of joinToString. A patch may return a different value.
 */
package com.lorvalix.app.ui.collect

import com.ralvadex.netlib.model.CarListModel
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

object UnifiedNumberSelector : Function1<CarListModel, CharSequence> {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(it: CarListModel): CharSequence {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(it), this, changeQuickRedirect, false, 6176, arrayOf<Class<*>>(CarListModel::class.java), CharSequence::class.java)
        if (result.isSupported) {
            return result.result as CharSequence
        }
        // Returns the field as is, with no formatting.
        return it.UnifiedNumber
    }
}
