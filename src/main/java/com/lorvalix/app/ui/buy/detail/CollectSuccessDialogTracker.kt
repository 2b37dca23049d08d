/*
 * A click handler that logs an analytics click for the view. It sends the event id, position, car
 * ids, referrer as pfromId and the store id as dealerId.
 */
package com.lorvalix.app.ui.buy.detail

import android.view.View
import com.lorvalix.app.util.YCAnalysisManager
import kotlin.jvm.internal.Ref

class CollectSuccessDialogTracker(
    private val eventId: Ref.ObjectRef<String>,
    private val position: Ref.ObjectRef<Int>,
    private val ucarId: String?,
    private val currUcarId: Ref.ObjectRef<String>,
    private val storeId: Ref.ObjectRef<String>
) : (View) -> Unit {
    /**
     * Each ObjectRef is read at click time, so later changes to it are reported. A null ucarId is
     * sent as the text "null".
     */
    override fun invoke(v: View) {
        YCAnalysisManager.getInstance().trackClickWithDefaults(
            v,
            eventId.element,
            position.element,
            tcExtendValue1 = YCAnalysisManager.getInstance().buildInfoJson("", "留资", currUcarId.element),
            ucarId = ucarId.toString(),
            pageId = 44,
            pfromId = YCAnalysisManager.getInstance().referrerEnd,
            dealerId = storeId.element
        )
    }
}
