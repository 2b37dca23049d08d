/*
 * Bottom sheet that shows bank transfer details: the price, a three-row list built from
 * paymentTypeData, an action button and a close button. onCreate binds the inflated layout, fills
 * the list and wires the debounced clicks. The action button passes paymentId to
 * onDoActionListener and records an analytics click. The close button goes through dismiss, which
 * calls onDissMissListener after the popup's own dismissal.
 */
package com.lorvalix.app.ui.mine.order.detail.view

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.ClickDebounce
import app.ext.show
import com.lxj.xpopup.core.BottomPopupView
import com.lorvalix.app.R
import com.lorvalix.app.bean.PayBankInfoItem
import com.lorvalix.app.bean.PaymentTypeData
import com.lorvalix.app.databinding.LayoutPayBankInfoDialogBinding
import com.lorvalix.app.util.YCAnalysisManager

class PayBankInfoPopup(
    context: Context,
    private val paymentPriceNum: String? = null,
    private val paymentId: String? = null,
    private val paymentTypeData: PaymentTypeData? = null,
    private val onDoActionListener: ((String?) -> Unit)? = null,
    private val onDissMissListener: (() -> Unit)? = null
) : BottomPopupView(context) {

    /**
     * Null until onCreate binds it, so the run block is skipped if binding fails.
     */
    private var dataBinding: LayoutPayBankInfoDialogBinding? = null

    private var mPayBankInfoAdapter: PayBankInfoAdapter? = null

    override fun getImplLayoutId(): Int {
        return R.layout.layout_pay_bank_info_dialog
    }

    /**
     * Any call to dismiss, not only the close button, notifies the listener.
     */
    override fun dismiss() {
        super.dismiss()
        onDissMissListener?.invoke()
    }


    override fun onCreate() {
        super.onCreate()
        // The binding is taken from the first child of bottomPopupContainer, which must be the
        // layout from getImplLayoutId.
        dataBinding = DataBindingUtil.bind(bottomPopupContainer.getChildAt(0))
        mPayBankInfoAdapter = PayBankInfoAdapter()
        dataBinding?.run {
            // The character is removed from the price, so "100元" shows as "100"; a null price
            // leaves the text empty.
            tvCostPrice.text = paymentPriceNum?.replace("元","")
            rvList.adapter = mPayBankInfoAdapter
            rvList.layoutManager = LinearLayoutManager(context)
            // The list is filled once, when the popup is created.
            mPayBankInfoAdapter?.setList(buildData())
            gBottom.show()
            ClickDebounce.handleClick(tvAction) {
                onDoActionListener?.invoke(paymentId)
                // The tapped view is logged after the caller's action has run.
                YCAnalysisManager.getInstance().trackClickWithDefaults(it, "a0010901500000200002", elmcntt = "银行卡转账")
            }
            ClickDebounce.handleClick(dialogClose){
                this@PayBankInfoPopup.dismiss()
            }
        }
    }

    /**
     * Always returns three rows in a fixed order. Each row's content is null when paymentTypeData
     * is null. Only the last row sets showTip, and that is also the row where the adapter hides
     * the divider.
     */
    private fun buildData(): List<PayBankInfoItem> {
        val list = mutableListOf<PayBankInfoItem>()
        val accountItem = PayBankInfoItem().apply {
            icon = R.mipmap.icon_112
            title = "转账账号"
            content = paymentTypeData?.bankAccount
            showTip = false
        }
        list.add(accountItem)

        val bankItem = PayBankInfoItem().apply {
            icon = R.mipmap.icon_213
            title = "开户银行"
            content = paymentTypeData?.opendBankName
            showTip = false
        }
        list.add(bankItem)

        val skCodeItem = PayBankInfoItem().apply {
            icon = R.mipmap.icon_224
            title = "SK码"
            content = paymentTypeData?.skCode
            showTip = true
        }
        list.add(skCodeItem)
        return list
    }


}
