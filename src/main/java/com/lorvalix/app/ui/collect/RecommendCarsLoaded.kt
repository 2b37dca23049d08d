/*
 * Takes a loaded list of recommended cars for one model, appends it to model.recommendCars, gives
 * that list to the SimilarCarAdapter and hides the adapter's loading view.
 */
package com.lorvalix.app.ui.collect

import android.view.View
import com.ralvadex.netlib.model.CarListModel
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.lorvalix.app.ui.buy.detail.adapter.SimilarCarAdapter
import java.util.ArrayList

class RecommendCarsLoaded(
    private val model: CarListModel,
    private val adapter: SimilarCarAdapter
) : Function1<List<CarListModel>?, Unit> {

    override fun invoke(v: List<CarListModel>?) {
        if (PatchProxy.proxy(arrayOf<Any?>(v), this, changeQuickRedirect, false, 6174, arrayOf<Class<*>>(List::class.java), Void.TYPE).isSupported) {
            return
        }
        // Creates the list on first use so addAll has a target; later calls append, so two loads
        // of 3 cars leave 6 entries.
        if (model.recommendCars == null) {
            model.recommendCars = ArrayList()
        }
        // A null result adds nothing, but the adapter is still reset and the loading view hidden.
        if (v != null) {
            model.recommendCars.addAll(v)
        }
        adapter.setNewInstance(model.recommendCars)
        val loadingView = adapter.getLoadingView()
        if (loadingView != null) {
            loadingView.visibility = View.GONE
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
