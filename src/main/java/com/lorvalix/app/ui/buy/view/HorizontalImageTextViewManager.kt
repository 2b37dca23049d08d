/*
 * Shows a horizontally scrolling row of image groups for one CarListItem and reports taps and
 * load-more requests to the two optional callbacks. initView builds the adapter, footer and layout
 * manager, and setDataToView later fills the adapter. If setDataToView or setSelection runs before
 * initView, mAdapter is still null and those calls do nothing. A tapped item is passed on with the
 * current car list and then scrolled to the middle of the row. The footer tap and the list's own
 * load-more hook both forward the car list, with true for the footer and false for the hook.
 */
package com.lorvalix.app.ui.buy.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import com.ralvadex.netlib.model.CarListModel
import com.ralvadex.netlib.model.ImgGroupItem
import com.lorvalix.app.R
import com.lorvalix.app.databinding.LayoutHorizontalImageTextViewBinding
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager
import ui.buy.floor.CarListItem

/**
 * 横滑动图文板块
 */
class HorizontalImageTextViewManager(
    context: Context,
    private val onItemSelected: ((ImgGroupItem, CarListModel?) -> Unit)? = null,
    private val onLoadMoreTriggered:((CarListModel, Boolean) -> Unit)? = null,
) : BaseCustomViewManager<LayoutHorizontalImageTextViewBinding, CarListItem>(context) {

    private var mAdapter: HorizontalImageTextAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.layout_horizontal_image_text_view
    }

    override fun initView() {
        super.initView()
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.isNestedScrollingEnabled = false
        mAdapter = HorizontalImageTextAdapter {
            // The index is taken at tap time; indexOf gives -1 when the item is not in the list,
            // and startSmoothScroll then skips scrolling.
            val index = mAdapter?.data?.indexOf(it) ?: -1
            onItemSelected?.invoke(it, data?.carList)

            // 延迟后滚动到所点击的位置
            binding.recyclerView.postDelayed({
                // This runs 50 ms after the tap, on the view's message queue, and uses the index
                // captured above.
                startSmoothScroll(index)
            }, 50)
        }

        // Passing false for attach gives the view layout params from the RecyclerView without
        // adding it; the adapter adds it as its footer.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_horizontal_image_text_footer_view, binding.recyclerView, false)
        view.setOnClickListener {
            data?.carList?.let { carList ->
                onLoadMoreTriggered?.invoke(carList, true)
            }
        }
        mAdapter?.addFooterView(view)
        // Wrap width and match height make the footer as tall as the row but only as wide as its
        // content.
        mAdapter?.footerLayout?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)

        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.setOnLoadMoreTriggered {
            data?.carList?.let { carList ->
                onLoadMoreTriggered?.invoke(carList, false)
            }
        }
    }

    fun setSelection(groupType: String) {
        // The first group whose groupType matches is used; with no match the index is -1 and
        // nothing scrolls.
        val index = mAdapter?.data?.indexOfFirst { it.groupType == groupType } ?: -1
        startSmoothScroll(index)
    }

    private fun startSmoothScroll(index: Int) {
        if (index != -1) {
            val smoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(context) {

                // Gives the offset that lines up the item's center with the list's center,
                // ignoring snapPreference; for example, box 0..1000 and view 100..300 give 500 -
                // 200 = 300.
                override fun calculateDtToFit(
                    viewStart: Int,
                    viewEnd: Int,
                    boxStart: Int,
                    boxEnd: Int,
                    snapPreference: Int
                ): Int {
                    //使目标项滚动到列表中间
                    return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
                }
            }

            //设置item的位置
            smoothScroller.targetPosition = index
            //开始滚动
            binding.recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
        }
    }

    override fun setDataToView(data: CarListItem) {
        // teJIaChe falls back to 0 when carList or its value is null, and it is set before setList
        // so rows bound by the new list see it.
        mAdapter?.teJIaChe = data.carList?.teJIaChe ?: 0
        mAdapter?.setList(data.imgGroups)
    }
}
