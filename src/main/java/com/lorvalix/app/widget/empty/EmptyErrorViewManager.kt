/*
 * Drives one overlay through three modes (loading with a spinning image, error, and empty) by
 * switching view groups in the bound layout on and off. initView builds the spinner, wires the
 * buttons and starts in loading mode. setDataToView sets up the title row, spacer and detail line
 * from a LoadErrorState, and showError and showEmpty later read button text, image and default
 * message from that same state. mStatus records the current mode and is passed to onBtnClick, so
 * one callback can tell the error button from the empty button.
 */
package com.lorvalix.app.widget.empty

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.view.View
import com.lorvalix.app.R
import com.lorvalix.app.databinding.LayoutLoadEmptyErrorBinding
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager
import app.drawable.SpinnerDrawable
import app.ui.error.LoadErrorState
import app.ext.hide
import app.ext.setOnNoRepeatClick
import app.ext.show
import app.util3.StatusBarUtils

/**
 * 通用加载状态管理器
 * 加载成功 -> hide（显示实际view）
 * 无数据 -> showEmpty
 * 有异常 -> showError
 */
class EmptyErrorViewManager(context: Context, private var isShowBack: Boolean = true, val onBtnClick: (status: Int) -> Unit) :
    BaseCustomViewManager<LayoutLoadEmptyErrorBinding, LoadErrorState>(context) {

    override fun getLayoutId(): Int = R.layout.layout_load_empty_error

    //1: 加载中, 3: 出错, 4: 无数据
    private var mStatus = 1

    /**
     * Uses the drawable's own animation when it has one; otherwise it rotates the view to 36000
     * degrees over 100000 ms, which is 100 turns at one turn per second.
     */
    private fun startLoadingAnim() {
        val drawable = binding.loadingImg.drawable
        if (drawable is Animatable) {
            drawable.start()
        } else {
            binding.loadingImg.animate().rotation(360 * 100F).duration = 100000
        }
    }


    /**
     * For a non-Animatable drawable, a zero-length rotation back to 0 replaces the long spin still
     * running on the same property.
     */
    private fun stopLoadingAnim() {
        val drawable = binding.loadingImg.drawable
        if (drawable is Animatable) {
            if (drawable.isRunning) drawable.stop()
        } else {
            binding.loadingImg.animate().rotation(0F).duration = 0
        }
    }

    /**
     * Also stops the spinner, so nothing keeps animating while the overlay is hidden.
     */
    override fun hide() {
        super.hide()
        stopLoadingAnim()
    }

    override fun initView() {
        super.initView()
        binding.loadingImg.setImageDrawable(SpinnerDrawable().apply {
            setColor(context.resources.getColor(R.color.color_262A2F))
        })
        binding.root.setBackgroundColor(Color.WHITE)
        // Starts in loading mode, so mStatus is 1 and the button stays gone until showError or
        // showEmpty runs.
        showLoading()

        binding.emptyErrorBtn.setOnNoRepeatClick {
            // Reads mStatus at click time, so the callback gets 3 after showError and 4 after
            // showEmpty.
            onBtnClick(mStatus)
        }
        binding.emptyTitleBack.setOnNoRepeatClick {
            (context as? Activity)?.finish()
        }

        // INVISIBLE keeps the back button's space in the title row instead of collapsing it.
        if (isShowBack) binding.emptyTitleBack.show() else binding.emptyTitleBack.visibility = View.INVISIBLE

    }


    /**
     * 更新新的状态文案
     * 出错时调用：tips 不为空时使用 tips，否则使用 data 中的文案
     */
    fun showError(tips: String? = null) {
        show()
        stopLoadingAnim()
        mStatus = 3
        binding.loadingGroup.visibility = View.GONE
        binding.emptyErrorGroup.visibility = View.VISIBLE
        // If no state has been set, data is null: the button stays gone, the image is left
        // unchanged, and the message is tips or null.
        if (data?.retryText.isNullOrEmpty()) {
            binding.emptyErrorBtn.visibility = View.GONE
        } else {
            binding.emptyErrorBtn.visibility = View.VISIBLE
        }
        binding.emptyErrorBtn.text = data?.retryText
        data?.apply { binding.emptyErrorImg.setImageResource(tipImageRes) }

        if (tips.isNullOrEmpty()) {
            binding.emptyErrorTxt.text = data?.errorTip
        } else {
            binding.emptyErrorTxt.text = tips
        }
    }

    /**
     * 更新新的状态文案
     * 无数据时调用：tips 不为空时使用 tips，否则使用 data 中的文案
     */
    fun showEmpty(tips: String? = null) {
        show()
        stopLoadingAnim()
        mStatus = 4
        binding.loadingGroup.visibility = View.GONE
        binding.emptyErrorGroup.visibility = View.VISIBLE

        // Follows the same steps as showError, but the button text and the default message come
        // from backText and showTip.
        if (data?.backText.isNullOrEmpty()) {
            binding.emptyErrorBtn.visibility = View.GONE
        } else {
            binding.emptyErrorBtn.visibility = View.VISIBLE
        }
        binding.emptyErrorBtn.text = data?.backText
        data?.apply { binding.emptyErrorImg.setImageResource(errorImageRes) }

        if (tips.isNullOrEmpty()) {
            binding.emptyErrorTxt.text = data?.showTip
        } else {
            binding.emptyErrorTxt.text = tips
        }
    }

    /**
     * 加载中
     */
    fun showLoading() {
        show()
        mStatus = 1
        binding.loadingGroup.visibility = View.VISIBLE
        binding.emptyErrorBtn.visibility = View.GONE
        binding.emptyErrorGroup.visibility = View.GONE
        startLoadingAnim()
    }

    /**
     * 更新新的状态文案
     */
    override fun setDataToView(data: LoadErrorState) {
        if (data.isShowRetry) {
            // Adds top padding equal to the status bar height; nothing here resets it when the
            // flag is false.
            binding.root.setPadding(0, StatusBarUtils.getStatusBarHeight(context), 0, 0);
        }

        if (data.isShowImage) {
            binding.emptyTitleGroup.visibility = View.VISIBLE
            binding.emptyTitle.text = data.title
            // This isShowBack from the state decides the back button here, overriding the
            // constructor flag applied in initView.
            if (data.isShowBack) binding.emptyTitleBack.show()
            else binding.emptyTitleBack.visibility = View.INVISIBLE
        } else {
            binding.emptyTitleGroup.visibility = View.GONE
            binding.emptyTitleBack.hide()
        }

        //是否显示空白区域
        if (data.isEnabled) {
            binding.emptyErrorSpace.show()
        } else {
            binding.emptyErrorSpace.hide()
        }
        if (data.detail.isNullOrEmpty()) {
            binding.emptyErrorTip.hide()
        } else {
            binding.emptyErrorTip.show()
            binding.emptyErrorTip.text = data.detail
        }
    }
}
