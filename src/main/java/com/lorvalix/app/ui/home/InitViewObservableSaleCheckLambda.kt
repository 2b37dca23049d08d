/*
 * Deferred call that holds the home page and the page data. When invoked, it returns the
 * PopupResult of showSaleCheckDialog for the data's c1PopupInfo.
 */
package com.lorvalix.app.ui.home

import com.lorvalix.app.bean.HomePageData

class InitViewObservableSaleCheckLambda
(private val homePage: FragmentHomePageNew1, private val data: HomePageData) : Function0<HomeStartupPopupCoordinator.PopupResult> {
    override fun invoke(): HomeStartupPopupCoordinator.PopupResult {
        return homePage.showSaleCheckDialog(data.c1PopupInfo)
    }
}
