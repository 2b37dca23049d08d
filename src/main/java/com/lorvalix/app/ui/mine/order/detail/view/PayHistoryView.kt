/*
 * Shows an order's payment records in a collapsible list. Tapping a record whose paymentStatus is
 * "2" and whose getPayUrlFlag is "1" hands it to onDoPayListener and records an analytics click;
 * other taps do nothing. The expanded state is shared through isExpand and the prefs key
 * key_pay_history_expand. setDataToView restores that state and sets the arrow at once, while each
 * arrow tap flips the state, animates the arrow, saves the new value and updates visibility.
 */
package com.lorvalix.app.ui.mine.order.detail.view

import android.animation.ObjectAnimator
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.ClickDebounce
import app.ext.hide
import app.ext.show
import app.prefs.PrefsStore.isConfigTrue as getConfigBoolean
import app.prefs.PrefsStore.saveConfigBoolean as save2Prefs
import com.lorvalix.app.R
import com.lorvalix.app.bean.OrderDetailInfo
import com.lorvalix.app.databinding.LayoutPayHistoryInfoBinding
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager
import util.DensityUtil
import orderdetail.PaymentItemsHolder

class PayHistoryView(context: Context,private val onDoPayListener: ((OrderDetailInfo.PaymentItem)->Unit)? = null) : BaseCustomViewManager<LayoutPayHistoryInfoBinding,PaymentItemsHolder>(context){

    private var mAdapter: PayHistoryAdapter? = null

    /**
     * The default is overwritten from prefs in setDataToView.
     */
    private var isExpand = true

    private var rotationAnimator:ObjectAnimator ?= null

    /**
     * Cancelling the previous animator stops two rotations from fighting. Starting from the
     * current rotation lets a quick second tap reverse smoothly, and a duration of 0 jumps
     * straight to the end.
     */
    private fun animatorArrow(value:Float,duration:Long = 200){
        rotationAnimator?.cancel()
        val ivArrowAnim = ObjectAnimator.ofFloat(binding.ivArrow, "rotation", binding.ivArrow.rotation, value).apply {
            this.duration = duration
        }
        ivArrowAnim.start()
        rotationAnimator = ivArrowAnim
    }

    private fun toggleArrow(){
        // The angle follows the state before the flip: collapsing turns the arrow to 180 and
        // expanding turns it back to 0.
        if (isExpand) animatorArrow(180f) else animatorArrow(0f)
        isExpand=!isExpand
        save2Prefs("key_pay_history_expand",isExpand)
        setExpandUi()
    }

    /**
     * Keeps 16dp of bottom padding only while the list is shown.
     */
    private fun setExpandUi(){
        if (isExpand){
            binding.rvList.show()
            binding.tvTip.show()
            binding.clRoot.setPadding(0,0,0,DensityUtil.dpToPx(16))
        }else{
            binding.rvList.hide()
            binding.tvTip.hide()
            binding.clRoot.setPadding(0,0,0,0)
        }
    }

    override fun setDataToView(data: PaymentItemsHolder) {
        // Each call builds a new adapter and listener, replacing the old ones.
        mAdapter = PayHistoryAdapter()
        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.adapter = mAdapter
        mAdapter?.setList(data.paymentItems)
        mAdapter?.setOnItemClickListener { _, view_, position ->
            data.paymentItems?.get(position)?.let { paymentItem->
                if(paymentItem.paymentStatus =="2" && paymentItem.getPayUrlFlag=="1"){
                    onDoPayListener?.invoke(paymentItem)
                    YCAnalysisManager.getInstance().trackClickWithDefaults(view_, "a0010901500000200003", elmcntt = paymentItem.transactionFormName)
                }
            }
        }
        // Wired before the saved state is restored, and each tap persists the new state.
        ClickDebounce.handleClick(binding.vArrow){
            toggleArrow()
        }
        // restore the saved expand state without animating
        isExpand = getConfigBoolean("key_pay_history_expand")
        animatorArrow(if (isExpand) 0f else 180f,0)
        setExpandUi()
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_pay_history_info
    }
}
