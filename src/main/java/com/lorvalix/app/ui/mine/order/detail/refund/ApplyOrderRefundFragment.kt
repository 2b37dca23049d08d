/*
 * Lets the user confirm a refund request for an order. initParam reads the order from the "data"
 * argument, and initData hands it to the view model when present. The view model's confirmEvent
 * opens a confirmation dialog whose positive button calls applyRefund, while
 * orderRefundDetailEntityEvent fills in the refund channel text.
 */
package com.lorvalix.app.ui.mine.order.detail.refund

import analytics.AnalyticsParams
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.velvelix.stc.PageSetting
import com.cyderix.mvvm.base.BaseFragment
import com.lorvalix.app.R
import com.lorvalix.app.bean.OrderDetailInfo
import com.lorvalix.app.bean.OrderRefundDetailEntity
import com.lorvalix.app.databinding.FragmentOrderApplyRefundBinding
import app.rx.DialogBuilders

/**
 * 申请退款
 */
class ApplyOrderRefundFragment :
    BaseFragment<FragmentOrderApplyRefundBinding, ApplyOrderRefundViewModel>(), PageSetting {

    private var mOrderDetailInfo: OrderDetailInfo? = null
    /**
     * Built on the first confirm and reused, so later confirm events show the same dialog instead
     * of creating new ones.
     */
    private var refundDialog: MaterialDialog? = null

    override fun initParam() {
        super.initParam()
        mOrderDetailInfo = arguments?.getSerializable("data") as OrderDetailInfo?
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int {
        return R.layout.fragment_order_apply_refund
    }

    override fun initVariableId(): Int {
        return 3
    }

    override fun initData() {
        super.initData()
        //设置toolbar相关
        (activity as AppCompatActivity).setSupportActionBar(binding.includeToolbar.toolbar)
        viewModel.setTitleText("申请退款")
        val orderDetailInfo = mOrderDetailInfo
        if (orderDetailInfo != null) {
            // With no order argument the view model is never given data.
            viewModel.setData(orderDetailInfo)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.confirmEvent.observe(this) { this.showConfirmDialog() }
        //退款方式
        viewModel.orderRefundDetailEntityEvent.observe(
            this
        ) { orderRefundDetailEntity: OrderRefundDetailEntity ->
            binding.applyRefundWay.text = orderRefundDetailEntity.refundChannel
        }
    }

    /**
     * No callback is attached to the negative button, so choosing it sends nothing to the view
     * model.
     */
    private fun showConfirmDialog() {
        if (refundDialog == null) {
            refundDialog = DialogBuilders.buildConfirmCancelDialog(activity, "申请退款", "确认操作退款？")
                .positiveText("确定")
                .onPositive { dialog, which -> viewModel.applyRefund() }
                .negativeText("我再想想")
                .build()
        }
        refundDialog?.show()
    }

    override fun registerPageUrl(): String = "9009"

    override fun registerPageProperties(): MutableMap<String, Any> {
        // Public parameters are added after buss_id, so a public key with the same name replaces
        // it.
        val map = mutableMapOf<String, Any>("buss_id" to "cyderix")
        map.putAll(AnalyticsParams.getPublicParams(9009))
        return map
    }
}
