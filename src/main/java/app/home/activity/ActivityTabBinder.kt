/*
 * Fills one activity-tab row of the home list from an ActivityTab and keeps its countdown label up
 * to date. setData loads the row's images and optional outline colour, and builds a fresh
 * horizontal-less vertical car list whose item clicks open car detail and log analytics. A click
 * on the background image opens the tab's link, and the row's end margin is set. bindCountdown
 * shows or hides the timer from remainingTime and hands formatting to updateCountdown, which can
 * be called again with newer values to refresh the text.
 */
package app.home.activity

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvelix.stc.allgro.inject.ViewClickInjector
import com.lorvalix.app.R
import com.lorvalix.app.base.BaseModelManager
import com.lorvalix.app.bean.ActivityTab
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity
import com.lorvalix.app.ui.home.adapter.ActivityItemCarAdapter
import com.lorvalix.app.ui.home.adapter.HomeActivityAdapter
import com.lorvalix.app.util.YCAnalysisManager
import app.ext.loadUrl
import app.util3.WebNavigator
import util.DensityUtil

class ActivityTabBinder : BaseModelManager<ActivityTab> {

    override fun setData(holder: BaseViewHolder, data: ActivityTab, position: Int, isLast: Boolean) {
        val tab = data

        // 背景图
        holder.getView<ImageView>(R.id.iv_activity_tab_name_bg).loadUrl(tab.backgroundPicUrl)
        // 标题图
        holder.getView<ImageView>(R.id.iv_activity_title).loadUrl(tab.titlePicUrl)
        // 箭头图
        holder.getView<ImageView>(R.id.iv_activity_tab_arrow).loadUrl(tab.arrowPicUrl)

        // 背景色
        if (!TextUtils.isEmpty(tab.outlineColour)) {
            // TextUtils.isEmpty also covers null, but a non-empty string that parseColor cannot
            // read will throw here.
            holder.setBackgroundColor(R.id.fl_activity_title, Color.parseColor(tab.outlineColour))
        }

        // 车型列表
        val rvCars = holder.getView<RecyclerView>(R.id.rv_activity_car_list)
        // A new layout manager and adapter are made on every bind, so a recycled row never shows
        // the previous tab's cars.
        rvCars.layoutManager = LinearLayoutManager(rvCars.context)
        rvCars.itemAnimator = null
        val carAdapter = ActivityItemCarAdapter(tab)
        // pos is the index inside this row's car list, so the tapped car comes from carAdapter; a
        // missing id or store becomes an empty string.
        carAdapter.setOnItemClickListener { adapter, view, pos ->
            val car = carAdapter.getItem(pos)
            CarDetailContainerActivity.startDetail(
                rvCars.context,
                car.UcarID ?: "",
                car.storeId ?: "",
                CarDetailContainerActivity.createDetailParams(372)
            )
            YCAnalysisManager.getInstance().trackClickWithDefaults(
                view = view,
                clickId = "a0010004300001400000",
                cpos = pos,
                elmcntt = HomeActivityAdapter.createTitlePair(tab).first,
                tcExtendValue1 = YCAnalysisManager.getInstance().buildInfoJsonWithDefaults(
                    price = car.ActivityPrice ?: ""
                ),
                ucarId = car.UcarID ?: "",
                pageId = 43,
                dealerId = car.storeId ?: ""
            )
        }
        rvCars.adapter = carAdapter
        carAdapter.setList(tab.cars)

        // 点击事件
        holder.getView<ImageView>(R.id.iv_activity_tab_name_bg).setOnClickListener {
            ViewClickInjector.viewOnClick(null, it)
            WebNavigator.openUrl(tab.skipUrl, rvCars.context)
            YCAnalysisManager.getInstance().trackClickWithDefaults(
                view = it,
                clickId = "a0010004300001400001",
                cpos = position,
                elmcntt = HomeActivityAdapter.createTitlePair(tab).first,
                pageId = 43
            )
        }

        // 右边距
        val param = holder.getView<View>(R.id.space1).layoutParams as RecyclerView.LayoutParams
        // The last row gets a 12dp end margin and every other row 7dp; the cast requires space1's
        // layoutParams to be RecyclerView.LayoutParams.
        param.marginEnd = DensityUtil.dp(if (isLast) 12 else 7)
        holder.getView<View>(R.id.space1).layoutParams = param
    }

    fun bindCountdown(holder: BaseViewHolder, item: ActivityTab) {
        val target = item
        // Zero or negative remaining time hides the label instead of showing a zero countdown.
        if (target.remainingTime > 0L) {
            holder.setVisible(R.id.tv_activity_down_time, true)
            updateCountdown(holder, target.remainingTime)
        } else {
            holder.setVisible(R.id.tv_activity_down_time, false)
        }
    }

    /**
     * time is remaining milliseconds. For example, 90,061,000 gives days 1, hours 25−24=1, min
     * 1501−1440−60=1, s 90061−86400−3600−60=1, so the text is "1天01:01:01".
     */
    fun updateCountdown(holder: BaseViewHolder, time: Long) {
        try {
            // Non-positive input leaves the label's existing text unchanged.
            if (time > 0) {
                // 1000*60*60*24 is 86,400,000, which fits in Int before being divided into the
                // Long.
                val days = time / (1000 * 60 * 60 * 24)
                val hours = time / (1000 * 60 * 60) - days * 24
                val min = time / (1000 * 60) - days * 24 * 60 - hours * 60
                val s = time / 1000 - days * 24 * 60 * 60 - hours * 60 * 60 - min * 60

                var countTime = ""
                if (days > 0) {
                    countTime += "${days}天"
                }
                countTime += "${padTwoDigits(hours)}:${padTwoDigits(min)}:${padTwoDigits(s)}"
                holder.setText(R.id.tv_activity_down_time, countTime)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only values below 10 get a leading zero; larger values are printed in full.
     */
    fun padTwoDigits(num: Long): String {
        return if (num < 10) "0$num" else "$num"
    }

    companion object
}
