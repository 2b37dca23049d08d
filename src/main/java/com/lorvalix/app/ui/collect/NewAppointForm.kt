/*
 * A stateless factory object that returns an AppointForm on each call, unless a Robust patch
 * supplies the result instead.
 */
package com.lorvalix.app.ui.collect

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.lorvalix.app.bean.AppointForm

object NewAppointForm : Function0<AppointForm> {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(): AppointForm {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 6188, arrayOf<Class<*>>(), AppointForm::class.java)
        if (result.isSupported) {
            return result.result as AppointForm
        }
        // Without a patch, each call builds a new form, so callers get separate objects.
        return AppointForm()
    }
}
