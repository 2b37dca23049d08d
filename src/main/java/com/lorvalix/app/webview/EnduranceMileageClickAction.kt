/*
 * Click handler object whose invoke does nothing with the clicked view.
 */
package com.lorvalix.app.webview

import android.view.View

/**
 * 续航点击
 */
object EnduranceMileageClickAction : (View) -> Unit {
    override fun invoke(view: View) {
    }
}
