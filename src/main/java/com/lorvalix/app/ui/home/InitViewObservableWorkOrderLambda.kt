/*
 * Deferred call that holds the home page and the work-order info. When invoked, it returns the
 * PopupResult of the page's showWorkOrderPopupInfo for that info.
 */
package com.lorvalix.app.ui.home

import com.lorvalix.app.bean.WorkOrderPopupInfo

class InitViewObservableWorkOrderLambda
(private val homePage: FragmentHomePageNew1, private val info: WorkOrderPopupInfo) : Function0<HomeStartupPopupCoordinator.PopupResult> {
    override fun invoke(): HomeStartupPopupCoordinator.PopupResult {
        return homePage.showWorkOrderPopupInfo(info)
    }
}
