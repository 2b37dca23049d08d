/*
 * Creates a new default AppointForm each time it is invoked.
 */
package com.lorvalix.app.ui.buy

import com.lorvalix.app.bean.AppointForm

internal object AppointFormFactory : () -> AppointForm {
    override fun invoke(): AppointForm = AppointForm()
}
