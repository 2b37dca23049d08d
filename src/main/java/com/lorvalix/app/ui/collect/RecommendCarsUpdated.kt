/*
 * Replaces a model's recommended cars with the given list, even when it is null, sets
 * similarCarStatus to 2 and redraws the row at the captured position.
 */
package com.lorvalix.app.ui.collect

import com.ralvadex.netlib.model.CarListModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class RecommendCarsUpdated(
    private val model: CarListModel,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int
) : Function1<List<CarListModel>?, Unit> {

    override fun invoke(it: List<CarListModel>?) {
        if (PatchProxy.proxy(arrayOf<Any?>(it), this, changeQuickRedirect, false, 6178, arrayOf<Class<*>>(List::class.java), Void.TYPE).isSupported) {
            return
        }
        // Unlike RecommendCarsLoaded, this replaces rather than appends, so an earlier list is
        // dropped.
        model.recommendCars = it
        model.similarCarStatus = 2
        // Both fields are set before the redraw, so the rebound row reads the new values.
        adapter.notifyItemChanged(position)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
