/*
 * Builds the header bar of the car detail page. Back, collect, PK and share taps go to a listener
 * supplied by the caller, a row of digit images shows the store count taken from the app config,
 * and page scrolling swaps the slogan for its counterpart view with an animation. initView wires
 * the clicks and fills the store count, and setDataToView decides whether collect and PK appear. A
 * collect tap from a logged-in user sets isRequestCollect, and a later setCollectStatus call with
 * the default flag clears it so the next tap is accepted.
 */
package com.lorvalix.app.ui.buy.detail.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import com.lorvalix.app.R
import com.lorvalix.app.CyderixApplicationLike
import com.lorvalix.app.databinding.LayoutCardetailHeadTitleBinding
import com.lorvalix.base.mvvm.customview.BaseCustomView
import app.ext.clickNoRepeat
import app.ext.hide
import app.ext.show
import app.util3.LoginManager
import app.model.CarDetailModel2
import kotlin.math.min

//车详详情头部
class CarDetailHeadTitleView(context: Context, private var onHeadTitleClickListener: OnHeadTitleClickListener?) : BaseCustomView<LayoutCardetailHeadTitleBinding, CarDetailModel2>(context) {


    /**
     * These three values feed only the single-argument updateTitleBarAnimation, which maps scroll
     * distance to alpha and offset.
     */
    private val MAX_SCROLL_THRESHOLD = 500 // 最大滑动距离阈值
    private val MAX_TRANSLATION_Y = 10f // 最大向上移动距离
    private var MIN_ALPHA = 0f // 最小透明度
    /**
     * Stops a second slogan animation from starting while one runs. Only onAnimationEnd clears it.
     */
    private var isAnimal = false
    private var animatorSet: AnimatorSet? = null
    /**
     * 0 means the slogan is shown and 1 means the counterpart is shown. It changes only when an
     * animation ends.
     */
    private var sloganStatus = 0 //当前的slogan状态

    var isRequestCollect = false // 是否正在请求收藏

    override fun getLayoutId(): Int {
        return R.layout.layout_cardetail_head_title
    }

    private fun initClick() {
        binding.carDetailTitleBackFrame.clickNoRepeat {
            onHeadTitleClickListener?.onBackClick(it)
        }

        binding.carDetailTitleCollectBtFrame.setOnClickListener {
            // The requested state is the opposite of the icon's current selection.
            val isCollect = !binding.carDetailTitleCollect.isSelected
            if (LoginManager.isLoggedIn()) {
                // While a request is pending, further taps are dropped so only one collect call is
                // in flight.
                if (!isRequestCollect) {
                    isRequestCollect = true
                    onHeadTitleClickListener?.onCollectClick(it, isCollect)
                    // Flips the icon at once. The true flag keeps isRequestCollect set until the
                    // caller reports the result.
                    setCollectStatus(isCollect,true)
                }
            } else {
                // When logged out, the listener still gets the tap, but the icon and the pending
                // flag are left unchanged.
                onHeadTitleClickListener?.onCollectClick(it, isCollect)
            }

        }

        binding.carDetailTitlePk.clickNoRepeat {
            onHeadTitleClickListener?.onPkClick(it)
        }

        binding.carDetailTitleShare.clickNoRepeat {
            onHeadTitleClickListener?.onShareClick(it)
        }
    }

    private fun initStoreCount() {
        // With no configured count, any digits already shown stay as they are.
        if (CyderixApplicationLike.getCyderixInstance().taoConfigEntity?.storeCount.isNullOrEmpty()) {
            return
        }
        val charArray = CyderixApplicationLike.getCyderixInstance().taoConfigEntity?.storeCount?.toCharArray()
        // Clearing first keeps repeated calls from appending a second set of digits.
        binding.carDetailTitleStoreNum.removeAllViews()

        // Each character picks the mipmap named "ic_" plus that character, so "120" shows ic_1,
        // ic_2 and ic_0 in order.
        charArray?.forEachIndexed { index, c ->
            val iv = ImageView(context)
            val vName = "ic_${c}"
            iv.setImageResource(context.resources.getIdentifier(vName, "mipmap", context.packageName))
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            binding.carDetailTitleStoreNum.addView(iv, layoutParams)
        }
    }

    /**
     * 以动画切换slogan与其对应视图，b为目标状态
     */
    private fun upTitleFlash(b: Int) {
        if (isAnimal) return
        if (b == sloganStatus) return

        isAnimal = true

        // For b = 1 the slogan slides up by its own height and fades out while the counterpart
        // fades in. For b = 0 the steps run in reverse.
        val b1 = b == 1

        val a1 = ObjectAnimator.ofFloat(binding.carDetailTitleSlogan, "translationY", if (b1) 0f else -binding.carDetailTitleSlogan.height.toFloat(), if (b1) -binding.carDetailTitleSlogan.height.toFloat() else 0f).apply {
            duration = 300
        }

        val a2 = ObjectAnimator.ofFloat(binding.carDetailTitleSlogan, "alpha", if (b1) 1f else 0f, if (b1) 0f else 1f).apply {
            duration = 300
        }

        val a3 = ObjectAnimator.ofFloat(binding.carDetailTitleSloganCounterpart, "alpha", if (b1) 0f else 1f, if (b1) 1f else 0f).apply {
            duration = 300
        }

        animatorSet = AnimatorSet().apply {
            playTogether(a1, a2, a3)
            interpolator = LinearInterpolator()
            start()
        }

        animatorSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                isAnimal = false
                // Because the state is stored only at the end, a switch asked for mid-animation is
                // dropped, not queued.
                sloganStatus = b
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })

    }

    override fun initView() {
        super.initView()
        initClick()
        initStoreCount()
    }

    /**
     * 计算动画的当前值
     */
    private fun updateTitleBarAnimation(i: Int) {
        // Example: i = 250 gives progress 0.5, slogan alpha 0.5, translationY -5 and counterpart
        // alpha 0.5. Any i of 500 or more caps progress at 1.
        val progress = min(1f, i.toFloat() / MAX_SCROLL_THRESHOLD) // 计算滚动的进度
        val alphaValue = (1 - progress) * (1 - MIN_ALPHA) // 根据进度反向计算透明度
        val translationYValue = -progress * MAX_TRANSLATION_Y // 垂直向上移动

        binding.carDetailTitleSlogan.alpha = alphaValue
        binding.carDetailTitleSlogan.translationY = translationYValue
        binding.carDetailTitleSloganCounterpart.alpha = 1 - alphaValue
    }

    private fun updateTitleBarAnimation(scrollY: Int, oldScrollY: Int) {
        // Going down from 290 to 310 starts the switch to the counterpart, and going up from 310
        // to 290 switches back. Moving up while still above 300, such as 500 to 450, does nothing.
        if (scrollY > oldScrollY && scrollY > 300) {
            upTitleFlash(1)
        }

        if (scrollY < oldScrollY && scrollY < 300) {
            upTitleFlash(0)
        }
    }

    fun onPageScroll(scrollY: Int, oldScrollY: Int) {
        // 更新动画的当前值
        updateTitleBarAnimation(scrollY, oldScrollY)
    }

    override fun setDataToView(data: CarDetailModel2) {
        val carDetail = data.carDetail
        // Collect and PK appear only when carStatus is "1" and carType is not "44". A null
        // carDetail hides both.
        val canCollect = if (carDetail?.carStatus == "1" && carDetail.carType != "44") "1" else "0"

        if (canCollect == "1") {
            binding.carDetailTitleCollect.visibility = View.VISIBLE
            binding.carDetailTitleCollectBtFrame.isEnabled = true
            binding.carDetailTitlePk.visibility = View.VISIBLE
        } else {
            binding.carDetailTitleCollect.visibility = View.GONE
            binding.carDetailTitlePk.visibility = View.GONE
            binding.carDetailTitleCollectBtFrame.isEnabled = false
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a running slogan animation when the view is torn down.
        animatorSet?.cancel()
    }

    fun setCollectStatus(selected: Boolean,isImmediately : Boolean = false) {
        // A call with the default flag marks the collect request as finished. Either way the icon
        // is made visible, even if setDataToView hid it.
        if (!isImmediately) isRequestCollect = false
        binding.carDetailTitleCollect.visibility = View.VISIBLE
        binding.carDetailTitleCollect.isSelected = selected
    }

    /**
     * 是否显示PK标记
     */
    fun refreshPKFlag(show: Boolean) {
        if (show) {
            binding.carDetailTitlePkFlag.show()
        } else {
            binding.carDetailTitlePkFlag.hide()
        }
    }

    /**
     * 是否显示标题栏阴影
     */
    fun setShadowStats(isShow: Boolean) {
        if (isShow) {
            binding.carDetailTitleShadow.visibility = View.VISIBLE
            // The click listener exists only while the shadow is visible and is removed when it
            // hides.
            binding.carDetailTitleShadow.setOnClickListener {
                onHeadTitleClickListener?.onShadowClick(it)
            }
        } else {
            binding.carDetailTitleShadow.visibility = View.GONE
            binding.carDetailTitleShadow.setOnClickListener(null)
        }
    }

    /**
     * The host implements this to handle every header action. onCollectClick receives the
     * requested collect state.
     */
    interface OnHeadTitleClickListener {
        fun onBackClick(v: View)
        fun onPkClick(v: View)
        fun onShareClick(v: View)
        fun onCollectClick(v: View, selected: Boolean)
        fun onShadowClick(v: View)
    }
}
