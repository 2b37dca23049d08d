/*
 * Supplies a fresh AppointForm on each call through the no-argument function interface.
 */
package com.lorvalix.app.ui.live

import com.lorvalix.app.bean.AppointForm

internal object AppointFormFactory : () -> AppointForm {
    override fun invoke(): AppointForm {
        return AppointForm()
    }
}
