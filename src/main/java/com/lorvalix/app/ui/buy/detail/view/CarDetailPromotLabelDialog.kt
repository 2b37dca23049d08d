/*
 * Bottom list dialog that shows Label items under a title. It forwards title, data and context to
 * CommonBottomListDialog and keeps the two colors for its adapter.
 */
package com.lorvalix.app.ui.buy.detail.view

import android.content.Context
import com.ralvadex.netlib.model.Label
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvalix.app.ui.buy.detail.adapter.PromotLabelAdapter
import com.lorvalix.app.widget.CommonBottomListDialog

class CarDetailPromotLabelDialog(
    title: String,
    data: List<Label>?,
    private val labelColor: Int,
    private val labelBgColor: Int,
    context: Context
) :
    CommonBottomListDialog<Label>(context, title, data) {

    override fun getAdapter(): BaseQuickAdapter<Label, BaseViewHolder> {
        // A new adapter is built on each call, using the colors fixed at construction.
        return PromotLabelAdapter(labelColor, labelBgColor)
    }
}
