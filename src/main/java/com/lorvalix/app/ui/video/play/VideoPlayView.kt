/*
 * Extends the GSY standard player into a video page item that draws a like button, car cards, a
 * description and an error panel over playback. init looks up the overlay views and wires the like
 * and rotate buttons. refreshUIbyRotateScreen, showCarCard, showCallUpView and refreshCoverView
 * then show or hide those overlays from the shared mScreenLand flag. Playback goes through
 * clickStartIcon, which branches on mCurrentState and the network into startButtonLogic,
 * onVideoPause, the non-WiFi dialog or the error panel. A network failure stores mPlayingPosition
 * so a retry can resume there through setSeekOnStart, and owners are reached through the public
 * listener lambdas.
 */
package com.lorvalix.app.ui.video.play

import com.lxj.xpopup.XPopup
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import bean.serial.SerialInfoHolder
import app.data.TaoRemoteDataSource
import app.ext.dp
import app.ext.hide
import app.ext.loadUrlCenterCrop
import app.ext.loadUrlFitHeight
import app.ext.setOnNoRepeatClick
import app.ext.show
import app.util4.Log2
import com.shuyu.gsyvideoplayer.GSYVideoManager
import app.rx.RxTransformers
import app.ui.error2.ButtonItem
import app.util3.LoginManager
import app.util3.ToastUtils

import com.ralvadex.netlib.model.CarListModel
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.NetworkUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.lorvalix.app.R
import com.lorvalix.app.CyderixApplicationLike
import com.lorvalix.app.bean.DialogConfigModel
import com.lorvalix.app.bean.PraiseBean
import com.lorvalix.app.ext.toIntOrZero
import com.lorvalix.app.ui.buy.detail.scan_image.view.ErrorTipView
import com.lorvalix.app.ui.video.play.view.VideoCallUpView
import com.lorvalix.app.ui.video.play.view.VideoCarCardView
import com.lorvalix.app.ui.video.play.view.VideoSellCarCardView
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.widget.CommonDialogNew
import com.lorvalix.app.widget.ExpandView

import kotlin.math.abs

class VideoPlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): StandardGSYVideoPlayer(context, attrs) {
    companion object {
        const val TAG = "VideoPlayView"
    }

    /**
     * Parent that the error panel and the floating like hearts are added to and removed from.
     */
    private var mRootView: ViewGroup? = null

    private var mPraiseIv: ImageView? = null
    private var mPraiseTv: TextView? = null
    /**
     * Tap target for liking, hidden together with the icon in landscape.
     */
    private var mPraiseClickView: View? = null

    private var mScreenBtn: ImageView? = null
    /**
     * Orientation flag that decides which overlays show; the screen button flips it, and
     * refreshUIbyRotateScreen and showCarCard also set it.
     */
    private var mScreenLand: Boolean = false

    /**
     * Portrait cover, loaded fit-to-height by refreshCoverView.
     */
    var mCoverImage: ImageView? = null
    /**
     * Landscape cover, loaded center-crop by refreshCoverView.
     */
    var mCoverImage2: ImageView? = null
    /**
     * URL for both covers; while it is null, refreshCoverView does nothing.
     */
    var mCoverImageUrl: String? = null

    //车型卡片
    private var mSerialCardLayout: FrameLayout? = null
    private var mVideoCallUpLayout: FrameLayout? = null
    private var mVideoCardView: VideoCarCardView? = null

    //底部业务区域布局
    private var mBusinessBottomContainer: FrameLayout? = null

    //车源卡片
    private var mVideoSellCarCardView: VideoSellCarCardView? = null

    /**
     * Cached result of getVideoInfo; showCarCard reuses it instead of requesting again, and
     * resetPlayViewData clears it so the next video fetches its own data.
     */
    private var mPraiseBean: PraiseBean? = null
    var mVideoInfo: CarListModel.VideoInfo? = null
    /**
     * Position to resume from after a network error, or the seek target chosen after completion;
     * play and the error retry pass it to setSeekOnStart.
     */
    var mPlayingPosition: Long = 0
    /**
     * Whether the current user has liked the video; the click and double-tap handlers read it to
     * choose the next state.
     */
    private var isPraise: Boolean = false
    /**
     * Displayed like count; taps change it by one right away, before the owner confirms anything.
     */
    var mPraiseNum = 0
    /**
     * Point of the last double tap; a nonzero X tells startAnim to play a heart there on the next
     * refreshPraiseView, and a button tap zeroes it so no heart plays.
     */
    private var mDoubleClickX = 0f
    private var mDoubleClickY = 0f
    private var mErrorView: ErrorTipView? = null
    var endTime: String? = null
    var mIsClickStop: Boolean = false

    /**
     * Called by the series and call-up cards with an Int from the card plus the current
     * mVideoInfo.
     */
    var mCardListener: ((Int, CarListModel.VideoInfo?) -> Unit)? = null
    /**
     * Receives the like state from before the tap, so true means the user is un-liking.
     */
    var mPraiseListener: ((Boolean) -> Unit)? = null
    var mScreenListener: ((Boolean) -> Unit)? = null
    /**
     * Receives the bottom bar visibility from setViewShowState; a hide in the normal state is
     * reported as VISIBLE.
     */
    var mAutoHideListener: ((Int) -> Unit)? = null
    /**
     * Receives mOriginUrl once secondary progress reaches 100 on a stream that is not a cache
     * file.
     */
    var onCacheSuccess: ((String) -> Unit)? = null

    /**
     * Non-WiFi confirmation, rebuilt by each showNotWifiDialog; isShowView reads it to block taps
     * while it shows.
     */
    private var mWifiTipDialog: CommonDialogNew? = null
    /**
     * Created lazily by getVideoInfo and cleared on detach, which drops a pending video-info
     * request.
     */
    private var mDisposables: io.reactivex.disposables.CompositeDisposable? = null
    /**
     * Running heart animations, kept so cancelAllLikeAnimations can stop them; each set removes
     * itself when it ends.
     */
    private val animatorSetList = mutableListOf<AnimatorSet>()

    private var mVideoCallUpView: VideoCallUpView? = null
    /**
     * Set by the owner; showCallUpView shows the call-up card only while this is true.
     */
    var isCountDownFinish: Boolean = false
    /**
     * Updated by onInfo; onPauseClick uses it to resume into the buffering state instead of
     * playing.
     */
    private var isShowBuffer: Boolean = false
    private var mCarDesc: ExpandView? = null
    /**
     * Last description given to showCarDesc, shown again when rotating back to portrait.
     */
    var mDescTxtStr: String? = null

    /**
     * super.init runs first so the layout from getLayoutId exists before the findViewById calls
     * below.
     */
    override fun init(context: Context?) {
        super.init(context)

        mRootView = findViewById(R.id.rl_player_root)
        mScreenBtn = findViewById(R.id.iv_control_screen)
        mScreenBtn?.show()
        mCoverImage = findViewById(R.id.detail_player)
        mCoverImage2 = findViewById(R.id.detail_player2)

        mPraiseIv = findViewById(R.id.iv_praise)
        mPraiseTv = findViewById(R.id.tv_praise)

        mSerialCardLayout = findViewById(R.id.fl_serial_card)
        mVideoCallUpLayout = findViewById(R.id.fl_call_up)
        mBusinessBottomContainer = findViewById(R.id.fl_business_bottom_container)
        mCarDesc = findViewById(R.id.video_player_car_description)

        // -1 为播放器尚未设置状态
        if (mThumbImageViewLayout != null && (mCurrentState == -1
                || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)
        ) {
            mThumbImageViewLayout?.visibility = View.VISIBLE
        }

        val backBtn = getBackButton()
        // Back only acts when the context is an Activity; any other context makes the tap do
        // nothing.
        backBtn.setOnNoRepeatClick {
            if (context is Activity) {
                context.onBackPressed()
            }
        }

        // Shows the business container at 20dp, reserving space under the player before any view
        // is added.
        setBottomSpaceHeight()

        // Shows whatever endTime holds now; updateVideoTotalTime later writes the formatted
        // duration.
        mTotalTimeTextView?.text = endTime
        // The top bar stays hidden, and setViewShowState also refuses to show it later.
        mTopContainer?.hide()

        //错误视图
        initErrorView()
        //车系卡片
        initVideoCardView()
        //车源卡片
        initVideoSellCardView()
        //点赞按钮
        mPraiseClickView = findViewById(R.id.iv_click_praise)
        // The listener gets the old state, then logged-in users see the count flip at once, e.g.
        // liked with 10 becomes unliked with 9. Zeroing the double-tap point keeps startAnim from
        // playing a heart for a button tap.
        mPraiseClickView?.setOnNoRepeatClick { view ->
            YCAnalysisManager.getInstance()
                .trackClickWithDefaults(view, "a0014400200000300000")
            mPraiseListener?.invoke(isPraise)
            mDoubleClickX = 0f
            mDoubleClickY = 0f
            if (LoginManager.isLoggedIn()) {
                if (isPraise) {
                    refreshPraiseView(false, mPraiseNum - 1)
                } else {
                    refreshPraiseView(true, mPraiseNum + 1)
                }
            }
        }

        //点击切换横竖屏
        mScreenBtn?.setOnNoRepeatClick {
            // Flips orientation, tells the listener and redraws the overlays without pausing
            // (isButtonClick true); only a VideoPlayListActivity is asked to rotate the screen.
            mScreenLand = !mScreenLand
            mScreenListener?.invoke(mScreenLand)
            refreshUIbyRotateScreen(mScreenLand, true)
            if (context is VideoPlayListActivity) {
                context.changeScreenOri(mScreenLand)
            }
        }

        //播放icon
        val ivStart = getStartButton()
        // The center start icon stays hidden; a tap on the surface toggles playback through
        // onClickUiToggle.
        ivStart?.hide()

    }

    /**
     * Builds the error panel once and centers it in the root at 200x130dp; it is attached only by
     * addErrorView. Its retry removes the panel, arms a seek to mPlayingPosition and reruns the
     * network check, or shows a toast while still offline.
     */
    private fun initErrorView() {
        val errorView = ErrorTipView(context) {
                if (NetworkUtils.isAvailable(context)) {
                    removeErrorView()
                    setSeekOnStart(mPlayingPosition)
                    checkShowNotWifiDialog()
                } else {
                    ToastUtils.showToast("网络错误")
                }
            }

        val params = ConstraintLayout.LayoutParams(200.dp, 130.dp)
        params.apply {
            topToTop = R.id.rl_player_root
            bottomToBottom = R.id.rl_player_root
            startToStart = R.id.rl_player_root
            endToEnd = R.id.rl_player_root
        }

        errorView.rootView.layoutParams = params
        mErrorView = errorView
    }

    /**
     * The layout is cleared first, so repeated showCallUpView calls rebuild the call-up view
     * instead of stacking copies.
     */
    private fun initVideoCallUpView() {
        mVideoCallUpLayout?.removeAllViews()
        val callUpView = VideoCallUpView(context) {
            mCardListener?.invoke(it, mVideoInfo)
        }
        mVideoCallUpLayout?.addView(
            callUpView.rootView,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            40.dp
        )

        mVideoCallUpView = callUpView
        mVideoCallUpLayout?.show()
    }

    /**
     * Clears the card layout, then adds the series card at wrap_content by 40dp; its clicks go to
     * mCardListener with the current mVideoInfo.
     */
    private fun initVideoCardView() {
        mSerialCardLayout?.removeAllViews()
        val serialCardView = VideoCarCardView(context) {
            mCardListener?.invoke(it, mVideoInfo)
        }

        mSerialCardLayout?.addView(
            serialCardView.rootView,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            40.dp
        )

        mVideoCardView = serialCardView
    }

    /**
     * Added to the same layout after the series card, so showCarCard chooses between them by
     * hiding one.
     */
    private fun initVideoSellCardView() {
        val sellCardView = VideoSellCarCardView(context)
        mSerialCardLayout?.addView(sellCardView.rootView)
        mVideoSellCarCardView = sellCardView
    }

    /**
     * These three helpers build linear ObjectAnimators without starting them; startLikeAnimation
     * plays them together and staggers the phases with startDelay.
     */
    private fun alphaAni(
        target: View,
        from: Float,
        to: Float,
        duration: Long,
        delayTime: Long
    ): ObjectAnimator {
        val animator = ObjectAnimator.ofFloat(target, "alpha", from, to)
        animator.interpolator = LinearInterpolator()
        animator.startDelay = delayTime
        animator.duration = duration
        return animator
    }

    /**
     * scaleXY names the property, "scaleX" or "scaleY", and frame is its start value.
     */
    private fun scaleAni(
        target: View,
        scaleXY: String,
        frame: Float,
        to: Float,
        duration: Long,
        delayTime: Long
    ): ObjectAnimator {
        val animator = ObjectAnimator.ofFloat(target, scaleXY, frame, to)
        animator.interpolator = LinearInterpolator()
        animator.startDelay = delayTime
        animator.duration = duration
        return animator
    }

    private fun translationY(
        target: View,
        from: Float,
        to: Float,
        duration: Long,
        delayTime: Long
    ): ObjectAnimator {
        val animator = ObjectAnimator.ofFloat(target, "translationY", from, to)
        animator.interpolator = LinearInterpolator()
        animator.startDelay = delayTime
        animator.duration = duration
        return animator
    }

    /**
     * Inflated by the base player; it must contain every id looked up in init.
     */
    override fun getLayoutId(): Int {
        return R.layout.layout_video_play_view
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear disposes the running video-info request but keeps the container usable if the view
        // attaches again.
        mDisposables?.clear()
    }

    /**
     * Requests praise and series data for mVideoInfo, sending empty strings for null ids. Success
     * caches the bean and updates the series card, errors are only printed, and nothing happens
     * when no remote data source instance exists.
     */
    private fun getVideoInfo() {
        if (mDisposables == null) {
            mDisposables = io.reactivex.disposables.CompositeDisposable()
        }
        TaoRemoteDataSource.getInstance()?.let { remoteDataSource ->
            mDisposables?.let { disposables ->
                disposables.add(
                    remoteDataSource
                        .videoInfo(
                            mapOf(
                                "videoId" to "${mVideoInfo?.videoId.orEmpty()}",
                                "videoType" to "${mVideoInfo?.videoType.orEmpty()}"
                            )
                        )
                        .compose(RxTransformers.unwrapResponses())
                        .compose(RxTransformers.applyObservableSchedulers())
                        .subscribe(
                            { bean ->
                                mPraiseBean = bean
                                setSerialInfoCard(bean)
                            }, { it.printStackTrace() }
                        )
                )
            }
        }
    }

    /**
     * Serial info shows the card only in portrait, no info hides the whole card layout, and in
     * landscape visibility is left as it is.
     */
    private fun setSerialInfoCard(bean: PraiseBean) {
        if (bean.serialInfo != null) {
            //竖屏状态才展示
            if (!mScreenLand) {
                mSerialCardLayout?.show()
                mVideoCardView?.show()
                mVideoCardView?.setModelData(SerialInfoHolder(bean.serialInfo))
            }
        } else {
            mSerialCardLayout?.hide()
        }
    }

    /**
     * Car card or VideoSellCar card
     **/
    private fun showCarCard(isScreenLand: Boolean, channelType: String?) {
        // Stores the orientation before branching, so later overlay calls see the same value.
        mScreenLand = isScreenLand
        //卖车源
        if (channelType == "4") {
            mVideoCardView?.hide()
            if (!isScreenLand) {
                mSerialCardLayout?.show()
                mVideoSellCarCardView?.show()
            } else {
                mSerialCardLayout?.hide()
                mCarDesc?.hide()
            }
        } else {
            // 车系导流
            mVideoSellCarCardView?.hide()
            if (!isScreenLand) {
                // A local copy lets the null check smart-cast; with no cache, the fetch's success
                // callback shows the card instead.
                val praiseBean = mPraiseBean
                if (praiseBean != null) {
                    setSerialInfoCard(praiseBean)
                } else {
                    getVideoInfo()
                }
            } else {
                mSerialCardLayout?.hide()
                mCarDesc?.hide()
            }
            refreshCoverView()
        }
    }

    /**
     * Stores the like state and count (null becomes 0), plays a pending double-tap heart, then
     * styles the icon and count by state. The count shows only in portrait and above 0, and above
     * 99 reads "99+"; e.g. 150 shows "99+", while 0 keeps the text invisible but still taking its
     * space.
     */
    fun refreshPraiseView(isPraise: Boolean, praisNum: Int?) {
        this.isPraise = isPraise
        // Runs before the new count is drawn, so the heart appears at the point touchDoubleUp
        // recorded.
        startAnim()
        mPraiseNum = praisNum ?: 0
        if (!mScreenLand) {
            mPraiseIv?.show()
        } else {
            mPraiseIv?.hide()
        }

        if (isPraise) {
            mPraiseIv?.setImageResource(R.mipmap.iv_praise_select)
            mPraiseTv?.setTextColor(
                context.resources.getColor(R.color.color_FF5588)
            )
        } else {
            mPraiseIv?.setImageResource(R.mipmap.iv_praise_normal)
            mPraiseTv?.setTextColor(
                context.resources.getColor(R.color.color_ffffff)
            )
        }
        try {
            if (!mScreenLand && (praisNum ?: 0) > 0) {
                if (!mScreenLand) {
                    mPraiseTv?.show()
                }
            } else {
                mPraiseTv?.visibility = View.INVISIBLE
            }
            mPraiseTv?.text = if ((praisNum ?: 0) > 99) "99+" else praisNum?.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Outside callers pass isButtonClick false, which pauses playback first; the rotate button
     * path keeps playing.
     */
    fun refreshUIbyRotateScreen(isFullscreen: Boolean, isButtonClick: Boolean = false) {
        if (!isButtonClick) {
            onVideoPause()
        }
        // Clears the touching flag so progress updates reach the bar again after the layout
        // change.
        setTouchingProgressBar()

        mScreenLand = isFullscreen
        // Landscape hides every overlay; portrait restores them from stored state (mPraiseNum,
        // mDescTxtStr, mVideoInfo) rather than fetching new data.
        if (mScreenLand) {
            mPraiseIv?.hide()
            mPraiseTv?.hide()
            mPraiseClickView?.hide()
            mSerialCardLayout?.hide()
            mCarDesc?.hide()
            mSerialCardLayout?.hide()
            mVideoCallUpLayout?.hide()
            mScreenBtn?.setImageResource(R.mipmap.netbar_panorama_scale_large)
        } else {
            // The count's visibility is restored from the count refreshPraiseView last stored.
            if (mPraiseNum <= 0) {
                mPraiseTv?.visibility = View.INVISIBLE
            } else {
                mPraiseTv?.show()
            }
            mPraiseIv?.show()
            showCarDesc(mDescTxtStr)
            mPraiseClickView?.show()
            // mScreenLand is false here, so showCarCard picks the sell or series card by
            // channelType.
            showCarCard(mScreenLand, mVideoInfo?.channelType)
            mScreenBtn?.setImageResource(R.mipmap.netbar_player_full_screen)
            // 展示呼起 竖屏
            showCallUpView(true)
        }
        refreshCoverView()
    }

    /**
     * Call before binding a new video: clears the countdown flag and cached praise data, and hides
     * the call-up card unless channelType is "4", where showCallUpView does nothing.
     */
    fun resetPlayViewData() {
        isCountDownFinish = false
        mPraiseBean = null
        showCallUpView(false)
    }

    /**
     * Zeroes the bars and current time before showing the bottom bar, so a new video does not
     * start with the previous one's progress.
     */
    fun showBottomProgress() {
        resetProgressAndTime()
        mBottomContainer?.show()
    }

    /**
     * endTime is a millisecond count as text, e.g. "90000" shows 01:30; text that is not a number
     * is ignored and the old label stays.
     */
    fun updateVideoTotalTime(endTime: String?) {
        mTouchingProgressBar = false
        this.endTime = endTime
        if (!endTime.isNullOrEmpty()) {
            try {
                mTotalTimeTextView?.text = CommonUtil.stringForTime(endTime?.toLong() ?: 0L)
            } catch (e: Exception) {
                // no thing
            }
        }
    }

    /**
     * Reads the label itself, so the value is whatever setProgressAndTime last formatted, or an
     * empty string.
     */
    val currPlayTxt: String
        get() = mCurrentTimeTextView?.text?.toString().orEmpty()

    /**
     * Each call appends to the container; earlier views stay until the caller removes them.
     */
    fun addBusinessBottomView(view: View) {
        mBusinessBottomContainer?.show()
        mBusinessBottomContainer?.addView(view)
    }

    private fun setBottomSpaceHeight() {
        mBusinessBottomContainer?.show()
        val layoutParams = mBusinessBottomContainer?.layoutParams
        layoutParams?.height = 20.dp
        mBusinessBottomContainer?.layoutParams = layoutParams
    }

    /**
     * Reads the live position only while playing or paused, swallowing manager errors. Outside a
     * drag seek a 0 reading falls back to mCurrentPosition saved by onVideoPause, e.g. 0 from the
     * manager with 42000 saved returns 42000.
     */
    override fun getCurrentPositionWhenPlaying(): Long {
        var position: Long = 0
        if (mCurrentState == CURRENT_STATE_PLAYING ||
            mCurrentState == CURRENT_STATE_PAUSE
        ) {
            try {
                position = gsyVideoManager.currentPosition
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        return if (mChangePosition) {
            position
        } else {
            if (position == 0L && mCurrentPosition > 0) mCurrentPosition else position
        }
    }

    /**
     * Records the position before showing the network panel so the retry resumes there.
     */
    override fun netWorkErrorLogic() {
        setStateAndUi(CURRENT_STATE_ERROR)
        mPlayingPosition = GSYVideoManager.instance().currentPosition
        showErrorDialog(1)
    }

    /**
     * Drives playback by state: normal or error starts (after the WiFi check), preparing, playing
     * or buffering pauses, pause resumes, and completion restarts. Before that, a paused stream
     * with no cache and no connection shows the network panel, and an empty mUrl only logs.
     */
    override fun clickStartIcon() {
        mTouchingProgressBar = false

        if (!isCache() && !NetworkUtils.isConnected(context) && mCurrentState == CURRENT_STATE_PAUSE) {
            mPlayingPosition = GSYVideoManager.instance().currentPosition
            showErrorDialog(1)
            return
        }

        if (TextUtils.isEmpty(mUrl)) {
            Log2.logMessage("********" + resources.getString(R.string.no_url))
            return
        }
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
            if (isShowNetConfirm()) {
                showWifiDialog()
                return
            }
            startButtonLogic()
        } else if (mCurrentState == CURRENT_STATE_PREPAREING || mCurrentState == CURRENT_STATE_PLAYING
            || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START
        ) {
            try {
                onVideoPause()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The pause state is set even if onVideoPause threw, so the UI follows the tap.
            setStateAndUi(CURRENT_STATE_PAUSE)
            // Callbacks fire only for the player that currently owns the media listener.
            if (mVideoAllCallBack != null && isCurrentMediaListener) {
                if (mIfCurrentIsFullscreen) {
                    mVideoAllCallBack.onClickStopFullscreen(mOriginUrl, mTitle, this)
                } else {
                    mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this)
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (isShowNetConfirm()) {
                showWifiDialog()
            } else {
                onPauseClick()
            }
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            startButtonLogic()
        }
    }

    /**
     * Continues after a retry or network change: isShowNetConfirm comes first, then offline with
     * no cached preview shows the panel. Otherwise it dismisses the dialog and, unless the panel
     * is still attached, starts from the normal state or resumes from any other.
     */
    fun checkShowNotWifiDialog() {
        val cachePreview = gsyVideoManager.cachePreview(context, mCachePath, mOriginUrl)
        if (isShowNetConfirm()) {
            showWifiDialog()
        } else if (!NetworkUtils.isAvailable(context) && !cachePreview) {
            showErrorDialog(1)
        } else {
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

    /**
     * True while the error panel is attached to mRootView; attachment is the only state kept for
     * it.
     */
    fun isShowErrorView(): Boolean {
        if (mErrorView != null && mRootView != null) {
            if (mRootView?.indexOfChild(mErrorView?.rootView) != -1) {
                return true
            }
        }
        return false
    }

    /**
     * type 1 selects the first title and any other value the second; the panel's refresh button
     * carries type.
     */
    fun showErrorDialog(type: Int) {
        val string = if (type == 1) {
            "无法连接网络"
        } else {
            "播放失败"
        }
        startButton.hide()
        addErrorView()
        mErrorView?.setModelData(ButtonItem(type, "刷新").apply {
            title = string
        })
    }

    /**
     * Attaches only when absent, so repeated errors never add the panel twice.
     */
    private fun addErrorView() {
        if (mErrorView != null && mRootView != null) {
            if (mRootView?.indexOfChild(mErrorView?.rootView) == -1) {
                mRootView?.addView(mErrorView?.rootView)
            }
        }
    }

    fun removeErrorView() {
        if (mErrorView != null && mRootView != null) {
            if (mRootView?.indexOfChild(mErrorView?.rootView) != -1) {
                mRootView?.removeView(mErrorView?.rootView)
            }
        }
    }

    /**
     * Mirrors the base update, but takes secondary progress from the manager's buffered percentage
     * when it is positive and raises anything above 94 to 100, e.g. 96 becomes 100, which lets
     * setSecondaryProgress report a finished cache. Nothing is drawn while mHadSeekTouch is set.
     */
    override fun setProgressAndTime(
        progress: Long,
        secProgress: Long,
        currentTime: Long,
        totalTime: Long,
        forwardTouch: Boolean
    ) {
        var secProgress = secProgress
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            mGSYVideoProgressListener?.onProgress(progress, secProgress, currentTime, totalTime)
        }
        if (mProgressBar == null || mTotalTimeTextView == null || mCurrentTimeTextView == null || mHadSeekTouch) return

        if (!mTouchingProgressBar) {
            // A 0 progress is skipped unless forwardTouch is set, so a zero reading does not reset
            // the bar.
            if (progress != 0L || forwardTouch) mProgressBar?.progress = progress.toInt()
        }

        mTotalTimeTextView?.text = CommonUtil.stringForTime(totalTime)
        if (gsyVideoManager.bufferedPercentage > 0) {
            secProgress = gsyVideoManager.bufferedPercentage.toLong()
        }
        if (secProgress > 94) secProgress = 100
        setSecondaryProgress(secProgress)
        mCurrentTimeTextView?.text = CommonUtil.stringForTime(currentTime)
        mBottomProgressBar?.let {
            if (progress != 0L || forwardTouch) it.progress = progress.toInt()
            setSecondaryProgress(secProgress)
        }
    }

    /**
     * After completion a seek bar release pauses at the chosen point instead of restarting, e.g.
     * 40 on a 60000 ms video gives 24000; every other state uses the base handler.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            seekBar?.let {
                setStateAndUi(CURRENT_STATE_PAUSE)
                gsyVideoManager.pause()
                mPlayingPosition = it.progress * duration / 100
                seekTo(mPlayingPosition)
            }
            mHadSeekTouch = false
        } else super.onStopTrackingTouch(seekBar)
    }

    /**
     * The total time label is left alone, so it keeps the duration after a reset.
     */
    override fun resetProgressAndTime() {
        if (mProgressBar != null && mTotalTimeTextView != null && mCurrentTimeTextView != null) {
            mProgressBar?.progress = 0
            mProgressBar?.secondaryProgress = 0
            mCurrentTimeTextView?.text = CommonUtil.stringForTime(0L)
            mBottomProgressBar?.let {
                it.progress = 0
                it.secondaryProgress = 0
            }
        }
    }

    /**
     * After the base completion, forces the complete state, zeroes the saved position and releases
     * all players, then notifies the listener and clears the bars.
     */
    override fun onAutoCompletion() {
        super.onAutoCompletion()
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE)
        mCurrentPosition = 0
        GSYVideoManager.releaseAllVideos()
        if (mVideoAllCallBack != null && isCurrentMediaListener) {
            mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this)
        }

        resetProgressAndTime()
    }

    /**
     * Clears the touch flag after starting so the first progress ticks reach the bar.
     */
    override fun startPlayLogic() {
        super.startPlayLogic()
        mTouchingProgressBar = false
    }

    /**
     * Asks the manager whether mOriginUrl has a cached preview under mCachePath; clickStartIcon
     * uses it to allow resuming while offline.
     */
    private fun isCache(): Boolean {
        val cachePreview = gsyVideoManager.cachePreview(context, mCachePath, mOriginUrl)
        return cachePreview
    }

    fun isPrepare(): Boolean {
        return currentState == CURRENT_STATE_PREPAREING
    }

    fun isPause(): Boolean {
        return currentState == CURRENT_STATE_PAUSE
    }

    fun isComplete(): Boolean {
        return currentState == CURRENT_STATE_AUTO_COMPLETE
    }

    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()
        setViewShowState(mThumbImageViewLayout, GONE)
    }

    override fun startWindowFullscreen(
        context: Context?,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer {
        val gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar)
        return gsyBaseVideoPlayer
    }

    /**
     * Only code 701 sets the flag; any other info code clears it.
     */
    override fun onInfo(what: Int, extra: Int) {
        super.onInfo(what, extra)
        // 701 为开始缓冲
        isShowBuffer = what == 701
    }

    /**
     * Portrait shows mCoverImage fit to height, landscape shows mCoverImage2 center-cropped, with
     * the other one hidden.
     */
    fun refreshCoverView() {
        mCoverImageUrl?.let {
            if (mScreenLand) {
                mCoverImage2?.show()
                mCoverImage?.hide()
                mCoverImage2?.loadUrlCenterCrop(it)
            } else {
                mCoverImage?.show()
                mCoverImage2?.hide()
                mCoverImage?.loadUrlFitHeight(it)
            }
        }
    }

    /**
     * Shows the network panel for player errors unless mNetChanged is set.
     */
    override fun onError(what: Int, extra: Int) {
        super.onError(what, extra)
        if (!mNetChanged) {
            showErrorDialog(1)
        }
    }

    override fun startDismissControlViewTimer() {
        // 控制区不自动隐藏
    }

    override fun cancelDismissControlViewTimer() {
        // 控制区不自动隐藏
    }

    /**
     * 双击点赞
     */
    override fun touchDoubleUp(e: MotionEvent?) {
        // A double tap never un-likes: a logged-in user who already liked gets only a heart at the
        // tap. Otherwise the point is stored, the listener is told, and a logged-in user's count
        // rises by one, whose refreshPraiseView plays the heart through startAnim.
        if (e != null) {
            if (LoginManager.isLoggedIn() && isPraise) {
                startLikeAnimation(e.x, e.y)
            } else {
                mDoubleClickX = e.x
                mDoubleClickY = e.y
                mPraiseListener?.invoke(isPraise)
                if (LoginManager.isLoggedIn()) {
                    refreshPraiseView(true, mPraiseNum + 1)
                }
            }
        }
    }

    //点赞动画执行
    fun startAnim() {
        // A positive X marks a pending double tap, and zeroing both afterwards plays the heart
        // once; a tap at exactly x = 0 plays none.
        if (mDoubleClickX > 0f) {
            startLikeAnimation(mDoubleClickX, mDoubleClickY)
            mDoubleClickX = 0f
            mDoubleClickY = 0f
        }
    }

    /**
     * Adds a 100dp heart centered on (x, y) to mRootView. From the start it shrinks from 2x to
     * 0.9x while fading in over 100ms, settles to 1x at 150–200ms, then from 500ms rises toward
     * translationY -50 over 800ms, fades out in 300ms and grows to 1.5x over 700ms. On end it
     * removes the view and drops the set from the list.
     */
    fun startLikeAnimation(x: Float, y: Float) {
        val ivLike = ImageView(context)
        ivLike.setImageResource(R.mipmap.iv_praise_selected)
        ivLike.bringToFront()
        val size = 100.dp
        ivLike.layoutParams = ViewGroup.LayoutParams(size, size)
        // Offsets by half the size so the heart's center is on the tap: 100dp at 3x density is
        // 300px, so a tap at 500 gives 350.
        ivLike.translationX = x - size / 2f
        ivLike.translationY = y - size / 2f
        mRootView?.addView(ivLike)
        val animatorSet = AnimatorSet()
        animatorSet.apply {

            play(
                scaleAni(ivLike, "scaleX", 2f, 0.9f, 100, 0)
            ).with(scaleAni(ivLike, "scaleY", 2f, 0.9f, 100, 0))
                .with(alphaAni(ivLike, 0f, 1f, 100, 0))

                .with(scaleAni(ivLike, "scaleX", 0.9f, 1f, 50, 150))
                .with(scaleAni(ivLike, "scaleY", 0.9f, 1f, 50, 150))

                .with(
                    translationY(ivLike, ivLike.translationY, -50f, 800, 500)
                )
                .with(alphaAni(ivLike, 1f, 0f, 300, 500))

                .with(scaleAni(ivLike, "scaleX", 1f, 1.5f, 700, 500))
                .with(scaleAni(ivLike, "scaleY", 1f, 1.5f, 700, 500))
        }
        animatorSet.start()
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                mRootView?.removeView(ivLike)
                animatorSetList.remove(animatorSet)
            }
        })
        animatorSetList.add(animatorSet)
    }

    fun cancelAllLikeAnimations() {
        // Iterates a copy because cancel also fires onAnimationEnd, which removes the set from the
        // list and the heart from the root.
        animatorSetList.toList().forEach { it.cancel() }
        animatorSetList.clear()
    }

    /**
     * Axes follow the orientation: in landscape position is the screen height and width the screen
     * width, swapped in portrait. Seek maps a horizontal drag to time, e.g. 540 of 1080 px with
     * mSeekRatio 1 on a 60000 ms video from 10000 gives 40000, kept within 0 and the duration.
     * Volume uses three times the upward drag over width: max 15, drag 200, width 1000 adds 9
     * steps, and a start volume of 5 shows 33 + 60 = 93%.
     */
    override fun touchSurfaceMove(deltaX: Float, deltaY: Float, y: Float) {
        var position = 0
        var width = 0
        if (activityContext != null) {
            position =
                if (CommonUtil.getCurrentScreenLand(activityContext as Activity)) mScreenHeight else mScreenWidth
            width =
                if (CommonUtil.getCurrentScreenLand(activityContext as Activity)) mScreenWidth else mScreenHeight
        }
        if (mChangePosition) {
            if (!mHadPlay) {
                return
            }
            val totalTimeDuration = duration
            mSeekTimePosition =
                (mDownPosition + totalTimeDuration * deltaX / position / mSeekRatio).toLong()
            if (mSeekTimePosition < 0) {
                mSeekTimePosition = 0
            }
            if (mSeekTimePosition > totalTimeDuration) mSeekTimePosition = totalTimeDuration
            val seekTime: String = CommonUtil.stringForTime(mSeekTimePosition)
            val totalTime: String = CommonUtil.stringForTime(totalTimeDuration)
            showProgressDialog(deltaX, seekTime, mSeekTimePosition, totalTime, totalTimeDuration)
        } else if (mChangeVolume) {
            val offsetY = -deltaY
            val max: Int = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            val deltaV = (max * offsetY * 3 / width).toInt()
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mGestureDownVolume + deltaV, 0)
            val volumePercent: Int = (mGestureDownVolume * 100 / max + offsetY * 3 * 100 / width).toInt()
            showVolumeDialog(-offsetY, volumePercent)
        } else if (mBrightness) {
            if (abs(deltaY) > mThreshold) {
                onBrightnessSlide(-deltaY / width)
                // Moving mDownY to the current y makes the next brightness step measure from here.
                mDownY = y
            }
        }
    }

    /**
     * A duration of 0 counts as 1 so the percentage never divides by zero, e.g. 30000 of 60000
     * sets 50. The seek is applied only while playing or paused, and then the matching gesture
     * callback fires.
     */
    override fun touchSurfaceUp() {
        if (mChangePosition) {
            val totalTimeDuration = if (duration == 0L) 1L else duration
            val progress = mSeekTimePosition * 100 / totalTimeDuration
            mBottomProgressBar?.progress = progress.toInt()
        }
        mTouchingProgressBar = false
        dismissProgressDialog()
        dismissVolumeDialog()
        dismissBrightnessDialog()
        //手动滑动加载
        if (mChangePosition && gsyVideoManager != null && (mCurrentState == CURRENT_STATE_PLAYING ||
                    mCurrentState == CURRENT_STATE_PAUSE)
        ) {
            try {
                gsyVideoManager.seekTo(mSeekTimePosition)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            val totalTimeDuration = if (duration == 0L) 1L else duration
            val progress = mSeekTimePosition * 100 / totalTimeDuration
            mProgressBar?.progress = progress.toInt()
            if (mVideoAllCallBack != null && isCurrentMediaListener) {
                mVideoAllCallBack.onTouchScreenSeekPosition(mOriginUrl, mTitle, this)
            }
        } else if (mBrightness) {
            if (mVideoAllCallBack != null && isCurrentMediaListener) {
                mVideoAllCallBack.onTouchScreenSeekLight(mOriginUrl, mTitle, this)
            }
        } else if (mChangeVolume) {
            if (mVideoAllCallBack != null && isCurrentMediaListener) {
                mVideoAllCallBack.onTouchScreenSeekVolume(mOriginUrl, mTitle, this)
            }
        }
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Swallows touches on the start button while the error panel is attached.
        if (v?.id == R.id.start && isShowErrorView()) {
            return true
        }
        return super.onTouch(v, event)
    }

    override fun updateStartImage() {
        // The start icon shows in every state but playing, including preparing and buffering.
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            mStartButton?.hide()
        } else {
            mStartButton?.show()
        }
    }

    /**
     * A single tap toggles playback instead of showing controls, except while the error panel or
     * WiFi dialog is up.
     */
    override fun onClickUiToggle(e: MotionEvent?) {
        if (isShowView()) {
            return
        }
        clickStartIcon()
    }

    private fun isShowView(): Boolean {
        return isShowErrorView() || mWifiTipDialog?.isShow == true
    }

    fun getKey(): String {
        if (mPlayPosition == -22) {
            Debuger.printfError(
                VideoPlayView::class.java.simpleName +
                        " used getKey() ******* PlayPosition never set. ********"
            )
        }
        if (TextUtils.isEmpty(mPlayTag)) {
            Debuger.printfError(
                VideoPlayView::class.java.simpleName +
                        " used getKey() ******* PlayTag never set. ********"
            )
        }
        // The key is TAG + mPlayPosition + mPlayTag; for example, "VideoPlayView" + 0 + "list"
        // gives "VideoPlayView0list". The checks above only log and never stop the key from being
        // built.
        return TAG + mPlayPosition + mPlayTag
    }

    /**
     * Once frames arrive, a visible thumbnail becomes invisible so it stops covering the video.
     */
    override fun onSurfaceUpdated(surface: Surface?) {
        super.onSurfaceUpdated(surface)
        mThumbImageViewLayout?.let {
            if (it.visibility == VISIBLE) it.visibility = INVISIBLE
        }
    }

    /**
     * Preparing has nothing to pause, so the state just drops to normal. Otherwise the position is
     * saved to mCurrentPosition before pausing, which getCurrentPositionWhenPlaying falls back to.
     */
    override fun onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            setStateAndUi(CURRENT_STATE_NORMAL)
            return
        }
        try {
            if (gsyVideoManager != null && gsyVideoManager.isPlaying) {
                setStateAndUi(CURRENT_STATE_PAUSE)
                mCurrentPosition = gsyVideoManager.currentPosition
                gsyVideoManager?.pause()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Offline shows the panel; an earlier app-wide confirmation (canPlayByNotWifi) resumes or
     * plays without asking; otherwise the dialog asks.
     */
    override fun showWifiDialog() {
        if (!NetworkUtils.isAvailable(mContext)) {
            showErrorDialog(1)
            return
        }
        if (CyderixApplicationLike.getCyderixInstance().canPlayByNotWifi) {
            if (currentState == CURRENT_STATE_PAUSE) {
                onPauseClick()
            } else {
                play()
            }
        } else {
            showNotWifiDialog()
        }
    }

    /**
     * Starts from mPlayingPosition through setSeekOnStart, so a retry resumes where the failure
     * happened.
     */
    private fun play() {
        setSeekOnStart(mPlayingPosition)
        startPlayLogic()
    }

    private fun showNotWifiDialog() {
        mWifiTipDialog?.dismiss()
        removeErrorView()
        // The flag is set on confirm. Later showWifiDialog calls then take the play path without
        // showing the dialog.
        val dialogBtnModel =
            DialogConfigModel(null, "正在使用非WIFI网络\n播放将产生流量费用", "取消", "继续播放")
        dialogBtnModel.onBackPressFinishActivity = true
        dialogBtnModel.hideColse = true
        dialogBtnModel.confirmClick = {
            CyderixApplicationLike.getCyderixInstance().canPlayByNotWifi = true
            mWifiTipDialog?.dismiss()
            if (currentState == CURRENT_STATE_PAUSE) {
                onPauseClick()
            } else {
                play()
            }
        }

        mWifiTipDialog = CommonDialogNew(context, dialogBtnModel)

        // Outside touches and back do not dismiss it, and it is destroyed on dismiss, so each call
        // builds a fresh dialog.
        val popup = XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .hasStatusBar(false)
            .dismissOnBackPressed(false)
            .asCustom(mWifiTipDialog)
        popup.show()
    }

    /**
     * Resume path: sends the resume callback, then restarts the manager if the media was played or
     * prepared, entering the buffering state when onInfo last saw buffering; with neither flag it
     * starts fresh through play.
     */
    private fun onPauseClick() {
        if (mVideoAllCallBack != null && isCurrentMediaListener) {
            if (mIfCurrentIsFullscreen) {
                mVideoAllCallBack.onClickResumeFullscreen(
                    mOriginUrl,
                    mTitle,
                    this
                )
            } else {
                mVideoAllCallBack.onClickResume(
                    mOriginUrl,
                    mTitle,
                    this
                )
            }
        }
        if (mHadPlay || mHadPrepared) {
            try {
                gsyVideoManager.start()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            if (isShowBuffer) setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START)
            else setStateAndUi(CURRENT_STATE_PLAYING)
        } else {
            play()
        }
    }

    /**
     * The thumbnail can only be shown through this method and the top bar never; bottom bar
     * changes go to mAutoHideListener, with a hide in the normal state reported as VISIBLE.
     */
    override fun setViewShowState(view: View?, visibility: Int) {
        if (view === mThumbImageViewLayout && visibility != VISIBLE) return
        //顶部控制区不显示
        if (view === mTopContainer) return

        super.setViewShowState(view, visibility)
        if (view === mBottomContainer) {
            if (visibility != VISIBLE && currentState == CURRENT_STATE_NORMAL) {
                mAutoHideListener?.invoke(VISIBLE)
            } else {
                mAutoHideListener?.invoke(visibility)
            }
        }
    }

    /**
     * The text is stored even in landscape so refreshUIbyRotateScreen can show it when back in
     * portrait.
     */
    fun showCarDesc(description: String?) {
        mDescTxtStr = description
        if (!mScreenLand) {
            if (description.isNullOrEmpty()) {
                mCarDesc?.hide()
            } else {
                mCarDesc?.show()
                mCarDesc?.setText(description)
            }
        }
    }

    fun showCallUpView(show: Boolean) {
        // Nothing happens for channelType "4". Showing needs isCountDownFinish and portrait: it
        // rebuilds the call-up view, hides the description and anchors the card above the call-up
        // layout. Any other case hides call-up, shows the description and anchors the card above
        // it.
        if (mVideoInfo?.channelType != "4") {
            //竖屏时才显示
            if (show && isCountDownFinish) {
                if (!mScreenLand) {
                    initVideoCallUpView()
                    mCarDesc?.hide()
                    mSerialCardLayout?.apply {
                        (layoutParams as ConstraintLayout.LayoutParams).bottomToTop =
                            R.id.fl_call_up
                        // Setting layoutParams again makes the ConstraintLayout apply the changed
                        // constraint.
                        layoutParams = layoutParams
                    }
                }
            } else {
                mVideoCallUpLayout?.hide()
                mCarDesc?.show()
                mSerialCardLayout?.apply {
                    (layoutParams as ConstraintLayout.LayoutParams).bottomToTop =
                        R.id.video_player_car_description
                    layoutParams = layoutParams
                }
            }
        }
    }

    override fun setSecondaryProgress(secProgress: Long) {
        mProgressBar?.let {
            // Zero values and local cache files are ignored; each call that sees 100 fires
            // onCacheSuccess, including both calls in one setProgressAndTime tick when a bottom
            // bar exists.
            if (secProgress !=0L && !gsyVideoManager.isCacheFile) {
                it.secondaryProgress = secProgress.toInt()
                if (secProgress == 100L) {
                    onCacheSuccess?.invoke(mOriginUrl)
                }
            }
        }
    }

    /**
     * Lets outside code reopen progress updates; refreshUIbyRotateScreen calls it for the same
     * purpose.
     */
    fun setTouchingProgressBar() {
        mTouchingProgressBar = false
    }

    /**
     * False when the dialog was never created.
     */
    fun isShowWifiDialog(): Boolean = mWifiTipDialog?.isShow ?: false
}
