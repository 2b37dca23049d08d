/*
 * Shows the refund progress of one order. The order id from the fragment arguments goes to the
 * view model, which loads the detail into the bound layout. The fragment also sets up the toolbar
 * and a click that dials a phone number, and it reports a page id and properties for analytics.
 */
package com.lorvalix.app.ui.mine.order.detail.refund.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.ext.handleClick
import app.ext.hide
import app.util3.CarFilterHelper
import analytics.AnalyticsParams
import com.velvelix.stc.PageSetting
import com.cyderix.mvvm.base.BaseFragment
import com.lorvalix.app.BR
import com.lorvalix.app.R
import com.lorvalix.app.databinding.FragmentOrderRefundDetailBinding

class OrderRefundDetailFragment:BaseFragment<FragmentOrderRefundDetailBinding,OrderRefundDetailViewModel>(),PageSetting {
    private var mOrderId:String? = null

    override fun initParam() {
        super.initParam()
        // If the "id" argument is missing, this stays null, so initData skips the request and the
        // screen stays empty.
        mOrderId = arguments?.getString("id")
    }

    override fun initData() {
        super.initData()
        (activity as AppCompatActivity).setSupportActionBar(binding.includeToolbar.toolbar)
        viewModel.setTitleText("退款进度")
        mOrderId?.let {
            viewModel.requestDetail(it)
        }
        binding.orderRefundDetailPhone.handleClick {
            CarFilterHelper.dialPhone(activity, "55500100")
        }
        binding.layoutCarCard.vDivider.hide()
    }

    override fun registerPageUrl(): String {
        return "9010"
    }

    override fun registerPageProperties(): Map<String, Any> {
        val properties: MutableMap<String, Any> = mutableMapOf("buss_id" to "demo_biz")
        // The public params are added after buss_id, so a public param with the same key would
        // overwrite it.
        properties.putAll(AnalyticsParams.getPublicParams(9010))
        return properties
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {

        return R.layout.fragment_order_refund_detail
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }
}
