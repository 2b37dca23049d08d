/*
 * Handles the result of adding a car to comparison for the container activity, mirroring the
 * cancel callback but setting the compare flag and header mark to true.
 */
package com.lorvalix.app.ui.buy.detail

import com.lorvalix.app.ui.compare.CompareCarManager
import app.util3.ToastUtils

/**
 * 对比回调 (car-detail container; AddCompareCallback serves CarDetailActivity)
 */
class ContainerAddCompareCallback(private val activity: CarDetailContainerActivity) : CompareCarManager.Callback {

    override fun succeed(i: Int) {
        activity.refreshCompareCount(i)
        // Marks the current car as already in the compare list.
        activity.mHasAddPk = true
        activity.mHeadTitleView?.refreshPKFlag(true)
    }

    override fun failed(i: Int) {
        ToastUtils.showToast("添加对比列表失败。列表中有" + i + "辆车!")
    }

}
