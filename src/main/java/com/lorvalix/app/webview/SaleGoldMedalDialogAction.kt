/*
 * Dialog action that calls byWorkOrder with the popup's order number only when popupType is 3.
 * Every other type does nothing.
 */
package com.lorvalix.app.webview

import android.app.Activity
import com.lorvalix.app.bean.WorkOrderPopupInfo

class SaleGoldMedalDialogAction(private val popupType: Int, private val owner: H5WebExtendActions, private val act: Activity, private val popupInfo: WorkOrderPopupInfo) : () -> Unit {
    override fun invoke() {
        when (popupType) {
            3 -> owner.byWorkOrder(act, popupInfo.orderNumber)
        }
    }
}
