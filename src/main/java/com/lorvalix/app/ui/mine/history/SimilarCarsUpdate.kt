/*
 * Success callback that replaces the car's similar-car list with the result, even null, sets its
 * similar-car status to 2 and redraws its row.
 */
package com.lorvalix.app.ui.mine.history

import com.ralvadex.netlib.model.CarListModel
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 *相似车源加载完成
 */
class SimilarCarsUpdate(
    private val model: CarListModel,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int
) : (List<CarListModel>?) -> Unit {

    override fun invoke(recommendCars: List<CarListModel>?) {
        model.recommendCars = recommendCars
        model.similarCarStatus = 2
        adapter.notifyItemChanged(position)
    }

}
