/*
 * Binds a home-feed card from ActivityTab data: it loads three decorative images, then shows
 * either a no-car state or the user's car image and name, and starts a vertical ticker of sold-car
 * notices when there are any. Clicks lead to two places: the sell-car screen, opened through a
 * deep link, or, for a card with a car, a network request for a report URL that opens the
 * valuation result screen or falls back to sell-car. Each click also sends a tracking event with
 * the list position and a 有/无 flag. The request shows a progress dialog and dismisses it in both
 * the success and error callbacks.
 */
package com.lorvalix.app.ui.home.view

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.rx.RxTransformers
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyderix.mvvm.base.ContainerActivity
import com.lorvalix.app.R
import com.lorvalix.app.base.BaseActivity
import com.lorvalix.app.base.BaseModelManager
import com.lorvalix.app.bean.ActivityTab
import com.lorvalix.app.bean.EvalReportUrl
import com.lorvalix.app.bean.EvaluationResult
import com.lorvalix.app.bean.NoticeEntity
import com.lorvalix.app.ui.sell.SellCarFragment
import com.lorvalix.app.ui.valuate.result.ValuateResultActivity
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.widget.NoticesSwitcher
import app.ext.loadUrl
import app.data.TaoRemoteDataSource
import util.DensityUtil
import app.util3.WebNavigator
import app.rx2.DisposableGroup
import java.util.ArrayList

/**
 * Holds one lazily created DisposableGroup per manager instance, shared by every request this
 * manager starts.
 */
class HomeValuationCarModelManager : BaseModelManager<ActivityTab> {

    override fun setData(holder: BaseViewHolder, data: ActivityTab, pos: Int, isDark: Boolean) {
        val switcher = holder.getView<NoticesSwitcher>(R.id.notices_switcher)
        // 背景图
        holder.getView<ImageView>(R.id.iv_bg_valuation_car).loadUrl(data.backgroundPicUrl, placeholder = 0)
        // 标题图
        holder.getView<ImageView>(R.id.iv_title).loadUrl(data.titlePicUrl, placeholder = 0)
        // 箭头
        holder.getView<ImageView>(R.id.bottom_arrow).loadUrl(data.arrowPicUrl, placeholder = 0)
        // 三角
        holder.setVisible(R.id.iv_triangle_page_1, true)
        // 车头图 || 车型名
        if (data.myCarInfo?.serialName == null) {
            // 没有爱车
            holder.setGone(R.id.cl_car, true)
            // The no-car state depends only on serialName being null, even when myCarInfo itself
            // exists; tapping the card then opens sell-car in valuation mode.
            holder.getView<ConstraintLayout>(R.id.layout_valuation_car)
                .setOnClickListener { onEmptyCarCardClick(pos, it) }
            // With cl_car hidden, the switcher loses its anchor, so it is pinned to the parent's
            // bottom and start with a 13dp margin and its top constraint cleared.
            switcher.layoutParams.let {
                // 调整notice居中
                val lp = it as ConstraintLayout.LayoutParams
                lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                lp.topToBottom = ConstraintLayout.LayoutParams.UNSET
                lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                lp.bottomMargin = DensityUtil.dp(13)
                switcher.layoutParams = lp
            }
        } else {
            // 有爱车
            holder.setGone(R.id.cl_car, false)
            // In this branch the image and name come from the same myCarInfo that made serialName
            // non-null.
            holder.getView<ImageView>(R.id.iv_car_model)
                .loadUrl(data.myCarInfo?.serialImage)
            holder.setText(R.id.tv_car_model, data.myCarInfo?.serialName)
            holder.getView<ConstraintLayout>(R.id.layout_valuation_car)
                .setOnClickListener { onCarCardClick(holder, pos, it) }
        }
        // This row opens plain sell-car in both branches.
        holder.getView<View>(R.id.layout_car_model)
            .setOnClickListener { onMyCarSerialClick(pos, data, it) }
        // 卖车轮播
        val list = (data.myCarInfo?.sellCarInfo?.map { info ->
            NoticeEntity(info.serialName + info.carYear + " 卖出" + info.dealPrice)
        } ?: ArrayList())
        // Each entry is serialName + carYear + " 卖出" + dealPrice, with no separator between name
        // and year. A missing myCarInfo or sellCarInfo gives an empty list, and the switcher is
        // then left unconfigured.
        if (list.isNotEmpty()) {
            switcher.setInAnimation(R.anim.anim_vertical_scroll_top)
                .setOutAnimation(R.anim.anim_vertical_scroll_bottom)
                .bindData(list)
                .startSwitch(5000)
        }
    }

    /**
     * Opens sell-car with isValuate true and reports click id ending 00001 with flag "无".
     */
    private fun onEmptyCarCardClick(pos: Int, view: View) {
        val context = view.context
        openSellCar(context, true)
        YCAnalysisManager.getInstance().trackClick(
            view,
            clickId = "a0010004300002100001", cpos = pos,
            tcExtendValue1 = YCAnalysisManager.getInstance().buildInfoJsonWithDefaults(
                "无"
            )
        )
    }

    /**
     * Uses the same click id as the no-car card, so only the "有" flag tells the two states apart;
     * the context comes from the holder's item view.
     */
    private fun onCarCardClick(holder: BaseViewHolder, pos: Int, view: View) {
        val context = holder.itemView.context
        loadEvalReportUrl(context)
        YCAnalysisManager.getInstance().trackClick(
            view,
            clickId = "a0010004300002100001", cpos = pos,
            tcExtendValue1 = YCAnalysisManager.getInstance().buildInfoJsonWithDefaults(
                "有"
            )
        )
    }

    /**
     * Uses a separate click id ending 00000; the flag is worked out from the bound data when the
     * click happens.
     */
    private fun onMyCarSerialClick(pos: Int, data: ActivityTab, view: View) {
        openSellCar(view.context)
        YCAnalysisManager.getInstance().trackClick(
            view,
            clickId = "a0010004300002100000", cpos = pos,
            tcExtendValue1 = YCAnalysisManager.getInstance().buildInfoJsonWithDefaults(
                if (data.myCarInfo?.serialName == null) "无" else "有"
            )
        )
    }

    /**
     * Created on the first report request; every subscription that is made is added to it.
     */
    private var disposables: DisposableGroup? = null
    /**
     * A non-empty evalReportUrl opens the result screen, while an empty URL or any error opens
     * sell-car; the progress dialog is dismissed first in each path.
     */
    private fun loadEvalReportUrl(context: Context) {
        if (disposables == null) disposables = DisposableGroup()
        showProgress2(context)
        // 请求估值报告地址，无地址或失败时跳转卖车
        TaoRemoteDataSource.getInstance()?.getEvalReportUrl()
            ?.compose(RxTransformers.unwrapResponses())
            ?.compose(RxTransformers.applyObservableSchedulers())
            ?.subscribe({ bean ->
                dismissProgress(context)
                if (!TextUtils.isEmpty(bean.evalReportUrl)) {
                    openValuateResult(context, bean)
                } else {
                    // sell car
                    openSellCar(context)
                }
            }, {
                dismissProgress(context)
                openSellCar(context)
            })
            ?.let { disposables?.add(it) }
    }

    /**
     * The activity type is checked in this order, and a context that matches none of the three
     * shows no progress at all.
     */
    private fun showProgress2(context: Context) {
        when (context) {
            is BaseActivity -> {
                context.showProgressDialog()
            }
            is com.cyderix.mvvm.base.BaseActivity<*, *> -> {
                context.showDialog("")
            }
            is ContainerActivity -> {
                context.showProgress()
            }
        }
    }

    /**
     * Uses the same type order as showProgress2, so the dialog that closes is the kind that was
     * opened.
     */
    private fun dismissProgress(context: Context) {
        when (context) {
            is BaseActivity -> {
                context.dismissProgressDialog()
            }
            is com.cyderix.mvvm.base.BaseActivity<*, *> -> {
                context.dismissDialog()
            }
            is ContainerActivity -> {
                context.closeProgress()
            }
        }
    }

    /**
     * Builds the EvaluationResult from the URL's query parameters plus the bean's fields, with
     * missing strings defaulting to "".
     */
    private fun openValuateResult(context: Context, evalBean: EvalReportUrl?) {
        if (evalBean != null && !TextUtils.isEmpty(evalBean.evalReportUrl)) {
            val uri = Uri.parse(evalBean.evalReportUrl)
            val result = EvaluationResult()
            // set default or parameter to evaluation result
            result.carId = uri.getQueryParameter("carId") ?: ""
            result.mileage = evalBean.mileage ?: ""
            // set default or parameter to evaluation result
            result.licenseDate = uri.getQueryParameter("licenseDate") ?: ""
            // For example, licenseDate "2019-06" becomes "2019年06月", and carTimeText copies that
            // value.
            result.carTime = (uri.getQueryParameter("licenseDate")
                ?.replace("-", "年") + '月')
            result.carTimeText = result.carTime

            result.areaId = uri.getQueryParameter("areaId") ?: ""
            result.areaCityId = uri.getQueryParameter("areaCityId") ?: ""
            result.serialId = uri.getQueryParameter("serialId") ?: ""

            result.evalReportUrl = evalBean.evalReportUrl
            result.serialName = evalBean.serialName ?: ""
            result.serialPic = evalBean.serialPic ?: ""
            result.carName = evalBean.carName ?: ""
            // Joins city and area with a hyphen, for example "CityA-AreaB".
            result.cityName = "${evalBean.areaCityName}-${evalBean.areaName}"
            ValuateResultActivity.start(context, result, true)
        }
    }

    /**
     * The static openType is set before navigation, and the deep link gets "&openType=1" appended
     * only when isValuate is true.
     */
    private fun openSellCar(context: Context, isValuate: Boolean = false) {
        SellCarFragment.openType = isValuate
        WebNavigator.openUrl(
            "bitautousedcar://?action=openSellCar${if (isValuate) "&openType=1" else ""}",
            context
        )
    }

    companion object
}
