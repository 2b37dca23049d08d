/*
 * Supplies an AppointForm on each invoke, taking the object a Robust patch returns when one is set
 * through changeQuickRedirect.
 */
package com.lorvalix.app.ui.video.play

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.lorvalix.app.bean.AppointForm

object AppointFormFactory : Function0<AppointForm> {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(): AppointForm {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 9828, arrayOf<Class<*>>(), AppointForm::class.java)
        // Without a patch, every call builds a new default form, so unpatched callers never share
        // an instance.
        return if (result.isSupported) {
            result.result as AppointForm
        } else AppointForm()
    }
}
