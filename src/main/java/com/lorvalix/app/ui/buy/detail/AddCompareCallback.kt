/*
 * Handles the result of adding a car to comparison. Success updates the activity's count and sets
 * the PK flag; failure shows a toast.
 */
package com.lorvalix.app.ui.buy.detail

import com.lorvalix.app.ui.compare.CompareCarManager
import app.util3.ToastUtils

class AddCompareCallback(private val activity: CarDetailActivity) : CompareCarManager.Callback {
    override fun succeed(count: Int) {
        activity.refreshCompareCount(count)
        activity.mHasAddPk = true
        activity.mTitleView?.refreshPKFlag(true)
    }

    override fun failed(maxCount: Int) {
        ToastUtils.showToast("添加对比列表失败。列表中有${maxCount}辆车!")
    }
}
