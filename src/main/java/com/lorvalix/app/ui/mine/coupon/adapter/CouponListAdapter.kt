/*
 * Binds each coupon card: price, validity period, and a title whose status text and colour depend
 * on recordStatus and couponsType. Each card also holds a nested CouponDescAdapter list built from
 * whichever optional fields are present. The nested adapter's callback shows or hides the expand
 * toggle. Tapping the toggle flips item.isExpand, then redraws the toggle and copies the new state
 * into the descType 2 row's expandStatus. Expand state is kept on the CouponEntity and CouponLabel
 * objects, not on the views.
 */
package com.lorvalix.app.ui.mine.coupon.adapter

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvalix.app.R
import com.lorvalix.app.bean.CouponEntity
import com.lorvalix.app.bean.CouponLabel
import com.lorvalix.app.ext.formatDateToMinute
import com.lorvalix.base.widget.CommonTextView
import app.ext.setOnNoRepeatClick

class CouponListAdapter : BaseQuickAdapter<CouponEntity, BaseViewHolder>(
    R.layout.item_coupon_layout_pop
) {
    init {
        // Taps on tv_ruler are sent to the adapter's child-click listener.
        addChildClickViewIds(R.id.tv_ruler)
    }

    /**
     * Adds rows only for non-empty fields, always in this order: receive time (descType 0),
     * threshold (1), rule (2). Only the rule row gets link and expand handling.
     */
    private fun getDescList(item: CouponEntity): List<CouponLabel> {
        val list = ArrayList<CouponLabel>()
        if (!item.getTime.isNullOrEmpty()) {
            list.add(CouponLabel("领取时间：", item.getTime ?: "", 0, 0))
        }
        if (!item.useThresholdText.isNullOrEmpty()) {
            list.add(CouponLabel("使用门槛：", item.useThresholdText ?: "", 0, descType = 1))
        }
        if (!item.useRule.isNullOrEmpty()) {
            list.add(CouponLabel("使用说明：", item.useRule ?: "", 0, descType = 2))
        }
        return list
    }

    fun refreshDesc(adapter: CouponDescAdapter, item: CouponEntity) {
        // Only the first descType 2 row is updated. If there is none, nothing is redrawn.
        val label:CouponLabel ?= adapter.data.firstOrNull { it.descType == 2 }
        if (label!=null){
            if (item.isExpand) {
                label.expandStatus = 1
            } else {
                label.expandStatus = 0
            }
            adapter.notifyDataSetChanged()
        }
    }

    fun refreshExpandView(mTvExpand: TextView, item: CouponEntity){
        if (item.isExpand) {
            mTvExpand.text = "收起"
            mTvExpand.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, R.drawable.icon_coupon_up, 0
            )
        } else {
            mTvExpand.text = "展开"
            mTvExpand.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, R.drawable.icon_coupon_down, 0
            )
        }
    }

    override fun convert(holder: BaseViewHolder, item: CouponEntity) {
        holder.setText(R.id.tv_price, item.couponsPrice + "元")
        var time = item.useStartTime.formatDateToMinute() + "~" + item.useEndTime.formatDateToMinute()
        // For recordStatus 5, the effective condition goes on a second line under the date range.
        if (item.recordStatus == 5 && !item.effectiveCondition.isNullOrEmpty()){
            time += "\n"+item.effectiveCondition
        }
        // The rules button is shown only when viewBtn is exactly "1".
        if (item.viewBtn == "1") {
            holder.setVisible(R.id.tv_ruler, true)
        } else {
            holder.setGone(R.id.tv_ruler, true)
        }

        holder.setText(R.id.tv_desc_mid, time).setText(R.id.tv_title, item.couponsName)
        val tvStatus = holder.getView<CommonTextView>(R.id.tv_title)
        // Status 1 or 5 uses the cC106 colour, except couponsType 2 at status 1, which shows empty
        // status text. All other statuses use c666.
        if (item.recordStatus == 1 ||(item.recordStatus ==5)) {
            if (item.couponsType == 2 && item.recordStatus == 1) {
                tvStatus.setRightText(
                    "",context.resources.getColor(R.color.c666),
                    context.resources.getColor(R.color.cE8)
                )
            } else {
                tvStatus.setRightText(
                    item.recordStatusName,context.resources.getColor(R.color.cC106),
                    context.resources.getColor(R.color.cE8)
                )
            }
        } else {
            tvStatus.setRightText(
                item.recordStatusName,context.resources.getColor(R.color.c666),
                context.resources.getColor(R.color.cE8)
            )
        }
        val mTvExpand = holder.getView<TextView>(R.id.tv_expand)
        // The toggle starts hidden until the nested adapter's delayed line check calls back.
        holder.setGone(R.id.tv_expand, true)
        // A new nested adapter is built on each bind, so its callback drives this holder's toggle.
        val adapter = CouponDescAdapter({
            if (it) {
                holder.setVisible(R.id.tv_expand, true)
            } else {
                holder.setGone(R.id.tv_expand, true)
            }
        })
        refreshExpandView(mTvExpand,item)
        val rvContent = holder.getView<RecyclerView>(R.id.rv_content)
        rvContent.layoutManager = LinearLayoutManager(context)
        rvContent.adapter = adapter
        // getDescList makes new CouponLabel objects on each bind, so the line check runs again.
        adapter.setList(getDescList(item))
        mTvExpand.setOnNoRepeatClick({
            // Flips the card's state first, so both refresh calls read the new value.
            item.isExpand = !item.isExpand
            refreshExpandView(mTvExpand, item)
            refreshDesc(adapter, item)
        })

    }
}
