/*
 * Shows the return-car rule attached to an order and lets the user reach customer service by
 * phone. The order arrives as a serialized argument under "data" in initParam, and initData passes
 * it to the view model and fills the views only when it is present. Tapping the service button
 * asks the view model for a phone number, and the callPhoneEvent observer then dials it. Page
 * analytics register a page id and the public parameters.
 */
package com.lorvalix.app.ui.mine.order.detail.refund

import analytics.AnalyticsParams
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvelix.stc.PageSetting
import com.cyderix.mvvm.base.BaseFragment
import com.lorvalix.app.R
import com.lorvalix.app.bean.OrderDetailInfo
import com.lorvalix.app.bean.ServicePhone
import com.lorvalix.app.databinding.FragmentOrderApplyCarRefundBinding
import com.lorvalix.app.util.permission.CallPhoneUtils
import app.ext.hide
import app.ext.setOnNoRepeatClick

/**
 * 申请退车
 */
class ApplyCarRefundFragment :
    BaseFragment<FragmentOrderApplyCarRefundBinding, ApplyOrderViewModel>(), PageSetting {

    private var mOrderDetailInfo: OrderDetailInfo? = null

    override fun initParam() {
        super.initParam()
        // The cast is to a nullable type, so a missing "data" argument gives null instead of
        // throwing; a stored object of another type would still fail the cast.
        mOrderDetailInfo = arguments?.getSerializable("data") as OrderDetailInfo?
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int {
        return R.layout.fragment_order_apply_car_refund
    }

    override fun initVariableId(): Int {
        return 3
    }

    override fun initData() {
        super.initData()
        //设置toolbar相关
        (activity as AppCompatActivity).setSupportActionBar(binding.includeToolbar.toolbar)
        viewModel.setTitleText("申请退车")
        // Copied to a local so the smart cast to non-null holds for the calls below.
        val orderDetailInfo = mOrderDetailInfo
        if (orderDetailInfo != null) {
            viewModel.setData(orderDetailInfo)
            // initView runs only from here, so with no order passed the rule views keep their
            // layout defaults and the service button gets no click handler.
            initView()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        //拨打服务电话
        viewModel.callPhoneEvent.observe(
            this
        ) { servicePhone: ServicePhone -> CallPhoneUtils.dial(requireContext(), servicePhone.number) }
    }

    private fun initView() {
        binding.applyReturnCarRuleName.text = mOrderDetailInfo?.ruleModel?.ruleName
        val reles = mOrderDetailInfo?.ruleModel?.ruleDetail

        // Only the section titles are hidden for empty content; the recycler and remark text below
        // are still bound, with an empty list or null text.
        if (reles == null || reles.isEmpty()) {
            binding.applyReturnCarReleDetailTitle.hide()
        }
        val releRemark = mOrderDetailInfo?.ruleModel?.ruleRemark
        if (releRemark == null || releRemark.isEmpty()) {
            binding.applyReturnCarReleRemarkTitle.hide()
        }
        binding.applyReturnRuleDesc.text = mOrderDetailInfo?.ruleModel?.ruleDescription
        binding.applyReturnCarRuleRemark.text = mOrderDetailInfo?.ruleModel?.ruleRemark

        binding.applyReturnCarRuleDetailRecycler.layoutManager = LinearLayoutManager(context)
        val adapter = RuleAdapter()
        binding.applyReturnCarRuleDetailRecycler.adapter = adapter
        // The same ruleDetail list checked above feeds the adapter.
        adapter.setList(mOrderDetailInfo?.ruleModel?.ruleDetail)

        //客服按钮
        binding.applyReturnCarBtn.setOnNoRepeatClick {
            viewModel.getServicePhone()
        }

    }

    override fun registerPageUrl(): String = "9009"

    override fun registerPageProperties(): MutableMap<String, Any> {
        val map = mutableMapOf<String, Any>("buss_id" to "cyderix")
        // Public parameters are added after buss_id, so a public key with the same name replaces
        // it.
        map.putAll(AnalyticsParams.getPublicParams(9009))
        return map
    }
}
