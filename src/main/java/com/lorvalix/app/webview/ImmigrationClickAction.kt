/*
 * Handles a view click by recording an analytics click and a Umeng event, then starting
 * MoveCityActivity from the held activity.
 */
package com.lorvalix.app.webview

import android.app.Activity
import android.content.Intent
import android.view.View
import com.lorvalix.app.ui.mine.move_in.MoveCityActivity
import com.lorvalix.app.util.YCAnalysisManager
import com.umeng.analytics.MobclickAgent

/**
 * 迁入点击
 */
class ImmigrationClickAction(private val act: Activity) : (View) -> Unit {
    override fun invoke(view: View) {
        // Any exception from tracking or launching is caught and printed. So if tracking throws,
        // the later event and the screen launch are both skipped.
        try {
            YCAnalysisManager.getInstance().trackClickWithDefaults(
                    view,
                    "a0010004400000100001")
            MobclickAgent.onEvent(act, "car_transferinfo_details")
            val intent = Intent(act, MoveCityActivity::class.java)
            act.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
