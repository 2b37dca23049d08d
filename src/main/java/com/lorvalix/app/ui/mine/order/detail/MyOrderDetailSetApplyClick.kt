/*
 * Click handler for the order detail's apply button that picks at most one action from the order's
 * button flags. Deposit refund opens ApplyOrderRefundFragment. The insured-sale application shows
 * the insure choice dialog and logs a click. Vehicle refund opens ApplyCarRefundFragment. Both
 * refund screens receive the whole OrderDetailInfo as the serializable extra "data". With a null
 * order, null buttons or no flag equal to true, the click does nothing.
 */
package com.lorvalix.app.ui.mine.order.detail

import android.os.Bundle
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.lorvalix.app.bean.OrderDetailInfo
import com.lorvalix.app.ui.mine.order.detail.refund.ApplyCarRefundFragment
import com.lorvalix.app.ui.mine.order.detail.refund.ApplyOrderRefundFragment
import com.lorvalix.app.util.YCAnalysisManager

class MyOrderDetailSetApplyClick(val orderDetailInfo: OrderDetailInfo?, val myOrderDetailFragment: MyOrderDetailFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        if (PatchProxy.proxy(arrayOf(it), this, changeQuickRedirect, false, 8463, arrayOf(View::class.java), Void.TYPE).isSupported) {
            return
        }
        // This check heads the chain below. With deposit refund and another flag both
        // set, only the deposit refund screen opens.
        if (orderDetailInfo?.buttons?.depositRefund == true) {//定金退款
            myOrderDetailFragment.startContainerActivity(ApplyOrderRefundFragment::class.java.name, Bundle().apply {
                putSerializable("data", orderDetailInfo)
            })
        } else if (orderDetailInfo?.buttons?.applayInsureMaintenance == true) {//保卖申请
            // Only this branch records a click event, against the apply-return view; the two
            // refund branches log nothing.
            myOrderDetailFragment.showBottomChooseInsureDialog(orderDetailInfo)
            YCAnalysisManager.getInstance().trackClickWithDefaults(myOrderDetailFragment.binding.orderDetailApplyReturn, "a0010901500000300000")
        } else if (orderDetailInfo?.buttons?.applayVehicleRefund == true) {//申请退车
            myOrderDetailFragment.startContainerActivity(ApplyCarRefundFragment::class.java.name, Bundle().apply {
                putSerializable("data", orderDetailInfo)
            })
        }
    }

    companion object {
        @JvmStatic
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
