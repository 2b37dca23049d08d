/*
 * Shows a brand's logo and name above a horizontal list of series labels, keeps one label marked
 * selected, and reports taps to the owner through onItemClick. initView creates the adapter, so it
 * has to run before setDataToView fills that adapter. setDataToView reloads the list only for a
 * new brand id or for unselected data, and setHeaderBrand then stores that id for the next
 * comparison.
 */
package com.lorvalix.app.ui.brand

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvadex.netlib.model.SerialLabel
import com.lorvalix.app.R
import com.lorvalix.app.databinding.LayoutSerialHeaderBinding
import com.lorvalix.app.ui.brand.adapter.SerialLabelAdapter
import com.lorvalix.app.ui.brand.model.BrandType
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager
import app.ext.hide
import app.ext.loadUrl
import app.ext.show
import app.model2.SerialLabelInfo

/**
 * 车系Header
 */
class SerialHeaderView(context: Context, val onItemClick: (SerialLabel?, View) -> Unit) :
    BaseCustomViewManager<LayoutSerialHeaderBinding, SerialLabelInfo>(context) {
    private var mAdapter: SerialLabelAdapter? = null
    private var mCurrentBrand: String? = null
    /**
     * Id of the brand last shown; setDataToView compares incoming data against it, and it becomes
     * null when the data has no makeItem.
     */
    private var mCurrentBrandId: String? = null
    override fun initView() {
        super.initView()
        mAdapter = SerialLabelAdapter()
        binding.rvSerialLabel.adapter = mAdapter

        binding.rvSerialLabel.layoutManager =
            LinearLayoutManager(context).apply {
                orientation = RecyclerView.HORIZONTAL
            }
        mAdapter?.setOnItemClickListener { adapter, view, pos ->
            val item = adapter.getItem(pos) as SerialLabel
            // Clears every label before marking the tapped one so only one stays selected;
            // notifyDataSetChanged redraws all rows because any of them may have lost its mark.
            mAdapter?.data?.forEach { it.isSelect = false }
            item.isSelect = true
            mAdapter?.notifyDataSetChanged()
            onItemClick(item, view)
        }
        binding.rlTop.setOnClickListener {
            binding.vTag.isSelected = !binding.vTag.isSelected
            // 点击顶部栏时不传标签，只回传vTag
            onItemClick(null, binding.vTag)
        }
    }

    override fun setDataToView(data: SerialLabelInfo) {
        // Example: a second call with the same brand id and selected true skips the reload and
        // keeps the label the user tapped, while a new id or selected false resets the selection
        // to the first label and scrolls back to the start.
        if (data.makeItem?.getID() != mCurrentBrandId || !data.selected) {
            binding.vTag.isSelected = data.expanded
            data.serialLabels.forEachIndexed { index, label ->
                label.isSelect = index == 0
            }
            mAdapter?.setList(data.serialLabels)
            binding.rvSerialLabel.scrollToPosition(0)
            setHeaderBrand()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_serial_header
    }

    private fun setHeaderBrand() {
        val item = data?.makeItem
        mCurrentBrand = item?.name
        mCurrentBrandId = item?.getID()
        if (item != null) {
            binding.ivLogo.loadUrl(item.image)
            binding.tvName.text = item.name

            //车系列表类型 显示顶部栏
            if (BrandType.Companion.isCarListType(data?.index)) {
                binding.rlTop.show()
            } else if (BrandType.Companion.isFindCarType(data?.index)) {
                //找车类型 隐藏顶部栏
                binding.rlTop.hide()
                //并替换标签背景
                binding.vTag.background =
                    ContextCompat.getDrawable(context, R.mipmap.serial_arrow_red)
            } else {
                binding.rlTop.hide()
            }
        }
    }

    fun setNoLimitSelect(selected: Boolean) {
        binding.vTag.isSelected = selected
    }
}
