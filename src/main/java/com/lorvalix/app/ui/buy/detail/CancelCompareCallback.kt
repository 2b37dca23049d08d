/*
 * Handles the result of removing a car from comparison for the container activity, updating its
 * count and compare flag on success and showing a toast on failure.
 */
package com.lorvalix.app.ui.buy.detail

import com.lorvalix.app.ui.compare.CompareCarManager
import app.util3.ToastUtils

/**
 * 取消对比回调
 */
class CancelCompareCallback(private val activity: CarDetailContainerActivity) : CompareCarManager.Callback {


    override fun succeed(i: Int) {
        activity.refreshCompareCount(i)
        // The flag and the header's compare mark are reset together so they stay in agreement.
        activity.mHasAddPk = false
        activity.mHeadTitleView?.refreshPKFlag(false)
    }

    override fun failed(i: Int) {
        ToastUtils.showToast("取消对比列表失败。列表中有" + i + "辆车!")
    }

}
