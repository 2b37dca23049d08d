/*
 * Binds a horizontal list of ImgGroupItem entries in one of three layouts chosen by item type: an
 * image with a caption, a condition-report card, and a card holding a nested vertical label list.
 * Each bind paints the selected look from item.isSelected and sets a click that calls onItemClick
 * first, then posts setSelection with the item's data index. setSelection moves the selected flag
 * between data entries and redraws the whole list. setList re-reads the selected index from the
 * incoming items so the index and the flags stay in step.
 */
package com.lorvalix.app.ui.buy.view

import android.view.MotionEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvadex.netlib.model.ImgGroupItem
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvalix.app.R
import app.ext.handleClick
import app.ext.loadUrl
import app.util3.DisplayUtils

class HorizontalImageTextAdapter(private val onItemClick: (ImgGroupItem) -> Unit) :
    BaseMultiItemQuickAdapter<ImgGroupItem, BaseViewHolder>() {

    companion object {
        const val ITEM_TYPE_IMAGE_TEXT = 0
        const val ITEM_TYPE_CAR_CONDITION = 1
        const val ITEM_TYPE_SAFE_GUARD = 2
    }

    /**
     * Data index of the selected item, or -1 when none; only setSelection and setList change it.
     */
    private var selectedPosition = -1
    /**
     * When this is 1, condition cards show selectedTextGroup instead of unselectedTextGroup; it is
     * read only while binding, so a change shows after the next rebind.
     */
    var teJIaChe = 0

    init {
        addItemType(ITEM_TYPE_IMAGE_TEXT, R.layout.item_horizontal_image_text)
        addItemType(ITEM_TYPE_CAR_CONDITION, R.layout.item_horizontal_car_condition)
        addItemType(ITEM_TYPE_SAFE_GUARD, R.layout.item_horizontal_safe_guard)
    }

    /**
     * A view type other than the three registered ones binds nothing.
     */
    override fun convert(holder: BaseViewHolder, item: ImgGroupItem) {
        when (holder.itemViewType) {
            ITEM_TYPE_IMAGE_TEXT -> bindImageText(holder, item)
            ITEM_TYPE_CAR_CONDITION -> bindCarCondition(holder, item)
            ITEM_TYPE_SAFE_GUARD -> bindSafeGuard(holder, item)
        }
    }

    private fun bindImageText(holder: BaseViewHolder, item: ImgGroupItem) {
        val v = holder.getView<ConstraintLayout>(R.id.clRoot)
        v.isSelected = item.isSelected

        val imageView = holder.getView<ImageView>(R.id.ivImg)
        imageView.loadUrl(item.imgUrl, DisplayUtils.dpToPx(context, 1.5f).toInt())

        val tvText = holder.getView<TextView>(R.id.tvText)
        tvText.text = item.name

        // The selected item's caption is drawn in fake bold.
        tvText.paint.isFakeBoldText = item.isSelected

        holder.itemView.handleClick {
            // Subtracting the header count turns the adapter position into a data index; for
            // example, layout position 3 with one header gives index 2.
            val position = holder.layoutPosition - headerLayoutCount
            onItemClick(item)
            
            // 通过 post 延后更新选中状态
            holder.itemView.post {
                setSelection(position)
            }
        }
    }

    private fun bindCarCondition(holder: BaseViewHolder, item: ImgGroupItem) {
        val v = holder.getView<ConstraintLayout>(R.id.clRoot)
        v.isSelected = item.isSelected

        holder.getView<TextView>(R.id.tvText).paint.isFakeBoldText = item.isSelected

        // The score fields are set only when checkReport is present.
        item.checkReport?.let {
            holder.setText(R.id.tvScore, it.score)
            holder.setText(R.id.tvScoreDesc, it.scoreDesc)
            holder.setText(R.id.tvCondition, it.condition)
            holder.setText(R.id.tvAppearance, it.appearance)
            holder.setText(R.id.tvInterior, it.interior)
        }

        // 根据 teJIaChe 切换两组文案的显示
        val selectedTextGroup = holder.getView<Group>(R.id.selectedTextGroup)
        val unselectedTextGroup = holder.getView<Group>(R.id.unselectedTextGroup)
        
        // Any value other than 1, including the default 0, shows the unselected text group.
        when (teJIaChe) {
            1 -> {
                unselectedTextGroup.isVisible = false
                selectedTextGroup.isVisible = true
            }
            else -> {
                unselectedTextGroup.isVisible = true
                selectedTextGroup.isVisible = false
            }
        }

        holder.itemView.handleClick {
            val position = holder.layoutPosition - headerLayoutCount
            onItemClick(item)
            
            // 通过 post 延后更新选中状态
            holder.itemView.post {
                setSelection(position)
            }
        }
    }

    private fun bindSafeGuard(holder: BaseViewHolder, item: ImgGroupItem) {
        holder.getView<ConstraintLayout>(R.id.clRoot).isSelected = item.isSelected
        holder.getView<TextView>(R.id.tvText).paint.isFakeBoldText = item.isSelected

        // A new label adapter and layout manager are created on every bind of this card.
        val smallLabelAdapter = SafeGuardSmallLabelAdapter()
        val rvLabels = holder.getView<RecyclerView>(R.id.rvSafeGuardLabels)
        rvLabels.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rvLabels.adapter = smallLabelAdapter
        smallLabelAdapter.setList(item.safeguard?.labels)

        // 手指抬起时把点击转发给整个条目，触摸事件本身不消费
        rvLabels.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                holder.itemView.performClick()
            }
            false
        }

        holder.itemView.handleClick {
            val position = holder.layoutPosition - headerLayoutCount
            onItemClick(item)

            // 通过 post 延后更新选中状态
            holder.itemView.post {
                setSelection(position)
            }
        }
    }

    /**
     * 设置选中位置
     */
    fun setSelection(position: Int) {
        // Out-of-range positions and a repeat tap on the current item return early, so nothing is
        // redrawn.
        if (position < 0 || position >= data.size || position == this.selectedPosition) {
            return
        }
        val previousPosition = selectedPosition
        selectedPosition = position

        // 取消之前选中的项
        if (previousPosition >= 0 && previousPosition < data.size) {
            data[previousPosition].isSelected = false
        }

        // 选中新的项
        if (selectedPosition >= 0 && selectedPosition < data.size) {
            data[selectedPosition].isSelected = true
        }

        // 通知数据变化
        notifyDataSetChanged()
    }

    /**
     * 设置新的数据列表
     */
    override fun setList(newData: Collection<ImgGroupItem>?) {
        // After the data is replaced, selectedPosition becomes the first index whose flag is set;
        // for example, flags [false, true, true] give 1, and null data or no flag set gives -1.
        super.setList(newData)
        // 重新检查选中项
        selectedPosition = newData?.indexOfFirst { it.isSelected } ?: -1
    }
}
