/*
 * Drives a rotating prompt card of search guides on the home screen. A countdown waits SHOW_TIME
 * seconds, then takes the first queued guide, renders up to four of its items as tappable labels,
 * fades the card in and calls showListener. After CLOSE_TIME seconds it calls hideListener, fades
 * out and, if guides remain, waits again. countDownStatus marks which phase the running timer
 * belongs to, and showItems consumes the guide list set by setDataToView from the front. When the
 * queue runs dry or the user closes the card, today's date is saved under KEY_SEARCH_NAV_TIME.
 */
package com.lorvalix.app.ui.home.view

import android.animation.ObjectAnimator
import android.content.Context
import android.os.CountDownTimer
import com.ralvadex.netlib.model.Label
import com.lorvalix.app.R
import com.lorvalix.app.bean.GuideItem
import com.lorvalix.app.bean.HomePageGuide
import com.lorvalix.app.bean.SearchNavModel
import com.lorvalix.app.databinding.LayoutSearchNavBinding
import com.lorvalix.app.util.DimenUtils
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.base.mvvm.customview.BaseCustomView
import util.DensityUtil
import kotlin.collections.take
import app.prefs.PrefsStore
import app.util3.DateUtils2
import app.util3.WebNavigator

class SearchNavView(
    context: Context,
    val hideListener: () -> Unit,
    val showListener: () -> Unit
) : BaseCustomView<LayoutSearchNavBinding, SearchNavModel>(context) {

    companion object {
        /**
         * Preference key under which the date the card was closed or ran out of guides is stored.
         */
        const val KEY_SEARCH_NAV_TIME = "key_search_nav"
        /**
         * Seconds of waiting before a guide is shown; CLOSE_TIME is how many seconds it then stays
         * visible.
         */
        const val SHOW_TIME = 12L
        const val CLOSE_TIME = 7L
    }

    private var maxShow: Float = 0f
    private var countDownStatus = 0//倒计时类型 0.展示 1.隐藏
    private var mHomePageGuides: MutableList<HomePageGuide>? = null
    private var mShowItems: List<GuideItem>? = null
    private var mShowTitle: String? = null
    private var countDownTimer: CountDownTimer? = null
    private var mEnterAnimator: ObjectAnimator? = null
    private var mOutAnimator: ObjectAnimator? = null
    /**
     * Set by stopCount during the visible phase, so the hide still runs but the next wait is not
     * started; it is cleared after each hide.
     */
    private var isIntercept = false//是否中断倒计时

    override fun getLayoutId(): Int {
        return R.layout.layout_search_nav
    }

    override fun initView() {
        super.initView()
        // Width left for the labels: five sixths of the screen width less 14dp, minus another
        // 20dp. For example, on a 1080px wide screen at density 3: (1080 - 42) / 6 * 5 = 865, then
        // 865 - 36 - 24 = 805px.
        maxShow =
            ((DimenUtils.getScreenWidth(context) - DensityUtil.dp2px(14)) / 6 * 5 - DensityUtil.dp2px(12) - DensityUtil.dp2px(
                8
            )).toFloat()
        initClick()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending callbacks so the timer and animators do not touch views after destruction.
        countDownTimer?.cancel()
        mEnterAnimator?.cancel()
        mOutAnimator?.cancel()
    }

    override fun setDataToView(data: SearchNavModel) {
        this.data = data
        // Keeps the model's own list, so removals in showItems and the clear on close change
        // data.homePageGuide too.
        mHomePageGuides = data.homePageGuide
    }

    private fun initClick() {
        binding.vClose.setOnClickListener {
            YCAnalysisManager.getInstance().trackClickWithDefaults(
                view = it,
                clickId = "a0010004300001800000",
                tcExtendValue1 = YCAnalysisManager.getInstance()
                    .buildInfoJsonWithDefaults(
                        mShowTitle ?: ""
                    ),
                pageId = 43
            )
            outAnim()
            // Clearing the queue makes isCanAction false, so no later timer can show another
            // guide.
            mHomePageGuides?.clear()
            countDownTimer?.cancel()
            hideListener.invoke()
            saveCloseData()
        }
    }

    private fun isCanAction() = !mHomePageGuides.isNullOrEmpty()

    private fun saveCloseData() {
        PrefsStore.saveConfigString(
            KEY_SEARCH_NAV_TIME,
            DateUtils2.instance.todayDate
        )
    }

    private fun showItems() {

        mHomePageGuides?.apply {
            var guideItems: List<Label>? = null
            if (this.isNotEmpty()) {
                // Only the first guide is shown per call; it is removed at the end, so the next
                // call shows the next one.
                mShowTitle = this[0]?.title
                binding.tvTitle.text = mShowTitle ?: ""
                mShowItems = this[0]?.items
                mShowItems?.apply {
                    guideItems = this.map {
                        Label().apply {
                            name = it.name
                            url = it.skipUrl
                            bgColor = "#ffffff"
                            interBgColor = "#d9d9dd"
                            textColor = "#1a1b22"
                            cornerRadius = 4f
                        }
                    }
                }

                guideItems?.apply {
                    if (this.isNotEmpty()) {
                        // Only the first four labels are laid out; for example, six items give
                        // four tags.
                        binding.cllTag.setLabels(
                            if (this.size > 4) this.take(4) else this,
                            11f,
                            8,
                            8,
                            6,
                            maxWidth = maxShow
                        )
                        binding.cllTag.mItemClickListener = { label ->
                            YCAnalysisManager.getInstance().trackClickWithDefaults(
                                view = binding.cllTag,
                                clickId = "a0010004300001800001",
                                elmcntt = label?.name,
                                tcExtendValue1 = YCAnalysisManager.getInstance()
                                    .buildInfoJsonWithDefaults(
                                        mShowTitle ?: ""
                                    ),
                                pageId = 43
                            )
                            WebNavigator.openUrl(label?.url, context)
                        }
                    } else {
                        // An item list that is empty or missing clears tags left over from the
                        // previous guide.
                        binding.cllTag.removeAllViews()
                    }
                } ?: binding.cllTag.removeAllViews()

                (this as MutableList<HomePageGuide>).removeAt(0)
            }
        }
        // Runs on every call, including when the queue was empty and nothing changed.
        YCAnalysisManager.getInstance().trackExposureWithDefaults(
            view = binding.cllTag,
            pageId = 43,
            cpos = "\u9700\u6c42\u8be2\u95ee\u6846",
            extInfo = YCAnalysisManager.getInstance().buildInfoJsonWithDefaults(
                mShowTitle ?: ""
            )
        )
    }

    private fun startDownTime(time: Long) {
        countDownTimer?.cancel()
        // Ticks every second, but only onFinish acts; any running timer is cancelled first, so
        // only one is live.
        countDownTimer = object : CountDownTimer(time * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // The wait phase has ended: the next guide is shown only if one is queued;
                // otherwise the cycle stops with the status still 0.
                if (countDownStatus == 0) {
                    if (isCanAction()) {
                        showItems()
                        showListener.invoke()
                        countDownStatus = 1
                        startDownTime(CLOSE_TIME)
                        enterAnim()
                    }
                } else {
                    // The visible phase has ended: the card hides, then either the wait restarts
                    // or, with the queue empty, today is recorded as done.
                    hideListener.invoke()
                    countDownStatus = 0
                    if (isCanAction()) {
                        if (!isIntercept) {
                            startDownTime(SHOW_TIME)
                        }
                    } else {
                        saveCloseData()
                    }
                    isIntercept = false
                    outAnim()
                }
            }

        }
        countDownTimer?.start()//开始计时
    }

    fun start() {
        // Does nothing during the visible phase, since that phase's timer restarts the wait
        // itself.
        if (countDownStatus == 0) {
            startDownTime(SHOW_TIME)
        }
    }

    fun stopCount() {
        // In status 0 the wait is cancelled outright; in the visible phase the timer is left
        // running so the card still hides.
        if (countDownStatus == 0) {
            countDownTimer?.cancel()
        } else {
            isIntercept = true
        }

    }

    fun enterAnim() {
        // Animators are built once on first use and reused, restarting from the start alpha on
        // each call.
        if (mEnterAnimator == null) {
            mEnterAnimator = ObjectAnimator.ofFloat(binding.clRoot, "alpha", 0f, 1f)
        }
        mEnterAnimator?.duration = 300
        mEnterAnimator?.start()
    }

    fun outAnim() {
        if (mOutAnimator == null) {
            mOutAnimator = ObjectAnimator.ofFloat(binding.clRoot, "alpha", 1f, 0f)
        }
        mOutAnimator?.duration = 300
        mOutAnimator?.start()
    }

}
