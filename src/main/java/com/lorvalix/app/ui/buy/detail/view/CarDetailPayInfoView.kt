/*
 * Fills a payment, delivery and service-label panel from a bound CarDetailPayInfoModel and reports
 * row taps through goPayClick. Each bind runs setDataToView, which drops the cached service
 * dialog, wires the plan and delivery rows, fills the delivery text and fee and builds the label
 * tags. refreshPlan switches the plan row between instalment and full-payment text, and the
 * hasSelectTab flag makes calls with refresh false skip it after the first bind. The service row
 * set up in initView opens a popup listing the labels, and items with a URL open a web page.
 */
package com.lorvalix.app.ui.buy.detail.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import app.ext.hide
import app.ext.setOnNoRepeatClick
import app.ext.show

import app.util3.WebNavigator

import com.ralvadex.netlib.netModel.VehicleDetailsModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvalix.app.R
import com.lorvalix.app.bean.CarDetailPayInfoModel
import com.lorvalix.app.bean.OrderDetailInfo
import com.lorvalix.app.databinding.LayoutCarPayInfoBinding
import com.lorvalix.app.ui.mine.order.detail.CommonBottomAdapter
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.widget.CommonBottomListDialog
import com.lorvalix.app.widget.ServiceLabelDialog
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager
import com.lorvalix.base.widget.flow.FlowLayout
import com.lorvalix.base.widget.flow.TagAdapter

import popup.DialogBuilder

import util.DensityUtil

/**
 * goPayClick gets 1 from the plan row and 0 from the delivery row. Both listeners are attached
 * only when carStatus is neither "4" nor "15".
 */
class CarDetailPayInfoView(
    context: Context,
    val goPayClick: (Int) -> Unit
) : BaseCustomViewManager<LayoutCarPayInfoBinding, CarDetailPayInfoModel>(context) {

    /**
     * 是否已选择tab
     */
    private var hasSelectTab = false

    /**
     * 配送城市id
     */
    private var mCityAreaId: String? = null

    /**
     * Holds the service-description popup content. null means the next open builds it again from
     * the current labels.
     */
    private var mRuleTipDialog: CommonBottomListDialog<OrderDetailInfo.Rule>? = null

    private var mServiceLabelDialog: ServiceLabelDialog? = null


    // 初始化LabelView
    private fun initLabelView(content: String): TextView {
        // Right and bottom margins of 12dp and 4dp space the tags inside the FlowLayout. The
        // service icon sits 3dp before the text.
        return TextView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(
                    0,
                    0,
                    DensityUtil.dpToPx(12),
                    DensityUtil.dpToPx(4)
                )
            }
            setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_service_label,
                0,
                0,
                0)
            compoundDrawablePadding = DensityUtil.dpToPx(3)
            this.setTextColor(context.resources.getColor(R.color.c_222222))
            this.textSize = 14f
            this.text = content
        }
    }

    private fun showServiceLabelDialog(serviceLabels: List<VehicleDetailsModel.CommonLabel>?) {
        // The dialog is built on the first call after each bind, from that call's labels. Later
        // calls reuse it until new data is bound.
        if (mRuleTipDialog == null) {
            // Each label becomes a Rule of name, content and url. Null labels give a null list to
            // the dialog.
            val list = serviceLabels?.map {
                OrderDetailInfo.Rule(it.name,
                    it.content,
                    it.url)
            }
            mRuleTipDialog =
                object : CommonBottomListDialog<OrderDetailInfo.Rule>(context, "服务说明", list, 10) {
                    override fun getAdapter(): BaseQuickAdapter<OrderDetailInfo.Rule, BaseViewHolder> {
                        return CommonBottomAdapter().also {
                            // Taps on an item's child views act only when that item has a
                            // non-empty URL, and the tap is tracked with its list position.
                            it.setOnItemChildClickListener { adapter, view, position ->
                                val item = adapter.data[position] as OrderDetailInfo.Rule
                                if (!item.ruleUrl.isNullOrEmpty()) {
                                    YCAnalysisManager.getInstance()
                                        .trackClickWithDefaults(view, "a0010004400000200003", position)
                                    // When car details are bound, the page opens through
                                    // openWebPageWithOptions carrying that data. Otherwise it
                                    // opens as a plain URL.
                                    if (this@CarDetailPayInfoView.data?.carDetailData != null) {
                                        WebNavigator.openWebPageWithOptions(
                                            item.ruleUrl,
                                            context,
                                            true,
                                            this@CarDetailPayInfoView.data?.carDetailData,
                                            44501,
                                            44
                                        )
                                    } else {
                                        WebNavigator.openUrl(item.ruleUrl, context)
                                    }
                                }
                            }
                        }
                    }
                }
        }
        // Back presses and touches outside do not close this popup.
        DialogBuilder.PopupBuilder(context)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setContentView(mRuleTipDialog)
            .show()
    }


    override fun initView() {
        super.initView()
        // The labels are read when the row is clicked, not when the view is set up. A dialog that
        // is already cached still shows the labels it was built with.
        binding.payInfoServiceMoreLayout.setOnNoRepeatClick {
            showServiceLabelDialog(data?.carDetailData?.ServiceLabels)
        }
    }


    /**
     * 刷新支付信息
     * @param type 1 分期  其他 全款
     * @param refresh 是否刷新
     */
    fun refreshPlan(type: Int, refresh: Boolean = true) {
        // Once hasSelectTab is true, a call with refresh false returns at once, and only refresh
        // true redraws the row.
        if (!refresh && hasSelectTab) {
            return
        }
        // With no data bound, nothing changes. The instalment branch needs supportFinancial "1"
        // and type 1; every other combination shows full payment.
        data?.carDetailData?.let { carDetailInfoBean ->
            if (carDetailInfoBean.supportFinancial == "1" && type == 1) {
                binding.payInfoPlan.text = "分期购车"

                // Example: a down payment of Value "3" and Unit "万" with a monthly payment of
                // Value "2000" and Unit "元" gives "首付3万 月租2000元". When only the monthly part
                // exists, the text starts with a space.
                val payInfoText = StringBuilder()
                if (!carDetailInfoBean.Finance?.DownPayment?.Value.isNullOrEmpty()) {
                    payInfoText.append("首付")
                        .append(carDetailInfoBean.Finance?.DownPayment?.Value)
                        .append(carDetailInfoBean.Finance?.DownPayment?.Unit ?: "")
                }
                if (!carDetailInfoBean.Finance?.MonthlyPayments?.Value.isNullOrEmpty()) {
                    payInfoText.append(" ")
                        .append("月租")
                        .append(carDetailInfoBean.Finance?.MonthlyPayments?.Value)
                        .append(carDetailInfoBean.Finance?.MonthlyPayments?.Unit ?: "")
                }
                // The row is shown even when both parts are missing, and then it has empty text.
                binding.payInfoFirstPay.show()
                binding.payInfoFirstPay.text = payInfoText.toString()

                if (carDetailInfoBean.financialReduce?.Value.isNullOrEmpty()) {
                    binding.payInfoPlanFinancial.text = ""
                } else {
                    // Whether the note shows depends on financialReduce.Value, but the text comes
                    // from its Single field.
                    binding.payInfoPlanFinancial.text =
                        "已优惠" + carDetailInfoBean.financialReduce?.Single
                }
            } else {
                binding.payInfoPlan.text = "全款购车"
                binding.payInfoFirstPay.hide()
                binding.payInfoPlanFinancial.text = ""
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.layout_car_pay_info

    override fun setDataToView(data: CarDetailPayInfoModel) {
        val carDetailInfoBean = data.carDetailData
        mRuleTipDialog = null
        // The arrow is hidden here and never shown again in this method, so a later bind with
        // isSelectCity "1" leaves it hidden.
        if (carDetailInfoBean.isSelectCity != "1") {
            binding.payInfoDeliveryArrow.hide()
        }
        // Statuses "4" and "15" hide both arrows and leave the rows without new tap handlers.
        if ("4" == carDetailInfoBean.carStatus
            || "15" == carDetailInfoBean.carStatus) {
            binding.payInfoDeliveryArrow.visibility = View.GONE
            binding.payInfoPlanArrow.visibility = View.GONE
        } else {
            binding.payInfoPlanLayout.setOnNoRepeatClick {
                goPayClick(1)
            }

            binding.payInfoDeliveryLayout.setOnNoRepeatClick {
                // A delivery tap is passed on only when the city can be chosen.
                if (carDetailInfoBean.isSelectCity == "1") {
                    goPayClick(0)
                }
            }
        }

        // On the first bind the flag is still false, so the row is drawn in instalment mode.
        // Because the flag is set just after, a later bind's refreshPlan(1, false) is skipped and
        // the earlier plan text stays.
        refreshPlan(1, false)
        hasSelectTab = true

        // 配送方式及配送费
        binding.payInfoDeliveryTxt.text = carDetailInfoBean.deliveryInfo?.content
        binding.payInfoDeliveryFee.text = carDetailInfoBean.deliveryInfo?.logisticsFee
        // The fee view is hidden when there is no fee, so an empty value takes up no space.
        if (carDetailInfoBean.deliveryInfo?.logisticsFee.isNullOrEmpty()) {
            binding.payInfoDeliveryFee.hide()
        } else {
            binding.payInfoDeliveryFee.show()
        }
        // The city id is stored only for carStatus "1". For any other status the previous value
        // stays.
        if (carDetailInfoBean.carStatus == "1")
            mCityAreaId = carDetailInfoBean.deliveryCityId

        // An empty title leaves the label's current text in place.
        if (!carDetailInfoBean.serviceTitle.isNullOrEmpty()) {
            binding.payInfoServiceLabel.text = carDetailInfoBean.serviceTitle
        }

        if (!carDetailInfoBean.ServiceLabels.isNullOrEmpty()) {
            binding.payInfoServiceGroup.show()
            // The non-empty check above ensures the list is non-null for the !! here. Tags show
            // label names only, and each tag is built by initLabelView.
            binding.payInfoServiceLabels.adapter = object :
                TagAdapter<String>(carDetailInfoBean.ServiceLabels!!.map { it.name }) {
                override fun getView(
                    parent: FlowLayout,
                    position: Int,
                    t: String
                ): View {
                    return initLabelView(t.toString())
                }
            }
        } else {
            binding.payInfoServiceGroup.hide()
        }

    }


}
