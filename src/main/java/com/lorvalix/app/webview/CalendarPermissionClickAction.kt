/*
 * Click handler object whose invoke does nothing with the clicked view.
 */
package com.lorvalix.app.webview

import android.view.View

/**
 * 日历权限点击
 */
object CalendarPermissionClickAction : (View) -> Unit {
    override fun invoke(view: View) {
    }
}
