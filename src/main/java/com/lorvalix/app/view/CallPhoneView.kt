/*
 * Shows a dismissible popup inside a host FrameLayout, run by a countdown of TIME_WAIT_TO_SHOW +
 * TIME_OUT. The caller adds the view with addCallPhoneView and drives the countdown with start,
 * pause and cancel. When the timer's tick value equals TIME_OUT the show listener fires, and when
 * the timer finishes the popup hides. setDataToView picks one popup entry at random, and a root
 * click reports that entry to the action listener. An upward swipe, a root click or the timer's
 * end all lead to hideContainerView, which slides and fades the host out and then sets it GONE.
 */
package com.lorvalix.app.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvadex.netlib.netModel.VehicleDetailsModel
import com.lorvalix.app.R
import com.lorvalix.app.bean.CallPhoneViewModel
import com.lorvalix.app.databinding.LayoutCallPhoneViewBinding
import com.lorvalix.app.util.PausableCountDownTimer
import com.lorvalix.base.mvvm.customview.BaseCustomView
import util.DensityUtil
import app.ext.hide
import app.ext.loadUrl
import app.ext.show
import app.prefs.PrefsStore
import app.util3.DateUtils2
import kotlin.math.abs
import kotlin.random.Random

class CallPhoneView(
    context: Context,
    private val containerView: FrameLayout,
    private val onShowListener: (() -> Unit)? = null,       //展示回调
    private val onActionListener: ((View, VehicleDetailsModel.CluePopupInfo) -> Unit)? = null   //按钮回调
) : BaseCustomView<LayoutCallPhoneViewBinding, CallPhoneViewModel>(context) {

    companion object {
        private const val TIME_WAIT_TO_SHOW = 15 //等待15s后展示
        private const val TIME_OUT = 10          //超时10s,消失
    }

    //自定义倒计时
    private var countDownTimer: PausableCountDownTimer? = null
    /**
     * The entry chosen in setDataToView; while it is null, root clicks do nothing.
     */
    private var mCurrentPopupInfo: VehicleDetailsModel.CluePopupInfo? = null

    /**
     * 添加到容器并显示弹窗
     */
    fun addCallPhoneView(key: String) {
        // The host is made visible and emptied, so this view is its only child before the fade-in;
        // today's date is then stored under the given key.
        containerView.show()
        containerView.removeAllViews()
        containerView.addView(this)
        //显示弹窗
        showContainerView()
        //更新当天展示的时间戳
        PrefsStore.saveConfigString(
            key,
            DateUtils2.instance.todayDate
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_call_phone_view
    }

    override fun initView() {
        super.initView()
        initCountTime()
    }

    /**
     * The timer is built with 15 + 10 = 25; the tick lambda fires the show listener when it
     * receives TIME_OUT, and the finishing lambda hides the popup.
     */
    private fun initCountTime() {
        //延迟15秒展示电话
        countDownTimer = PausableCountDownTimer(TIME_WAIT_TO_SHOW + TIME_OUT, { second ->
            //延迟15秒展示电话,消失时间10秒
            if (second == TIME_OUT) {
                onShowListener?.let {
                    it()
                }
            }
        }) { hideContainerView() }
    }

    private var startX = 0f
    private var startY = 0f
    /**
     * Minimum vertical travel, 10dp converted to pixels, before an upward swipe counts.
     */
    private val swipeThreshold = DensityUtil.dp2px(10) // 滑动阈值
    /**
     * Only the DOWN and UP positions are compared, and the event always goes on to super so
     * children and clicks still receive it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
            }

            MotionEvent.ACTION_UP -> {
                // 获取手指的位置
                val endX = ev.x
                val endY = ev.y
                // 检测滑动方向
                detectSwipe(startX, startY, endX, endY)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun detectSwipe(startX: Float, startY: Float, endX: Float, endY: Float) {
        val deltaX = endX - startX
        val deltaY = endY - startY

        // 检测是否是向上滑动
        if (abs(deltaY) > swipeThreshold && deltaY < 0) {
            // Hides only on a swipe that is upward, longer than the threshold and more vertical
            // than horizontal; e.g. DOWN at (100, 300) and UP at (110, 250) give deltaY -50 and
            // deltaX 10, so it hides when the threshold is under 50px.
            if (abs(deltaY) > abs(deltaX)) {
                hideContainerView()
            }
        }
    }

    /**
     * Fades the host from alpha 0 to 1 over 300ms; translationY is left unchanged.
     */
    private fun showContainerView() {
        // 淡入显示
        val translationData = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 300
            interpolator = LinearInterpolator()
            addUpdateListener { a -> containerView.alpha = a.animatedValue as Float }
        }
        translationData.start()
    }

    /**
     * 隐藏PV跟车的弹窗
     */
    fun hideContainerView() {
        // Does nothing when the host is not VISIBLE, so once it is GONE, later calls from a swipe,
        // a click or the timer end start no animation.
        if (isShowing()) {
            // 向上移动并淡出
            val distance = containerView.height.toFloat()
            val translationY = ValueAnimator.ofFloat(0f, distance / 2).apply {
                duration = 300
                interpolator = AccelerateInterpolator()
                addUpdateListener { a ->
                    val animationValue = a.animatedValue as Float
                    // The host moves by half the animated value: with a height of 200px the value
                    // runs from 0 to 100, ending at translationY -50 and alpha 0.
                    containerView.translationY = -animationValue / 2 // 触发绘制
                    containerView.alpha = 1 - animationValue / (distance / 2)
                }
            }
            translationY.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Visibility changes only when the animation ends, so isShowing stays true
                    // while it runs.
                    containerView.visibility = View.GONE
                }
            })
            translationY.start()
        }
    }

    /**
     * Checks the host container, not this view.
     */
    fun isShowing(): Boolean {
        return containerView.visibility == View.VISIBLE
    }

    override fun onRootClicked(rootView: View?) {
        mCurrentPopupInfo?.let {
            // The action button view is passed as the source, although the click came from the
            // root.
            onActionListener?.invoke(binding.tvAction, it)
            hideContainerView()
        }
    }

    fun start() {
        countDownTimer?.start()
    }

    /**
     * 暂停倒计时
     */
    fun pause() {
        // Pausing is skipped when 10 or fewer seconds remain, or when there is no timer; e.g. 12
        // remaining pauses, while 8 remaining runs on to the hide.
        if ((countDownTimer?.remainingSeconds ?: 0) <= TIME_OUT) {
            //已在倒计时展示小弹窗,后续不处理
            return
        }
        countDownTimer?.pause()
    }

    /**
     * 取消倒计时
     */
    fun cancel() {
        countDownTimer?.reset()
    }

    override fun setDataToView(data: CallPhoneViewModel) {
        val detailsPopupInfo = data.detailsPopupInfo
        if (!detailsPopupInfo.isNullOrEmpty()) {
            // The upper bound of nextInt is exclusive, so any index from 0 to size - 1 can be
            // picked; a null or empty list leaves the current entry and views unchanged.
            mCurrentPopupInfo = detailsPopupInfo[Random.Default.nextInt(0, detailsPopupInfo.size)]
            binding.tvContent.text = mCurrentPopupInfo?.content
            binding.tvAction.text = mCurrentPopupInfo?.buttonText
            //特卖，显示图片，换背景
            if (mCurrentPopupInfo?.buttonType == 4) {
                // Button type 4 shows the sale image and background instead of the head image.
                binding.ivSale.show()
                binding.vSaleBg.show()
                binding.ivHead.hide()
                binding.ivSale.loadUrl(
                    mCurrentPopupInfo?.imageUrl,
                    DensityUtil.dp2px(2),
                    placeholder = R.drawable.shape_select_yc_placeholder_bg
                )
                //文案排在特卖图片后
                (binding.tvContent.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // The text is placed after the sale image with a 10dp start margin.
                    marginStart = DensityUtil.dp2px(10)
                    startToEnd = R.id.ivSale
                    binding.tvContent.layoutParams = this
                }
            } else {
                binding.ivSale.hide()
                binding.vSaleBg.hide()
                binding.ivHead.show()
                //还原
                (binding.tvContent.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // The text is placed back after the head image.
                    startToEnd = R.id.ivHead
                    binding.tvContent.layoutParams = this
                }
            }
        }
    }

    /**
     * The countdown is reset when the view is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }


}
