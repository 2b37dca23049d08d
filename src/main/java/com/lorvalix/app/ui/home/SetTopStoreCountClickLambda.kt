/*
 * Click handler that opens the main background's ad URL using the store-count view's context, then
 * records the click with the analysis manager. The view passed to invoke is ignored.
 */
package com.lorvalix.app.ui.home

import android.view.View
import com.lorvalix.app.bean.MainBg
import com.lorvalix.app.ui.home.view.HomeTopStoreCountView
import com.lorvalix.app.util.YCAnalysisManager
import app.util3.WebNavigator

class SetTopStoreCountClickLambda(private val mainBg: MainBg?, private val thisApply: HomeTopStoreCountView, private val homePage: FragmentHomePageNew1) : Function1<View, kotlin.Unit> {
    override fun invoke(it: View) {
        WebNavigator.openUrl(mainBg?.mainBgAdUrl, thisApply.context)
        // If mainBg or its URL is null, the tracking info is built from an empty string, while
        // openUrl still receives the null.
        YCAnalysisManager.getInstance().trackClickWithDefaults(
            homePage.view,
            "a0010004300000600002",
            tcExtendValue1 = YCAnalysisManager.getInstance().buildInfoJsonWithDefaults(mainBg?.mainBgAdUrl ?: ""),
            pageId = 43
        )
    }

}
