/*
 * Footer button for the car-list popup; tapping it opens the bound model's jumpUri through
 * WebNavigator.
 */
package com.lorvalix.app.ui.video.dialog

import android.content.Context
import app.ext.setOnNoRepeatClick
import model.ListFooterModel
import app.util3.WebNavigator
import com.lorvalix.app.R
import com.lorvalix.app.databinding.DialogVideoListFootBinding
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager

class VideoListFootView(context: Context) :
    BaseCustomViewManager<DialogVideoListFootBinding, ListFooterModel>(context) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_video_list_foot
    }

    override fun initView() {
        super.initView()
        // The URL is read when the button is clicked, not when it is bound. A missing model or
        // jumpUri passes an empty string.
        binding.dialogVideoListFootBtn.setOnNoRepeatClick {
            WebNavigator.openUrl(data?.jumpUri ?: "", context)
        }
    }

    /**
     * Nothing is drawn from the model, because the click handler reads data directly.
     */
    override fun setDataToView(data: ListFooterModel) {
    }
}
