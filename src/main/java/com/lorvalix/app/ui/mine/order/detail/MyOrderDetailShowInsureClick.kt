/*
 * Handles a choice from the insure dialog, made by its exact title. The after-sales repair title
 * either shows a warranty-expired toast or opens the commit dialog. The major-accident title opens
 * ApplyCarRefundFragment with the order as "data". Both titles log a click against the
 * apply-return view, and any other title only closes the choose dialog.
 */
package com.lorvalix.app.ui.mine.order.detail

import android.os.Bundle
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.lorvalix.app.bean.OrderDetailInfo
import com.lorvalix.app.ui.mine.order.detail.refund.ApplyCarRefundFragment
import com.lorvalix.app.util.YCAnalysisManager
import app.util3.ToastUtils

class MyOrderDetailShowInsureClick(val orderDetailInfo: OrderDetailInfo?, val myOrderDetailFragment: MyOrderDetailFragment) : (String) -> Unit {
    override fun invoke(title: String) {
        if (PatchProxy.proxy(arrayOf(title), this, changeQuickRedirect, false, 8470, arrayOf(String::class.java), Void.TYPE).isSupported) {
            return
        }
        if (title == "售后维修申请") {
            // Only the exact string "1" counts as expired. A null insureInfo or any other value
            // opens the commit dialog.
            if (orderDetailInfo?.insureInfo?.isExpire == "1") {
                ToastUtils.showToast("已过车辆保修期")
            } else {
                myOrderDetailFragment.showBottomInsureCommitDialog(orderDetailInfo)
                // The commit dialog is shown before the choose dialog is dismissed, and a null
                // mBottomChooseInsureDialog skips the dismiss.
                myOrderDetailFragment.mBottomChooseInsureDialog?.dismiss()
            }
            YCAnalysisManager.getInstance().trackClickWithDefaults(myOrderDetailFragment.binding.orderDetailApplyReturn, "a0010901500000300001")
        } else if (title == "重大事故申请退车") {
            // This branch leaves the choose dialog open.
            myOrderDetailFragment.startContainerActivity(ApplyCarRefundFragment::class.java.name, Bundle().apply {
                putSerializable("data", orderDetailInfo)
            })
            YCAnalysisManager.getInstance().trackClickWithDefaults(myOrderDetailFragment.binding.orderDetailApplyReturn, "a0010901500000300002")
        } else {
            myOrderDetailFragment.mBottomChooseInsureDialog?.dismiss()
        }
    }

    companion object {
        @JvmStatic
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
