/*
 * Chooses the next work-order step from the rating text given at construction. A rating of 3 or
 * below requests popup info by order number, and a higher rating calls byWorkOrder.
 */
package com.lorvalix.app.webview

import android.app.Activity
import com.lorvalix.app.bean.WorkOrderPopupData
import com.lorvalix.app.ext.toIntOrZero

class AddFeedbackRatingCallback(private val currentRating: String, private val owner: H5WebExtendActions, private val act: Activity) : (WorkOrderPopupData) -> Unit {
    override fun invoke(data: WorkOrderPopupData) {
        // For example, "3" takes the first branch and "4" the second. Both order number and popup
        // type are null when workOrderPopup is null.
        if (currentRating.toIntOrZero() <= 3) {
            owner.getWorkOrderPopupInfoByOrderNumber(act, data.workOrderPopup?.orderNumber, data.workOrderPopup?.popupType)
        } else {
            owner.byWorkOrder(act, data.workOrderPopup?.orderNumber)
        }
    }
}
