/*
 * Wraps one optional WorkOrderPopup, which defaults to null when absent.
 */
package com.lorvalix.app.bean

data class WorkOrderPopupData(
    val workOrderPopup: WorkOrderPopup? = null,
)
