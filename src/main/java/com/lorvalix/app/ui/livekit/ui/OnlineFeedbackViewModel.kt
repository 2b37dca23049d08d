package com.lorvalix.app.ui.livekit.ui

import android.app.Application
import app.data.CarDataRepository
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel

/**
 * The rating after an online viewing (OnLineFeedbackActivity): sends the stars, the chosen title,
 * tags and text for the car, and closes the screen once the server has taken it.
 */
class OnlineFeedbackViewModel(application: Application) : TaoToolbarViewModel(application) {

    fun addFeedback(ucarId: String?, pageType: String?, currentRating: String?, title: String?, tag: String?,
                    content: String?, bizId: String?, extendData: String?) {
        val params = mapOf("pageType" to pageType, "starCount" to currentRating, "title" to title, "tag" to tag,
            "content" to content, "ucarId" to (ucarId ?: ""), "bizId" to bizId, "extendData" to extendData)
        addHasDataRequest((model as CarDataRepository).addFeedback(params), true) {
            finish()
        }
    }
}
