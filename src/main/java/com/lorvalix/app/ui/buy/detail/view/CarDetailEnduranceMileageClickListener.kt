/*
 * Singleton typed as (View) -> Unit, so it can be passed directly as a click callback.
 */
package com.lorvalix.app.ui.buy.detail.view

import android.view.View

object CarDetailEnduranceMileageClickListener : (View) -> Unit {

    override fun invoke(it: View) {
    }

}
