/*
 * Extends GSYVideoPlayer's StandardGSYVideoPlayer into a detail-page player with its own layout, a
 * like button with a double-tap heart animation, an error overlay, a mobile-data confirmation
 * dialog and a timed bottom tip. Surface taps go through onClickUiToggle to clickStartIcon, which
 * picks start, resume or pause from mCurrentState. checkShowNotWifiDialog and showWifiDialog gate
 * playback on network state and on the application-wide canPlayByNotWifi flag. mScreenStatus is
 * set only in refreshUIbyRotateScreen and is read by the like views, bottom bars, tip layout and
 * dialog. mPlayingPosition carries the resume point from error and seek handling into play(). The
 * host must call onPause, onResume, onDestroy and cancelAllLikeAnimations itself.
 */
package com.lorvalix.app.ui.buy.detail.scan_image.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.utils.NetworkUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.lorvalix.app.R
import com.lorvalix.app.CyderixApplicationLike
import com.lorvalix.app.bean.DialogConfigModel
import com.lorvalix.app.ext.toIntOrZero
import com.lorvalix.app.util.DimenUtils
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.widget.CommonDialogNew
import app.util3.LoginManager
import app.util3.ToastUtils
import util.DensityUtil
import app.ui.error2.ButtonItem
import app.util4.Log2
import com.shuyu.gsyvideoplayer.GSYVideoManager
import popup.DialogBuilder
import app.ext.GestureTouchListener
import app.ext.hide
import app.ext.loadUrl
import app.ext.loadUrlAdjustSize
import app.ext.setOnNoRepeatClick
import app.ext.show

/**
 * The player UI comes from the layout returned by getLayoutId, and init then binds its views and
 * listeners.
 */
class VideoView(context: Context, attrs: AttributeSet?) : StandardGSYVideoPlayer(context, attrs)  {

    companion object {
        const val GO_LOGIN_BY_PRAISE: Int = 1001
    }

    /**
     * Code-created instances pass null attributes to the XML constructor.
     */
    constructor(context: Context) : this(context, null)

    //1：横屏全屏，0：竖屏
    private var mScreenStatus = 0

    private var mProgressBottomView: LinearLayout? = null

    private var mVideoChangeScreen: ImageView? = null

    /**
     * The full-screen button calls this with true while in landscape (mScreenStatus == 1), so the
     * host can choose which way to rotate. The click itself changes no layout; the host is
     * expected to call refreshUIbyRotateScreen.
     */
    var rotateScreenListener: ((Boolean) -> Unit)? = null
    /**
     * Receives the visibility the base class requests for the bottom control bar, or VISIBLE when
     * setViewShowState refuses a hide in the normal state.
     */
    var mAutoHideListener: ((Int) -> Unit)? = null
    /**
     * Resume position in milliseconds that play() hands to setSeekOnStart. It is saved on network
     * errors, on an offline tap while paused, and on a seek after completion.
     */
    var mPlayingPosition: Long = 0

    /**
     * Built once in initErrorView. It counts as shown only while it is a child of mRootView, which
     * is what isShowErrorView and isShowView test.
     */
    private var mErrorView: ErrorTipView? = null
    /**
     * Replaced by every showNotWifiDialog call. It is kept so that isShowWifiDialog and isShowView
     * can check isShow.
     */
    private var mWifiTipDialog: CommonDialogNew? = null
    /**
     * Receives the current like state from a tap on the like area, and from a double tap unless
     * the user is logged in and already likes. This class changes isPraise only through
     * refreshPraiseView.
     */
    var mPraiseListener: ((Boolean) -> Unit)? = null
    /**
     * Arguments are progress percent, position in ms and a reset flag. The flag is true with (0,
     * 0) from resetProgressAndTime and false on every setTextAndProgress update.
     */
    var mVideoProgressListener: ((Int, Long, Boolean) -> Unit)? = null

    /**
     * These IDs are only sent as analytics parameters from touchDoubleUp.
     */
    var mStoreId: String? = null
    var mUcarId: String? = null

    /**
     * refreshCoverView does nothing while this is null.
     */
    var mCoverImageUrl: String? = null
    /**
     * The first cover is used in portrait; mCoverImage2 is used in landscape with a size-adjusting
     * load.
     */
    var mCoverImage: ImageView? = null
    var mCoverImage2: ImageView? = null

    /**
     * The layout_video_mask container. It hosts the error overlay and the like animation views,
     * and refreshTipByScreen rewrites its constraints for the tip.
     */
    private var mRootView: ConstraintLayout? = null

    private var mBottomTipTv: TextView? = null

    private var mBusinessBottomContainer: FrameLayout? = null

    private var mPraiseIv: ImageView? = null
    private var mPraiseTv: TextView? = null

    /**
     * Last like state given to refreshPraiseView. It decides whether a double tap animates at once
     * or waits for the host.
     */
    private var isPraise = false

    /**
     * Like animations still running, so cancelAllLikeAnimations can stop them. Each set removes
     * itself from the list when it ends.
     */
    private val animatorSetList = mutableListOf<AnimatorSet>()

    /**
     * A nonzero X marks a double tap waiting for a like result. refreshPraiseView plays the heart
     * at this point and then resets both values to 0.
     */
    private var mDoubleClickX = 0f //双击喜欢的坐标
    private var mDoubleClickY = 0f //双击喜欢的坐标


    /**
     * Raw total-duration text from updateVideoTotalTime, which parses it as a number for
     * CommonUtil.stringForTime.
     */
    var endTime: String? = null

    /**
     * Like tap area (rl_top); it is hidden in landscape together with the like icon and count.
     */
    private var mPraiseClickView: View? = null

    /**
     * Set by onPause and cleared by onResume. While it is true, initCountDown starts no timer and
     * only stores the remaining seconds in recordTime.
     */
    private var isPause = false


    /**
     * super.init runs first so that the layout from getLayoutId and the base view fields read
     * below (mThumbImageViewLayout, backButton, mTopContainer) exist.
     */
    override fun init(context: Context?) {
        super.init(context)

        // Delay in milliseconds that the base class uses for hiding the controls.
        dismissControlTime = 5000

        mProgressBottomView = findViewById(R.id.layout_video_progress)

        mVideoChangeScreen = findViewById(R.id.fullscreen)
        mVideoChangeScreen?.setOnNoRepeatClick {
            rotateScreenListener?.invoke(mScreenStatus == 1)
        }
        mRootView = findViewById(R.id.layout_video_mask)

        mCoverImage = findViewById(R.id.thumbImage)
        mCoverImage2 = findViewById(R.id.thumbImage2)

        mPraiseIv = findViewById(R.id.iv_praise)
        mPraiseTv = findViewById(R.id.tv_praise)
        mBottomTipTv = findViewById(R.id.tv_buy_car_tip)

        mBusinessBottomContainer = findViewById(R.id.detailsBottom)

        //对非播放状态下的背景处理
        if (mThumbImageViewLayout != null &&
            (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)
        ) {
            mThumbImageViewLayout!!.visibility = View.VISIBLE
        }

        // Casts the context to Activity, so this view must be created with an Activity context for
        // the back button to work.
        backButton.setOnNoRepeatClick {
            (context as Activity).finish()
        }

        // The text is copied unformatted here; updateVideoTotalTime later writes the formatted
        // value.
        mTotalTimeTextView?.text = endTime
        // setViewShowState drops every request for mTopContainer, so the top bar stays hidden
        // after this.
        mTopContainer?.hide()
        mBusinessBottomContainer?.show()
        // The overlay is built now but attached only when showErrorDialog runs.
        initErrorView()
        mPraiseClickView = findViewById(R.id.rl_top)
        // Sends the click to analytics first, then passes the current like state to the host.
        mPraiseClickView?.setOnNoRepeatClick {
            YCAnalysisManager.getInstance().trackClickWithDefaults(it, "a0010023400000200001")
            mPraiseListener?.invoke(isPraise)
        }


        // Only onDoubleTap is overridden, so the detector on the cover layout routes double taps
        // to touchDoubleUp.
        mThumbImageViewLayout?.apply {
            val detector = GestureDetector(this.context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onDoubleTap(e: MotionEvent): Boolean {
                    touchDoubleUp(e)
                    return true
                }
            })
            val touchListener = GestureTouchListener(detector)
            setOnTouchListener(touchListener)
        }
    }

    fun isPause(): Boolean = currentState == CURRENT_STATE_PAUSE
    fun isPrepare(): Boolean = currentState == CURRENT_STATE_PREPAREING
    fun isComplete(): Boolean = currentState == CURRENT_STATE_AUTO_COMPLETE

    /**
     * Returns false until the first dialog has been created.
     */
    fun isShowWifiDialog(): Boolean = if (mWifiTipDialog != null) mWifiTipDialog!!.isShow else false

    /**
     * The empty body replaces the base timer start, so this class starts no auto-dismiss timer for
     * the controls.
     */
    override fun startDismissControlViewTimer() {

    }

    override fun getLayoutId(): Int {
        return R.layout.player_layout_standard_video
    }

    /**
     * Attaches the overlay only when it is not already a child. Adding a view that already has a
     * parent would throw.
     */
    private fun addErrorView() {
        if (mErrorView != null &&
            mRootView?.indexOfChild(mErrorView!!.rootView) == -1
        ) {
            mRootView?.addView(mErrorView!!.rootView)
        }
    }

    /**
     * True while the error overlay is attached or the data dialog is showing. onClickUiToggle uses
     * this to ignore surface taps during either.
     */
    private fun isShowView(): Boolean {
        if (mErrorView != null && mRootView != null && mRootView!!.indexOfChild(mErrorView!!.rootView) != -1) {
            return true
        }

        if (mWifiTipDialog != null && mWifiTipDialog!!.isShow) {
            return true
        }

        return false
    }

    /**
     * Mirrors addErrorView: it detaches the overlay only when it is currently a child.
     */
    private fun removeErrorView() {
        if (mErrorView != null && mRootView != null &&
            mRootView!!.indexOfChild(mErrorView!!.rootView) != -1
        ) {
            mRootView?.removeView(mErrorView!!.rootView)
        }
    }

    /**
     * Asks the manager whether mOriginUrl can be played from the cache at mCachePath, so an
     * offline tap can still play cached video.
     */
    private fun isCache(): Boolean {
        return getGSYVideoManager().cachePreview(context, mCachePath, mOriginUrl)
    }

    /**
     * Each call adds another child. Passing a view that already has a parent would throw.
     */
    fun addBusinessBottomView(bottom: View) {
        mBusinessBottomContainer?.show()
        mBusinessBottomContainer?.addView(bottom)
    }

    /**
     * Applies a like state and count. A waiting double tap (mDoubleClickX > 0) is animated first
     * and then cleared. In landscape the icon and count keep their hidden state, but the text
     * still updates. Example: number = 0 in portrait sets the count INVISIBLE so it keeps its
     * space, while null also sets the text to null.
     */
    fun refreshPraiseView(isPraise: Boolean, number: Int?) {
        this.isPraise = isPraise
        if (mDoubleClickX > 0) {
            startLikeAnimation(mDoubleClickX, mDoubleClickY)
            mDoubleClickX = 0f
            mDoubleClickY = 0f
        }
        if (isPraise) {
            mPraiseIv?.setImageResource(R.drawable.btn_live_xh_selected)
            mPraiseTv?.setTextColor(context.resources.getColor(R.color.white))
        } else {
            mPraiseIv?.setImageResource(R.drawable.btn_live_xh)
            mPraiseTv?.setTextColor(context.resources.getColor(R.color.base_hint))
        }
        try {
            if (mScreenStatus != 1) {
                mPraiseIv?.show()
                if (number != null && number > 0) {
                    mPraiseTv?.show()
                } else {
                    mPraiseTv?.visibility = View.INVISIBLE
                }
            }
            mPraiseTv?.text = number?.toString()
        } catch (e: Exception) {

        }
    }


    /**
     * Sets and shows tv_tip; does nothing if the layout has no such view.
     */
    fun setTipText(txt: String?) {
        findViewById<TextView>(R.id.tv_tip)?.let {
            it.text = txt
            it.show()
        }
    }

    /**
     * Called without an argument, it hides tv_tip.
     */
    fun setShowOrHideTip(isShow: Boolean = false) {
        val tipView = findViewById<TextView>(R.id.tv_tip)
        if (isShow) {
            tipView?.show()
        }else {
            tipView?.hide()
        }
    }

    /**
     * Landscape (isOpen) shows the second cover with a size-adjusted load and hides the first;
     * portrait does the reverse with a plain load.
     */
    fun refreshCoverView(isOpen: Boolean) {
        val coverImageUrl = mCoverImageUrl ?: return
        if (isOpen) {
            mCoverImage2?.show()
            mCoverImage?.hide()
            mCoverImage2?.loadUrlAdjustSize(coverImageUrl)
        } else {
            mCoverImage?.show()
            mCoverImage2?.hide()
            mCoverImage?.loadUrl(coverImageUrl)
        }
    }

    /**
     * Tip countdown state. recordTime holds the remaining seconds while a countdown runs or is
     * paused, 0 when it ended during a pause, and -1 when none is pending.
     */
    private var isShowTip = false
    private var recordTime = -1
    /**
     * Cancelled by onPause and onDestroy.
     */
    var countDownTipTimer: CountDownTimer? = null
    /**
     * Pauses the video, then switches the chrome between landscape (isOpen, mScreenStatus = 1) and
     * portrait. In portrait the like count stays INVISIBLE when its text reads as 0. mScreenStatus
     * is set before updateVideoLayout, refreshCoverView and refreshTipByScreen, because the tip
     * layout reads it.
     */
    fun refreshUIbyRotateScreen(isOpen: Boolean) {
        onVideoPause()
        if (isOpen) {
            mPraiseIv?.hide()
            mPraiseTv?.hide()
            mPraiseClickView?.hide()
            mBottomContainer?.hide()
            mVideoChangeScreen?.hide()
            mScreenStatus = 1
        } else {
            if (mPraiseTv?.text?.toString()?.toIntOrZero() == 0) {
                mPraiseTv?.visibility = View.INVISIBLE
            } else {
                mPraiseTv?.show()
            }
            mPraiseIv?.show()
            mVideoChangeScreen?.show()
            mPraiseClickView?.show()
            mBottomContainer?.show()
            mScreenStatus = 0
        }
        updateVideoLayout(isOpen)
        refreshCoverView(isOpen)
        // The tip is re-laid out only when visible; refreshTip lays it out whenever it is shown
        // later.
        if (mBottomTipTv?.visibility == View.VISIBLE) {
            refreshTipByScreen()
        }
    }


    /**
     * Landscape fills the width and the screen height with no top margin, and gives start a top
     * margin of (screen height - toPx(60)) / 2, which centres a view that tall. For example,
     * height 1080 with toPx(60) = 180 gives 450. Portrait puts the surface and cover toPx(150)
     * down and start at toPx(256). The casts require surface_container and start to sit in a
     * ConstraintLayout and thumbImage in a RelativeLayout.
     */
    private fun updateVideoLayout(isOpen: Boolean) {
        if (isOpen) {
            val videoViewRoot = findViewById<FrameLayout>(R.id.surface_container)
            var lp = videoViewRoot!!.layoutParams as ConstraintLayout.LayoutParams
            lp.topMargin = 0
            lp.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            lp.height = DimenUtils.getScreenHeight(context)
            videoViewRoot!!.layoutParams = lp

            val startView = findViewById<ImageView>(R.id.start)
            lp = startView!!.layoutParams as ConstraintLayout.LayoutParams
            lp.topMargin = (DimenUtils.getScreenHeight(context) - DensityUtil.toPx(60)) / 2
            startView!!.layoutParams = lp

            val thumbViewRoot = findViewById<View>(R.id.thumbImage)
            val rlp = thumbViewRoot!!.layoutParams as RelativeLayout.LayoutParams
            rlp.topMargin = 0
            thumbViewRoot!!.layoutParams = rlp
        } else {
            val videoViewRoot = findViewById<FrameLayout>(R.id.surface_container)
            var lp = videoViewRoot!!.layoutParams as ConstraintLayout.LayoutParams

            lp.topMargin = DensityUtil.toPx(150)
            lp.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            videoViewRoot!!.layoutParams = lp

            val startView = findViewById<ImageView>(R.id.start)
            lp = startView!!.layoutParams as ConstraintLayout.LayoutParams
            lp.topMargin = DensityUtil.toPx(256)
            startView!!.layoutParams = lp

            val thumbViewRoot = findViewById<View>(R.id.thumbImage)
            val rlp = thumbViewRoot!!.layoutParams as RelativeLayout.LayoutParams
            rlp.topMargin = DensityUtil.toPx(150)
            thumbViewRoot!!.layoutParams = rlp
        }

    }


    /**
     * Showing the tip starts a fresh 10-second countdown with isShowTip false. If the countdown
     * ends while not paused, refreshTip(false) hides the tip and resets recordTime to -1.
     */
    private fun refreshTip(isShowTip: Boolean) {
        if (isShowTip) {
            mBottomTipTv?.show()
            initCountDown(false, 10)
            countDownTipTimer?.start()
            refreshTipByScreen()
        } else {
            mBottomTipTv?.hide()
            recordTime = -1
        }
    }

    /**
     * Clones mRootView's constraints, clears the tip's and reconnects them. Landscape pins the tip
     * to the parent's bottom-right at toPx(230) by toPx(37), with bottom margin toPx(77) (40 +
     * 37). Portrait spans the mask with left margin toPx(20), right margin toPx(70) and bottom
     * margin toPx(112) (75 + 37). Layout params are set after applyTo, which writes the set's
     * cleared values. Exceptions are printed, not thrown.
     */
    private fun refreshTipByScreen() {
        try {
            val set = ConstraintSet()
            set.clone(mRootView)
            set.clear(R.id.tv_buy_car_tip)
            if (mScreenStatus == 1) {
                set.connect(R.id.tv_buy_car_tip, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                set.connect(R.id.tv_buy_car_tip, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
                set.applyTo(mRootView)

                mBottomTipTv?.let { tipView ->
                    val rlp = tipView.layoutParams as ConstraintLayout.LayoutParams
                    rlp.width = DensityUtil.toPx(230)
                    rlp.height = DensityUtil.toPx(37)
                    rlp.rightMargin = DensityUtil.toPx(30)
                    rlp.bottomMargin = DensityUtil.toPx(40 + 37)
                    tipView.layoutParams = rlp
                }
            } else {
                set.connect(R.id.tv_buy_car_tip, ConstraintSet.BOTTOM, R.id.layout_video_mask, ConstraintSet.BOTTOM)
                set.connect(R.id.tv_buy_car_tip, ConstraintSet.RIGHT, R.id.layout_video_mask, ConstraintSet.RIGHT)
                set.connect(R.id.tv_buy_car_tip, ConstraintSet.LEFT, R.id.layout_video_mask, ConstraintSet.LEFT)
                set.applyTo(mRootView)

                mBottomTipTv?.let { tipView ->
                    val rlp = tipView.layoutParams as ConstraintLayout.LayoutParams
                    rlp.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                    rlp.bottomMargin = DensityUtil.toPx(75 + 37)
                    rlp.height = DensityUtil.toPx(37)
                    rlp.leftMargin = DensityUtil.toPx(20)
                    rlp.rightMargin = DensityUtil.toPx(50 + 20)
                    tipView.layoutParams = rlp
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The overlay's retry callback needs a network. When available, it detaches the overlay,
     * queues a seek to mPlayingPosition and reruns checkShowNotWifiDialog, which may show the data
     * dialog or the overlay again, or start or resume playback. Offline it only shows a
     * network-error toast and keeps the overlay.
     */
    private fun initErrorView() {
        mErrorView = ErrorTipView(context) {
            if (NetworkUtils.isAvailable(context)) {
                removeErrorView()
                setSeekOnStart(mPlayingPosition)
                checkShowNotWifiDialog()
            } else {
                ToastUtils.showToast("网络错误")
            }
        }

        // The overlay is toPx(200) by toPx(130), centred in the mask on both axes. Its params are
        // set here so addErrorView needs none.
        val lp = ConstraintLayout.LayoutParams(DensityUtil.toPx(200), DensityUtil.toPx(130))
        lp.topToTop = R.id.layout_video_mask
        lp.bottomToBottom = R.id.layout_video_mask
        lp.startToStart = R.id.layout_video_mask
        lp.endToEnd = R.id.layout_video_mask

        mErrorView?.rootView?.layoutParams = lp
    }

    /**
     * Type 1 gives the cannot-connect message and any other type the play-failed one. The
     * ButtonItem carries the type and a refresh label. The start button is hidden so the overlay's
     * retry is the only action offered.
     */
    fun showErrorDialog(type: Int) {

        mStartButton.hide()

        //1：网络错误
        val msg = if (type == 1) "无法连接网络" else "播放失败"

        addErrorView()

        val data = ButtonItem(type, "刷新")
        data.title = msg
        mErrorView?.setModelData(data)
    }

    /**
     * Replaces the base completion handling: the position resets to 0, the player is released
     * and the bars are cleared.
     */
    override fun onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE)
        // Cleared so that getCurrentPositionWhenPlaying does not fall back to the last paused
        // position.
        mCurrentPosition = 0

        // The shared player is released here, so a later tap reaches startButtonLogic through the
        // AUTO_COMPLETE branch of clickStartIcon.
        GSYVideoManager.releaseAllVideos()

        if (mVideoAllCallBack != null && isCurrentMediaListener) {
            mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this)
        }

        resetProgressAndTime()
    }

    /**
     * 重置播放进度条和时间
     */
    override fun resetProgressAndTime() {
        // Runs only when all three base views exist. The total-time label is left alone, and the
        // listener receives (0, 0, true) as the reset signal.
        if (mProgressBar != null && mTotalTimeTextView != null && mCurrentTimeTextView != null) {
            mProgressBar.progress = 0
            mProgressBar.secondaryProgress = 0
            mCurrentTimeTextView.text = CommonUtil.stringForTime(0)
            mVideoProgressListener?.invoke(0, 0, true)
            mBottomProgressBar?.let {
                it.progress = 0
                it.secondaryProgress = 0
            }
        }
    }

    /**
     * Surface taps toggle play and pause instead of showing the controls. They are ignored while
     * the error overlay or data dialog is up.
     */
    override fun onClickUiToggle(e: MotionEvent?) {
        if (isShowView()) {
            return
        }
        clickStartIcon()
    }

    override fun onInfo(what: Int, extra: Int) {
        super.onInfo(what, extra)

        // onPauseClick reads this to choose the resumed state. Any other info code, including
        // buffering end, clears it.
        isShowBuffer = what == MediaPlayer.MEDIA_INFO_BUFFERING_START
    }

    private var isShowBuffer = false

    /**
     * For the bottom bar, hide requests in the normal (unstarted) state are refused and the
     * listener gets VISIBLE. Showing the bar also shows the business container; hiding hides that
     * container only in landscape. In landscape the base call is skipped, so the bar's visibility
     * stays as refreshUIbyRotateScreen set it. Requests for mTopContainer are dropped, and all
     * other views use the base behaviour.
     */
    override fun setViewShowState(view: View?, visibility: Int) {
        if (view == mBottomContainer) { //底部控制栏
            if (visibility != VISIBLE && currentState == CURRENT_STATE_NORMAL) {
                mAutoHideListener?.invoke(VISIBLE)
                return
            }
            if (visibility == View.VISIBLE) {
                mBusinessBottomContainer?.show()
            } else if (mScreenStatus == 1) {
                mBusinessBottomContainer?.hide()
            }
            mAutoHideListener?.invoke(visibility)
            if (mScreenStatus == 1) {
                return
            }
            super.setViewShowState(view, visibility)
        } else if (view != mTopContainer) {
            super.setViewShowState(view, visibility)
        }
    }


    override fun startAfterPrepared() {
        super.startAfterPrepared()
    }

    /**
     * Cancels only the tip timer. Running like animations need cancelAllLikeAnimations.
     */
    fun onDestroy() {
        countDownTipTimer?.cancel()
    }

    /**
     * Starts a countdown of recordTime seconds that ends in refreshTip(isShowTip). A value of 0
     * means a countdown finished during a pause, so the tip is refreshed at once. While paused,
     * the seconds are only stored for onResume. onTick keeps recordTime at the whole seconds left;
     * for example, a tick with 6400 ms left stores 6.
     */
    private fun initCountDown(isShowTip: Boolean, recordTime: Int) {
        this.isShowTip = isShowTip
        if (recordTime == 0) {
            refreshTip(isShowTip)
            return
        }
        if (isPause) {
            this.recordTime = recordTime
            return
        }
        //倒计时 recordTime 秒，间隔1s回调
        countDownTipTimer = object : CountDownTimer(recordTime * 1000L, 1000) {
            override fun onFinish() {
                println("==========onTick=>完成，===》》》${isPause}")
                if (isPause) {
                    this@VideoView.recordTime = 0
                } else {
                    this@VideoView.recordTime = -1
                    refreshTip(isShowTip)
                }
            }

            override fun onTick(l: Long) { //l:剩余时长
                val time = l / 1000
                this@VideoView.recordTime = time.toInt()
                if (time != 0L && isPause) {
                    this@VideoView.recordTime = time.toInt()
                }
            }
        }.also { it.start() }
    }


    /**
     * Stops the tip timer without pausing the video. recordTime keeps the last ticked seconds, and
     * onResume restarts from there.
     */
    fun onPause(isCancel: Boolean = true) {
        isPause = true
        countDownTipTimer?.cancel()
    }

    /**
     * Acts only after onPause. A recordTime of -1 means there is no countdown to resume.
     */
    fun onResume() {
        if (isPause) {
            isPause = false
            if (recordTime >= 0) {
                initCountDown(isShowTip, recordTime)
            }
        }
    }

    /**
     * 点击播放
     */
    override fun clickStartIcon() {
        // A paused video with no network and no cache cannot resume. The current position is saved
        // for the overlay's retry, and the no-network overlay is shown instead.
        if (!isCache() && !NetworkUtils.isConnected(context) && mCurrentState == CURRENT_STATE_PAUSE) {
            mPlayingPosition = GSYVideoManager.instance().currentPosition
            showErrorDialog(1)
            return
        }

        // With an empty URL the tap is only logged.
        if (TextUtils.isEmpty(mUrl)) {
            Log2.logMessage("********" + resources.getString(R.string.no_url))
            return
        }
        // Unstarted or errored players may need data confirmation first, and a completed one
        // restarts. A paused player resumes or asks first. Preparing, playing or buffering players
        // are paused, and the stop callback fires in its fullscreen or normal form.
        when (mCurrentState) {
            CURRENT_STATE_NORMAL, CURRENT_STATE_ERROR -> {
                if (isShowNetConfirm()) {
                    showWifiDialog()
                } else {
                    startButtonLogic()
                }
            }
            CURRENT_STATE_AUTO_COMPLETE -> {
                startButtonLogic()
            }
            CURRENT_STATE_PAUSE -> if (isShowNetConfirm()) {
                showWifiDialog()
            } else {
                onPauseClick()
            }
            CURRENT_STATE_PREPAREING, CURRENT_STATE_PLAYING, CURRENT_STATE_PLAYING_BUFFERING_START -> {
                try {
                    onVideoPause()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Set explicitly because onVideoPause pauses only a playing manager and turns
                // PREPAREING into NORMAL; this branch always ends in PAUSE.
                setStateAndUi(CURRENT_STATE_PAUSE)
                if (mVideoAllCallBack != null && isCurrentMediaListener) {
                    if (mIfCurrentIsFullscreen) {
                        mVideoAllCallBack.onClickStopFullscreen(mOriginUrl, mTitle, this)
                    } else {
                        mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this)
                    }
                }
            }
        }
    }

    /**
     * 是否显示流量确认
     */
    fun checkShowNotWifiDialog() {
        val isCache: Boolean = getGSYVideoManager().cachePreview(context, mCachePath, mOriginUrl)
        // Order matters. The data-confirmation check runs first. Next, being offline with no cache
        // shows the overlay. Otherwise the dialog is dismissed and, unless the overlay is still
        // attached, a NORMAL player starts through clickStartIcon and any other state resumes
        // through onPauseClick.
        when {
            isShowNetConfirm() -> {
                showWifiDialog()
            }
            !NetworkUtils.isAvailable(context) && !isCache -> {
                showErrorDialog(1)
            }
            else -> {
                mWifiTipDialog?.dismiss()
                if (!isShowErrorView()) {
                    if (mCurrentState == CURRENT_STATE_NORMAL) {
                        clickStartIcon()
                    } else {
                        onPauseClick()
                    }
                }
            }
        }
    }

    /**
     * True only while the overlay is a child of mRootView. onTouch uses it to block the progress
     * bar.
     */
    fun isShowErrorView(): Boolean {
        if (mErrorView != null && mRootView != null &&
            mRootView!!.indexOfChild(mErrorView!!.rootView) != -1
        ) {
            return true
        }
        return false
    }

    /**
     * Shows the start button, then branches. Offline shows the no-network overlay. If mobile data
     * was already accepted, a paused player resumes and any other state plays from
     * mPlayingPosition. Otherwise the user is asked.
     */
    override fun showWifiDialog() {
        mStartButton.show()
        when {
            !NetworkUtils.isAvailable(mContext) -> {
                showErrorDialog(1)
            }
            // After the data prompt has been confirmed once, play or resume without a dialog.
            CyderixApplicationLike.getCyderixInstance().canPlayByNotWifi -> {
                if (currentState == CURRENT_STATE_PAUSE) {
                    onPauseClick()
                } else {
                    play()
                }
            }
            else -> {
                showNotWifiDialog()
            }

        }
    }

    /**
     * Dismisses any earlier dialog and the error overlay before building a new one, so only one
     * prompt shows. Back press, dragging and outside touches do not close it; in landscape the
     * model is marked isLand.
     */
    private fun showNotWifiDialog() {
        if (mWifiTipDialog != null) {
            mWifiTipDialog!!.dismiss()
        }
        removeErrorView()

        // The flag is set on confirm, so after Cancel later showWifiDialog calls ask again.
        val model = DialogConfigModel(
            content = "正在使用非WIFI网络\n播放将产生流量费用",
            cancelTxt = "取消",
            confirmTxt = "继续播放"
        )

        model.onBackPressFinishActivity = true
        model.hideColse = true
        if (mScreenStatus == 1) {
            model.isLand = true
        }
        // Confirming sets the application-wide flag, so showWifiDialog skips the prompt for every
        // VideoView afterwards. The dialog then closes and playback resumes or starts.
        model.confirmClick = {
            CyderixApplicationLike.getCyderixInstance().canPlayByNotWifi = true
            if (mWifiTipDialog != null) {
                mWifiTipDialog!!.dismiss()
            }
            if (currentState == CURRENT_STATE_PAUSE) {
                onPauseClick()
            } else {
                play()
            }
        }
        // Kept so the isShow checks can see this dialog.
        mWifiTipDialog = CommonDialogNew(context, model)
        DialogBuilder.Builder(context)
            .destroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .enableDrag(false)
            .dismissOnTouchOutside(false)
            .asCustom(mWifiTipDialog)
            .show()

    }

    /**
     * The seek is applied once the player starts, so 0 plays from the beginning.
     */
    private fun play() {
        setSeekOnStart(mPlayingPosition)
        startPlayLogic()
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        //显示错误提示时拦截进度条的触摸
        if (v?.id == R.id.progress && isShowErrorView()) {
            return true
        }
        return super.onTouch(v, event)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return super.onTouchEvent(event)
    }

    /**
     * Replaces the base gesture handling. In landscape the screen width and height are swapped, so
     * drag deltas are scaled by the screen as it is currently shown.
     */
    override fun touchSurfaceMove(deltaX: Float, deltaY: Float, y: Float) {
        var curWidth = 0
        var curHeight = 0
        if (activityContext != null) {
            if (CommonUtil.getCurrentScreenLand(activityContext as Activity)) {
                curWidth = mScreenHeight
                curHeight = mScreenWidth
            } else {
                curWidth = mScreenWidth
                curHeight = mScreenHeight
            }
        }

        /**跳过手势 */
        if (mChangePosition) {
            if (!mHadPlay) {
                return
            }
            val totalTimeDuration = duration
            // The seek position moves by the share of width dragged times the duration, divided by
            // mSeekRatio, then is clamped to [0, duration]. For example, 100000 ms, width 1000,
            // ratio 1 and a 200 px drag right from 30000 ms give 50000 ms. Seeking is ignored
            // before the first play (mHadPlay).
            mSeekTimePosition = (mDownPosition + totalTimeDuration * deltaX / curWidth / mSeekRatio).toLong() //seek快进的比例
            if (mSeekTimePosition < 0) {
                mSeekTimePosition = 0
            }
            if (mSeekTimePosition > totalTimeDuration) mSeekTimePosition = totalTimeDuration
            val seekTime = CommonUtil.stringForTime(mSeekTimePosition)
            val totalTime = CommonUtil.stringForTime(totalTimeDuration)
            showProgressDialog(deltaX, seekTime, mSeekTimePosition, totalTime, totalTimeDuration)
        } else if (mChangeVolume) {
            /**声音手势 */
            var deltaY = deltaY

            // Inverted so that dragging up raises the volume. A drag of one full screen height
            // changes it by three times the maximum. For example, max 15, height 2000 and 400 px
            // up add 15 * 400 * 3 / 2000 = 9 steps to the volume at touch-down.
            deltaY = -deltaY
            val max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            val deltaVolume =
                (max * deltaY * 3 / curHeight).toInt()
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mGestureDownVolume + deltaVolume, 0)
            val volumePercent =
                (mGestureDownVolume * 100 / max + deltaY * 3 * 100 / curHeight).toInt()
            showVolumeDialog(-deltaY, volumePercent)

        } else if (mBrightness) {
            /**屏幕亮度 */
            if (Math.abs(deltaY) > mThreshold) {
                onBrightnessSlide(-deltaY / curHeight)
                mDownY = y
            }
        }
    }


    /**
     * A zero duration is replaced by 1 to avoid dividing by zero. For example, a 50000 ms seek in
     * a 200000 ms video puts the bottom bar at 25.
     */
    override fun touchSurfaceUp() {
        if (mChangePosition) {
            val totalTime = if (duration == 0L) 1L else duration
            val max = mSeekTimePosition * 100 / totalTime
            mBottomProgressBar?.progress = max.toInt()
        }
        mTouchingProgressBar = false
        dismissProgressDialog()
        dismissVolumeDialog()
        dismissBrightnessDialog()

        // The seek is applied only while playing or paused, and the early return skips the
        // brightness and volume callbacks.
        if (mChangePosition) {
            if (getGSYVideoManager() != null && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE)) {
                try {
                    getGSYVideoManager().seekTo(mSeekTimePosition)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val duration = duration
                val progress = mSeekTimePosition * 100 / if (duration == 0L) 1L else duration
                mProgressBar?.progress = progress.toInt()
                if (mVideoAllCallBack != null && isCurrentMediaListener) {
                    mVideoAllCallBack.onTouchScreenSeekPosition(mOriginUrl, mTitle, this)
                }
                return
            }
        }

        if (mBrightness) {
            if (mVideoAllCallBack != null && isCurrentMediaListener) {
                mVideoAllCallBack.onTouchScreenSeekLight(mOriginUrl, mTitle, this)
            }
        } else if (mChangeVolume) {
            if (mVideoAllCallBack != null && isCurrentMediaListener) {
                mVideoAllCallBack.onTouchScreenSeekVolume(mOriginUrl, mTitle, this)
            }
        }
    }

    /**
     * Reads the manager only while playing or paused, and a failed read gives 0. During a seek
     * drag the raw value is returned. Otherwise a 0 falls back to the mCurrentPosition saved at
     * pause, so the display does not drop to 0.
     */
    override fun getCurrentPositionWhenPlaying(): Long {
        var position: Long = 0
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
            try {
                position = getGSYVideoManager().currentPosition
            } catch (e: Exception) {
                e.printStackTrace()
                position = 0
            }
        }
        if (mChangePosition) {
            return position
        }
        if (position == 0L && mCurrentPosition > 0) {
            position = mCurrentPosition
        }
        return position
    }

    /**
     * A tap during preparation returns the player to NORMAL, not PAUSE. Otherwise the position is
     * stored and the video paused only if the manager reports playing; in any other case nothing
     * changes.
     */
    override fun onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            setStateAndUi(CURRENT_STATE_NORMAL)
            return
        }
        try {
            if (getGSYVideoManager() != null && getGSYVideoManager().isPlaying) {
                setStateAndUi(CURRENT_STATE_PAUSE)
                mCurrentPosition = getGSYVideoManager().currentPosition
                if (getGSYVideoManager() != null) {
                    getGSYVideoManager().pause()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fires the resume callbacks first. A player that has played or prepared is restarted in
     * place, entering BUFFERING_START if buffering was last reported; any other player goes
     * through play().
     */
    private fun onPauseClick() {
        if (mVideoAllCallBack != null && isCurrentMediaListener) {
            if (mIfCurrentIsFullscreen) {
                mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, this)
            } else {
                mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this)
            }
        }
        if (mHadPlay || mHadPrepared) {
            try {
                getGSYVideoManager().start()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (isShowBuffer) {
                setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START)
            } else {
                setStateAndUi(CURRENT_STATE_PLAYING)
            }
        } else {
            play()
        }
    }

    /**
     * The position is saved before the overlay shows, so its retry resumes from there.
     */
    override fun netWorkErrorLogic() {
        setStateAndUi(CURRENT_STATE_ERROR)

        mPlayingPosition = GSYVideoManager.instance().currentPosition

        showErrorDialog(1)
    }

    /**
     * After base handling, the no-network overlay is shown unless mNetChanged is set.
     */
    override fun onError(what: Int, extra: Int) {
        super.onError(what, extra)
        if (mNetChanged) {
            return
        }

        showErrorDialog(1)
    }

    /**
     * After completion the player has been released, so the drop point is kept for the next start.
     * The state becomes PAUSE, and the percent is converted to ms with progress * duration / 100;
     * for example, 40 of 90000 ms gives 36000. mHadSeekTouch is cleared so the bars update again.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {

        if (currentState == CURRENT_STATE_AUTO_COMPLETE) {
            seekBar?.let {
                setStateAndUi(CURRENT_STATE_PAUSE)
                getGSYVideoManager().pause()
                mPlayingPosition = seekBar.progress * duration / 100
                seekTo(mPlayingPosition)
            }
            mHadSeekTouch = false
        } else {
            super.onStopTrackingTouch(seekBar)
        }
    }

    /**
     * The start icon is hidden only while playing, including during buffering states where it
     * stays visible.
     */
    override fun updateStartImage() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            mStartButton?.hide()
        } else {
            mStartButton?.show()
        }
    }

    /**
     * Stores the raw text, then shows it formatted after parsing it as a Long. Null or empty text
     * leaves the label unchanged, and unparsable text is ignored.
     */
    fun updateVideoTotalTime(videoTotalTime: String?) {
        this.endTime = videoTotalTime
        if (endTime == null || endTime!!.isEmpty()) {
            return
        }
        try {
            mTotalTimeTextView?.text =
                CommonUtil.stringForTime(if (endTime != null) endTime!!.toLong() else 0)
        } catch (e: Exception) {
        }
    }

    /**
     * Sends the double tap to analytics first. A logged-in user who already likes only sees the
     * heart. Otherwise the point is stored and the like listener runs, so refreshPraiseView plays
     * the heart there once the host applies the result.
     */
    override fun touchDoubleUp(e: MotionEvent?) {
        YCAnalysisManager.getInstance()
            .trackClickWithDefaults(this, "a0010023400000000004", ucarId = mUcarId, dealerId = mStoreId)
        val event = e ?: return
        if (LoginManager.isLoggedIn() && isPraise) {
            startLikeAnimation(event.x, event.y)
        } else {
            mDoubleClickX = event.x
            mDoubleClickY = event.y
            mPraiseListener?.invoke(isPraise)
        }

    }

    /**
     * 点赞动画
     */
    fun startLikeAnimation(x: Float, y: Float) {
        // Adds a toPx(100) square heart centred on (x, y) to mRootView and starts all animators
        // together, timed only by their delays. At 0-100 ms it shrinks from 2x to 0.9x while
        // fading in; at 150-200 ms it settles to 1x. From 500 ms it moves to translationY -50 over
        // 800 ms, fades out over 300 ms and grows to 1.5x over 700 ms. The end listener removes
        // the view.
        val like = ImageView(context).apply {
            setImageResource(R.drawable.ic_double_like)
            bringToFront()
        }

        val size = DensityUtil.toPx(100)
        like.layoutParams = ViewGroup.LayoutParams(size, size)
        // The offsets centre the view on the tap; for example, x = 500 with a size of 300 gives
        // 350.
        like.translationX = x - size.toFloat() / 2
        like.translationY = y - size.toFloat() / 2
        mRootView?.addView(like)

        // 执行动画
        val set = AnimatorSet()
        set.play(scaleAni(like, "scaleX", 2f, 0.9f, 100, 0))
            .with(scaleAni(like, "scaleY", 2f, 0.9f, 100, 0))
            .with(alphaAni(like, 0f, 1f, 100, 0))
            .with(scaleAni(like, "scaleX", 0.9f, 1f, 50, 150))
            .with(scaleAni(like, "scaleY", 0.9f, 1f, 50, 150))
            .with(translationY(like, like.translationY, -50f, 800, 500))
            .with(alphaAni(like, 1f, 0f, 300, 500))
            .with(scaleAni(like, "scaleX", 1f, 1.5f, 700, 500))
            .with(scaleAni(like, "scaleY", 1f, 1.5f, 700, 500))
        set.start()
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                mRootView?.removeView(like)
                animatorSetList.remove(set)
            }
        })
        animatorSetList.add(set)
    }

    /**
     * Builds a linear float-property animator with a delay. The three helpers differ only in the
     * property they animate.
     */
    private fun scaleAni(
        view: View?,
        attr: String,
        start: Float,
        end: Float,
        during: Long,
        delay: Long
    ): ObjectAnimator? {
        val animator = ObjectAnimator.ofFloat(view, attr, start, end)
        animator.interpolator = LinearInterpolator()
        animator.startDelay = delay
        animator.duration = during
        return animator
    }

    private fun alphaAni(
        view: View?,
        start: Float,
        end: Float,
        during: Long,
        delay: Long
    ): ObjectAnimator? {
        val animator = ObjectAnimator.ofFloat(view, "alpha", start, end)
        animator.interpolator = LinearInterpolator()
        animator.startDelay = delay
        animator.duration = during
        return animator
    }

    private fun translationY(
        view: View?,
        start: Float,
        end: Float,
        during: Long,
        delay: Long
    ): ObjectAnimator? {
        val animator = ObjectAnimator.ofFloat(view, "translationY", start, end)
        animator.interpolator = LinearInterpolator()
        animator.startDelay = delay
        animator.duration = during
        return animator
    }

    /**
     * Iterates over a copy because cancel also ends each set, and its end listener removes the set
     * from animatorSetList during the loop.
     */
    fun cancelAllLikeAnimations() {
        try {
            for (set in animatorSetList.toList()) {
                set.cancel()
            }
            animatorSetList.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Forwards progress to mGSYVideoProgressListener only while playing. All bar and time updates
     * stop during a seek touch, and the main bar also while it is being touched. A progress of 0
     * is ignored unless forcePrg is set. The manager's buffered percentage, when positive,
     * replaces secProgress.
     */
    override fun setProgressAndTime(
        progress: Long,
        secProgress: Long,
        currentTime: Long,
        totalTime: Long,
        forcePrg: Boolean
    ) {

        if (mCurrentState == CURRENT_STATE_PLAYING) {
            if (mGSYVideoProgressListener != null) {
                mGSYVideoProgressListener.onProgress(
                    progress,
                    secProgress,
                    currentTime,
                    totalTime
                )
            }
        }

        if (mProgressBar != null && mTotalTimeTextView != null && mCurrentTimeTextView != null) {
            if (mHadSeekTouch) {
                return
            }
            if (!mTouchingProgressBar) {
                if (progress != 0L || forcePrg) {
                    mProgressBar.progress = progress.toInt()
                }
            }
            var secondProgress = secProgress
            if (getGSYVideoManager().bufferedPercentage > 0) {
                secondProgress = getGSYVideoManager().bufferedPercentage.toLong()
            }
            // Buffering above 94 shows as full; for example, 95 becomes 100.
            if (secondProgress > 94) secondProgress = 100
            setSecondaryProgress(secondProgress)
            mCurrentTimeTextView.text = CommonUtil.stringForTime(currentTime)
            if (mBottomProgressBar != null) {
                if (progress != 0L || forcePrg) {
                    mBottomProgressBar.progress = progress.toInt()
                }
                setSecondaryProgress(secondProgress)
            }
        }
    }

    /**
     * The percent is position * 100 / duration, with a zero duration treated as 1. For example,
     * 45000 of 180000 ms gives 25, and the listener then gets (25, 45000, false).
     */
    override fun setTextAndProgress(secProgress: Int, forcePrg: Boolean) {
        val position = currentPositionWhenPlaying
        val progress = position * 100 / (if (duration == 0L) 1L else duration)
        setProgressAndTime(progress, secProgress.toLong(), position, getDuration(), forcePrg)
        mVideoProgressListener?.invoke(progress.toInt(), position, false)
    }

    /**
     * Seeks to an absolute position in ms only while playing or paused; other states ignore the
     * call.
     */
    fun jumpVideoDuration(timeDuration: Long) {
        try {
            if (getGSYVideoManager() != null) {
                if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
                    getGSYVideoManager().seekTo(timeDuration)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears the flag so that setProgressAndTime moves the main bar again.
     */
    fun setTouchingProgressBar() {
        mTouchingProgressBar = false
    }

    /**
     * 获取当前播放的时间
     */
    val currPlayTxt: String
        get() = mCurrentTimeTextView?.text?.toString() ?: ""

}
