package com.lorvalix.app.ui.buy.detail.buy_plan.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.lorvalix.app.R
import com.lorvalix.app.bean.BuyCarProcessBasicModel
import com.lorvalix.app.bean.RefundPolicies
import com.lorvalix.app.databinding.LayoutBuyCarPoliciesBinding
import com.lorvalix.base.mvvm.customview.BaseCustomView
import app.ext.onClick

/**
 * Lists refund policy names in two columns. Tapping the block calls the optional listener.
 */
class BuyCarPoliciesView(
    context: Context,
    private val showFeedDesDialogListener: (() -> Unit)? = null
) :
    BaseCustomView<LayoutBuyCarPoliciesBinding, BuyCarProcessBasicModel>(context) {
    override fun getLayoutId(): Int = R.layout.layout_buy_car_policies

    override fun initView() {
        super.initView()
    }

    /**
     * 创建购车政策文本
     */
    private fun createTitleView(text: String?): View {
        // Inflated with no parent, so the item root's layout_* attributes are ignored.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_buy_car_title_txt, null)
        val textView = view.findViewById<TextView>(R.id.policies_title_txt)
        textView!!.text = text
        return view
    }

    /**
     * 将列表按照偶数列和奇数列拆分
     * @param list 原始列表
     * @return Pair<List<RefundPolicies>, List<RefundPolicies>> 偶数位和奇数位的列表
     * 注意:list的位置从0开始计算
     */
    private fun splitListByOddEvenPositions(
        list: List<RefundPolicies>,
    ): Pair<List<RefundPolicies>, List<RefundPolicies>> {
        // For [a, b, c, d, e] this gives even [a, c, e] and odd [b, d]. With an odd count, the
        // first column is one longer.
        val evenIndexList = list.withIndex().filter { (index, _) -> index % 2 == 0 }.map { it.value }
        val oddIndexList = list.withIndex().filter { (index, _) -> index % 2 != 0 }.map { it.value }
        return Pair(evenIndexList, oddIndexList)
    }

    override fun setDataToView(data: BuyCarProcessBasicModel) {
        // Null policies produce two empty columns.
        val (firstColumn, secondColumn) = splitListByOddEvenPositions(
            data.refundPolicies ?: ArrayList()
        )
        // Both columns are cleared first so rebinding does not duplicate rows.
        binding.column1.removeAllViews()
        binding.column2.removeAllViews()
        firstColumn.forEach {
            binding.column1.addView(createTitleView(it.name))
        }
        secondColumn.forEach {
            binding.column2.addView(createTitleView(it.name))
        }
        // Each bind replaces the click listener. With no listener given, the tap does nothing.
        binding.llMain.onClick {
            showFeedDesDialogListener?.invoke()
        }
    }


}
