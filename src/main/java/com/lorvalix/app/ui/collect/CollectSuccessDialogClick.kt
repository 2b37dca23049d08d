/*
 * A stateless click handler whose body does nothing after offering the call to a Robust patch
 * through PatchProxy, so any click behaviour can only come from a patch.
 */
package com.lorvalix.app.ui.collect

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object CollectSuccessDialogClick : Function1<View, Unit> {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(it: View) {
        if (PatchProxy.proxy(arrayOf<Any>(it), this, changeQuickRedirect, false, 6197, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
            return
        }
        // The click needs no further handling.
    }
}
