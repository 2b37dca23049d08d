/*
 * Shows an order's gifts and their delivery address. The address block and the expand header
 * (title plus arrow) appear only when `giftAddress` is set; otherwise an address tag appears that
 * opens `data.label` as a web page. The header toggles the gift list and rotates the arrow.
 * `setDataToView` stores the model, fills the list and address, and sets the expand state:
 * expanded without an address, collapsed with one. `initView` must run first, since it creates the
 * adapter that `setDataToView` fills.
 */
package com.lorvalix.app.ui.mine.order.detail.view

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvalix.app.R
import com.lorvalix.app.bean.OrderDetailInfo
import com.lorvalix.app.databinding.LayoutOrderGiftInfoBinding
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.base.mvvm.customview.BaseCustomView
import app.ext.setOnNoRepeatClick
import app.ext.hide
import app.ext.show
import app.util3.ToastUtils
import app.util3.WebNavigator
import orderdetail.OrderGiftInfo

class OrderGiftInfoView(
    context: Context,
    private val onFillAddressClick: (() -> Unit)? = null
) : BaseCustomView<LayoutOrderGiftInfoBinding, OrderGiftInfo>(context) {

    /**
     * True means the list is shown and the arrow sits at 0°. Each `setDataToView` overwrites it.
     */
    private var isExpand = true
    private var giftAdapter: GiftAdapter? = null
    /**
     * Kept so that a new rotation can cancel one still running.
     */
    private var rotationAnimator: ObjectAnimator? = null

    private fun animateArrow(toDegree: Float, duration: Long) {
        // 取消之前的动画，避免叠加
        rotationAnimator?.cancel()

        // Starts from the arrow's current angle, so a cancelled turn carries on from where it
        // stopped. For example, cut off at 90° on the way to 180°, the next collapse runs 90→180.
        rotationAnimator = ObjectAnimator.ofFloat(
            binding.ivArrow,
            "rotation",
            binding.ivArrow.rotation, // 当前角度
            toDegree                  // 目标角度
        ).apply {
            // A duration of 0 (from `animate = false`) effectively snaps the arrow to its target.
            this.duration = duration
            start()
        }
    }

    private fun toggleExpand() {
        // The state flips before tracking, so the reported label names the new state: "展开" right
        // after expanding.
        isExpand = !isExpand
        updateExpandUi() // 默认使用动画
        YCAnalysisManager.instance.trackClickWithDefaults(
            binding.ivArrow, "a0010901500000400002",
            elmcntt = if (isExpand) "展开" else "收起"
        )
    }

    private fun updateExpandUi(animate: Boolean = true) {
        if (isExpand) {
            binding.rvList.show()
        } else {
            binding.rvList.hide()
        }
        // 0° when expanded, 180° when collapsed.
        animateArrow(if (isExpand) 0f else 180f, if (animate) 200 else 0)
    }

    override fun initView() {
        super.initView()
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(this@OrderGiftInfoView.context)
            // Held in a field because `setDataToView` pushes gifts through it. While it is null,
            // `setList` is skipped.
            giftAdapter = GiftAdapter()
            adapter = giftAdapter
            isNestedScrollingEnabled = false
        }
        // The arrow and the title both run the same toggle.
        binding.ivArrow.setOnNoRepeatClick { toggleExpand() }
        binding.tvDesTitle.setOnNoRepeatClick { toggleExpand() }

        binding.tvAddressTag.setOnNoRepeatClick{
            // Reads the model stored by `setDataToView`. Before any data arrives, this is null and
            // the toast path runs.
            val label = data?.label
            // `isEmpty` is true for both null and "", and either shows the sign-contract-first
            // toast.
            if (TextUtils.isEmpty(label)){
                ToastUtils.showToast("需签约完成后填写")
            }else{
                WebNavigator.openUrl(label,context)
                onFillAddressClick?.invoke()
            }
            // The click is tracked in both branches.
            YCAnalysisManager.instance.trackClickWithDefaults(it, "a0010901500000400001")
        }
        // Starts expanded with the arrow snapped to 0° and no animation.
        updateExpandUi(animate = false)
    }

    @SuppressLint("SetTextI18n")
    override fun setDataToView(data: OrderGiftInfo) {
        this.data = data
        // The header and the address tag are mutually exclusive, keyed on whether an address
        // exists.
        if (data.giftAddress !=null){
            binding.tvDesTitle.show()
            binding.ivArrow.show()
            binding.tvAddressTag.hide()
        }else{
            binding.tvAddressTag.show()
            binding.tvDesTitle.hide()
            binding.ivArrow.hide()
        }
        // 1. 更新礼品列表
        giftAdapter?.setList(data.gifts)

        // 2. 收货地址
        val address = data.giftAddress
        if (address != null) {
            binding.gAddress.show()
            // Both values are trimmed, and null becomes "", so blank parts can be filtered out
            // below.
            val name = address.consignee?.trim() ?: ""
            val phone = address.mobileTm?.trim() ?: ""
            // Empty parts are dropped before joining. Name "A" with phone "" gives "A"; both empty
            // give "".
            binding.tvReceiver.text = listOf(name, phone)
                .filter { it.isNotEmpty() }
                .joinToString(" ")
            binding.tvAddress.text = address.address
        } else {
            binding.gAddress.hide()
        }
        // With an address, the list starts collapsed and the visible header can expand it. Without
        // one, the arrow is hidden, so the list stays expanded.
        isExpand = (data.giftAddress == null)
        updateExpandUi(false)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_order_gift_info
    }

    /**
     * Binds each gift's name, cost text and optional quantity, plus a divider under every row
     * except the last.
     */
    class GiftAdapter : BaseQuickAdapter<OrderDetailInfo.GiftInfo, BaseViewHolder>(R.layout.item_order_gift) {

        override fun convert(holder: BaseViewHolder, item: OrderDetailInfo.GiftInfo) {
            holder.setText(R.id.name, item.giftName)
                .setText(R.id.price, item.costText)
            // The quantity shows only when non-empty. "2" renders as "x2"; null or "" removes the
            // view.
            if (!TextUtils.isEmpty(item.giftQuantity)) {
                holder.setVisible(R.id.num, true)
                    .setText(R.id.num, "x" + item.giftQuantity)
            } else {
                holder.setGone(R.id.num, true)
            }
            // The divider is gone only on the last row (position == size - 1).
            holder.setGone(R.id.view,holder.layoutPosition == data.size-1)
        }
    }
}
