/*
 * Home list with two layouts chosen by itemType. VALUATION_TYPE rows are filled by a new
 * HomeValuationCarModelManager, and every other row by a new ActivityTabBinder. Each full bind
 * also reports an exposure for page 43. An "update_timer" payload skips the full bind and only
 * calls bindCountdown on the binder stored by the most recent car-row bind.
 */
package com.lorvalix.app.ui.home.adapter

import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvalix.app.R
import com.lorvalix.app.bean.ActivityTab
import com.lorvalix.app.ui.home.view.HomeValuationCarModelManager
import com.lorvalix.app.util.YCAnalysisManager
import app.home.activity.ActivityTabBinder

class HomeActivityAdapter : BaseMultiItemQuickAdapter<ActivityTab, BaseViewHolder>() {

    /**
     * Holds only the binder from the latest refreshActivityCarItem call. It stays null until a
     * non-valuation row has bound, and until then timer payloads do nothing.
     */
    private var mHomeActivityItemModelManager: ActivityTabBinder? = null

    init {
        addItemType(VALUATION_TYPE, R.layout.item_home_valuation)
        addItemType(CAR_TYPE, R.layout.item_home_car)
    }

    override fun convert(holder: BaseViewHolder, item: ActivityTab) {
        // 第一项不参与复用
        if (holder.layoutPosition == 0) {
            // Recyclability is set on every bind because the same holder can later be bound at
            // another position and must become recyclable again.
            holder.setIsRecyclable(false)
        } else {
            holder.setIsRecyclable(true)
        }

        // Any type other than VALUATION_TYPE, including CAR_TYPE, takes the car path.
        if (item.itemType == VALUATION_TYPE) {
            refreshValuation(holder, item)
        } else {
            refreshActivityCarItem(holder, item)
        }

        eventExp(holder.itemView, item)
    }

    override fun convert(holder: BaseViewHolder, item: ActivityTab, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            // Only the last payload counts: ["x", "update_timer"] runs the countdown, while
            // ["update_timer", "x"] does nothing.
            val payload = payloads.last()
            if (payload == "update_timer") {
                mHomeActivityItemModelManager?.bindCountdown(
                    holder,
                    item
                )
            }
        } else {
            // An empty payload list goes to the base implementation.
            super.convert(holder, item, payloads)
        }
    }

    /**
     * 刷新估值数据
     */
    private fun refreshValuation(holder: BaseViewHolder, item: ActivityTab) {
        HomeValuationCarModelManager().setData(holder, item, getItemPosition(item), false)
    }

    /**
     * 刷新活动tab数据
     */
    private fun refreshActivityCarItem(holder: BaseViewHolder, item: ActivityTab) {
        mHomeActivityItemModelManager = ActivityTabBinder().apply {
            // The last-item flag compares layoutPosition with data.size - 1, so with 4 items only
            // position 3 passes true.
            setData(holder, item, getItemPosition(item), (holder.layoutPosition == data.size - 1))
        }
    }

    /**
     * 曝光
     */
    private fun eventExp(v: View? = null, item: ActivityTab, key: String? = null) {
        if (item.itemType == VALUATION_TYPE) {
            // The title is one of two fixed markers, chosen by whether serialName is null; a null
            // myCarInfo counts as null.
            YCAnalysisManager.getInstance().trackExposureWithDefaults(
                view = v,
                pageId = 43,
                pfromId = key ?: YCAnalysisManager.getInstance().referrerEnd,
                cpos = "爱车估价",
                extInfo = YCAnalysisManager.getInstance().buildInfoJsonWithDefaults(
                    title = if (item.myCarInfo?.serialName == null) "无" else "有"
                )
            )
        } else {
            YCAnalysisManager.getInstance().trackExposureWithDefaults(
                view = v,
                pageId = 43,
                pfromId = key ?: YCAnalysisManager.getInstance().referrerEnd,
                cpos = createTitlePair(item).second
            )
        }
    }

    companion object {
        /**
         * These values must match the itemType carried by each ActivityTab, since addItemType maps
         * them to layouts.
         */
        const val VALUATION_TYPE = 1
        const val CAR_TYPE = 2

        /** 埋点标题和value **/
        fun createTitlePair(item: ActivityTab): Pair<String, String> =
            Pair(item.title ?: "", "${item.title ?: ""}模块曝光")
    }
}
