/*
 * Shows a bottom sheet that lists payment methods, lets the user pick one, and reports the pick.
 * onCreate binds the layout, attaches PaySelectAdapter to the list, then loads the list passed in.
 * Tapping a row moves the adapter's checkIndex, redraws every row, and shows or hides the fee row
 * for the picked method. The action button passes the picked item, or null when the list is empty,
 * to onDoActionListener and logs a click event. The close button only dismisses the sheet.
 */
package com.lorvalix.app.ui.mine.order.detail.view

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.lorvalix.app.R
import com.lorvalix.app.bean.PaymentTypeData
import com.lorvalix.app.databinding.LayoutPaySelectDialogBinding
import com.lorvalix.app.util.YCAnalysisManager
import app.ext.clickNoRepeat
import app.ext.hide
import app.ext.loadUrl
import app.ext.show

class PaySelectPopup(
    context: Context,
    private val list: List<PaymentTypeData>?,
    private val onDoActionListener: ((PaymentTypeData?) -> Unit)? = null,
) :
    BottomPopupView(context) {

    private var mPaySelectAdapter: PaySelectAdapter? = null

    private var dataBinding: LayoutPaySelectDialogBinding? = null

    override fun onCreate() {
        super.onCreate()
        dataBinding = DataBindingUtil.bind(bottomPopupContainer.getChildAt(0))

        mPaySelectAdapter = PaySelectAdapter()

        dataBinding?.rvList?.adapter = mPaySelectAdapter

        dataBinding?.rvList?.layoutManager = LinearLayoutManager(context)

        // A tap stores the row position as checkIndex before getCheckData is read, so the fee
        // logic below uses the newly picked method.
        mPaySelectAdapter?.setOnItemClickListener { adapter, view, position ->
            mPaySelectAdapter?.checkIndex = position
            // Rebinding every row clears the check icon on the old row and shows it on the new
            // one, because convert draws the icon from checkIndex.
            mPaySelectAdapter?.notifyDataSetChanged()
            val itemData = mPaySelectAdapter?.getCheckData()
            val noHandlingFee: Boolean =
                if (itemData?.noHandlingFee == null) false else itemData.noHandlingFee == 1
            // The fee row is hidden for a fee-free method or for a chargeSum that is null, empty,
            // "0.00" or "0". For example, chargeSum "1.50" with noHandlingFee 0 shows the row with
            // "1.50元".
            if (noHandlingFee || TextUtils.isEmpty(itemData?.chargeSum) || itemData?.chargeSum == "0.00" || itemData?.chargeSum == "0") {
                //免手续费
                dataBinding?.llCost?.hide()
            } else {
                //显示手续费
                dataBinding?.llCost?.show()
                dataBinding?.tvCostPrice?.text = "${itemData?.chargeSum}元"
            }
        }

        mPaySelectAdapter?.setList(list)
        dataBinding?.tvAction?.clickNoRepeat {
            // getCheckData indexes data directly, so an empty list passes null to the listener
            // instead of calling it.
            val checkData = if (mPaySelectAdapter?.data.isNullOrEmpty()) null else mPaySelectAdapter?.getCheckData()
            onDoActionListener?.invoke(checkData)
            YCAnalysisManager.getInstance().trackClickWithDefaults(
                elmcntt = checkData?.name, view = it, clickId = "a0010901500000200001"
            )
        }
        dataBinding?.dialogClose?.clickNoRepeat { dismiss() }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.layout_pay_select_dialog
    }


    class PaySelectAdapter : BaseQuickAdapter<PaymentTypeData, BaseViewHolder>(R.layout.adapter_pay_item) {
        /**
         * Starts at 0, so the first row shows as checked until the user taps another.
         */
        var checkIndex: Int = 0
        override fun convert(holder: BaseViewHolder, item: PaymentTypeData) {
            holder.getView<ImageView>(R.id.iv_pay_icon).loadUrl(item.icon, radius = 0)
            holder.setText(R.id.tv_pay_name, item.name)
            if (holder.layoutPosition == checkIndex) {
                holder.setVisible(R.id.iv_check_icon, true)
            } else {
                holder.setGone(R.id.iv_check_icon, true)
            }
            val noHandlingFee: Boolean = if (item.noHandlingFee == null) false else item.noHandlingFee == 1

            if (noHandlingFee) {
                holder.setVisible(R.id.tv_free_text, true)
            } else {
                holder.setGone(R.id.tv_free_text, true)
            }

            // Only the last row hides its divider. With three items, positions 0 and 1 show v_line
            // and position 2 hides it.
            if (holder.layoutPosition == data.size - 1) {
                holder.setGone(R.id.v_line, true)
            } else {
                holder.setVisible(R.id.v_line, true)
            }
        }

        fun getCheckData(): PaymentTypeData {
            return data[checkIndex]
        }
    }
}
