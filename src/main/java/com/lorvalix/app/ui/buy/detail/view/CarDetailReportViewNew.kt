/*
 * Renders a used-car inspection report card from a CarDetailCheckReportModel: score and condition
 * texts, checked and passed counts, and a list of accident categories. Taps are logged through
 * YCAnalysisManager with page id 44, then open report pages in a web view or start a contact flow.
 * initView wires its listeners once and reads the `data` property when a tap happens, so they use
 * whatever model was bound last. setDataToView fills the views and sets the background and
 * list-item handlers again on every bind. mPopTipView holds the current hint popup so that a
 * second tap on the hint closes it instead of opening another.
 */
package com.lorvalix.app.ui.buy.detail.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvadex.netlib.netModel.VehicleDetailsModel
import com.lxj.xpopup.enums.PopupAnimation
import com.lorvalix.app.R
import com.lorvalix.app.bean.CarDetailCheckReportModel
import com.lorvalix.app.databinding.LayoutCarDetailReportNewBinding
import com.lorvalix.app.ui.buy.detail.adapter.ReportAccidentAdapter
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.widget.CommonTipPopView
import app.ext.click
import popup.DialogBuilder
import app.prefs.PrefsStore
import app.util3.WebNavigator

/**
 * chatClick receives the analytics click id when the remote config turns chat on.
 */
internal class CarDetailReportViewNew(
    context: Context,
    val chatClick: ((String?) -> Unit),
) : CarDetailBaseView<LayoutCarDetailReportNewBinding, CarDetailCheckReportModel>(context) {
    private var mAccidentAdapter: ReportAccidentAdapter? = null
    /**
     * Most recently created hint popup; clickHint checks it to decide between closing and showing.
     */
    private var mPopTipView: CommonTipPopView? = null


    /**
     * Works as a toggle: if a hint is showing, the tap only closes it; otherwise the hint is shown
     * under `last`. An empty `info` with no popup open does nothing.
     */
    private fun clickHint(info: String, last: View) {
        if (mPopTipView?.isShow == true) {
            mPopTipView?.dismiss()
        } else if (info.isNotEmpty()) {
            showTip(last, info)
        }
    }

    /**
     * A null or empty url does nothing. With a loaded carDetail, the page opens through
     * openWebPageWithOptions, which receives the car details. Without one, it falls back to a
     * plain openUrl.
     */
    private fun jumpWeb(url: String?) {
        if (!url.isNullOrEmpty()) {
            if (data?.carDetail != null) {
                WebNavigator.openWebPageWithOptions(
                    url,
                    context,
                    true,
                    data?.carDetail,
                    568,
                    44
                )
            } else {
                WebNavigator.openUrl(url, context)
            }
        }
    }

    private fun showTip(last: View, info: String) {
        // Any exception while building or showing the popup is swallowed, so the tap silently
        // shows nothing.
        try {
            mPopTipView = CommonTipPopView(context, info)
            DialogBuilder.PopupBuilder(context)
                .atView(last)
                .setDestroyOnDismiss(true)
                .setDismissOnTouchOutside(true)
                .setPopupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .setHasShadowBg(false)
                .asCustom(mPopTipView)
                .show()
        } catch (_: Exception) {
        }
    }

    override fun getLayoutId() = R.layout.layout_car_detail_report_new

    override fun initView() {
        super.initView()
        binding.checkReportAccidentRecycler.layoutManager = LinearLayoutManager(context)
        mAccidentAdapter = ReportAccidentAdapter()
        binding.checkReportAccidentRecycler.adapter = mAccidentAdapter
        binding.carDetailReportContactView.click {
            YCAnalysisManager.instanceLazy.trackClick(
                it,
                "a0010004400000400000",
                ucarId = data?.carDetail?.UcarID?.toString(),
                pageId = 44
            )
            // Only the exact config value "1" sends the tap to chatClick. Any other value,
            // including an absent one, goes to onCallClick with the report-page labels and the
            // car's phone number.
            if (PrefsStore.getConfigString("key_im_control") == "1") {
                chatClick.invoke("a0010004400000400000")
            } else {
                onCallClick(
                    it,
                    "",
                    "检测报告",
                    "留资",
                    data?.carDetail?.UcarID,
                    data?.carDetail?.LinkTel
                )
            }
        }
        // The tap acts only when checkStandardUrl is non-empty, and then opens
        // detectionItemDescUrl.
        binding.carDetailReportSubTitle.click {
            val url = data?.checkReportModel?.checkStandardUrl
            if (!url.isNullOrEmpty()) {
                YCAnalysisManager.instanceLazy.trackClick(
                    it,
                    "a0010004400000400004",
                    ucarId = data?.carDetail?.UcarID?.toString(), pageId = 44, dealerId = data?.carDetail?.storeId
                )
                WebNavigator.openUrl(data?.checkReportModel?.detectionItemDescUrl, context)
            }
        }
        binding.checkReportAccidentTitle.click {
            YCAnalysisManager.instanceLazy.trackClick(it, "a0010004400000400002", ucarId = data?.carDetail?.UcarID?.toString(), pageId = 44, elmcntt = "排除重大隐患")
            jumpWeb("${data?.checkReportModel?.accidentUrl}#/")
        }
        binding.checkReportWatchBtn.click {
            YCAnalysisManager.instanceLazy.trackClick(it, "a0010004400000400003", ucarId = data?.carDetail?.UcarID?.toString(), pageId = 44)
            jumpWeb("${data?.checkReportModel?.reportUrl}#/")
        }
        binding.root.tag = "检测"
        binding.checkReportCheckNumTip.click {
            val lastName = "部分检测项，该车辆无此配置。"
            clickHint(lastName, it)
        }
    }

    override fun setDataToView(data: CarDetailCheckReportModel) {
        val model = data.checkReportModel
        // Without a checkStandardUrl, the accident section is hidden and the subtitle loses its
        // drawables, which matches the subtitle tap doing nothing in that case.
        if (model.checkStandardUrl.isNullOrEmpty()) {
            binding.checkReportAccidentBg.visibility = View.GONE
            binding.checkReportAccidentGroup.visibility = View.GONE
            binding.carDetailReportSubTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        } else {
            binding.checkReportAccidentGroup.visibility = View.VISIBLE
            binding.checkReportAccidentBg.visibility = View.VISIBLE
            // The listener is replaced on each bind and captures this bind's model, not the `data`
            // property.
            binding.checkReportAccidentBg.click {
                YCAnalysisManager.instanceLazy.trackClick(it, "a0010004400000400001", ucarId = data.carDetail?.UcarID?.toString(), pageId = 44)
                jumpWeb(data.checkReportModel.checkStandardUrl)
            }
        }
        binding.carDetailReportSubTitle.text = model.title
        binding.checkReportNewDegreeTxt.text = model.newPercentage
        (model.vehicleConditionPercentage?.toDouble() ?: 0.0)
        binding.checkReportCarInfoScore.text = model.vehicleConditionPercentage
        (model.appearancePercentage?.toDouble() ?: 0.0)
        binding.checkReportCarExteriorScore.text = model.appearancePercentage
        (model.interiorPercentage?.toDouble() ?: 0.0)
        binding.checkReportCarInnerScore.text = model.interiorPercentage
        mAccidentAdapter?.setList(model.categorySummarys)
        binding.checkReportCheckNum.text = model.detectionItemTotal.toString() + "项 已检测"
        // The passed count is the total minus the abnormal items. For example, 120 checked with 3
        // abnormal shows "117项 已通过".
        binding.checkReportCompleteNum.text =
            (model.detectionItemTotal - model.abnormalDetectionItemTotal).toString() + "项 已通过"
        // The position indexes the adapter's current list. The tap logs the same event id as the
        // accident title, adding the position and category name, then opens the category url with
        // "#/" appended.
        mAccidentAdapter?.setOnItemClickListener { adapter, view, position ->
            val categorySummaryModel = adapter.data[position] as VehicleDetailsModel.CategorySummarys
            YCAnalysisManager.instanceLazy.trackClick(
                view,
                "a0010004400000400002",
                cpos = position,
                elmcntt = categorySummaryModel.categoryName,
                ucarId = data.carDetail?.UcarID?.toString(),
                pageId = 44
            )
            jumpWeb("${categorySummaryModel.url}#/")
        }
    }


}
