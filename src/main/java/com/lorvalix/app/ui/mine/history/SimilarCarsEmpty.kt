/*
 * Error callback for a similar-cars request: it sets the car's similar-car status to 0, redraws
 * its row and tells the user none were found.
 */
package com.lorvalix.app.ui.mine.history

import com.ralvadex.netlib.model.CarListModel
import com.chad.library.adapter.base.BaseQuickAdapter
import app.util3.ToastUtils

/**
 *相似车源为空
 */
class SimilarCarsEmpty(
    private val model: CarListModel,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int
) : (String) -> Unit {

    override fun invoke(error: String) {
        model.similarCarStatus = 0
        adapter.notifyItemChanged(position)
        ToastUtils.showToast("暂无相似车源")
    }

}
