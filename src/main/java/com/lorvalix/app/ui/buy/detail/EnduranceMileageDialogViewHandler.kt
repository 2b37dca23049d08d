/*
 * One shared instance serves wherever a View callback is required.
 */
package com.lorvalix.app.ui.buy.detail

import android.view.View

/**
 * 点击时不做处理
 */
object EnduranceMileageDialogViewHandler : (View) -> Unit {
    override fun invoke(it: View) {}
}
