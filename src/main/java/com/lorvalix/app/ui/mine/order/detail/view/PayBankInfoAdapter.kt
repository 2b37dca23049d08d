/*
 * Binds each PayBankInfoItem to one row showing its title, content, icon and optional tip, plus a
 * debounced copy action. It also keeps the bottom divider visible on every row except the last.
 */
package com.lorvalix.app.ui.mine.order.detail.view

import app.ext.ClickDebounce
import app.ext.copyToClipboard
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvalix.app.R
import com.lorvalix.app.bean.PayBankInfoItem
import android.widget.ImageView

class PayBankInfoAdapter : BaseQuickAdapter<PayBankInfoItem, BaseViewHolder>(R.layout.layout_pay_bank_info_item) {

    override fun convert(holder: BaseViewHolder, item: PayBankInfoItem) {
        holder.setText(R.id.tv_name,item.title)
        holder.setText(R.id.tv_value,item.content)
        ClickDebounce.handleClick(holder.getView(R.id.tv_copy)) {
            // Both title and content are passed, with null replaced by an empty string.
            context.copyToClipboard(item.title ?: "", item.content ?: "")
        }

        // Gone rather than hidden, so rows without a tip take no space for it.
        if(item.showTip) holder.setVisible(R.id.tv_tip,true) else holder.setGone(R.id.tv_tip,true)
        holder.getView<ImageView>(R.id.iv_avatar).setImageResource(item.icon)

        // Both branches set v_bottom because holders are reused; with three items, only position 2
        // hides it.
        if(holder.layoutPosition == data.size-1){
            holder.setVisible(R.id.v_bottom,false)
        }else{
            holder.setVisible(R.id.v_bottom,true)
        }

    }
}
