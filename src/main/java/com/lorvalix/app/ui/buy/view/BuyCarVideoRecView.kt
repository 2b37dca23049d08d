/*
 * Shows a video-recommendation row: the series name as the title and, when a count is present, a
 * related-videos line with the count part highlighted in red. Tapping the root passes the current
 * videoRec to onViewClick, or null before any data is bound.
 */
package com.lorvalix.app.ui.buy.view

import android.content.Context

import app.ext.ClickDebounce
import app.model.VideoRecModel

import com.lorvalix.app.R
import com.lorvalix.app.databinding.LayoutBuyCarVideoRecBinding
import com.lorvalix.app.net.data.RecInfoForCarListModel
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager

import text.HighlightTextBuilder

class BuyCarVideoRecView(
    context: Context, val onViewClick: (videoRec: RecInfoForCarListModel.VideoRec?) -> Unit
) : BaseCustomViewManager<LayoutBuyCarVideoRecBinding, VideoRecModel>(context) {

    override fun initView() {
        super.initView()
        ClickDebounce.setOnNoRepeatClick(binding.videoRecRoot) {
            onViewClick(data?.videoRec)
        }
    }

    override fun setDataToView(data: VideoRecModel) {
        binding.videoRecTitle.text = data.videoRec.serialName
        // With a null or empty count the text is left untouched, so a reused view keeps its
        // earlier value.
        if (!data.videoRec.count.isNullOrEmpty()) {
            binding.videoRecNum.text = HighlightTextBuilder
                .create("相关视频${data.videoRec.count}条")
                .highlight(
                    "${data.videoRec.count}条"
                ).setTextColor(R.color.text_red_EE3142)
        }
    }

    override fun getLayoutId() = R.layout.layout_buy_car_video_rec

}
