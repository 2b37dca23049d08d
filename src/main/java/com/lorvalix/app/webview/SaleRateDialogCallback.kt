/*
 * Turns a float star rating into an addFeedback call that carries the popup's feedback page type,
 * order number and store id.
 */
package com.lorvalix.app.webview

import android.app.Activity
import com.lorvalix.app.bean.WorkFeedbackExtend
import com.lorvalix.app.bean.WorkOrderPopupInfo
import app.util3.JsonUtils

class SaleRateDialogCallback(private val popupInfo: WorkOrderPopupInfo, private val owner: H5WebExtendActions, private val act: Activity) : (Float) -> Unit {
    override fun invoke(rating: Float) {
        // The rating is truncated toward zero, so 4.5 becomes "4". The popup's status, sale and
        // store fields are serialized to JSON as the trace ids.
        owner.addFeedback(act, pageType = popupInfo.feedbackInfo?.pageType, starCount = rating.toInt().toString(), workOrderNumber = popupInfo.orderNumber, storeId = popupInfo.storeId, enterTraceIds = JsonUtils.toJson(WorkFeedbackExtend(popupInfo.orderStatus, popupInfo.consultStatus, popupInfo.saleId, popupInfo.storeName, "a0010004300002700001", "43")))
    }
}
