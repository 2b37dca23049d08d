/*
 * Handles the result of removing one car from the comparison (PK) list, updating that car's row
 * and the fragment's compare count on success.
 */
package com.lorvalix.app.ui.mine.history

import com.ralvadex.netlib.model.CarListModel
import com.lorvalix.app.ui.compare.CompareCarManager
import app.util3.ToastUtils

/**
 *删除Pk的回调
 */
class ComparePkCallback(
    private val model: CarListModel,
    private val fragment: BrowseHistoryFragment,
    private val position: Int
) : CompareCarManager.Callback {

    override fun succeed(count: Int) {
        ToastUtils.showToast("取消PK")
        // Clears the flag before redrawing, so the rebound row shows the car as no longer in PK.
        model.hasAddPk = false
        fragment.mCarAdapter?.notifyItemChanged(position)
        fragment.refreshCompareCount(count)
    }

    override fun failed(count: Int) {
        ToastUtils.showToast("删除对比列表失败。列表中有" + count + "辆车!")
    }

}
