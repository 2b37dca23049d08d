/*
 * Shows a vehicle's real-photo section: a grouped photo list, a photo-count label and a "more"
 * button, where tapping a photo or the button opens the image viewer. initView registers with
 * EventBus and wires the click handlers, setDataToView renumbers images and sets the count, and
 * onDestroy unregisters. playPosition is updated by EventBus messages and is passed to every
 * viewer launch, together with a start index that shifts when the detail has a video.
 */
package com.lorvalix.app.ui.buy.detail.view

import android.content.Context
import android.os.Message
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.clickDebounce
import com.lorvalix.app.R
import com.lorvalix.app.bean.RealPictureModel
import com.lorvalix.app.databinding.LayoutCarRealPictureBinding
import com.lorvalix.app.ui.buy.detail.adapter.RealPictureAdapter
import com.lorvalix.app.ui.buy.detail.scan_image.VideoImageActivityNew
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 车源详情页-真实照片
 */
class CarDetailRealPictureView(context: Context) :
    BaseCustomViewManager<LayoutCarRealPictureBinding, RealPictureModel>(context) {

    private var mAdapter: RealPictureAdapter? = null
    var playPosition: Long = 0

    override fun initView() {
        super.initView()
        // Must stay paired with the unregister in onDestroy, or the bus keeps this view registered
        // after it is destroyed.
        EventBus.getDefault().register(this)
        binding.realPictureRecycler.layoutManager = LinearLayoutManager(context)
        mAdapter = RealPictureAdapter { image, view ->
            YCAnalysisManager.getInstance()
                .trackClickWithDefaults(view, "a0010004400000500000", image.index)

            // Without a video the position is shifted down by one, so position 3 opens index 2; a
            // null position opens index 0.
            val index = if (data?.detail?.Video != null) image.position?.toInt() ?: 0 else image.position?.toInt()?.minus(1) ?: 0

            VideoImageActivityNew.start(context, index, playPosition, data?.detail, 1)
        }
        binding.realPictureRecycler.adapter = mAdapter

        //查看更多图片
        binding.realPictureMoreBtn.clickDebounce(action = {
            val index = if (data?.detail?.Video == null) 0 else 1

            //查看更多图片
            VideoImageActivityNew.start(context, index, playPosition, data?.detail, 1)
        })
    }

    /**
     * VR 视频情况:0-无VR与视频；1-有VR，无视频；2-既有vr 又有视频；3-有视频，无vr
     */
    private fun hasVrOrVideo(): Int {
        return if (data?.detail?.vrPhotos.isNullOrEmpty()) {
            if (data?.detail?.Video == null) 0 else 3

        } else {
            if (data?.detail?.Video == null) 1 else 2
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun updateEvent(message: Message) {
        when (message.what) {
            106 -> {
                // Only message code 106 is handled; its payload is parsed from its string form
                // into playPosition.
                playPosition = message.obj.toString().toLong()
            }
        }
    }

    override fun setDataToView(data: RealPictureModel) {
        //重置ImageIndex
        var index = 0
        // Numbers images consecutively across all groups before the list reaches the adapter, so
        // groups of 2 and 3 images get indices 0 to 4.
        data.detail.groupPhoto?.forEach {
            it.images?.forEach { imgs->
                imgs.index = index++
            }
        }
        mAdapter?.setList(data.detail.groupPhoto)

        // Subtracts one for VR only or video only and two for both, so 10 CarImage entries with VR
        // and video show 8.
        val imgIndex = when (hasVrOrVideo()) {
            1 -> {
                data.detail.CarImage.size - 1
            }
            2 -> {
                data.detail.CarImage.size - 2
            }
            3 -> {
                data.detail.CarImage.size - 1
            }
            else -> data.detail.CarImage.size
        }

        //设置查看图片张数
        binding.realPictureCount.text = "查看${imgIndex}张图片"
    }

    override fun getLayoutId() = R.layout.layout_car_real_picture
}
