/*
 * Shows labels as a horizontal, single-choice strip; each tap toggles a selection and reports a
 * labelId through onItemClick. setDataToView passes the model's list to the adapter. The click
 * listener changes isSelect on the label objects in place and then redraws the whole list.
 */
package com.lorvalix.app.ui.video.column

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import videolabel.VideoLabelModel
import com.lorvalix.app.R
import com.lorvalix.app.bean.VideoLabel
import com.lorvalix.app.databinding.LayoutVideoLabelBinding
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager

class VideoLabelView(
    context: Context,
    val onItemClick: (labelId: String) -> Unit
) :
    BaseCustomViewManager<LayoutVideoLabelBinding, VideoLabelModel>(context) {

    private var mAdapter: VideoLabelAdapter? = null

    override fun initView() {
        super.initView()
        mAdapter = VideoLabelAdapter()
        binding.videoLabelRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.videoLabelRecycler.adapter = mAdapter
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val videoLabel = adapter.data[position] as VideoLabel;

            // Tapping the label that is already selected clears it and reports an empty string.
            if (videoLabel.isSelect == true) {
                //取消选择
                videoLabel.isSelect = false
                onItemClick("")
            } else {
                //选中
                onItemClick(videoLabel.labelId ?: "")
                // Clears the earlier selection before marking the new one, so at most one label
                // stays selected. It searches the bound model's list, not the adapter data.
                data?.list?.firstOrNull { it.isSelect == true }?.let {
                    it.isSelect = false
                }
                videoLabel.isSelect = true
            }
            // Redraws every row, because two items can change at once.
            mAdapter?.notifyDataSetChanged()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_video_label
    }

    override fun setDataToView(data: VideoLabelModel) {
        mAdapter?.setList(data.list)
    }
}
