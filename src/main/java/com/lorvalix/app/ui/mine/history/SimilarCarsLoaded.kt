/*
 * Success callback that appends fetched similar cars to the model's own list, hands that list to
 * the adapter and hides its loading view.
 */
package com.lorvalix.app.ui.mine.history

import android.view.View
import com.ralvadex.netlib.model.CarListModel
import com.lorvalix.app.ui.buy.detail.adapter.SimilarCarAdapter

/**
 *相似车源加载完成
 */
class SimilarCarsLoaded(
    private val model: CarListModel,
    private val adapter: SimilarCarAdapter
) : (List<CarListModel>?) -> Unit {

    override fun invoke(recommendCars: List<CarListModel>?) {
        if (model.recommendCars == null) {
            model.recommendCars = mutableListOf<CarListModel>()
        }
        // A null result adds nothing, and earlier entries stay, so repeated calls accumulate.
        recommendCars?.let { model.recommendCars.addAll(it) }
        adapter.setNewInstance(model.recommendCars)
        adapter.loadingView?.visibility = View.GONE
    }

}
