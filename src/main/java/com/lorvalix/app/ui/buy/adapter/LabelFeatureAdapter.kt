/*
 * Shows each label group as a row with its title and a three-column grid of labels. Clicking a
 * label toggles it and passes it to the check listener. reset() rewrites the groups' checked flags
 * from a label list and rebinds every row. Each bind builds a new LabelAdapter and new LabelInfo
 * objects from the group's items.
 */
package com.lorvalix.app.ui.buy.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvalix.app.R
import com.lorvalix.app.bean.GroupItem
import com.lorvalix.app.ui.mine.subcribe.LabelAdapter
import com.lorvalix.app.ui.mine.subcribe.LabelInfo

class LabelFeatureAdapter : BaseQuickAdapter<GroupItem, BaseViewHolder>(R.layout.item_label_feature_group_layout) {

    /**
     * Called after every label click with the clicked label and the group's selectType, or "" when
     * that is null.
     */
    var mCheckListener: ((LabelInfo, String) -> Unit)? = null

    public override fun convert(holder: BaseViewHolder, item: GroupItem) {
        holder.setText(R.id.mTvTitle, item.groupName)
        initAdapter(holder, item)
    }

    private fun initAdapter(helper: BaseViewHolder, item: GroupItem) {
        val list = (helper.getView(R.id.mRecyclerView) as RecyclerView)
        val adapter = LabelAdapter()
        list.adapter = adapter
        list.isNestedScrollingEnabled = false
        list.layoutManager = GridLayoutManager(list.context, 3)
        val labels = item.itemList?.map {
            // A null groupId is passed on as "".
            it.toLabelInfo(isSmallSize = false, showType = "0", groupId = item.groupId ?: "").apply {
                itemId = it.itemId
            }
        }?.toMutableList()
        adapter.setList(labels)
        adapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.getItem(position) as LabelInfo
            // The label is toggled before others are cleared, so clicking the one selected label
            // in a single-select group leaves none selected.
            data.isSelect = !data.isSelect
            // Single-select groups clear every other label
            if (item.selectType == "1" && labels != null) {
                labels.forEach {
                    // Labels are matched by text, so a label whose text equals the clicked one
                    // keeps its state. The click changes only LabelInfo objects, not the group
                    // items' checked field.
                    if (it.labelText != data.labelText) {
                        it.isSelect = false
                    }
                }
            }
            mCheckListener?.let {
                it(
                    data, item.selectType ?: ""
                )
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 重置数据
     */
    fun reset(labels: List<LabelInfo>?) {
        // Every item in every group is cleared first. With null or empty labels, reset leaves
        // nothing checked.
        data.forEach { d ->
            d.itemList?.forEach { it.checked = 0 }
        }
        // An item is checked when its name equals any label's text, in every group where that name
        // appears.
        labels?.let {
            if (it.isNotEmpty()) {
                labels.forEach { l ->
                    data.forEach { d ->
                        d.itemList?.forEach { dd ->
                            if (dd.itemName == l.labelText) {
                                dd.checked = 1
                            }
                        }
                    }
                }
            }
        }
        notifyDataSetChanged()
    }
}
