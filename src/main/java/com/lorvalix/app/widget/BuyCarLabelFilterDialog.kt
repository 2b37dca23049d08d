/*
 * Shows a partial-shadow popup of label chips in a four-column grid. Tapping a chip toggles that
 * LabelInfo's isSelect flag in place on the caller's own list. After each toggle, after a reset
 * and once on creation, the whole list goes to getCarCount, and the caller is expected to answer
 * through setCarCount, which rewrites the confirm button. Confirm hands the same list to
 * onConfirmClick and dismisses, and onDismiss runs once the dismissal has finished. Every binding
 * access is null-safe, so setCarCount does nothing before onCreate has bound the view.
 */
package com.lorvalix.app.widget

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.lxj.xpopup.impl.PartShadowPopupView
import com.lorvalix.app.R
import com.lorvalix.app.databinding.DialogBuyCarLabelFilterBinding
import com.lorvalix.app.ui.buy.adapter.BuyCarLabelFilterAdapter
import com.lorvalix.app.ui.mine.subcribe.LabelInfo
import com.lorvalix.app.util.YCAnalysisManager
import app.ext.handleClick

/**
 * 购买标签过滤弹窗
 */
class BuyCarLabelFilterDialog(
    context: Context,
    private val labelItems: List<LabelInfo>,
    private val onConfirmClick: (labelInfoList: List<LabelInfo>) -> Unit,
    private val getCarCount: (labelInfoList: List<LabelInfo>) -> Unit,
    private val onDismiss: () -> Unit // 关闭回调
) : PartShadowPopupView(context) {

    private var dataBinding: DialogBuyCarLabelFilterBinding? = null
    private val labelAdapter: BuyCarLabelFilterAdapter = BuyCarLabelFilterAdapter()

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_buy_car_label_filter
    }

    override fun onCreate() {
        super.onCreate()
        // The popup container's first child is the inflated dialog_buy_car_label_filter layout, so
        // binding it gives access to the recycler and the buttons.
        dataBinding = DataBindingUtil.bind(attachPopupContainer.getChildAt(0))
        dataBinding?.buyCarLabelFilterRecycler?.layoutManager = GridLayoutManager(context, 4)
        dataBinding?.buyCarLabelFilterRecycler?.adapter = labelAdapter
        // The adapter shares the LabelInfo objects in labelItems, so a flag changed through either
        // one is seen by both.
        labelAdapter.setList(labelItems)
        labelAdapter.setOnItemClickListener { adapter, view, position ->
            (adapter.getItem(position) as? LabelInfo)?.apply {
                // Only this one label flips, but getCarCount still receives the whole list,
                // selected and unselected, so the receiver must read isSelect.
                this.isSelect = !this.isSelect
                labelAdapter.notifyItemChanged(position)
                YCAnalysisManager.getInstanceLazy().trackClickWithDefaults(
                    view = view,
                    clickId = "a0010037200000200015",
                    elmcntt = this.labelText,
                )
                //设置了标签就更新车辆数量
                getCarCount(labelItems)
            }
        }

        dataBinding?.buyCarLabelFilterReset?.handleClick {
            YCAnalysisManager.getInstanceLazy().trackClickWithDefaults(
                view = it,
                clickId = "a0010037200000200017",
            )
            // Clearing the flags on labelItems also clears the adapter's items, since they are the
            // same objects, and notifyDataSetChanged then repaints every chip.
            labelItems.forEach {
                it.isSelect = false
            }
            labelAdapter.notifyDataSetChanged()
            // Restores the enabled, themed "查看" button at once, before the new count arrives
            // through setCarCount.
            dataBinding?.buyCarLabelFilterConfirm?.isEnabled = true
            dataBinding?.buyCarLabelFilterConfirm?.text = "查看"
            dataBinding?.buyCarLabelFilterConfirm?.setBackgroundColor(ContextCompat.getColor(context, R.color.color_theme))
            dataBinding?.buyCarLabelFilterConfirm?.setTextColor(Color.WHITE)
            //重置标签后更新车辆数量
            getCarCount(labelItems)
        }
        dataBinding?.buyCarLabelFilterConfirm?.handleClick {
            YCAnalysisManager.getInstanceLazy().trackClickWithDefaults(
                view = it,
                clickId = "a0010037200000200016",
            )
            onConfirmClick(labelItems)
            dismiss()
        }
        // Asks for the count of the initial selection so the button text is filled in when the
        // popup opens.
        getCarCount(labelItems)
    }

    /**更新查看按钮上的数量*/
    fun setCarCount(count: String) {
        // Only the exact string "0" takes the disabled branch, and any other value is shown as a
        // count. For example, "5" gives "查看(5辆)".
        if (count == "0") {
            dataBinding?.buyCarLabelFilterConfirm?.text = "暂无符合条件车款"
            dataBinding?.buyCarLabelFilterConfirm?.isEnabled = false
            dataBinding?.buyCarLabelFilterConfirm?.setBackgroundColor(ContextCompat.getColor(context, R.color.dddddd))
        } else {
            dataBinding?.buyCarLabelFilterConfirm?.text = "查看(${count}辆)"
            dataBinding?.buyCarLabelFilterConfirm?.setBackgroundColor(ContextCompat.getColor(context, R.color.color_theme))
            dataBinding?.buyCarLabelFilterConfirm?.setTextColor(Color.WHITE)
            dataBinding?.buyCarLabelFilterConfirm?.isEnabled = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dataBinding?.unbind()
    }

    // 重写doAfterDismiss，在弹窗关闭后触发回调
    override fun doAfterDismiss() {
        super.doAfterDismiss()
        // Runs after super has finished the close, so it follows every dismissal that reaches
        // doAfterDismiss, including the one after confirm.
        onDismiss() // 回调通知弹窗已关闭
    }
}
