/*
 * On a click, opens the main background's ad URL with the store count view's context, then records
 * the click against the fragment's view with page id 372.
 */
package com.lorvalix.app.ui.buy

import android.view.View
import app.util3.WebNavigator
import com.lorvalix.app.bean.MainBg
import com.lorvalix.app.ui.home.view.HomeTopStoreCountView
import com.lorvalix.app.util.YCAnalysisManager

internal class TopStoreCountClickListener(
    private val mainBg: MainBg?,
    private val topStoreCountView: HomeTopStoreCountView,
    private val fragment: FragmentBuyCarNew
) : (View) -> Unit {
    override fun invoke(p1: View) {
        WebNavigator.openUrl(mainBg?.mainBgAdUrl, topStoreCountView.context)
        // A null mainBg or URL is passed to openUrl as null but is reported as an empty topicUrl
        // in the event data.
        YCAnalysisManager.getInstance().trackClickWithDefaults(
            fragment.view, "a0010004300000600002",
            tcExtendValue1 = YCAnalysisManager.getInstance().buildInfoJsonWithDefaults(topicUrl = mainBg?.mainBgAdUrl ?: ""),
            pageId = 372
        )
    }
}
