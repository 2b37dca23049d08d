/*
 * Deferred call that holds the home page and the sale info. When invoked, it returns the
 * PopupResult that the page's showSaleLinkIdInfoDialog gives for that info.
 */
package com.lorvalix.app.ui.home

import com.lorvalix.app.bean.AllotSaleInfoEntity

class ApplyLinkStoreSwitchLambda(
    private val homePage: FragmentHomePageNew1, private val saleInfo: AllotSaleInfoEntity) : Function0<HomeStartupPopupCoordinator.PopupResult> {
    override fun invoke(): HomeStartupPopupCoordinator.PopupResult {
        return homePage.showSaleLinkIdInfoDialog(saleInfo)
    }
}
