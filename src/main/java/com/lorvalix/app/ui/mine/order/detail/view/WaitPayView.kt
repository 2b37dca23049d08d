/*
 * Fills the pending-payment block of the order detail screen. setDataToView writes the payable
 * amount from PendingPaymentHolder into the price text. It also wires the action button to run
 * onDoPayListener and then log a click event.
 */
package com.lorvalix.app.ui.mine.order.detail.view

import android.content.Context
import com.lorvalix.app.R
import com.lorvalix.app.bean.PaymentTypeData
import com.lorvalix.app.databinding.LayoutWaitPayInfoBinding
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager
import app.ext.clickNoRepeat
import orderdetail.PendingPaymentHolder

class WaitPayView(context: Context, private val onDoPayListener: (() -> Unit)? = null) :
    BaseCustomViewManager<LayoutWaitPayInfoBinding, PendingPaymentHolder>(context) {
    var list: List<PaymentTypeData> = mutableListOf()


    override fun getLayoutId() = R.layout.layout_wait_pay_info

    override fun setDataToView(data: PendingPaymentHolder) {
        // Shows paymentPriceNum as given. A null pendingPayment leaves the price text empty.
        binding.tvPrice.text = data.pendingPayment?.paymentPriceNum
        binding.tvAction.clickNoRepeat {
            onDoPayListener?.invoke()
            YCAnalysisManager.getInstance()
                .trackClickWithDefaults(view = it, clickId = "a0010901500000200000")
        }
    }
}
