/*
 * Drives a horizontal strip of filter labels. setDataToView gives each label a view type, loads
 * the list into the adapter and scrolls toward the selected label. An item click either opens that
 * label's group or toggles its selection and reports it. Callers receive these events through
 * onItemClick and onExpandClick. They can also clear the expanded group, or attach empty and
 * sift-condition views into the bar's parent layout.
 */
package com.lorvalix.app.ui.buy.view

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvalix.app.R
import com.lorvalix.app.bean.BuyCarFilterBarModel
import com.lorvalix.app.databinding.LayoutBuyFilterBarBinding
import com.lorvalix.app.ui.buy.adapter.BuyCarLabelAdapter
import com.lorvalix.app.ui.mine.subcribe.LabelInfo
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager

class BuyCarFilterBarView(
    context: Context,
    private val onItemClick: (LabelInfo) -> Unit,
    private val onExpandClick: (View, LabelInfo) -> Unit
) : BaseCustomViewManager<LayoutBuyFilterBarBinding, BuyCarFilterBarModel>(context) {

    /**
     * Created in initView and null before that, so the null-safe calls in setDataToView and
     * clearExpandedLabel do nothing until initView has run.
     */
    private var mLabelAdapter: BuyCarLabelAdapter? = null

    override fun getLayoutId(): Int {

        return R.layout.layout_buy_filter_bar

    }

    override fun initView() {
        super.initView()
        initLabelAdapter()
    }

    private fun initLabelAdapter() {
        mLabelAdapter = BuyCarLabelAdapter()
        mLabelAdapter?.run {
            setOnItemClickListener { adapter, view, position ->
                val item: LabelInfo = adapter.getItem(position) as LabelInfo
                YCAnalysisManager.getInstance()
                    .trackClickWithDefaults(
                        view,
                        clickId = "a0010037200000200000",
                        cpos = position,
                        elmcntt = item.content
                    )
                // A label with sub-items only marks its group as expanded and hands off to
                // onExpandClick. Its selection is left unchanged, and onItemClick is not called.
                if (!item.items.isNullOrEmpty()) {
                    //展开样式点击
                    mLabelAdapter?.setExpandedGroupId(item.itemId)
                    onExpandClick(binding.buyCarLabelRecycler, item)
                    return@setOnItemClickListener
                }
                if ("1" == item.selectType) {
                    val data = mLabelAdapter?.data
                    data?.let {
                        for (bean in data) {
                            // 同Type下单选
                            if (bean.itemId == item.itemId) {
                                // For selectType "1", every label sharing the clicked itemId is
                                // deselected, except the one with the same labelText, which takes
                                // the inverse of the clicked item's state. Labels of other types
                                // just toggle on their own.
                                if (item.labelText == bean.labelText) bean.isSelect =
                                    !item.isSelect else bean.isSelect = false
                            }
                        }
                    }
                } else
                    item.isSelect = !item.isSelect
                // The whole list is refreshed because the single-select loop may change several
                // rows at once.
                mLabelAdapter?.notifyDataSetChanged()
                onItemClick(item)
                //点击在首尾时滚动到相应位置
                if (position == adapter.data.size - 1 || position == 0) {
                    binding.buyCarLabelRecycler.scrollToPosition(position)
                }
            }
        }
        binding.buyCarLabelRecycler.adapter = mLabelAdapter
        val animator = binding.buyCarLabelRecycler.itemAnimator
        // Change animations are turned off so selection updates redraw rows without the default
        // cross-fade.
        if (animator is DefaultItemAnimator) animator.supportsChangeAnimations = false
        binding.buyCarLabelRecycler.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    override fun setDataToView(data: BuyCarFilterBarModel) {
        data.labelList?.forEach {
            // Type 1 marks labels that carry a picture and 0 marks plain ones; for example, a
            // non-empty labelPic gives 1.
            it.mItemType = if (!TextUtils.isEmpty(it.labelPic)) 1 else 0
        }
        mLabelAdapter?.setList(data.labelList ?: arrayListOf())
        // Ends as the last selected index; for example, selections at 2 and 5 give 5. With no
        // selection or an empty list it stays 0, so the strip scrolls to the start.
        var selectPl = 0
        data.labelList?.forEachIndexed { index, labelInfo ->
            if (labelInfo.isSelect) {
                selectPl = index
            }
        }
        //筛选条件默认选中点，选择标签滚到对应位置展示
        binding.buyCarLabelRecycler.postDelayed(
            { binding.buyCarLabelRecycler.smoothScrollToPosition(selectPl) },
            300
        )
    }

    /**
     * 清除展开分组状态
     */
    fun clearExpandedLabel() {
        mLabelAdapter?.setExpandedGroupId(null)
    }

    fun addBuyCarEmptyView(ecmptyVH: BuyCarEmptyViewHolder?) {
        ecmptyVH?.rootView?.run {
            // Adding the view only when it has no parent avoids Android's exception for a child
            // that is already attached, and stops repeated calls from adding it twice.
            if (this.parent == null) binding.llParent.addView(this)
        }
    }

    fun addSiftConditionView(siftConditionVH: BuyCarSiftConditionViewHolder?) {
        siftConditionVH?.rootView?.run {
            if (this.parent == null) binding.llParent.addView(this)
        }
    }
}
