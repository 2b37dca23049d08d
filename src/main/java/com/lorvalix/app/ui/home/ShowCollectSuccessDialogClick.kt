/*
 * Click handler singleton whose invoke does nothing with the clicked view.
 */
package com.lorvalix.app.ui.home

import android.view.View

object ShowCollectSuccessDialogClick : Function1<View, kotlin.Unit> {
    override fun invoke(it: View) {
    }
}
