/*
 * A click handler that logs one fixed analytics event for the clicked view.
 */
package com.lorvalix.app.ui.buy.detail

import android.view.View
import com.lorvalix.app.util.YCAnalysisManager

val CollectSuccessDialogClick: (View) -> Unit = {
    val eventId = "a0010004400001700000"
    YCAnalysisManager.getInstance().trackClickWithDefaults(it, eventId)
}
