/*
 * A drop-down popup where the user picks one sort option and one area option from a SortField's
 * groups, each shown as a four-column grid. onCreate binds the layout, wires the confirm and reset
 * buttons, then refreshData builds both grids and takes the items flagged checked as the current
 * picks. Item clicks rewrite the shared LabelItem checked flags and the current LabelInfo fields,
 * and confirm passes both picks to onConfirmClick. Dismissing without confirming puts the flags
 * back to the indexes recorded when the grids were built and then calls dismissListener.
 */
package com.lorvalix.app.widget

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.lxj.xpopup.impl.PartShadowPopupView
import com.lorvalix.app.R
import com.lorvalix.app.bean.GroupItem
import com.lorvalix.app.bean.LabelItem
import com.lorvalix.app.bean.SortField
import com.lorvalix.app.databinding.DialogLayoutCarSortBinding
import com.lorvalix.app.ui.buy.adapter.CarSortAdapter
import com.lorvalix.app.ui.mine.subcribe.LabelInfo
import com.lorvalix.app.util.YCAnalysisManager
import app.ext.clickNoRepeat

class CarSortDialog(
    context: Context,
    private val sortField: SortField?,
    private val onConfirmClick: (LabelInfo?, LabelInfo?) -> Unit,
    private val dismissListener: () -> Unit
) : PartShadowPopupView(context) {


    /**
     * Null until onCreate binds the container's first child, so every view access goes through
     * safe calls.
     */
    var databinding: DialogLayoutCarSortBinding? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_layout_car_sort

    private var mAreaAdapter: CarSortAdapter? = null
    private var mSortAdapter: CarSortAdapter? = null
    /**
     * Null when the area pick is index 0, which means no area filter, or when no area item is
     * checked.
     */
    private var mCurrentAreaItem: LabelInfo? = null
    private var mCurrentSortItem: LabelInfo? = null

    /**
     * Taken from indexOfFirst, so it is -1 when no sort item is checked; reset then clears the
     * sort pick and leaves every item unchecked.
     */
    private var mOriSortIndex = 0
    private var mOriAreaIndex = 0
    /**
     * Set by confirm just before dismiss so doAfterDismiss skips the rollback, and cleared after
     * every dismiss.
     */
    private var mClickConfirm = false
    private var mSortField: SortField? = null

    /**
     * Runs after every dismiss; restore decides whether to roll back the selection.
     */
    override fun doAfterDismiss() {
        super.doAfterDismiss()

        restore()
    }

    public override fun onCreate() {
        super.onCreate()
        databinding = DataBindingUtil.bind(attachPopupContainer.getChildAt(0))

        // The flag must be set before dismiss(), otherwise restore would undo the choice that was
        // just confirmed.
        databinding?.mbConfirm?.clickNoRepeat {
            mClickConfirm = true
            onConfirmClick.invoke(mCurrentSortItem, mCurrentAreaItem)
            dismiss()
        }

        // With its default indexes, reset checks the first sort item and the first area item.
        databinding?.mbReset?.clickNoRepeat {
            reset()
        }
        refreshData(sortField)
    }

    /**
     * Groups whose groupType is "sort" fill the sort grid, and every other group rebuilds the area
     * grid, so the last such group is the one shown. The confirm button text changes only if the
     * area group has a checked item.
     */
    fun refreshData(mSortField: SortField?) {
        this.mSortField = mSortField
        mSortField?.groupList?.forEach {
            if (it.groupType == "sort") {
                initSort(it)
            } else {
                initAreaSelect(it)
                var checkedLabel: LabelItem? = null
                it.itemList?.find { l -> l.checked == 1 }?.let { l ->
                    checkedLabel = l
                }
                setCarCount(checkedLabel)
            }
        }
    }

    private fun initAreaSelect(groupItem: GroupItem) {
        mAreaAdapter = CarSortAdapter()
        databinding?.carAreaRecycler?.layoutManager = GridLayoutManager(context, 4)
        databinding?.carAreaRecycler?.adapter = mAreaAdapter
        mAreaAdapter?.setList(groupItem.itemList)
        groupItem.itemList?.forEachIndexed { index, labelItem ->
            if (labelItem.checked == 1) {
                // The last checked index wins; if no item is checked, the value stays 0.
                mOriAreaIndex = index
            }
        }
        mAreaAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as LabelItem
            // Single selection: every flag is cleared before the clicked item is marked.
            groupItem.itemList?.forEach { l -> l.checked = 0 }
            item.checked = 1

            // The first area entry means no area filter
            mCurrentAreaItem = if (position != 0) {
                item.toLabelInfo(true, groupId = groupItem.groupId.orEmpty())
            } else null
            databinding?.tvAreaLabel?.text = item.itemDesc
            // This finds the clicked item, because it is now the only one checked.
            val checkedLabelItem = groupItem.itemList?.find { l -> l.checked == 1 }
            setCarCount(checkedLabelItem)
            adapter.notifyDataSetChanged()

            // Position 0 is reported with a fixed label instead of the item's shortName.
            YCAnalysisManager.getInstance()
                .trackClickWithDefaults(
                    view, "a0010037200000100012",
                    elmcntt = if (position == 0) "全国" else item.shortName,
                    pageId = 372,
                    pfromId = YCAnalysisManager.getInstance().getReferrerEnd()
                )
        }

        databinding?.tvArea?.text = groupItem.groupName
        groupItem.itemList?.forEachIndexed { index, labelItem ->
            if (labelItem.checked == 1) {
                mCurrentAreaItem = labelItem.toLabelInfo(
                    true,
                    groupId = groupItem.groupId.orEmpty()
                )
                databinding?.tvAreaLabel?.text = labelItem.itemDesc
                // Index 0 clears the pick, matching the click handler's rule.
                if (index == 0) {
                    mCurrentAreaItem = null
                }
            }
        }
    }

    private fun initSort(groupItem: GroupItem) {
        mSortAdapter = CarSortAdapter()
        databinding?.carSortRecycler?.layoutManager = GridLayoutManager(context, 4)
        databinding?.carSortRecycler?.adapter = mSortAdapter
        mSortAdapter?.setList(groupItem.itemList)
        mOriSortIndex = groupItem.itemList?.indexOfFirst { l -> l.checked == 1 } ?: 0
        mSortAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as LabelItem
            groupItem.itemList?.forEach { l -> l.checked = 0 }
            item.checked = 1
            mCurrentSortItem = item.toLabelInfo(true, groupId = groupItem.groupId.orEmpty())
            databinding?.tvSortLabel?.text = item.itemDesc
            adapter.notifyDataSetChanged()

            YCAnalysisManager.getInstance()
                .trackClickWithDefaults(
                    view,
                    "a0010037200000100000",
                    position,
                    item.itemName
                )
        }

        databinding?.tvSort?.text = groupItem.groupName
        // If several items are checked, the last one sets the pick and the label.
        groupItem.itemList?.forEachIndexed { index, labelItem ->
            if (labelItem.checked == 1) {
                mCurrentSortItem = labelItem.toLabelInfo(
                    true,
                    groupId = groupItem.groupId.orEmpty()
                )
                databinding?.tvSortLabel?.text = labelItem.itemDesc
            }
        }
    }

    /**
     * Checks exactly one item per group by index and rebuilds the picks. For example, reset(2, 0)
     * makes sort item 2 the current sort and checks area item 0 with a null area pick. The button
     * then shows area item 0's carCount. An out-of-range index unchecks the whole group and keeps
     * the old pick, except that a negative sort index clears the sort pick.
     */
    private fun reset(sort: Int = 0, area: Int = 0) {
        mSortField?.groupList?.forEach {
            if (it.groupType == "sort") {
                if (sort < 0) mCurrentSortItem = null
                it.itemList?.forEachIndexed { index, labelItem ->
                    labelItem.checked = 0
                    if (index == sort) {
                        labelItem.checked = 1
                        databinding?.tvSortLabel?.text = labelItem.itemDesc
                        mCurrentSortItem =
                            labelItem.toLabelInfo(true, groupId = it.groupId.orEmpty())
                    }
                }
            } else {
                it.itemList?.forEachIndexed { index, labelItem ->
                    labelItem.checked = 0
                    if (index == area) {
                        labelItem.checked = 1
                        databinding?.tvAreaLabel?.text = labelItem.itemDesc
                        mCurrentAreaItem = if (area != 0) {
                            labelItem.toLabelInfo(
                                true,
                                groupId = it.groupId.orEmpty()
                            )
                        } else null
                        setCarCount(labelItem)
                    }
                }
            }
        }
        mSortAdapter?.notifyDataSetChanged()
        mAreaAdapter?.notifyDataSetChanged()
    }


    /**
     * Without a confirm, this rolls back the flags and picks to the indexes captured at build
     * time, then notifies dismissListener.
     */
    private fun restore() {
        if (!mClickConfirm) {
            reset(mOriSortIndex, mOriAreaIndex)
            dismissListener.invoke()
        }
        mClickConfirm = false
    }

    /**
     * A null item leaves the button's previous text and colour unchanged.
     */
    private fun setCarCount(labelItem: LabelItem?) {
        if (labelItem == null) return
        databinding?.mbConfirm?.text = "查看(${labelItem.carCount}辆)"
        databinding?.mbConfirm?.setBackgroundColor(
            ContextCompat.getColor(context, R.color.uc_text_common_red)
        )
    }
}
